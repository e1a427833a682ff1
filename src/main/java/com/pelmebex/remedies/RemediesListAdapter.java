/*
 * Backs a herb list with one row per Data_Herbs item and a search filter that narrows which items
 * are shown. The filter copies the full list on its first run and builds every later result from
 * that copy. getCount, getItem and getView read only mListData, the current filtered list, which
 * publishResults replaces. Each row shows the item's name field in lowercase.
 */
package com.pelmebex.remedies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.pelmebex.data.Data_Herbs;
import com.pelmebex.homeremedies.R;

import java.util.ArrayList;
import java.util.Locale;

public class RemediesListAdapter extends ArrayAdapter<Data_Herbs> {
    
	public static int mTempPosition = 0;
	
	private final LayoutInflater mLayoutInflater;
	
	private ArrayList<Data_Herbs> mListData;
	
	/**
	 * Full unfiltered list, null until the first filter pass copies mListData. Every later pass
	 * filters from this copy, so clearing the query brings back every item.
	 */
	private ArrayList<Data_Herbs> mOriginalValues;
	
	String TAG = "POSITION : ";

	private ArrayFilter mFilter;

	/**
	 * Matches without regard to case on the item's toString text. An item passes when the whole
	 * text, or any space-separated word in it, starts with the query.
	 */
	private class ArrayFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			if (mOriginalValues == null) {
				mOriginalValues = new ArrayList<Data_Herbs>(mListData);
			}

			// An empty or null query returns a fresh copy of every original item.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<Data_Herbs> list = new ArrayList<Data_Herbs>(mOriginalValues);
				results.values = list;
				results.count = list.size();
			} else {
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<Data_Herbs> values = new ArrayList<Data_Herbs>(mOriginalValues);
				final int count = values.size();
				final ArrayList<Data_Herbs> newValues = new ArrayList<Data_Herbs>();

				for (int i = 0; i < count; i++) {
					final Data_Herbs value = values.get(i);
					final String valueText = value.toString().toLowerCase();

					// For example, query "Ve" becomes "ve". The text "aloe vera" fails the
					// whole-text test, but its word "vera" matches, and the break adds the item
					// only once.
					if (valueText.startsWith(prefixString)) {
						newValues.add(value);
					} else {
						final String[] words = valueText.split(" ");
						final int wordCount = words.length;

						for (int k = 0; k < wordCount; k++) {
							if (words[k].startsWith(prefixString)) {
								newValues.add(value);
								break;
							}
						}
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Replaces the list the adapter reads. An empty result invalidates the data set
			// instead of reporting a change.
			mListData = (ArrayList<Data_Herbs>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
    
    /**
     * list is handed to ArrayAdapter and also kept as mListData, which the overrides below read
     * until a filter result replaces it.
     */
    public RemediesListAdapter(Context context, ArrayList<Data_Herbs> list) {
        super(context, 0, list);
        mLayoutInflater = LayoutInflater.from(context);
        mListData = list;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Data_Herbs getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's index in the current filtered list, so it changes when the filter
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        ListViewHolder holder;
        // A recycled row already carries its holder as its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.diseaselistviewitem, group, false);
            holder = new ListViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.namelistitem);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        holder.name.setText(mListData.get(position).name.toLowerCase(Locale.ENGLISH));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // One filter is created on first use and then reused, so every query works from the same
        // mOriginalValues copy.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private static class ListViewHolder {
        protected TextView name;
    }
}
