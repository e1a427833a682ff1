/*
 * Shows a centred text view with the content given to newInstance. The text is kept across
 * recreation through saved state under KEY_CONTENT, and "???" stays when neither sets it.
 */
package com.pelmebex.homescreenpanaroma;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fallback page of the pager adapters; it shows its content text.
 */
public final class DefaultFragment extends Fragment {
	private static final String KEY_CONTENT = "TestFragment:Content";

	private String mContent = "???";

	/**
	 * The position is ignored. The content goes into a field, not the arguments, so after
	 * recreation it comes back only through saved state.
	 */
	public static Fragment newInstance(String content, int _position) {
		DefaultFragment fragment = new DefaultFragment();
		fragment.mContent = content;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved text replaces the field value, so a recreated fragment shows what it last showed.
		if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setGravity(Gravity.CENTER);
		text.setText(mContent);
		return text;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, mContent);
	}
}
