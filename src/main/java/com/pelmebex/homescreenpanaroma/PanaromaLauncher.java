/*
 * Main screen. It fills a pager with feature fragments, links a circle indicator to it, and covers
 * it with a tip overlay that shows a randomly picked tip. On resume it requests a banner ad, and
 * it passes menu selections to MenuListner. It keeps a Facebook session's token and expiry in
 * private preferences and runs posting and logout in AsyncTasks. ShowUrl opens a web overlay. The
 * back key closes the tip overlay first, then the web overlay, and only then starts the exit flow.
 */
package com.pelmebex.homescreenpanaroma;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.AppRater;
import com.pelmebex.util.InterstitialAds;
import com.pelmebex.util.MoreappsDialog;
import com.pelmebex.util.Util;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;
import java.net.MalformedURLException;

@SuppressLint ({ "NewApi" })
public class PanaromaLauncher extends AbstractBaseSampleActivity {

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[] { "publish_stream" };
	// These are the preference file name and keys that saveCredentials writes, restoreCredentials
	// reads and clearCredentials wipes.
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	public static boolean isAdsAvail = true;
	private Facebook facebook;
	private String messageToPost;
	private AdView adView;
	// Re-read on every resume from the "PURCHASE" preferences, with false when the key is missing.
	boolean isPremium;
	SharedPreferences sp;

	// The tip chosen in onCreate. The share button builds messageToPost from it. If picking fails,
	// it stays null.
	String tip;

