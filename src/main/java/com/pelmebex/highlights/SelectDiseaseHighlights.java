/*
 * Screen listing the diseases of one highlight, chosen by the "HIGHLIGHT" extra, under that
 * highlight's upper-cased name. It turns the highlight's 1-based disease ids into Data_Disease
 * entries in list order, shows them with DiseaseListAdapter and a banner ad, and opens the
 * panorama screen for a tapped row. Analytics tracking is started and stopped with the activity's
 * visible lifetime.
 */
package com.pelmebex.highlights;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Disease;
import com.pelmebex.disease.DiseaseListAdapter;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class SelectDiseaseHighlights extends Activity
{
	   private  ArrayList<Data_Disease> m_diseaseList;
	   private int m_highlightIndex;
	   private AdView adView;
	   private TextView forumlinkTextView;
	   boolean isPremium;
	   private TextView titleTextView;
	   public SelectDiseaseHighlights() {
		   m_diseaseList = new ArrayList<Data_Disease>();
	   }
	   
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.diseaseshighlights);
		    // A missing extra falls back to highlight 0.
		    m_highlightIndex = getIntent().getIntExtra("HIGHLIGHT",0);
		    
		    // Must run before the adapter is built, since the adapter is given m_diseaseList as
		    // filled here.
		    setDiseaseData(m_highlightIndex);
		    titleTextView = (TextView) findViewById(R.id.pivottitle);
		    titleTextView .setText(Data.hrHighlights.get(m_highlightIndex).name.toUpperCase());
		    ListView diseaseListView=(ListView)this.findViewById(R.id.diseaseliseview);
		    
		    DiseaseListAdapter listAdapter = new DiseaseListAdapter(this,m_diseaseList);
		    // Any exception while finding or loading the banner is swallowed, so the list still
		    // appears without an ad.
		    try
		    {
		    	adView = (AdView) findViewById(R.id.bannerAd);
		    	AdRequest adRequest = new AdRequest.Builder().build();
			    // Initiate a generic request to load it with an ad
			    adView.loadAd(adRequest);
		    }
		    catch(Exception ex)
		    {
		    	
		    }
		   
		    diseaseListView.setAdapter(listAdapter);
		    diseaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		    {
		      @Override
			  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		      {
		    	  Intent l_intent = new Intent(getApplicationContext(),DiseasePanaromaLauncher.class);
		    	  // Row position maps back through the same id list that setDiseaseData walked in
		    	  // order, so row 2 with id 9 gives DISEASEINDEX 8.
		    	  int diseaseIndex = Data.hrHighlights.get(m_highlightIndex).diseaseId.get(position)-1;
		    	  l_intent.putExtra("DISEASEINDEX", diseaseIndex);
		   
		    	  startActivity(l_intent);
		      }
		    });
		}
	      
	    	@Override
	    	public void onStart() {
	    		super.onStart();

	    	    // Paired with activityStop in onStop so each visible period is reported once.
	    	    EasyTracker.getInstance(this).activityStart(this);
	    	}

	    	@Override
	    	public void onStop() {
	    		super.onStop();

	    	    EasyTracker.getInstance(this).activityStop(this);
	    	}
	    	    
	    	private void setDiseaseData(int index)
	    	{
	    		   ArrayList<Integer> l_diseaseIdList = Data.hrHighlights.get(index).diseaseId;
	    		   int l_count  =  l_diseaseIdList.size();
			       for(int  lCounter = 0; lCounter < l_count; lCounter++)
			       {
			    	   // Ids are 1-based, hence the minus one; an id of 0 or above the disease
			    	   // count makes get throw.
			    	   m_diseaseList.add(Data.hRDisease.get(l_diseaseIdList.get(lCounter)-1));
			       }
	    	}
	    	
	    	private void launchHomeRemediesForum(String forumLink)
	    	{
	    		// Opens the forum screen with the given link as its FORUMLINK extra.
	    		Intent _intent = new Intent(this, HomeRemediesForum.class);
	    		_intent.putExtra("FORUMLINK", forumLink);
	    		startActivity(_intent);
	    	}

}
