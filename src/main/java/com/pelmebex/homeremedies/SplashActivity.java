/*
 * Shows a splash screen while four JSON asset files are parsed into app data, then opens
 * PanaromaLauncher. A CountDownTimer starts at 1500 ms and ticks every 100 ms, lowering the static
 * s_timerCount. That lets a pause in onStop and a restart in onResume continue from the remaining
 * time. A ScreenReceiver registered in onCreate and unregistered in onDestroy supplies
 * isUserPresent, which gates every timer restart. Pressing back cancels the timer and closes the
 * splash.
 */
package com.pelmebex.homeremedies;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.json.HRJsonParser;
import com.pelmebex.util.ScreenReceiver;

public class SplashActivity extends Activity
{
	protected final int m_splashTime =1500;
	/**
	 * Static, so the remaining time and the finish flag are shared by every instance of the
	 * activity.
	 */
	protected static int s_timerCount=0;
	protected static Boolean s_isTimerPaused=false;
	protected static Boolean s_splashFinish=false;
	private MyCount m_splashtimer;
	private boolean m_isTipsParsed;
	private boolean m_isHerbParsed;
	private boolean m_isDiseaseParsed;
	private boolean m_IsCommunitiesParsed;
	private ScreenReceiver m_screenReceiver;
	
	public SplashActivity()
	{
		m_isTipsParsed=false;
		m_isHerbParsed=false;
		m_isDiseaseParsed=false;
		m_IsCommunitiesParsed=false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);		
		HRJsonParser l_parser=new HRJsonParser(this);
		// Parsing runs synchronously on the UI thread before the timer exists, and each result
		// flag is set only here.
		m_isTipsParsed=l_parser.parseTips("json/tips.json");
		m_isDiseaseParsed=l_parser.parseDisease("json/disease.json");
		m_isHerbParsed=l_parser.parseHerbs("json/herbs.json");
		m_IsCommunitiesParsed=l_parser.parseCommunities("json/community.json");
		IntentFilter l_filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		l_filter.addAction(Intent.ACTION_USER_PRESENT);
		m_screenReceiver = new ScreenReceiver();
		registerReceiver(m_screenReceiver,l_filter);
		s_splashFinish=false;
		s_timerCount=m_splashTime;
	}	
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			s_splashFinish=true;
			m_splashtimer.cancel();
			finish();
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	private class MyCount extends CountDownTimer
	{
		public MyCount(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish()
		{
			// If any parse failed, the timer is re-armed for 500 ms and this check runs again.
			if(m_isDiseaseParsed&&m_isHerbParsed&&m_isTipsParsed&&m_IsCommunitiesParsed)
			{
				s_splashFinish=true;
				Intent l_intent = new Intent(getApplicationContext(),PanaromaLauncher.class);
				startActivity(l_intent);
				finish();
			}
			else
			{
				s_timerCount=500;
				resumeTimer();
			}
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			s_timerCount-=100;
		}
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		if(!s_splashFinish)
		pauseTimer();
	}
	public void pauseTimer()
	{
		m_splashtimer.cancel();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		resumeTimer();
		// Cleared after restarting so that a later onStop pauses the timer.
		s_splashFinish=false;
	}
	public void resumeTimer()
	{
		if(ScreenReceiver.isUserPresent)
		{
			// Restarts from the remaining s_timerCount, e.g. 1500 minus three ticks gives 1200 ms;
			// a timer still running from before a pause is cancelled first.
			if(m_splashtimer != null)
			m_splashtimer.cancel();
			m_splashtimer=new MyCount(s_timerCount, 100);
			m_splashtimer.start();
		}
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();	
		unregisterReceiver(m_screenReceiver);		
	}
}
