/*
 * Feeds a list view with community rows, each showing the item's name in lowercase and an icon
 * loaded from the app's assets. The constructor computes one scale factor from the screen height.
 * getView inflates or reuses a row, decodes the icon named by the item, scales it by that factor
 * and binds both views. Count and items are read from the same list that is passed to
 * ArrayAdapter.
 */
package com.pelmebex.Community;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data_Community;
import com.pelmebex.homeremedies.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CommunityListAdapter extends ArrayAdapter<Data_Community> {

	private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    
    private ArrayList<Data_Community> mCommunityListData;
    private Bitmap bmp;
    /**
     * Ratio of screen height to 1024, applied to both the width and the height of each icon in
     * getView.
     */
    private double m_MulFactor;
    
    public CommunityListAdapter(Context context, ArrayList<Data_Community> mCommunityList) {
		super(context, 0, mCommunityList);
		
    	mContext	 	= context;
    	mLayoutInflater = LayoutInflater.from(context);
    	mCommunityListData = mCommunityList;
    	
    	// Icons are scaled relative to a 1024 pixel screen height
    	DisplayMetrics displayMetrics =  mContext.getResources().getDisplayMetrics();
    	int height = displayMetrics.heightPixels;
		// Example: a 1920 pixel tall screen gives 1.875, so a 64 by 64 icon is drawn at 120 by
		// 120; a 768 pixel screen gives 0.75, or 48 by 48.
		m_MulFactor	 = height/1024.0;
	}
	
	@Override
	public int getCount() {
		return mCommunityListData.size();
	}
	
	@Override
    public Data_Community getItem(int position) {
        return mCommunityListData.get(position);
    }
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	 @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommunityListViewHolder listHolder ;
		// A row is inflated only when the list offers no recycled view; the holder stored as its
		// tag lets recycled rows skip the view lookups.
		if(convertView == null)
        {
        	convertView = mLayoutInflater.inflate(R.layout.community_listitem, parent, false);
        	
        	listHolder = new CommunityListViewHolder() ;
        	listHolder.community_icon	  = (ImageView) convertView.findViewById(R.id.listitem_community_icon);
	      	listHolder.community_name	  = (TextView) convertView.findViewById(R.id.listitem_community_name);
	      
	      	convertView.setTag(listHolder);
	        
        } else {
        	listHolder = (CommunityListViewHolder) convertView.getTag();
        }
		
		listHolder.community_name.setText((mCommunityListData.get(position).name.toLowerCase()));
		
		bmp = null;
		try {
			
			// Icons are read from the assets folder under community/, with the item's icon_name as
			// the file name.
			InputStream iconStream = mContext.getAssets().open("community/"+mCommunityListData.get(position).icon_name);
			bmp =  BitmapFactory.decodeStream(iconStream);
			iconStream.close();
			// decodeStream returns null for data it cannot decode, and then the icon is left null
			// and is not scaled.
			if(bmp != null)
				bmp =  Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*m_MulFactor), (int)(bmp.getHeight()*m_MulFactor), false);
			
        } catch (IOException e) {
        	e.printStackTrace();
        }
		
		
		// After a failed load bmp is null and the row shows no icon.
		listHolder.community_icon.setImageBitmap(bmp);
		
		return convertView;
	}
	
	private class CommunityListViewHolder {
    	ImageView community_icon;
    	TextView community_name;
	} 
}
