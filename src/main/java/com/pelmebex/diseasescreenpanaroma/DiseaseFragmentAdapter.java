/*
 * Pages through one disease's remedies. The page count is the size of that disease's description
 * list, and each page is a DiseaseDetail built from the disease index and the page position.
 */
package com.pelmebex.diseasescreenpanaroma;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmebex.data.Data;

/**
 * One page per entry of the disease's description.
 */
class DiseaseFragmentAdapter extends FragmentPagerAdapter {
	private final int diseaseIndex;

	public DiseaseFragmentAdapter(FragmentManager fm, int diseaseIndex) {
		super(fm);
		this.diseaseIndex = diseaseIndex;
	}

	@Override
	public Fragment getItem(int position) {
		return DiseaseDetail.newInstance(diseaseIndex, position);
	}

	@Override
	public int getCount() {
		// The count is read from the shared data on each call, so it follows the current list.
		return Data.hRDisease.get(diseaseIndex).description.size();
	}
}
