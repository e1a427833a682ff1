/*
 * Adapter showing one row per entry of Data.hRMyRemdies, with remedy name, disease name, alarm
 * time and an herb picture from the assets. The count follows the list's size at each call, so
 * whoever changes the list must call notifyDataSetChanged. Recycled rows reuse cached child views
 * through a holder stored in the view's tag.
 */
package com.pelmebex.myremedies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;

import java.io.IOException;
import java.io.InputStream;

public class MyRemediesListAdapter extends BaseAdapter{
	
	private final LayoutInflater mLayoutInflater;
	
	private final Context mContext;
	
	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	public static class ListViewHolder
	{
		protected TextView remedyName;
		
		protected TextView diseaseName;
		
		protected TextView time;
		
		protected ImageView herbImage;
	}
	
	public MyRemediesListAdapter(Context ctx)
	{
		mLayoutInflater = LayoutInflater.from(ctx);
		
		mContext = ctx;
	}

	@Override
	public int getCount() {
		return Data.hRMyRemdies.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the record, so callers index Data.hRMyRemdies themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ListViewHolder lViewHolder;
		
		if (convertView == null)
		{
			convertView = mLayoutInflater.inflate(R.layout.myremedylistviewitem, parent, false);
			
			lViewHolder = new ListViewHolder();
			
			lViewHolder.remedyName = (TextView)convertView.findViewById(R.id.remedynamelistitem);
			
			lViewHolder.diseaseName = (TextView)convertView.findViewById(R.id.diseasenamelistitem);
			
			lViewHolder.time = (TextView)convertView.findViewById(R.id.timelistitem);
			
			lViewHolder.herbImage	= (ImageView)convertView.findViewById(R.id.myremedyImage);
			
			convertView.setTag(lViewHolder);
			
		}
		else 
		{
			
			lViewHolder = (ListViewHolder)convertView.getTag();
			
		}
		
		// A missing image prints the error and leaves the row without a picture.
		try {
			
			// For example, remedyName "Holy Basil" becomes "Herbal/Holy_Basil.jpg" after the
			// replace below.
			String imagePath = "Herbal/" + Data.hRMyRemdies.get(position).remedyName + ".jpg";
			
			// asset file names use underscores in place of spaces
			InputStream imageStream = mContext.getAssets().open(imagePath.replace(' ', '_'));
			Bitmap fillBmp = BitmapFactory.decodeStream(imageStream);
			imageStream.close();
						
			lViewHolder.herbImage.setImageBitmap(fillBmp);
						
		} catch (IOException e) {
			e.printStackTrace();
			// Cleared so that a recycled row does not keep the previous row's picture.
			lViewHolder.herbImage.setImageBitmap(null);
		}
		
		// Names are lowercased for display only; the stored record keeps its original case.
		lViewHolder.remedyName.setText(Data.hRMyRemdies.get(position).remedyName.toLowerCase());
		
		lViewHolder.diseaseName.setText(Data.hRMyRemdies.get(position).diseaseName.toLowerCase());
		
		lViewHolder.time.setText(Data.hRMyRemdies.get(position).alarmTime);
		
		return convertView;
	}
	
	
	
}
