/*
 * Pager adapter that builds one DoDontsDetail page per position, passing it a label, the current
 * disease index and the position. The page count starts at the label count and can be changed
 * within a fixed range.
 */
package com.pelmebex.dodontscreenpanaroma;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TestFragmentAdapter extends FragmentPagerAdapter {
	protected static final String[] CONTENT = new String[] { "do's",  "dont's"};

	private int mCount = CONTENT.length;
	private int diseaseIndex;
	
	public TestFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		DoDontsDetail mFrag = new DoDontsDetail();
		// The modulo wraps labels when the count exceeds two, e.g. count 4 gives position 3 the
		// label at 3 % 2 = 1.
		mFrag.newInstance(CONTENT[position % CONTENT.length], diseaseIndex, position);
		return mFrag;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	public void setCount(int count) {
		// Counts outside 1 to 10 are ignored silently, leaving the old count.
		if (count > 0 && count <= 10) {
			mCount = count;
			notifyDataSetChanged();
		}
	}
	
	/**
	 * No refresh here, so only pages created after this call see the new index.
	 */
	public void setDiseaseIndex(int index) {
		diseaseIndex = index;
	}
}
