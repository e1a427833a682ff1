/*
 * Opens the do's and don'ts screen for the intent's DISEASEINDEX, falling back to 0. The disease
 * name in upper case is the title. An adapter given the disease index fills a pager bound to a
 * circle indicator. The adapter, pager and indicator are stored in fields inherited from the base
 * activity.
 */
package com.pelmebex.dodontscreenpanaroma;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Locale;

/**
 * The do's and don'ts of the disease at DISEASEINDEX, one page each.
 */
public class DoDontsPanaromaLauncher extends AbstractBaseSampleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dodontspanaromalauncher);
		int diseaseIndex = getIntent().getIntExtra("DISEASEINDEX", 0);
		((TextView) findViewById(R.id.pivottitle)).setText(Data.hRDisease.get(diseaseIndex).name.toUpperCase(Locale.ENGLISH));

		mAdapter = new TestFragmentAdapter(getSupportFragmentManager());
		// The disease index is set before the adapter is handed to the pager.
		mAdapter.setDiseaseIndex(diseaseIndex);
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
	}
}
