/*
 * Records one voice memo from the microphone to an AMR file named after the next free memo id. The
 * title defaults to today's GMT date. The first press of the record button calls startRecording,
 * which locks the title and starts both the recorder and a 60-second countdown. The memo is saved
 * by a second press, by the end of the countdown, or by the screen stopping without a back press;
 * saving writes the record through DBhelper, appends it to the shared Data.hRVoiceMemo list that
 * the memo list screen shows, and finishes the activity. A back press sets isBack, so onStop skips
 * saving and onDestroy only stops and releases the recorder.
 */
package com.pelmebex.voicememo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_VoicememoRecord;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.DBhelper;
import com.pelmebex.util.MyEditText;
import com.pelmebex.util.Util;

import java.util.Date;

@SuppressLint("NewApi")
public class CreateVoiceMemoActivity extends Activity
{
	private AdView adView;
	private MyEditText titleText;
	private TextView          timerTextView;
	private boolean isRecording=false;
	private  String timerText = "Time Left:  00 : ";
	private Button recordingButton;
	/**
	 * Memo being built: its id fixes the file name before recording starts, and its name is filled
	 * from the title at save time.
	 */
	private Data_VoicememoRecord vm = new Data_VoicememoRecord();
    private DBhelper dbHelper = new DBhelper(this);
    private MediaRecorder recorder;
    /**
     * Seconds shown on screen; each tick lowers it by one, separately from the timer's own
     * remaining time, e.g. 59 after the first tick.
     */
    private int counter = 60;
   	/**
   	 * Runs for 60 seconds and ticks every second; when it finishes it saves the memo the same way
   	 * a stop press does.
   	 */
   	private MyCount mTimer = new MyCount(60000,1000); //for Timer
   	/**
   	 * Set by a back press so that onStop does not save the recording as the screen closes.
   	 */
   	private boolean isBack=false;
   	boolean isPremium;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createvoicememo);
		
		//Title EditText
				titleText                    = (MyEditText)findViewById(R.id.voicememotitleeditText);
		timerTextView    = (TextView)findViewById(R.id.countdowmtimer);
		
		Date dt = new Date();
		// Keep only day, month and year of the GMT date string,
		// then capitalize the first letter of the month name
		String datestring = dt.toGMTString().substring(0,11).toLowerCase();
		int charIndex  = datestring.indexOf(' ')+1;
		char firstChar = datestring.charAt(charIndex);
		// replace swaps every occurrence of that character, but the only letters in this prefix
		// belong to the month, and subtracting 32 turns an ASCII lowercase letter into uppercase.
		datestring=datestring.replace(firstChar, (char)(firstChar-32));
		titleText.setText(datestring);

		titleText.setOnClickListener(new View.OnClickListener() {
			

			@Override
		public void onClick(View v) {
				titleText.setCursorVisible(true);
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
				imm.showSoftInput(titleText,0);

				}
		});
        
        
        
        // The helper stays open for the whole life of the activity; onDestroy closes it.
        dbHelper.open();
        //Next voice memo id: max voice memo id in the sqlite database + 1
        vm.id=dbHelper.fetchMaxVoiceMemoId()+1;
     
        try {
            // Look up the AdView as a resource and load a request.
            adView = (AdView) findViewById(R.id.bannerAd);
            adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
             
    }
        //Title Name Done Button Click Event
        titleText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{  
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled=false;
				// When this branch is taken, the keyboard and cursor are hidden and the action
				// counts as handled.
				if(event==null|| event.getAction()==KeyEvent.ACTION_DOWN || event.getAction()<7)
					{
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
					imm.hideSoftInputFromWindow(titleText.getWindowToken(), 0);
					titleText.setCursorVisible(false);
					handled=true;
					}
				
				return handled;
			}
		});

		recordingButton=(Button)findViewById(R.id.recordingbutton);
		recordingButton.setOnClickListener(new View.OnClickListener()
		{		
			@Override
			public void onClick(View v)
			{
				// In recording mode a press saves the memo; otherwise it starts recording, but
				// only when the title has non-blank text.
				if(isRecording)
				{
					// stop must come before release. Clearing recorder afterwards keeps onStop and
					// onDestroy from stopping it again. A stop before any audio was written throws;
					// the memo is kept all the same.
					try {
						recorder.stop();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
					recorder.release();
					Log.v("Record", "stop");
					recorder = null;
					vm.name=titleText.getText().toString();
					dbHelper.insertVoiceMemo(vm);
					Data.hRVoiceMemo.add(vm);

					// Cancelling the countdown keeps onFinish from running later against a
					// recorder that is already null.
					mTimer.cancel();
					CreateVoiceMemoActivity.this.finish();
				}
				else
				{
					if(titleText.getText().toString().trim().length()==0)
					{
						Toast.makeText(getApplicationContext(), "Please enter voice memo title", Toast.LENGTH_LONG).show();
					}
					else
					{
						startRecording();
					}
				}
			}
		});

		
	}
	/**
	 * Locks the title so the saved name matches the one shown, then starts the mic recorder and
	 * the countdown. Any failure is logged, the recorder released and the title unlocked, and the
	 * screen stays out of recording mode.
	 */
	void startRecording()
	{
		try
		{
			titleText.setEnabled(false);
			titleText.setFocusable(false);
				 Util.pauseNativePlayer(getApplicationContext());// pause default
									
			
			            Log.v("Record", "Playing");
			            recorder = new MediaRecorder();
			            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			  // The file sits at the root of external storage as "<id>.amr", the same path the
			  // memo list plays from and deletes.
			  recorder.setOutputFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Integer.toString(vm.id)+ ".amr");
			  recorder.prepare();
	          recorder.start();   // Recording is now started
	          // isRecording is set only after start succeeds, so a failure leaves the button in
	          // start mode.
	          isRecording=true;
	          recordingButton.setText("stop recording");
	          mTimer.start();
     
		}catch(Exception e)
		{
			e.printStackTrace();
			if(recorder!=null)
			{
				recorder.release();
				recorder = null;
			}
			titleText.setEnabled(true);
			titleText.setFocusableInTouchMode(true);
			}
		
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
			
           // Reached only while recording, because the timer starts after recorder.start and every
           // other save path cancels it.
           recorder.stop(); 
           recorder.release();
			recorder = null;
			vm.name=titleText.getText().toString();
			dbHelper.insertVoiceMemo(vm);
			CreateVoiceMemoActivity.this.finish();
			Data.hRVoiceMemo.add(vm);

		}

		@Override
		public void onTick(long millisUntilFinished)
		{					
			--counter;
			 timerTextView.setText(timerText+Integer.toString(counter));			
			
		}		
		
	}
	@Override
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		
		 // When the screen leaves the foreground without a back press, as when another app comes
		 // forward, whatever was recorded is saved and the activity finishes.
		 if(recorder!=null && !isBack)
		 {
			 try {
				 recorder.stop();
			 } catch (RuntimeException e) {
				 e.printStackTrace();
			 }
	           recorder.release();
				recorder = null;
				vm.name=titleText.getText().toString();
				dbHelper.insertVoiceMemo(vm);
				Data.hRVoiceMemo.add(vm);

				mTimer.cancel();
				CreateVoiceMemoActivity.this.finish();
		 }
		
		 EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onDestroy() 
	{
		// Cancelled first so that no tick or finish callback touches the views or the recorder
		// after this point.
		mTimer.cancel();
		dbHelper.close();
		// Still set only when a recording was under way and nothing saved it, as after a back
		// press; no record is saved, though the audio written so far stays in the file.
		if(recorder!=null)
		{
			 try {
				 recorder.stop();
			 } catch (RuntimeException e) {
				 e.printStackTrace();
			 }
	           recorder.release();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Only the first back event counts; repeats from holding the key are ignored.
		 if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			 isBack=true;
	}
		return super.onKeyDown(keyCode, event);
		}
	
}
