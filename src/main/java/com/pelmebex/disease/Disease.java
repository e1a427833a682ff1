/*
 * Fragment with one list that shows either diseases or remedies, chosen by a toggle checkbox.
 * Checked uses the disease adapter and unchecked uses the remedies adapter; both are built over
 * the shared sorted lists in Data. A search box filters whichever adapter the toggle currently
 * selects. Tapping a row maps the item back by name to its index in the unsorted Data list and
 * opens a detail activity. Non-premium users may see an interstitial ad first, with the tapped row
 * and toggle state kept in fields until the ad closes.
 */
package com.pelmebex.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.pelmebex.data.Data;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homeremedies.SelectDiseaseActivity;
import com.pelmebex.remedies.RemediesListAdapter;
import com.pelmebex.util.InterstitialAds;

public final class Disease extends Fragment {
    private static final String KEY_CONTENT = "TestFragment:Content";

    private String mContent = "???";

    private EditText mSearchBox;

    ListView diseaseListView=null;
    DiseaseListAdapter diseaseListAdapter=null;
    RemediesListAdapter remediesListAdapter=null;
    /**
     * Row position and toggle state held while an interstitial is on screen; the ad-closed
     * listener reads them to open the right item.
     */
    protected int pos;
    private boolean isChecked;

    public static Fragment newInstance(String content, int _position) {
        Disease fragment = new Disease();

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
    public void onResume() {
        // Rebinding the rows after returning lets DiseaseListAdapter reread favourite flags that
        // another screen may have changed.
        if (diseaseListAdapter != null) {
            diseaseListAdapter.notifyDataSetChanged();
        }
        if (remediesListAdapter != null) {
            remediesListAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View mView = inflater.inflate(R.layout.disease, container, false);

        diseaseListView = (ListView) mView.findViewById(R.id.diseaseliseview);

        // DiseaseListAdapter's filter swaps in new lists rather than editing
        // Data.hRDiseases_sorted. The remedies adapter is built now but attached only when the
        // toggle becomes unchecked.
        diseaseListAdapter = new DiseaseListAdapter(getActivity(), Data.hRDiseases_sorted);

        diseaseListView.setAdapter(diseaseListAdapter);

        remediesListAdapter = new RemediesListAdapter(getActivity(),Data.hRHerbs_sorted);

        final CheckBox toggleButton = (CheckBox)mView.findViewById(R.id.toggleButton);

        mSearchBox = (EditText) mView.findViewById(R.id.searchBox);

        mSearchBox.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the adapter selected by the toggle is filtered on each text change.
                if (toggleButton.isChecked()){
                    diseaseListAdapter.getFilter().filter(s);
                }else{
                    remediesListAdapter.getFilter().filter(s);
                }
                Log.d("String", s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        diseaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick (AdapterView <?> parent, View v, final int position, long id){
                // Premium flag comes from the PURCHASE preferences and is false if never stored;
                // premium users open the item at once, with no ad.
                boolean isPremium = getActivity().getSharedPreferences("PURCHASE", 0).getBoolean("PREMIUM",false);
                if (isPremium) {
                    showActivity(toggleButton.isChecked(), position);
                } else {
                    final InterstitialAds iAds = InterstitialAds.getInstance(getActivity());
                    iAds.setAdlistener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            if (pos != -1) {
                                showActivity(isChecked, pos);
                            }
                        }
                    });
                    // An ad is shown only when one is ready and the screen count is -1 or 1; the
                    // item then opens later from onAdClosed, using pos and isChecked. Otherwise
                    // updateScreenCount(1) is called and the item opens at once.
                    if (iAds.getScreenCount() == -1 && iAds.isAdReady()) {
                        iAds.showInterstitial();
                        pos = position;
                        isChecked = toggleButton.isChecked();
                    } else if (iAds.getScreenCount() == 1 && iAds.isAdReady()) {
                        iAds.showInterstitial();
                        pos = position;
                        isChecked = toggleButton.isChecked();
                    } else {
                        iAds.updateScreenCount(1);
                        showActivity(toggleButton.isChecked(), position);
                    }
                }
            }
        });
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Here isChecked is the parameter, not the field. Clearing the search box fires
                // onTextChanged, which runs the filter for the new state with empty text; for
                // DiseaseListAdapter that restores the full list.
                if(isChecked){
                    diseaseListView.setAdapter(diseaseListAdapter);
                    ((TextView)mView.findViewById(R.id.header)).setText("diseases");
                    mSearchBox.setText("");
                }
                else {
                    mSearchBox.setText("");
                    diseaseListView.setAdapter(remediesListAdapter);
                    ((TextView)mView.findViewById(R.id.header)).setText("remedies");
                }
            }
        });


        return mView;
    }

    /**
     * Opens the screen for row pos of the adapter the flag selects. Checked opens
     * DiseasePanaromaLauncher with DISEASEINDEX into Data.hRDisease and PIVOTINDEX 0. Unchecked
     * opens SelectDiseaseActivity with REMEDIESINDEX into Data.hRHerbs. For example, if sorted row
     * 0 is "Acne" and Data.hRDisease holds "acne" at index 7, DISEASEINDEX is 7.
     */
    private void showActivity(boolean checked,int pos){
        if (checked)
        {
            Intent i=new Intent(getActivity().getApplicationContext(),DiseasePanaromaLauncher.class);
            for(int j=0;j<Data.hRDisease.size();j++){
                // pos indexes the adapter's current, possibly filtered, rows. Last name match
                // wins, ignoring case; with no match no index is sent.
                if(Data.hRDisease.get(j).name.equalsIgnoreCase(diseaseListAdapter.getItem(pos).name)){
                    i.putExtra("DISEASEINDEX", j);
                }
            }
            i.putExtra("PIVOTINDEX",0);
            startActivity(i);
        }
        else
        {
            Intent i=new Intent(getActivity().getApplicationContext(), SelectDiseaseActivity.class);
            // Same lookup for herbs: the last name that matches ignoring case sets REMEDIESINDEX,
            // and with no match the extra is absent.
            for(int j=0;j<Data.hRHerbs.size();j++){
                if(Data.hRHerbs.get(j).name.equalsIgnoreCase(remediesListAdapter.getItem(pos).name)){
                    i.putExtra("REMEDIESINDEX", j);
                }
            }
            startActivity(i);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
    }
}
