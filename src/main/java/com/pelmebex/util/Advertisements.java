/*
 * A fragment that fills two ad slots in its layout, each from its own background fetch through
 * VservADManager. Each task stores its fetched ad in a fragment field on the worker thread. Then,
 * on the UI thread, it shows the ad as an image or as text, makes taps open the ad's link, and
 * sets the shared PanaromaLauncher.isAdsAvail flag. The two tasks write that flag independently,
 * so its final value comes from whichever task finishes last. mContent survives recreation through
 * the saved state bundle.
 */
package com.pelmebex.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.networkutil.VservADManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;

@SuppressLint("NewApi")
public final class Advertisements extends Fragment {

	/**
	 * Bundle key under which mContent is saved and restored.
	 */
	private static final String KEY_CONTENT = "TestFragment:Content";

	private String mContent = "???";

	// Advertisements Starts
	private VservAdBean advert1 = null;
	/**
	 * Assigned in onCreateView and read by GetAdvert1.onPostExecute, so it is set before that
	 * task's result is shown.
	 */
	private RelativeLayout advertLayout1 = null;

	private VservAdBean advert2 = null;
	private RelativeLayout advertLayout2 = null;

	// Advertisements Ends

	public static Fragment newInstance(String content, int _position) {
		return new Advertisements();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores mContent only when the bundle carries the key; otherwise the "???" default
		// stays.
		if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.advertisements, container, false);

		// Advertisements Starts
		advertLayout1 = (RelativeLayout) mView.findViewById(R.id.adLayout1);
		advertLayout2 = (RelativeLayout) mView.findViewById(R.id.adLayout2);
		// Advertisements Ends

		if (Build.VERSION.SDK_INT >= 11) {
			new GetAdvert1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			new GetAdvert2().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new GetAdvert1().execute();
			new GetAdvert2().execute();
		}

		return mView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, mContent);
	}

	// ===============================================================================================
	// Advertisements TaskStarts here
	class GetAdvert1 extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// Any of the network errors below is printed and leaves advert1 unchanged, which
				// is null on a first run. onPostExecute treats null as no ad.
				advert1 = VservADManager.getAdvert(Advertisements.this.getActivity());
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (ConnectTimeoutException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(Void arg) {

			// With no ad the slot is hidden but keeps its space, because INVISIBLE is used rather
			// than GONE.
			if (advert1 == null) {
				advertLayout1.setVisibility(View.INVISIBLE);
				PanaromaLauncher.isAdsAvail = false;
			} else {
				// An image ad fills the image view. A text ad hides the image view entirely and
				// fills the text view instead.
				if (advert1.isImageAd()) {
					((ImageView) advertLayout1.findViewById(R.id.advertImage)).setImageDrawable(advert1.getImageAd());
				} else {
					advertLayout1.findViewById(R.id.advertImage).setVisibility(View.GONE);
					((TextView) advertLayout1.findViewById(R.id.advertText)).setText(advert1.getTextAd());
				}
				advertLayout1.setVisibility(View.VISIBLE);

				// The same listener goes on the image, the text and the whole slot, so a tap
				// anywhere in the slot opens the ad.
				advertLayout1.findViewById(R.id.advertImage).setOnClickListener(adclickListener);
				advertLayout1.findViewById(R.id.advertText).setOnClickListener(adclickListener);
				advertLayout1.setOnClickListener(adclickListener);
				PanaromaLauncher.isAdsAvail = true;

			}
		}

		/**
		 * Reads advert1 at tap time and opens its click link with an ACTION_VIEW intent.
		 */
		View.OnClickListener adclickListener = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(advert1.getClicklink()));
				startActivity(i);
			}
		};
	}

	// ===============================================================================================
	class GetAdvert2 extends AsyncTask<Void, Void, Void> {

		/**
		 * Follows the same flow as GetAdvert1, but for the second slot: it writes advert2 and uses
		 * the view ids ending in 1.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				advert2 = VservADManager.getAdvert(Advertisements.this.getActivity());
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (ConnectTimeoutException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(Void arg) {
			if (advert2 == null) {
				advertLayout2.setVisibility(View.INVISIBLE);
				PanaromaLauncher.isAdsAvail = false;
			} else {
				if (advert2.isImageAd()) {
					((ImageView) advertLayout2.findViewById(R.id.advertImage1)).setImageDrawable(advert2.getImageAd());
				} else {
					advertLayout2.findViewById(R.id.advertImage1).setVisibility(View.GONE);
					((TextView) advertLayout2.findViewById(R.id.advertText1)).setText(advert2.getTextAd());
				}
				advertLayout2.setVisibility(View.VISIBLE);

				advertLayout2.findViewById(R.id.advertImage1).setOnClickListener(adclickListener);
				advertLayout2.findViewById(R.id.advertText1).setOnClickListener(adclickListener);
				advertLayout2.setOnClickListener(adclickListener);

				// Whichever of the two tasks runs its onPostExecute last sets the flag's final
				// value.
				PanaromaLauncher.isAdsAvail = true;
			}
		}

		View.OnClickListener adclickListener = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(advert2.getClicklink()));
				startActivity(i);
			}
		};
	}

}
