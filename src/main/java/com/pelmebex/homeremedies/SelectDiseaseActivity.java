/*
 * Lists the diseases linked to one herb and opens a disease's detail screen on tap. The herb's
 * position in Data.hRHerbs arrives as REMEDIESINDEX. setDiseaseData turns that herb's diseaseId
 * entries into Data_Disease objects in the same order, so a list position also indexes diseaseId.
 * On a tap, the disease index and the herb's position inside that disease's description list are
 * passed to DiseasePanaromaLauncher.
 */
package com.pelmebex.homeremedies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Disease;
import com.pelmebex.data.Data_HerbsDetail;
import com.pelmebex.disease.DiseaseListAdapter;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;

import java.util.ArrayList;

public class SelectDiseaseActivity extends Activity 
{
	private ArrayList<Data_Disease> m_diseaseList = new ArrayList<Data_Disease>();
	private TextView titleTextView;
	private int m_remediesIndex; 
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectdisease);
		// Falls back to the first herb when the extra is absent.
		m_remediesIndex =getIntent().getIntExtra("REMEDIESINDEX",0);
		setDiseaseData(m_remediesIndex);
		titleTextView=(TextView)findViewById(R.id.pivottitle);
		titleTextView.setText(Data.hRHerbs.get(m_remediesIndex).name.toUpperCase());
		final ListView diseaseListView=(ListView)findViewById(R.id.diseaseliseview);
		DiseaseListAdapter listAdapter=new DiseaseListAdapter(this,m_diseaseList);
		diseaseListView.setAdapter(listAdapter);
		diseaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				Intent l_intent = new Intent(getApplicationContext(),DiseasePanaromaLauncher.class);
				// Ids are 1-based while Data.hRDisease is 0-based, so id 4 becomes index 3.
				int diseaseIndex=Data.hRHerbs.get(m_remediesIndex).diseaseId.get(position)-1;
				l_intent.putExtra("DISEASEINDEX",diseaseIndex);
				l_intent.putExtra("PIVOTINDEX", getHerbIndexInDisease(diseaseIndex));
				startActivity(l_intent);
				
			}
		});
	}
	
	/**
	 * Appends without clearing, so it relies on running once per activity instance.
	 */
	private void setDiseaseData(int index) {
		ArrayList<Integer> l_diseaseIdList = Data.hRHerbs.get(index).diseaseId;
		int l_count = l_diseaseIdList.size(); 
		for (int lCounter = 0; lCounter< l_count; lCounter++)
		{
			 m_diseaseList.add(Data.hRDisease.get(l_diseaseIdList.get(lCounter)-1));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	/**
	 * Looks up the herb by case-insensitive name in the disease's description list. The first
	 * match wins, and 0 is returned when there is none, so the pivot then opens on the first
	 * entry.
	 */
	private int getHerbIndexInDisease(int diseaseIndex)
	{
		int l_herbIndex = 0;
		ArrayList<Data_HerbsDetail> l_detailsList = Data.hRDisease.get(diseaseIndex).description;
		for(int lCounter =0;lCounter<l_detailsList.size();lCounter++)
		{
			if(l_detailsList.get(lCounter).herbName.equalsIgnoreCase(Data.hRHerbs.get(m_remediesIndex).name))
			{
				l_herbIndex =lCounter; 
				break; 
			}
		}
		return l_herbIndex;
	}
	
}
