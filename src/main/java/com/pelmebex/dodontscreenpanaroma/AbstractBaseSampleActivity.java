/*
 * Base fragment activity that only declares the pager, its TestFragmentAdapter and a circle page
 * indicator for subclasses to set up.
 */
package com.pelmebex.dodontscreenpanaroma;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class AbstractBaseSampleActivity extends FragmentActivity {

	protected TestFragmentAdapter mAdapter;
	protected ViewPager mPager;
	protected CirclePageIndicator mIndicator;
}
