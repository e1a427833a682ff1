/*
 * List adapter that shows each highlight's disease name in lower case with a favourite icon. The
 * icon follows an int stored per name in the "favourite" preferences: 0 hides it and 1 shows it. A
 * name with no stored value reads the default 2, shows no icon, and is written back as 0 on the
 * spot, so later calls take the 0 branch.
 */
package com.pelmebex.highlights;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data_Highlights;
import com.pelmebex.homeremedies.R;

import java.util.ArrayList;

public class DiseaseListAdapterhighlight extends BaseAdapter
{
	 
	   
	    /**
	     * Caches the two child views per row so recycled rows skip findViewById.
	     */
	    private class ListViewHolder
	    {
	         protected TextView name;
	         protected ImageView favIcon;
	    }
	 
	    private final ArrayList<Data_Highlights> mListData;
	    private final Context mContext;
	    private final LayoutInflater  mLayoutInflater;
	    private final SharedPreferences sp;
	   
	    public DiseaseListAdapterhighlight(Context ctx,ArrayList<Data_Highlights> highlights)
	    {
	        mLayoutInflater =LayoutInflater.from(ctx);
	        mListData = highlights;
	        mContext = ctx;
	        sp =  mContext.getSharedPreferences("favourite", Context.MODE_PRIVATE);
	    }
	 
	 
	    @Override
	    public int getCount()
	    {
	        return mListData.size();
	    }
	 
	    /**
	     * Returns the position itself, boxed, not the highlight object.
	     */
	    @Override
	    public Object getItem(int position)
	    {
	        return position;
	    }
	 
	    @Override
	    public long getItemId(int position)
	    {
	        return position;
	    }
	 
	    @Override
		public View getView(int position,View convertView, ViewGroup parent)
	    {
	         ListViewHolder l_holder = null;
	        
	        // A null convertView means no recycled row, so a new one is inflated and tagged with
	        // its holder; otherwise the tag set here is read back.
	        if(convertView == null)
	        {
		        convertView = mLayoutInflater.inflate(R.layout.diseaselistviewitem, parent, false);
		        l_holder = new ListViewHolder();
		        l_holder.name = (TextView) convertView.findViewById(R.id.namelistitem);
		        l_holder.favIcon = (ImageView) convertView.findViewById(R.id.listfavimage);
		        convertView.setTag(l_holder);
		    }
	        else
	        {
	        	l_holder = (ListViewHolder) convertView.getTag();
	        }
	          // Only the display text is lower-cased; the preference key below uses the name
	          // exactly as stored.
	          l_holder.name.setText(mListData.get(position).name.toLowerCase());      
	          int isFav = sp.getInt(mListData.get(position).name, 2);
	          if(isFav == 0)
	          {
	        	  l_holder.favIcon.setVisibility(View.INVISIBLE);
	          }
	          else if(isFav == 1)
	          {
	        	  l_holder.favIcon.setVisibility(View.VISIBLE);
	          }
	          else
	          {
	        	    // not stored yet: record as not favourite
	        	    l_holder.favIcon.setVisibility(View.INVISIBLE);
	        	    SharedPreferences.Editor edt = sp.edit();
	       			edt.putInt(mListData.get(position).name, 0);
	       			// commit writes synchronously, so the value is on disk before the row is
	       			// returned.
	       			edt.commit();
	          }
	         
	          return convertView;
	    }
	}
