/*
 * Process-wide singleton that owns one Google Mobile Ads interstitial, requests an ad when it is
 * built and requests another after each one closes. getInstance stores the first Activity it
 * receives in a static field, and DestroyInstance clears both statics so that the next call builds
 * a new ad bound to a new Activity. A screen counter starts at -1, is changed by callers through
 * updateScreenCount and goes back to 0 when an ad is shown.
 */
package com.pelmebex.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAds
{
	private InterstitialAd interstitial = null;
	private static InterstitialAds m_instance = null;
	private static Activity mContext = null;
	private int screenCount = -1;
	private AdListener mAdlistener = null;


	public static void DestroyInstance() {
		mContext = null;
		m_instance = null;
	}
	
	/**
	 * mContext is set only while it is null, so later calls with a different Activity still get
	 * the instance built for the first one.
	 */
	public static InterstitialAds getInstance(Activity context) {
		if(mContext == null)
		{
			mContext = context;
		}
		if(m_instance == null)
			m_instance = new InterstitialAds();

		return m_instance;

	}

	private InterstitialAds() {
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if(mAdlistener != null)
				{
					mAdlistener.onAdClosed();
				}
				// Loads the next ad right after a close, so a later show has a chance to find one
				// ready.
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}
	public void updateScreenCount(int i) {
		screenCount = screenCount + i;
	}
	/**
	 * Does nothing when no ad has loaded; the counter is reset only when an ad is actually shown.
	 */
	public void showInterstitial() {
		if(interstitial != null && interstitial.isLoaded())
		{
			interstitial.show();
			screenCount = 0;
		}
	}
	
	public void setAdlistener(AdListener adListener) {
		mAdlistener = adListener;
	}
	
	public boolean isAdReady() {
        return interstitial.isLoaded();
	}
	
	public int getScreenCount() {
        return screenCount;
	}
}
