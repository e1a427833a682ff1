/*
 * Lists the saved voice memos, plays one at a time on tap, deletes through a context menu, and
 * opens CreateVoiceMemoActivity to add one. onCreateView reloads the shared Data.hRVoiceMemo list
 * from the database before building the list view. List positions serve as indexes into that list
 * everywhere, including as context menu item ids. One MediaPlayer, the index of the playing row
 * and the holder of the tapped row together track playback, so that stopping, finishing or
 * deleting can reset that row's icon. onResume refreshes the list to show memos the recording
 * screen appended.
 */
package com.pelmebex.voicememo;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.data.Data_VoicememoRecord;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.DBhelper;

import java.io.File;

public final class VoiceMemo extends Fragment
{
	private static final String KEY_CONTENT = "TestFragment:Content";
	private ListView voiceListView;
	private TextView mEmptyListTextView;
	private Button addVoiceMemo;
		/**
		 * Created on first play and reused after that; released and cleared together with the
		 * view.
		 */
		private MediaPlayer m_Player = null;
		/**
		 * Position of the row being played, or -1 when nothing is playing.
		 */
		private int	currentPlayingIndex = -1;
		/**
		 * Views of the last tapped row; its icon is switched back to play when playback stops or
		 * ends.
		 */
		private VoiceMemoListAdapter.ListViewHolder holder = null;
		private DBhelper dbHelp;
		private VoiceMemoListAdapter listAdapter = null;
		private String mContent = "???";
		
