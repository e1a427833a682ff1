/*
 * Screen listing the user's saved remedies, stored in a database and mirrored in the shared list
 * Data.hRMyRemdies. onCreateView reloads every row from DBhelper into that list before binding
 * MyRemediesListAdapter, which reads the same list. A tap opens MyRemedyDetailLauncher with the
 * row position. A long press offers Delete, which disables the alarm, removes the database row and
 * drops the list entry. List positions are used directly as indexes into Data.hRMyRemdies, so the
 * adapter and the list must stay in the same order.
 */
package com.pelmebex.myremedies;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.alarmutil.MAlarmManager;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_MyRemediesRecord;
import com.pelmebex.homeremedies.R;
import com.pelmebex.myremedydetail.MyRemedyDetailLauncher;
import com.pelmebex.util.DBhelper;

public final class MyRemedies extends Fragment 
{	
	
	private ListView myRemediesListView;
	
	private static final String KEY_CONTENT = "TestFragment:Content";
	
	private MyRemediesListAdapter listAdapter = null;
	
	/**
	 * Saved and restored across instance state.
	 */
	private String mContent = "???";
	
	private TextView mEmptyListTextView;
	
	/**
	 * Created in getMyRemediesData, so the context-menu delete depends on onCreateView having run
	 * first.
	 */
	private DBhelper dbHelp;
	
	/**
	 * Repeats content twenty times, each followed by " #$%", then drops the last character:
	 * content "A" gives "A #$%A #$%...A #$".
	 */
	public static Fragment newInstance(String content, int position) {
	
		MyRemedies fragment = new MyRemedies();
		
		StringBuilder builder = new StringBuilder();
		
		for (int i = 0; i < 20; i++) {
		
			builder.append(content).append(" #$%");
		
		}
		
		builder.deleteCharAt(builder.length() - 1);
		
		fragment.mContent = builder.toString();
		
		return fragment;
			
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		View lView = inflater.inflate(R.layout.myremedies, container, false);
		
		// Loaded before the adapter is created, so its first getCount already sees the rows.
		getMyRemediesData();
		
		myRemediesListView = (ListView) lView.findViewById(R.id.MyremediesListView);
		
		mEmptyListTextView = (TextView) lView.findViewById(R.id.emptyRemedyText);
		
		listAdapter = new MyRemediesListAdapter(getActivity());
		
		myRemediesListView.setAdapter(listAdapter);
		
		// Shown only when empty; onResume can hide it again, and delete can show it.
		if(Data.hRMyRemdies.size() == 0)
		
			mEmptyListTextView.setVisibility(View.VISIBLE);
		
		registerForContextMenu(myRemediesListView);

		myRemediesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				
				Intent i = new Intent(getActivity().getApplicationContext(), MyRemedyDetailLauncher.class);
				
				// The row position is passed as the index into Data.hRMyRemdies.
				i.putExtra("MYREMEDYINDEX", position);
				
				startActivity(i);
				
			}
		});
		
		
		return lView;
	}
	
	@Override
	public void onResume(){
		
		if(listAdapter != null){
		
			listAdapter.notifyDataSetChanged();
			
			// This only hides the empty text; it is never made visible here.
			if(Data.hRMyRemdies.size() > 0)
		
				mEmptyListTextView.setVisibility(View.INVISIBLE);
		}
		
		super.onResume();
		
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
    }

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo);
		
		if (v.getId()==myRemediesListView.getId())
		{
		  AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		  menu.setHeaderTitle("Select Action");
		  
		  // the list position doubles as the menu item id
		  menu.add(Menu.NONE, info.position, Menu.NONE, "Delete");
		}
	}

	@Override

	public boolean onContextItemSelected(MenuItem item) {

	if(item.getTitle()=="Delete")
	{
		dbHelp.open();
		
		MAlarmManager mam = MAlarmManager.get(getActivity());
		
		// The alarm is disabled and the row deleted before the entry is removed, because both read
		// its alarmId.
		mam.enableAlarm(Data.hRMyRemdies.get(item.getItemId()).alarmId, false);
		
		dbHelp.deleteMyRemedies(Data.hRMyRemdies.get(item.getItemId()).alarmId);
		
		// Removal by index shifts later entries down, which matches the adapter's positions after
		// the refresh below.
		Data.hRMyRemdies.remove(item.getItemId());
		
		listAdapter.notifyDataSetChanged();
		
		dbHelp.close();
		
		if(Data.hRMyRemdies.size() == 0)
			
			mEmptyListTextView.setVisibility(View.VISIBLE);
		
	}
	else
	{
		// Returning false lets other handlers process menu items that are not Delete.
		return false; 
	}
	return true;

	}
	
		
	/**
	 * Replaces the shared list's contents with every row from the database, looking up the column
	 * indexes by name once; with no rows the list is left empty and the empty text appears.
	 */
	public void getMyRemediesData(){
	
		dbHelp = new DBhelper(getActivity());
		
		dbHelp.open();
		
		Data.hRMyRemdies.clear();
		
		Cursor c =  dbHelp.getMyRemedies();
	 
		if (c.moveToFirst()) {
					
			int alarmIdColumn = c.getColumnIndex("alarmid");
			
			int diseaseNameColumn = c.getColumnIndex("diseasename");
			
			int remedyNameColumn = c.getColumnIndex("remedyname");

			int noteColumn = c.getColumnIndex("note");
			
			int alarmTimeColumn = c.getColumnIndex("time");

			int descriptionColumn = c.getColumnIndex("description");
			
			do {
			      
				Data_MyRemediesRecord myRemedy = new Data_MyRemediesRecord();
			      
				myRemedy.alarmId = c.getInt(alarmIdColumn);
			      
				myRemedy.remedyName = c.getString(remedyNameColumn);
			      
				myRemedy.diseaseName = c.getString(diseaseNameColumn);
			      
				myRemedy.alarmTime = c.getString(alarmTimeColumn);
			      
				myRemedy.noteText = c.getString(noteColumn);
			      
				myRemedy.description = c.getString(descriptionColumn);
			      
				Data.hRMyRemdies.add(myRemedy);
			      
			} while (c.moveToNext());
	    }

		// The cursor is closed before the helper so that no query stays open on a closed database.
		c.close();
		
		dbHelp.close();
		
	
	}

}
