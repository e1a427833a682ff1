/*
 * ArrayAdapter for diseases that keeps its own current list, mListData, and overrides count, item
 * and view lookups to read it instead of the superclass storage. Rows show the lowercased name and
 * a favourite icon read from the "favourite" preferences, keyed by the disease's original name.
 * Filtering snapshots the full list on first use and publishes a new list for each query, so the
 * list passed to the constructor is never edited.
 */
package com.pelmebex.disease;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data_Disease;
import com.pelmebex.homeremedies.R;

import java.util.ArrayList;

public class DiseaseListAdapter extends ArrayAdapter<Data_Disease>  {

    private final LayoutInflater mLayoutInflater;

    private final SharedPreferences sp;

    private final Context mContext;

    private ArrayFilter mFilter;

    /**
     * mListData is what the rows show; mOriginalValues is the unfiltered snapshot, null until the
     * first filter run.
     */
    private ArrayList<Data_Disease> mListData,mOriginalValues;

    public DiseaseListAdapter(Context ctx,ArrayList<Data_Disease> mDiseaseList) {

        // getCount, getItem and getView read mListData, so after a filter run they no longer match
        // the superclass's own list.
        super(ctx,0,mDiseaseList);

        mLayoutInflater=LayoutInflater.from(ctx);

        mListData=mDiseaseList;

        mContext=ctx;

        sp = mContext.getSharedPreferences("favourite", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Data_Disease getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current, possibly filtered list, so they change whenever the
        // filter result changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder l_holder;
        // Views are looked up once per inflated row and then reused through the tag when a row is
        // recycled.
        if (convertView == null)
        {
            convertView = mLayoutInflater.inflate(R.layout.diseaselistviewitem, parent, false);

            l_holder=new ListViewHolder();

            l_holder.name = (TextView)convertView.findViewById(R.id.namelistitem);
            l_holder.favIcon = (ImageView) convertView.findViewById(R.id.listfavimage);
            convertView.setTag(l_holder);
        }
        else{
            l_holder = (ListViewHolder) convertView.getTag();
        }

        l_holder.name.setText(mListData.get(position).name.toLowerCase());

        // 0 = not favourite, 1 = favourite, 2 = not stored yet
        int isFav = sp.getInt(mListData.get(position).name,2);
        if (isFav == 0) {
            l_holder.favIcon.setVisibility(View.INVISIBLE);
        } else if (isFav == 1) {
            l_holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            l_holder.favIcon.setVisibility(View.INVISIBLE);
            // The first display of a name stores 0 with a synchronous commit, so later binds find
            // a stored value. Keys use the original-case name, not the lowercased text shown.
            SharedPreferences.Editor edt = sp.edit();
            edt.putInt(mListData.get(position).name, 0);
            edt.commit();
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // performFiltering runs on the Filter's worker thread and publishResults runs on the
            // UI thread. The snapshot is taken once from mListData as it stands, and later queries
            // always start from it.
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<Data_Disease>(mListData);
            }

            // A null or empty query returns a copy of the whole snapshot, which restores the
            // unfiltered list.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Data_Disease> list = new ArrayList<Data_Disease>(mOriginalValues);
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Data_Disease> values = new ArrayList<Data_Disease>(mOriginalValues);
                final int count = values.size();
                final ArrayList<Data_Disease> newValues = new ArrayList<Data_Disease>();

                for (int i = 0; i < count; i++) {
                    final Data_Disease value = values.get(i);
                    final String valueText = value.toString().toLowerCase();

                    // First match against the whole, non-splitted value
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    } else {
                        // Otherwise any space-separated word may start with the query: "back pain"
                        // matches "pa", but "backache" does not match "ache". The break adds each
                        // item at most once.
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;

                        for (int k = 0; k<wordCount; k++) {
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

        protected void publishResults(CharSequence constraint, FilterResults results) {
            mListData = (ArrayList<Data_Disease>) results.values;
            // With zero matches the view is told the data is invalid; the empty list still becomes
            // mListData, so getCount returns 0.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    private class ListViewHolder{
        protected TextView name;
        protected ImageView favIcon;
    }
}
