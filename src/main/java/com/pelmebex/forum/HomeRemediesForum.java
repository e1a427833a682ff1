/*
 * Loads the FORUMLINK extra into a web view with JavaScript enabled and shows a progress bar until
 * a page finishes. The client loads each followed link in the same view and reports it as handled,
 * so links stay inside the view. It hides the progress bar when a page finishes, and later loads
 * do not show it again.
 */
package com.pelmebex.forum;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pelmebex.homeremedies.R;

/**
 * Shows the forum page given as FORUMLINK; followed links stay inside the web view.
 */
public class HomeRemediesForum extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homeremediesforum_layout);
		final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
		WebView webView = (WebView) findViewById(R.id.forum_WebView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}
		});
		webView.loadUrl(getIntent().getStringExtra("FORUMLINK"));
	}
}