	@SuppressLint ("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.launcher);
		// The pager gets its adapter before the indicator is attached, because the indicator reads
		// its pages from the pager's adapter.
		mAdapter = new TestTitleFragmentAdapter(getSupportFragmentManager());

		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);

		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);

		MobileAds.initialize (getApplicationContext(), "YOUR_ADMOB_APP_ID");

		facebook = new Facebook(APP_ID);
		// Loads any stored token so that a session that is still valid shows the logout button
		// straight away.
		restoreCredentials(facebook);
		if (facebook.isSessionValid())
			findViewById(R.id.logout).setVisibility(View.VISIBLE);

		InterstitialAds.getInstance(this);
		// Consume touches so they don't reach the views behind the tip overlay
		findViewById(R.id.tipLayout).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return true;
			}
		});

		findViewById(R.id.closeTip).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				findViewById(R.id.tipLayout).setVisibility(View.GONE);

			}
		});

		// Any exception while picking or displaying the tip is only logged, and the overlay keeps
		// whatever text its layout gives it.
		try {
			int randomNum = Util.getRandom(0, Data.hRTips.size());
			tip = Data.hRTips.get(randomNum).tips;
			TextView tipText = (TextView) findViewById(R.id.tipstext);
			tipText.setText(tip);

		}

		catch (Exception ex) {
			ex.printStackTrace();

		}

		// Clears the stored credentials, which also starts the background logout, and then hides
		// the button.
		findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearCredentials();
				findViewById(R.id.logout).setVisibility(View.GONE);
			}
		});

		findViewById(R.id.shareTip).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The post text is the tip, a blank line, then a fixed footer naming the app and
				// its download link.
				messageToPost =tip+ "\n\n" + "Sent from \"Home Remedies\" application for android. Get the app at: https://app.example/get";
				
				Intent lIntent = new Intent(android.content.Intent.ACTION_SEND);

				lIntent.putExtra(Intent.EXTRA_TITLE, "Share health tip");
				lIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Home Remedies");
				lIntent.setType("text/plain");

				lIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						messageToPost);

				startActivity(Intent.createChooser(lIntent, "Share Via"));
			    // The overlay is hidden as soon as the chooser starts, whether or not the user
			    // completes the share.
			    findViewById(R.id.tipLayout).setVisibility(View.GONE);

			}
		});

	}

	@Override
	protected void onResume () {
		super.onResume();
			// Runs on every resume, so the premium flag is re-read and a new banner ad request
			// goes out each time the screen returns. A missing ad view or a load error is only
			// logged.
			SharedPreferences sharedPreferences = this.getSharedPreferences ("PURCHASE", Context.MODE_PRIVATE);
				isPremium = sharedPreferences.getBoolean ("PREMIUM", false);
		
		
					try {
						adView = (AdView) findViewById (R.id.bannerAd);
						AdRequest adRequest = new AdRequest.Builder().build();
						adView.loadAd (adRequest);
					}
					catch (Exception ex) {
						ex.printStackTrace();
					}
				
			
		}

	public void removeAds () {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.disclamer_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Because of the short-circuit, the superclass sees the item only when MenuListner did not
		// handle it.
		return MenuListner.onOptionItemSelected(this, item.getItemId()) || super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back closes overlays in priority order: the tip overlay first, then the web overlay.
			// Each case consumes the key.
			if (keyCode == KeyEvent.KEYCODE_BACK && findViewById(R.id.tipLayout).getVisibility() == View.VISIBLE) {
				findViewById(R.id.tipLayout).setVisibility(View.GONE);
				return true;
			}
			RelativeLayout adLayout = (RelativeLayout) this.findViewById(R.id.webviewLayout);
			if (keyCode == KeyEvent.KEYCODE_BACK && adLayout.getVisibility() == View.VISIBLE) {
				adLayout.setVisibility(View.GONE);
				// Shows the loading indicator again so the next ShowUrl displays it until that
				// page finishes loading.
				adLayout.findViewById(R.id.WebLoading).setVisibility(View.VISIBLE);
				return true;
			}
			else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
				// The repeat-count check ignores auto-repeats from a held key. The app exits to
				// MoreappsDialog only when AppRater returns true. Otherwise back is consumed and
				// the activity stays open.
				if(rateThisApp())
				{
					this.startActivity(new Intent(this,MoreappsDialog.class));
					finish();
				}
				
				
				return true;
			}
			
			else 
			{
				return super.onKeyDown(keyCode, event);
			}
		
		}

	protected boolean rateThisApp() {

		return AppRater.appLaunched(PanaromaLauncher.this);

	}

	public boolean saveCredentials(Facebook facebook) {
		SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(KEY, Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, facebook.getAccessToken());
		editor.putLong(EXPIRES, facebook.getAccessExpires());
		// commit writes synchronously and returns whether the token and expiry were stored.
		return editor.commit();
	}

	/**
	 * Restore credentials on the facebook object. Calling isSessionValid on the
	 * facebook object will tell you if you need to request for credentials
	 * again or not.
	 */
	public boolean restoreCredentials(Facebook facebook) {
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
		// With nothing stored, the token is null and the expiry is 0, so isSessionValid returns
		// false and onCreate leaves the logout button hidden.
		facebook.setAccessToken(sharedPreferences.getString(TOKEN, null));
		facebook.setAccessExpires(sharedPreferences.getLong(EXPIRES, 0));
		return facebook.isSessionValid();
	}

	// On success it saves the new session and posts messageToPost in the background. Each failure
	// or cancel shows a toast and wipes the stored credentials.
	class LoginDialogListener implements Facebook.DialogListener {
		@SuppressLint ("NewApi")
		public void onComplete(Bundle values) {
			saveCredentials(facebook);
			// From API 11 on, a plain execute runs tasks one at a time, so the thread pool
			// executor is chosen there. Older versions use execute.
			if (Build.VERSION.SDK_INT >= 11) {
				new FaceBookPost().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messageToPost);
			}
			else {
				new FaceBookPost().execute(messageToPost);
			}
		}

		public void onFacebookError(FacebookError error) {
			showToast("Authentication with Facebook failed!");
			clearCredentials();
		}

		public void onError(DialogError error) {
			showToast("Authentication with Facebook failed!");
			clearCredentials();
		}

		public void onCancel() {
			showToast("Authentication with Facebook cancelled!");
			clearCredentials();
		}
	}

	class FaceBookPost extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... url) {
			try {
				// Any exception becomes a null result, which onPostExecute reports as a failure.
				return postToWall(url[0]);
			}
			catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			// Counts as posted only when the response is non-null, non-empty and not the literal
			// "false". On success the logout button is shown.
			if (result != null && !result.equals("") && !result.equals("false")) {
				showToast("Message posted to your facebook wall!");
				findViewById(R.id.logout).setVisibility(View.VISIBLE);
			}
			else {
				showToast("Failed to post to wall!");
			}
		}
	}

	public void loginAndPostToWall() {
		facebook.authorize (this, PERMISSIONS, -1, new LoginDialogListener());
	}

	public String postToWall(String message) throws Exception {
		Bundle parameters = new Bundle();
		parameters.putString("message", message);
		parameters.putString("description", "topic share");
		
		try {
			// Exceptions from either request are rethrown to FaceBookPost, which turns them into a
			// null result.
			facebook.request("me");
			
			String response = facebook.request("me/feed", parameters, "POST");
		
			Log.d("Tests", "got response: " + response);
			return response;
		}
		catch (Exception ex) {
			showToast("Failed to post to wall!");
			throw ex;
		}
	}

	private void clearCredentials() {
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
		// Removes every key in the credentials file, then runs the SDK logout on a background
		// thread because it does network I/O.
		sharedPreferences.edit().clear().commit();

		if (Build.VERSION.SDK_INT >= 11) {
			new FaceBookLogOut().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			new FaceBookLogOut().execute();
		}
	}

	class FaceBookLogOut extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				facebook.logout(getApplicationContext());
			}
			catch (MalformedURLException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	public void ShowUrl(String url) {

		// Shows the web overlay and blocks touches to the views behind it, the same way as the tip
		// overlay. It loads the URL with JavaScript on and keeps link navigation inside the view.
		// The loading indicator is hidden when a page finishes. The close button and back both
		// hide the overlay again and reset the indicator.
		final RelativeLayout webLayout = (RelativeLayout) findViewById (R.id.webviewLayout);
		webLayout.setVisibility(View.VISIBLE);
		webLayout.setOnTouchListener (new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		WebView webView = (WebView) webLayout.findViewById (R.id.adWebView);
		// Clears the previous page first so the old content doesn't show while the new URL loads.
		webView.loadUrl("about:blank");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads followed links in the same view and returns true so no external browser is
				// opened.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				webLayout.findViewById(R.id.WebLoading).setVisibility(View.GONE);
			}
		});

		webView.loadUrl(url);

		findViewById(R.id.closeweb).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				webLayout.setVisibility(View.GONE);
				webLayout.findViewById(R.id.WebLoading).setVisibility(View.VISIBLE);
			}
		});
	}

}
