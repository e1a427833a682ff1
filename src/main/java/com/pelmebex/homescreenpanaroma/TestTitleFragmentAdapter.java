package com.pelmebex.homescreenpanaroma;

import android.support.v4.app.FragmentManager;

/**
 * The home pager's adapter; each page is titled by its CONTENT label.
 */
class TestTitleFragmentAdapter extends TestFragmentAdapter {

	public TestTitleFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps any position inside CONTENT. With 4 labels, position 5 gets label 1.
		return TestFragmentAdapter.CONTENT[position % CONTENT.length];
	}
}
