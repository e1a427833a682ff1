/*
 * Home fragment with a grid of eight health-topic buttons and a forum link. A tap maps the button
 * to an index into Data.hrHighlights. A highlight with one disease opens its panorama screen at
 * once; one with several opens a list to pick from. Premium users, read from the "PURCHASE"
 * preferences, go straight through, while others tapping the last topic may first see an
 * interstitial ad, and the index is carried to the ad's close callback in the pos field.
 */
package com.pelmebex.highlights;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.pelmebex.data.Data;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.InterstitialAds;

@SuppressLint("NewApi")
public final class Highlights extends Fragment implements View.OnClickListener {
	private static final String KEY_CONTENT = "TestFragment:Content";

	private String mContent = "???";
	View mView;
	TextView mHeaderTextView;
	RelativeLayout mRelativeLayout;
	private int pos;
	private AdView adView;
	/**
	 * Builds mContent from twenty copies of content, each followed by a four-character separator;
	 * deleteCharAt then removes only the last character of the final separator. _position is not
	 * used.
	 */
	public static Fragment newInstance(String content,int _position) {
		Highlights fragment = new Highlights();

		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < 20; i++) {
			builder.append(content).append(" #$%");
		}
		builder.deleteCharAt(builder.length() - 1);
		fragment.mContent = builder.toString();

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores mContent saved by onSaveInstanceState under KEY_CONTENT, replacing the value
		// set in newInstance.
		if ((savedInstanceState != null)
				&& savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.highlights, container, false);
		mRelativeLayout = (RelativeLayout) mView.findViewById(R.id.do_u_know);
		mHeaderTextView = (TextView) mView.findViewById(R.id.header);
		
		mHeaderTextView.setText("highlights");
		
		mView.findViewById(R.id.women).setOnClickListener(this);
		mView.findViewById(R.id.kids).setOnClickListener(this);
		mView.findViewById(R.id.obesity).setOnClickListener(this);
		mView.findViewById(R.id.diabetes).setOnClickListener(this);
		mView.findViewById(R.id.heartcare).setOnClickListener(this);
		mView.findViewById(R.id.skincare).setOnClickListener(this);
		mView.findViewById(R.id.haircare).setOnClickListener(this);
		mView.findViewById(R.id.sexHealth).setOnClickListener(this);
		
		mView.findViewById(R.id.forum_Button_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				launchHomeRemediesForum();
			}
		});
		return mView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, mContent);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.e("Ondestroy View", "View Destroyed");
	}
	
	/**
	 * TextView that draws its text tilted 4.5 degrees counter-clockwise about its top-left corner.
	 */
	public static class RotatedText extends TextView
	{
	    public RotatedText(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

	    @Override
	    protected void onDraw(Canvas canvas) {
	        // save and restore keep the rotation from reaching anything drawn on the canvas
	        // afterwards.
	        canvas.save();
	        canvas.rotate(-4.5f, 0, 0);
	        super.onDraw(canvas);
	        canvas.restore();
	    }
	}

	
	@Override
	public void onClick(View v) {
		// The local pos is separate from the field of the same name; only the ad path copies it
		// into the field.
		int pos;
		switch(v.getId()) {
		// Indexes follow list order in Data.hrHighlights rather than button order, so obesity is 2
		// and diabetes 3.
		case R.id.women : pos = 0; break;
		case R.id.kids : pos = 1; break;
		case R.id.diabetes : pos = 3; break;
		case R.id.obesity : pos = 2; break;
		case R.id.heartcare : pos = 4; break;
		case R.id.skincare : pos = 5; break;
		case R.id.haircare : pos = 6; break;
		case R.id.sexHealth : pos = 7; break;
		// Clicks from views without a mapped id do nothing.
		default: return;
		}
		
		SharedPreferences sp = getActivity().getSharedPreferences("PURCHASE", Context.MODE_PRIVATE);
		boolean isPremium = sp.getBoolean("PREMIUM", false);
		if(isPremium) {
			showActivity(pos);
		}
		else
		{
			if(v.getId() == R.id.sexHealth)
			{
				//admob
				InterstitialAds iAds = InterstitialAds.getInstance(getActivity());
				// The callback reads the field at close time, not the local, so the field must
				// hold the index by the time the ad closes.
				iAds.setAdlistener(new AdListener() {

					@Override
					public void onAdClosed() {
						showActivity(Highlights.this.pos);					
					}
					
				});
				// With no ad loaded the user goes straight on, so a missing ad never blocks the
				// topic.
				if(iAds.isAdReady())
				{
					
					iAds.showInterstitial();
					this.pos = pos;
				}
				else
				{
					showActivity(pos);
				}
				
			}
			else
			{
				showActivity(pos);
			}
		}
	}
	
	/**
	 * Disease ids are 1-based and the extra is 0-based: a highlight whose only id is 5 opens the
	 * panorama with DISEASEINDEX 4. Otherwise the highlight index itself is passed so the next
	 * screen can list its diseases.
	 */
	private void showActivity(int position) {
		if(Data.hrHighlights.get(position).diseaseId.size() == 1) {
			Intent i = new Intent(getActivity().getApplicationContext(),DiseasePanaromaLauncher.class);
			i.putExtra("DISEASEINDEX", Data.hrHighlights.get(position).diseaseId.get(0)-1);
			startActivity(i);
		}
		else
		{
			Intent i = new Intent(getActivity().getApplicationContext(),SelectDiseaseHighlights.class);
			i.putExtra("HIGHLIGHT", position);
			startActivity(i);
		}
	}
	
	private void launchHomeRemediesForum()
	{
		Intent _intent = new Intent(getActivity(), HomeRemediesForum.class);
		_intent.putExtra("FORUMLINK", "http://community.forum.example/");
		getActivity().startActivity(_intent);
	}
}
