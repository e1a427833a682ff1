/*
 * Base activity that keeps the fragment adapter, the view pager and its circle page indicator as
 * protected fields for subclasses to create and link.
 */
package com.pelmebex.homescreenpanaroma;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class AbstractBaseSampleActivity extends FragmentActivity {

	protected TestFragmentAdapter mAdapter;
	protected ViewPager mPager;

	protected CirclePageIndicator mIndicator;
}
