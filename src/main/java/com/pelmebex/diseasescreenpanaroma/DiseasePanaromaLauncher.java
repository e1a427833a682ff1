/*
 * Runs the disease screen. The intent's DISEASEINDEX picks a disease from the shared data; its
 * name titles a pager of its remedies with a circle indicator, opened at PIVOTINDEX. Four buttons
 * share one click handler. The share and schedule buttons act on the remedy of the page now shown.
 * The favourite state is kept in private shared preferences keyed by the disease name, and the
 * button's background is redrawn from it after each toggle.
 */
package com.pelmebex.diseasescreenpanaroma;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Disease;
import com.pelmebex.data.Data_HerbsDetail;
import com.pelmebex.dodontscreenpanaroma.DoDontsPanaromaLauncher;
import com.pelmebex.homeremedies.AddMyRemedy;
import com.pelmebex.homeremedies.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Locale;

/**
 * The disease screen: a page per remedy of the disease at DISEASEINDEX, opened at PIVOTINDEX.
 */
public class DiseasePanaromaLauncher extends FragmentActivity implements View.OnClickListener {

	private Data_Disease m_disease;
	private int m_diseaseIndex;
	private ViewPager mPager;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diseasepanaromalauncher);
		// A missing extra falls back to the first disease.
		m_diseaseIndex = getIntent().getIntExtra("DISEASEINDEX", 0);
		m_disease = Data.hRDisease.get(m_diseaseIndex);
		((TextView) findViewById(R.id.pivottitle)).setText(m_disease.name.toUpperCase(Locale.ENGLISH));

		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(new DiseaseFragmentAdapter(getSupportFragmentManager(), m_diseaseIndex));
		CirclePageIndicator mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
		// The start page is set through the indicator, which moves the pager bound to it, so this
		// call comes after setViewPager.
		mIndicator.setCurrentItem(getIntent().getIntExtra("PIVOTINDEX", 0));

		findViewById(R.id.remedysharebutton).setOnClickListener(this);
		findViewById(R.id.remedysdodontbutton).setOnClickListener(this);
		findViewById(R.id.remedyschedulebutton).setOnClickListener(this);
		findViewById(R.id.addtofavbutton).setOnClickListener(this);

		// Same store as DiseaseListAdapter: key the disease name, 1 favourite and 0 not.
		sp = getSharedPreferences("favourite", Context.MODE_PRIVATE);
		showFavourite();
	}

	@Override
	public void onClick(View v) {
		// This lookup runs before the switch for every button, so the current page must be a valid
		// index into the description list.
		Data_HerbsDetail remedy = m_disease.description.get(mPager.getCurrentItem());
		switch (v.getId()) {
		case R.id.remedysharebutton:
			Intent lIntent = new Intent(Intent.ACTION_SEND);
			lIntent.setType("text/plain");
			lIntent.putExtra(Intent.EXTRA_SUBJECT, remedy.herbName);
			lIntent.putExtra(Intent.EXTRA_TEXT, remedy.herbName + "\n\n" + remedy.herbDetail);
			// The chooser asks for a sharing app each time. The subject is the remedy name, and
			// the text is the name, a blank line, then its detail.
			startActivity(Intent.createChooser(lIntent, "Share Via"));
			break;
		case R.id.remedysdodontbutton:
			Intent dodonts = new Intent(this, DoDontsPanaromaLauncher.class);
			dodonts.putExtra("DISEASEINDEX", m_diseaseIndex);
			startActivity(dodonts);
			break;
		case R.id.remedyschedulebutton:
			Intent schedule = new Intent(this, AddMyRemedy.class);
			schedule.putExtra("DISEASENAME", m_disease.name);
			schedule.putExtra("REMEDYNAME", remedy.herbName);
			schedule.putExtra("REMEDYDESCRIPTION", remedy.herbDetail);
			startActivity(schedule);
			break;
		case R.id.addtofavbutton:
			// A disease stored as 1 becomes 0, and any other value becomes 1. commit writes the
			// value before the button is redrawn from it.
			sp.edit().putInt(m_disease.name, isFavourite() ? 0 : 1).commit();
			showFavourite();
			break;
		}
	}

	private boolean isFavourite() {
		// Only the value 1 counts as a favourite; a missing key reads as 0.
		return sp.getInt(m_disease.name, 0) == 1;
	}

	private void showFavourite() {
		findViewById(R.id.addtofavbutton).setBackgroundResource(isFavourite() ? R.drawable.fav : R.drawable.unfav);
	}
}