		public static Fragment newInstance(String content,int _position)
	{
		VoiceMemo fragment = new VoiceMemo();
		StringBuilder builder = new StringBuilder();
		// Example: content "ab" gives "ab #$%" twenty times in a row, and then the final '%' is
		// removed.
		for (int i = 0; i < 20; i++) {
			builder.append(content).append(" #$%");
		}
		builder.deleteCharAt(builder.length() - 1);
		fragment.mContent = builder.toString();

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if ((savedInstanceState != null)
				&& savedInstanceState.containsKey(KEY_CONTENT))
		{
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}
	@Override
	public void onResume()
	{
		if(listAdapter != null){
			// Memos appended while the recording screen was open appear here; the empty label is
			// hidden once any memo exists.
			listAdapter.notifyDataSetChanged();

			if(Data.hRVoiceMemo.size()>0)
				mEmptyListTextView.setVisibility(View.INVISIBLE);		
		
		}
		super.onResume();
	}
	@Override
	public void onStop()
	{

		if (m_Player != null)
		{
			if (m_Player.isPlaying())
			{
				m_Player.stop();
				m_Player.reset();

				holder.playPause.setBackgroundResource(R.drawable.play);				
			}
		}
		super.onStop();
	}
	@Override
	public void onDestroyView()
	{

		if (m_Player != null)
		{
			if (m_Player.isPlaying())
			{
				m_Player.stop();
				m_Player.reset();

			}
			// Released with the view; playVoiceMemo makes a new player when one is needed.
			m_Player.release();
			m_Player = null;
			currentPlayingIndex = -1;
		}
		super.onDestroyView();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
	
		getVoiceMemoData();
		View mView = inflater.inflate(R.layout.voicememo, container, false);
		
		addVoiceMemo=(Button)mView.findViewById(R.id.addvoicememo);
		voiceListView   = (ListView)mView.findViewById(R.id.voicelistview);
		mEmptyListTextView = (TextView) mView.findViewById(R.id.emptyText);
		
		listAdapter = new VoiceMemoListAdapter(getActivity());
		voiceListView.setAdapter(listAdapter);
		
		if(Data.hRVoiceMemo.size()==0)
			mEmptyListTextView.setVisibility(View.VISIBLE);
				
		registerForContextMenu(voiceListView);
		
		voiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id)
			{
					if (m_Player != null)
					{
						if (m_Player.isPlaying())
						{	holder.playPause.setBackgroundResource(R.drawable.play);
							m_Player.stop();
							m_Player.reset();

							// Tapping the row that is playing only stops it; tapping another row
							// stops the current one and falls through to play the new one.
							if(currentPlayingIndex == position)
							{
								
								currentPlayingIndex = -1;
								return;
							}
						}
					}
					
					holder = (VoiceMemoListAdapter.ListViewHolder) view.getTag();
					holder.playPause.setBackgroundResource(R.drawable.stop);
					playVoiceMemo(position);
			}
		});

		addVoiceMemo.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				Intent i = new Intent(getActivity().getApplicationContext(),
						 CreateVoiceMemoActivity.class);
	              startActivity(i);  // start CreateVoiceMemo activity
			}
		});
		
		
				
		return mView;
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v.getId() == voiceListView.getId())
		{
			AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)menuInfo;
			menu.setHeaderTitle("Select Action");
			// The item id is the row position, which onContextItemSelected uses as the index into
			// the list.
			menu.add(Menu.NONE, info.position, Menu.NONE, "Delete");
			
		}
}
	@Override
	public boolean onContextItemSelected(MenuItem item)
{
	boolean handled=false;
	if(item.getTitle()=="Delete")
	{	
		// Deleting the playing row stops playback first, so no row stays marked as playing once it
		// is gone.
		if(currentPlayingIndex == item.getItemId()){
		m_Player.stop();
		m_Player.reset();
		holder.playPause.setBackgroundResource(R.drawable.play);
		currentPlayingIndex = -1;
		}
		// A memo playing below the deleted one moves up a row.
		else if(currentPlayingIndex > item.getItemId())
			currentPlayingIndex--;
        // The id is read before the list entry is removed, because removal shifts later rows up
        // and the index would then point at a different memo.
        File file = new File(Environment.getExternalStorageDirectory(), Integer.toString(Data.hRVoiceMemo.get(item.getItemId()).id)+".amr");
        file.delete();
		dbHelp.open();
		dbHelp.deleteVoiceMemo(Data.hRVoiceMemo.get(item.getItemId()).id);
		Data.hRVoiceMemo.remove(item.getItemId());

		 dbHelp.close();
		if(Data.hRVoiceMemo.size()==0)
			mEmptyListTextView.setVisibility(View.VISIBLE);

		listAdapter.notifyDataSetChanged();
		handled=true;
	}
	
	return handled;
}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString(VoiceMemo.KEY_CONTENT, mContent);
	}
	
	
	public void getVoiceMemoData()
	{
		dbHelp=new DBhelper(getActivity());
		dbHelp.open();
		 // Cleared first so that the list mirrors the table exactly, with no duplicates left from
		 // an earlier load.
		 Data.hRVoiceMemo.clear();
		Cursor c=dbHelp.getVoiceMemo();
		Data_VoicememoRecord v;
		if (c.moveToFirst())
    	{
    		int id_Index=c.getColumnIndex("id");
    		int nameIndex=c.getColumnIndex("voicememoname");
    			
    		do
    		{
    			v=new Data_VoicememoRecord();
    		v.id=c.getInt(id_Index);
    		v.name=c.getString(nameIndex);
    		Data.hRVoiceMemo.add(v);
    
    		}while (c.moveToNext());
    		
    		
    	}
		c.close();
		dbHelp.close();
		
	}
	void playVoiceMemo(final int position)
	{
		if (m_Player == null)
		{
			m_Player = new MediaPlayer();
			m_Player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			m_Player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{

				@Override
				public void onCompletion(MediaPlayer mp)
				{
					// Reset returns the player to its idle state so that the next playVoiceMemo
					// can give it a new data source.
					m_Player.reset();
					holder.playPause.setBackgroundResource(R.drawable.play);

					currentPlayingIndex = -1;
				}
			});
		}
		try
		{
			if (m_Player.isPlaying())
				m_Player.stop();
			currentPlayingIndex = position; // for track current playing audio
										// file

			m_Player.reset();
			m_Player.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Integer.toString(Data.hRVoiceMemo.get(position).id)+ ".amr");
			m_Player.prepare();
			m_Player.start();
			
		} catch (Exception e)
		{
			e.printStackTrace();
			// Nothing plays: the row shows play again and no row counts as playing.
			currentPlayingIndex = -1;
			holder.playPause.setBackgroundResource(R.drawable.play);
		}
	}
}
