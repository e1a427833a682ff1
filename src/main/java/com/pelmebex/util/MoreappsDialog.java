/*
 * Activity that shows a shuffled grid of other apps listed in the bundled asset
 * moreapps/moreapps.json. Each entry has an icon from the same asset folder and a name in a custom
 * font. The parsed list and the font are cached in static fields, so the file is read once per
 * process. Tapping an entry opens the store page for its package and finishes the activity. The
 * close button and the back key both go through showAds, which shows the interstitial if one is
 * loaded and finishes once it closes, or otherwise finishes at once.
 */
package com.pelmebex.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.pelmebex.homeremedies.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreappsDialog extends Activity  {

	/**
	 * Public and static, so the adapter and any other screen share one font loaded from assets.
	 */
	public static Typeface font = null;
	/**
	 * Static cache, so later instances of this activity reuse the entries parsed by the first one.
	 */
	private static ArrayList<App> appsList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreappsdialog);
		showMoreAppsDialog(this);
	}

	public void showMoreAppsDialog(final Activity act) {

		if(font == null)
			font = Typeface.createFromAsset(act.getAssets(), "fonts/playtime.ttf");

		if(appsList == null) {
			StringBuilder total = new StringBuilder();
			// Try-with-resources closes both the stream and the reader even when a read fails;
			// lines are joined without separators, which JSON parsing does not mind.
			try (InputStream inputstream = act.getAssets().open("moreapps/moreapps.json");
					BufferedReader in = new BufferedReader(new InputStreamReader(inputstream))) {
				String line;
				while ((line = in.readLine()) != null) {
					total.append(line);
				}
			}  
			catch (IOException e) {
				Log.e(MoreappsDialog.class.getName(), e.getMessage());
			}

			// The list is created before parsing, so a missing or malformed file leaves an empty
			// or partial list rather than null, and entries added before an error are kept.
			appsList = new ArrayList<App>();
			try {
				JSONObject json = new JSONObject(total.toString());
				JSONArray jsa = json.getJSONArray("apps");
				for(int i = 0; i < jsa.length(); i++) {
					App app = new App();
					// optString does not throw for a missing key, so one incomplete entry does not
					// stop the loop.
					app.name = jsa.getJSONObject(i).optString("name");
					app.icon = jsa.getJSONObject(i).optString("icon");
					app.pname = jsa.getJSONObject(i).optString("pname");
					appsList.add(app);
				}
			}
			catch (JSONException e) {
				Log.e(MoreappsDialog.class.getName(), e.getMessage());
			}
		}

		// Shuffling happens on every show, and the adapter and the item click handler use this
		// same list, so a tapped position maps to the entry shown there.
		Collections.shuffle(appsList);
		MoreapsAdapter appsAdapter = new MoreapsAdapter(act, appsList);
		GridView  appsListView = (GridView)act.findViewById(R.id.appsgrid);
		appsListView.setAdapter(appsAdapter);
		
		Button closebtn = (Button)act.findViewById(R.id.closeBtn);
		closebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAds();
			}
		});
		
		appsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				showAppDetails(act, appsList.get(position).pname);
			}
		});

	}
	
	private void showAds() {
		
		// Each getInstance call returns the same singleton, so the listener set here belongs to
		// the ad that is about to be shown.
		if (InterstitialAds.getInstance(MoreappsDialog.this).isAdReady()) {
			InterstitialAds.getInstance(MoreappsDialog.this).setAdlistener(new AdListener(){
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					// Dropping the singleton before finishing means the next getInstance builds a
					// new ad with a live Activity rather than this finished one.
					InterstitialAds.DestroyInstance();
					finish();
				}
			});
			InterstitialAds.getInstance(MoreappsDialog.this).showInterstitial();
		}
		else {
			InterstitialAds.DestroyInstance();
			finish();
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a zero repeat count makes a held back key act only once, and returning true
		// stops the default back handling from finishing without the ad.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)
		{
			showAds();
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void showAppDetails(Activity ctx, String pname) {
		// Tries the store app's market scheme first; if starting it throws, as it does when no app
		// handles that scheme, the web store page for the same package is opened instead.
		String url = "market://details?id=" + pname;
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try {
			ctx.startActivity(i);
		}
		catch (Exception e) {
			ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + pname)));
		}
		// The activity finishes whichever of the two links was opened.
		ctx.finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	class MoreapsAdapter extends ArrayAdapter<App>{

		private final Activity activity;
		private final LayoutInflater mLayoutInflater;

		public MoreapsAdapter(final Activity act, final ArrayList<App> al) {
			super(act, 0, al);
			this.activity = act;
			mLayoutInflater = LayoutInflater.from(act);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final View v;
			ListViewHolder holder;
			
			// A cell is inflated and its holder filled only when no recycled view is given;
			// recycled views reuse the holder kept in their tag.
			if (convertView == null) {
				v = mLayoutInflater.inflate(R.layout.moreappsgriditemlayout, parent, false);
				holder = new ListViewHolder();
				holder.appIcon = (ImageView)v.findViewById(R.id.gridItemBg);
				holder.appName = (TextView)v.findViewById(R.id.appname);
			 	v.setTag(holder);
			}
			else {
				v = convertView;
		        holder = (ListViewHolder) v.getTag();
			}
			App app = getItem(position);
			try {
				// The icon is decoded from assets on every call; if opening it fails, a recycled
				// cell keeps the bitmap it showed before.
				InputStream iconStream = activity.getAssets().open("moreapps/" + app.icon);
				Bitmap bmp = BitmapFactory.decodeStream(iconStream);
				iconStream.close();
				holder.appIcon.setImageBitmap(bmp);
			}
			catch (IOException e) {
				Log.e(MoreappsDialog.class.getName(), e.getLocalizedMessage());
			}
			holder.appName.setTypeface(font);
			holder.appName.setText(app.name);
			return v;
		}
	}

	class ListViewHolder {
		ImageView appIcon;
		TextView appName;
	}

}
