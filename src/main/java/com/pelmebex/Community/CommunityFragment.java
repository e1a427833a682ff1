/*
 * Builds the community tab as a list over the shared community data. Tapping a row starts the
 * forum screen and passes that row's forum link as the FORUMLINK extra. The list reads the data
 * when the view is created.
 */
package com.pelmebex.Community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelmebex.data.Data;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;

/**
 * Community tab: lists the communities; a tap opens that community's forum.
 */
public final class CommunityFragment extends Fragment {

	/**
	 * Both arguments are ignored. Every call returns a new fragment with no arguments, because the
	 * view needs nothing beyond the shared community data.
	 */
	public static Fragment newInstance(String content, int _position) {
		return new CommunityFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.community_layout, container, false);
		final CommunityListAdapter listAdapter = new CommunityListAdapter(getActivity(), Data.hrCommunities);
		ListView communityListView = (ListView) mView.findViewById(R.id.community_listview);
		communityListView.setAdapter(listAdapter);
		communityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row is looked up through the adapter by the tapped position, so the link
				// sent is the one for the row shown. The forum screen reads it back under the same
				// key.
				Intent _intent = new Intent(getActivity(), HomeRemediesForum.class);
				_intent.putExtra("FORUMLINK", listAdapter.getItem(position).forumLink);
				startActivity(_intent);
			}
		});
		return mView;
	}
}
