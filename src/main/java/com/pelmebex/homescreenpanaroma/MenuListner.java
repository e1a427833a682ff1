/*
 * Turns an options-menu item ID into an action and reports whether the ID was handled. The actions
 * are: an about or disclaimer dialog, app sharing, a support email, more apps, and rating. The
 * dialog helper builds a full-screen message with a title and an OK button that dismisses it.
 */
package com.pelmebex.homescreenpanaroma;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;
import com.pelmebex.util.MoreAppsUtil;

public class MenuListner {

	/**
	 * Returns true for each of the six listed IDs and false for any other, so the caller can fall
	 * back to default menu handling.
	 */
	public static boolean onOptionItemSelected(final Context ctx, int menuId) {

		boolean ret = true;
		switch (menuId) {
		case R.id.aboutapp:
			String aboutappText = ctx.getApplicationContext().getString(R.string.aboutapp);
			showCustomMessageOK(ctx, "About App", aboutappText);
			break;
			case R.id.shareapp:
				MoreAppsUtil.shareApp(ctx);
				break;
			case R.id.support:
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				String[] aEmailList = { "support@developer.example" };
				// Fallback version for the subject. If the package lookup fails, the catch only
				// logs, so the email chooser still opens with this value.
				String version ="1.0";
				try {
					  version= ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
					} catch (PackageManager.NameNotFoundException e) {
					  e.printStackTrace();
					}
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
				// The subject takes the form "[<app name> V <version>]", for example "[Home
				// Remedies V 1.0]" when the lookup fails.
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "["+ctx.getString(R.string.app_name)+" V "+version+"]");
				ctx.startActivity(Intent.createChooser(emailIntent, "Write to us:"));
		
			break;
			case R.id.moreapp:
				MoreAppsUtil.showMoreMangoApp(ctx);
				break;
			case R.id.rateApp:				
			
				MoreAppsUtil.rateThisApp(ctx);

				break;

			case R.id.disclaimer:
				String message = ctx.getApplicationContext().getString(R.string.genraldisclaimer);
				showCustomMessageOK(ctx, "Disclaimer", message);
				break;
		
		default:

			ret = false;

		}
		return ret;
	}
	
	public static void showCustomMessageOK(Context ctx, String pTitle, String pMsg) {
		// The dialog gets a theme with no title bar and also requests FEATURE_NO_TITLE. Window
		// features must be requested before setContentView, or the platform throws.
		final Dialog lDialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar);
		lDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		lDialog.setContentView(R.layout.r_okdialogview);

		((TextView) lDialog.findViewById(R.id.dialog_title)).setText(pTitle);
		((TextView) lDialog.findViewById(R.id.dialog_message)).setText(pMsg);
		((Button) lDialog.findViewById(R.id.ok)).setText(R.string.STR_OK);
		lDialog.findViewById(R.id.ok)
				.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						lDialog.dismiss();
					}
				});
		lDialog.show();
	}
}
