/*
 * Binds the shared Data.hRVoiceMemo list to list rows, one row per memo, each showing the memo's
 * name. Rows are recycled through a ListViewHolder stored as the view's tag, and VoiceMemo reads
 * that same tag on a tap to switch the row's play/stop icon.
 */
package com.pelmebex.voicememo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;

public class VoiceMemoListAdapter extends BaseAdapter
{
	private final LayoutInflater mLayoutInflater;
	public static int mTempPosition = 0;

	public VoiceMemoListAdapter(Context ctx)
	{
		mLayoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount()
	{
		return Data.hRVoiceMemo.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself; callers use positions as indexes into Data.hRVoiceMemo.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		ListViewHolder holder;

		// A new row is inflated only when no recycled view is passed in; otherwise the holder
		// saved in the recycled view's tag is reused.
		if (convertView == null)
		{
			convertView = mLayoutInflater.inflate(
					R.layout.voicememolistviewitem, parent, false);
			holder = new ListViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.voicememonametitleText);
			holder.playPause = (ImageView)convertView.findViewById(R.id.playpauseicon);
			
			convertView.setTag(holder);
		} else
		{
			holder = (ListViewHolder) convertView.getTag();
		}
		

		holder.name.setText(Data.hRVoiceMemo.get(position).name);
	
		return convertView;
	}

	public static class ListViewHolder
	{
		protected TextView name;
		protected ImageView playPause;
	}

}
