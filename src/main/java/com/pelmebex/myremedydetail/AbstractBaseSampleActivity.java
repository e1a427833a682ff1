/*
 * Abstract base FragmentActivity that only declares the adapter, circle page indicator and view
 * pager for subclasses to create and wire together.
 */
package com.pelmebex.myremedydetail;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class AbstractBaseSampleActivity extends FragmentActivity {

	protected TestFragmentAdapter mAdapter;
	protected CirclePageIndicator mIndicator;
	protected ViewPager mPager;
}
