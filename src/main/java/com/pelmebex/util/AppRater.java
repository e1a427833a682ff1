/*
 * Decides when to show a rate-this-app dialog by counting launches and recording the first launch
 * time in a private preferences file. appLaunched and appLaunchedDate increment the count and put
 * it into an editor. They either commit the editor at once or pass it, still uncommitted, to
 * showRateDialog, whose buttons may set the don't-show flag and commit. Each of the three check
 * methods returns true when no dialog is shown. It returns false when the dialog is shown, and
 * then any button finishes the calling activity.
 */
package com.pelmebex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;

public class AppRater {
	private final static String APP_RATER_KEY = "apprater";
	private final static String DONT_SHOW_KEY = "dontshowagain";
	private final static String LAUNCH_COUNT_KEY = "launch_count";
	private final static String DATE_FIRST_LAUNCH = "date_firstlaunch";
	/**
	 * Days between first launch and the earliest prompt; only appLaunchedDate uses it.
	 */
	private final static int DAYS_UNTIL_PROMPT = 2;

	private final static int LAUNCHES_UNTIL_PROMPT = 3;

	/**
	 * Ignores the launch count and shows the dialog on every call until the don't-show flag is
	 * set.
	 */
	public static boolean appLaunchedTest(final Activity mContext) {

		SharedPreferences prefs = mContext.getSharedPreferences(APP_RATER_KEY, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_KEY, false)) {
			return true;
		}

		Editor editor = prefs.edit();
		showRateDialog(mContext, editor);

		return false;
	}

	public static boolean appLaunched(final Activity mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(APP_RATER_KEY, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_KEY, false)) {
			return true;
		}

		Editor editor = prefs.edit();
		// The first call reads 0 and stores 1; the third call reaches 3 and prompts.
		long launch_count = prefs.getLong(LAUNCH_COUNT_KEY, 0);
		launch_count = launch_count + 1;
		editor.putLong(LAUNCH_COUNT_KEY, launch_count);

		// The new count goes to the dialog's editor without being committed. It is saved only by a
		// button that commits, so after "Not crazy about it!" the stored count stays at 2 and the
		// next launch prompts again.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {

			showRateDialog(mContext, editor);

			return false;

		} else {
			editor.commit();

		}
		return true;
	}

	public static boolean appLaunchedDate(final Activity mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(APP_RATER_KEY, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_KEY, false)) {
			return true;
		}

		Editor editor = prefs.edit();
		long launch_count = prefs.getLong(LAUNCH_COUNT_KEY, 0);
		launch_count = launch_count + 1;
		editor.putLong(LAUNCH_COUNT_KEY, launch_count);
		Long date_firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);

		// A stored 0 means no first launch has been recorded, so the current time goes into the
		// same editor.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong(DATE_FIRST_LAUNCH, date_firstLaunch);
		}

		// Both conditions must hold: at least 3 launches, and 2 * 24 * 60 * 60 * 1000 =
		// 172,800,000 ms since first launch. That product still fits in an int.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
			showRateDialog(mContext, editor);
			return false;
		} else {
			editor.commit();
		}
		return true;
	}

	/**
	 * editor may be null; the buttons then skip the preference writes but still dismiss the dialog
	 * and finish the activity.
	 */
	public static void showRateDialog(final Activity mContext, final Editor editor) {

		String appTitle = mContext.getString(R.string.app_name);
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate " + appTitle);

		LinearLayout lLinearLayout = new LinearLayout(mContext);
		lLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// Add quesion text
		TextView lQuesTxtView = new TextView(mContext);
		lQuesTxtView.setText("What do u think of our app " + appTitle + "?");
		lQuesTxtView.setWidth(240);
		lQuesTxtView.setPadding(4, 0, 4, 10);
		lQuesTxtView.setTextColor(mContext.getResources().getColor(android.R.color.white));
		lLinearLayout.addView(lQuesTxtView);

		Button lBtnLoveIt = new Button(mContext);
		lBtnLoveIt.setText("Love it!");
		lBtnLoveIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "Love it!" and "Like it!" both open the rating page and set the don't-show flag.
				MoreAppsUtil.rateThisApp(mContext);
				if (editor != null) {
					editor.putBoolean(DONT_SHOW_KEY, true);
					editor.commit();
				}
				dialog.dismiss();
				mContext.finish();
			}
		});
		lLinearLayout.addView(lBtnLoveIt);

		Button lBtnLikeIt = new Button(mContext);
		lBtnLikeIt.setText("Like it!");
		lBtnLikeIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MoreAppsUtil.rateThisApp(mContext);
				if (editor != null) {
					editor.putBoolean(DONT_SHOW_KEY, true);
					editor.commit();
				}
				dialog.dismiss();
				mContext.finish();
			}
		});
		lLinearLayout.addView(lBtnLikeIt);

		Button lBtnDontLikeIt = new Button(mContext);
		lBtnDontLikeIt.setText("Not crazy about it!");
		// Dismisses without setting the flag, so later launch checks can show the dialog again.
		lBtnDontLikeIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mContext.finish();
			}
		});
		lLinearLayout.addView(lBtnDontLikeIt);

		Button lBtnHateIt = new Button(mContext);
		lBtnHateIt.setText("Hate it!");
		// Sets the flag without opening the rating page.
		lBtnHateIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editor != null) {
					editor.putBoolean(DONT_SHOW_KEY, true);
					editor.commit();
				}
				dialog.dismiss();
				mContext.finish();
			}
		});
		lLinearLayout.addView(lBtnHateIt);

		dialog.setContentView(lLinearLayout);
		// Back can't dismiss the dialog, so the user must press one of the four buttons, and each
		// one finishes the activity.
		dialog.setCancelable(false);
		dialog.show();

	}

	/**
	 * Removes all three keys in one commit, so the next check starts with no launches and no
	 * first-launch date.
	 */
	public static void clearPrefs(final Activity mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(APP_RATER_KEY, Context.MODE_PRIVATE);
		prefs.edit().remove(DONT_SHOW_KEY).remove(LAUNCH_COUNT_KEY)

		.remove(DATE_FIRST_LAUNCH).commit();
	}

}
