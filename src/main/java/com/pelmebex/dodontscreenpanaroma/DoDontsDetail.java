/*
 * Shows one page of a disease's do's and don'ts: a label, plus text chosen by position. Page 0
 * shows the do's text and any other position shows the don'ts text. newInstance sets these values
 * on an existing instance, and they live only in fields. If it is not called before the view is
 * created, the fields keep their defaults.
 */
package com.pelmebex.dodontscreenpanaroma;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Disease;
import com.pelmebex.homeremedies.R;

/**
 * One page of the do's and don'ts screen: the do's on page 0, the don'ts on page 1.
 */
public final class DoDontsDetail extends Fragment {
	private String mLabel;
	private int mDiseaseIndex;
	private int mPosition;

	public void newInstance(String label, int diseaseIndex, int position) {
		mLabel = label;
		mDiseaseIndex = diseaseIndex;
		mPosition = position;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.dodontsdetail, container, false);
		Data_Disease disease = Data.hRDisease.get(mDiseaseIndex);
		((TextView) mView.findViewById(R.id.header)).setText(mLabel);
		((TextView) mView.findViewById(R.id.dodonttext)).setText(mPosition == 0 ? disease.dosText : disease.dontsText);
		return mView;
	}
}
