package com.pelmebex.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelmebex.homeremedies.R;

/**
 * Share, more apps and rate actions used by the menu, the info tab and the rater.
 */
public class MoreAppsUtil {
	/**
	 * Appending the package name gives this app's store web page. It is used for sharing and as
	 * the rate fallback.
	 */
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

	public static void shareApp(Context ctx) {
		Intent lIntent = new Intent(Intent.ACTION_SEND);
		lIntent.setType("text/plain");
		lIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
		lIntent.putExtra(Intent.EXTRA_TEXT, ctx.getString(R.string.app_name) + ": " + STORE_LINK + ctx.getPackageName());
		ctx.startActivity(Intent.createChooser(lIntent, "Share Via"));
	}

	public static void showMoreMangoApp(Context ctx) {
		// This opens MoreappsDialog as an activity started from the given context.
		ctx.startActivity(new Intent(ctx, MoreappsDialog.class));
	}

	/**
	 * Opens the store app's page of this package; the browser page when nothing handles market
	 * links.
	 */
	public static void rateThisApp(Context ctx) {
		// A market: link resolves only when some app handles it. Otherwise
		// ActivityNotFoundException leads to the https page.
		try {
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName())));
		}
		catch (ActivityNotFoundException e) {
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + ctx.getPackageName())));
		}
	}
}
