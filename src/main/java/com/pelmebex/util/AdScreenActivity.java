/*
 * Shows a full-screen interstitial ad behind a loading dialog, then moves on to the splash screen.
 * Loading starts in onCreate and again on each onRestart. The ad listener callbacks and the
 * dialog's cancel handler all end in showNextActivityScreen, which starts the splash screen and
 * finishes this activity. The dialog can't be dismissed for the first five seconds; after that,
 * back cancels it and skips the ad.
 */
package com.pelmebex.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homeremedies.SplashActivity;

public class AdScreenActivity extends Activity {

	// Interstitial ads
	InterstitialAd interstitial;

	ProgressDialog adProgressDialog = null;

	CountDownTimer skipButtonAddTimer;

	/**
	 * Set true in onCreate and checked in showNextActivityScreen; nothing here sets it false.
	 */
	boolean isApplicationOnStart = true;

	/**
	 * Does nothing when interstitial is null, so it needs the ad object that onCreate builds.
	 */
	private void loadAdsInScreen() {
		if (interstitial != null) {
			adProgressDialog = ProgressDialog.show(this, "", "loading");
			// Not cancelable at first, so back cannot skip the ad until the timer below allows it.
			adProgressDialog.setCancelable(false);
			adProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (adProgressDialog != null)
						adProgressDialog.dismiss();
					showNextActivityScreen();
				}
			});
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);

			// Counts 5000 ms in 1000 ms ticks, and only the finish matters. At the finish back may
			// cancel the dialog, which fires onCancel and skips to the next screen.
			skipButtonAddTimer = new CountDownTimer(5000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					if (adProgressDialog != null) {
						adProgressDialog.setCancelable(true);
					}
				}
			};
			skipButtonAddTimer.start();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreenads);

		isApplicationOnStart = true;

		/* show fullscreen ad */
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if (adProgressDialog != null && adProgressDialog.isShowing()) {
					adProgressDialog.dismiss();
				}
				// Closing the ad and failing to load it both lead on to the next screen.
				showNextActivityScreen();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				if (adProgressDialog != null)
					adProgressDialog.dismiss();
				showNextActivityScreen();
			}

			@Override
			public void onAdLoaded() {
				// An ad that arrives after this screen has moved on is not shown.
				if (!isFinishing())
					interstitial.show();
			}

			// The dialog is dismissed once the ad covers the screen, so it is not left showing
			// when the ad closes.
			@Override
			public void onAdOpened() {
				if (adProgressDialog != null)
					adProgressDialog.dismiss();
			}

		});

		loadAdsInScreen();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		loadAdsInScreen();
	}

	private void showNextActivityScreen() {
		// Starts the splash screen and finishes this activity so that back does not return here;
		// once it is finishing, a late callback starts nothing more.
		if (isApplicationOnStart && !isFinishing()) {
			showSplashScreen();
			exitApp();
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog and cancelling the timer keep either from outliving the activity.
		// Without the cancel, the timer's onFinish would still touch the dialog.
		if (adProgressDialog != null)
			adProgressDialog.dismiss();
		if (skipButtonAddTimer != null)
			skipButtonAddTimer.cancel();
		super.onDestroy();
	}

	private void exitApp() {
		finish();
	}

	private void showSplashScreen() {
		Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
		startActivity(intent);
	}
}
