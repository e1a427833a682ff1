/*
 * Pager adapter that creates one fragment per position. Positions 0 to 5 map to six feature
 * fragments, each given its CONTENT label and the same fixed value. Any other position gets a
 * DefaultFragment. The page count starts at CONTENT's length, and setCount can change it.
 */
package com.pelmebex.homescreenpanaroma;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmebex.Community.CommunityFragment;
import com.pelmebex.disclaimer.InfoFragment;
import com.pelmebex.disease.Disease;
import com.pelmebex.highlights.Highlights;
import com.pelmebex.myremedies.MyRemedies;
import com.pelmebex.voicememo.VoiceMemo;

class TestFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * One label per page in order. getItem indexes this array modulo its length.
	 */
	protected static final String[] CONTENT = new String[] { "tip", "community", "disease", "my remedies", "voicememo", "disclaimer" };

	private int mCount = CONTENT.length;

	public TestFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {

		// Every page's newInstance call receives this same value, 9.
		int mPosition = 9;
		Fragment mFragment;
		switch (position) {
		case 0:
			mFragment = Highlights.newInstance(CONTENT[position % CONTENT.length],mPosition);
			break;
		case 1:
			mFragment = CommunityFragment.newInstance(CONTENT[position % CONTENT.length],mPosition);
			break;
		case 2:
			mFragment = Disease.newInstance(CONTENT[position % CONTENT.length],mPosition);
			break;
		case 3:
			mFragment = MyRemedies.newInstance(CONTENT[position % CONTENT.length],mPosition);
			break;
		case 4:
			mFragment = VoiceMemo.newInstance(CONTENT[position % CONTENT.length],mPosition);
			break;
		case 5:
			mFragment = InfoFragment.newInstance(CONTENT[position% CONTENT.length], mPosition);
			break;

		// Reached only after setCount raises the count above 6. The modulo wraps the label, so
		// position 7 gets CONTENT[7 % 6], which is "community".
		default:
			mFragment = DefaultFragment.newInstance(CONTENT[position% CONTENT.length], mPosition);
		}
		return mFragment;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	public void setCount(int count) {
		// Counts outside 1 to 10 are ignored with no error. For a valid count,
		// notifyDataSetChanged makes the pager pick up the new page count.
		if (count > 0 && count <= 10) {
			mCount = count;
			notifyDataSetChanged();
		}
	}
}
