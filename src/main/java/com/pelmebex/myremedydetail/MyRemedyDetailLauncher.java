/*
 * Opens a saved remedy's detail screen for the intent's MYREMEDYINDEX, falling back to 0. The
 * saved remedy's disease name in upper case is the title. An adapter given the index fills a pager
 * with a circle indicator. It reuses the do's and don'ts layout and stores its views in fields
 * inherited from the base activity.
 */
package com.pelmebex.myremedydetail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Locale;

/**
 * A saved remedy at MYREMEDYINDEX: its description page and its note page.
 */
public class MyRemedyDetailLauncher extends AbstractBaseSampleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dodontspanaromalauncher);
		int index = getIntent().getIntExtra("MYREMEDYINDEX", 0);
		((TextView) findViewById(R.id.pivottitle)).setText(Data.hRMyRemdies.get(index).diseaseName.toUpperCase(Locale.ENGLISH));

		mAdapter = new TestFragmentAdapter(getSupportFragmentManager());
		mAdapter.setMyRemedyIndex(index);
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
	}
}
