/*
 * Shows one remedy of one disease as a pager page. The two indices given to newInstance are kept
 * in the fragment's arguments. When the view is created, they pick the disease from the shared
 * disease list and the remedy from its description. The header shows the remedy name in lower
 * case, an image is read from the assets by that name, and the forum link shows only when the
 * remedy has one.
 */
package com.pelmebex.diseasescreenpanaroma;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.data.Data_HerbsDetail;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;

import java.io.IOException;
import java.util.Locale;

/**
 * One remedy of a disease: its name, text, image and, where there is one, its forum link.
 */
public final class DiseaseDetail extends Fragment {

	/**
	 * The indices are kept in the arguments bundle so the framework can rebuild the fragment with
	 * them after recreation.
	 */
	public static Fragment newInstance(int diseaseIndex, int position) {
		DiseaseDetail fragment = new DiseaseDetail();
		Bundle args = new Bundle();
		args.putInt("DISEASEINDEX", diseaseIndex);
		args.putInt("POSITION", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.diseasedetail, container, false);
		// Both indices must be in range, of the shared list and of that disease's description, or
		// get throws.
		final Data_HerbsDetail remedy = Data.hRDisease.get(getArguments().getInt("DISEASEINDEX")).description
				.get(getArguments().getInt("POSITION"));
		((TextView) mView.findViewById(R.id.header)).setText(remedy.herbName.toLowerCase(Locale.ENGLISH));
		((TextView) mView.findViewById(R.id.herbtext)).setText(remedy.herbDetail);
		try {
			// The asset path comes from the remedy name with spaces turned to underscores. For
			// example, a name "Aloe Vera" opens "Herbal/Aloe_Vera.jpg".
			String imagePath = "Herbal/" + remedy.herbName + ".jpg";
			((ImageView) mView.findViewById(R.id.herbimage)).setImageBitmap(
					BitmapFactory.decodeStream(getActivity().getAssets().open(imagePath.replace(' ', '_'))));
		} catch (IOException e) {
			// An image that cannot be read only leaves the image view empty; the name and text
			// still show.
			e.printStackTrace();
		}
		TextView link = (TextView) mView.findViewById(R.id.herbtextlink);
		// With no link, the text view is not made visible and gets no listener.
		if (remedy.herbDetaillink != null) {
			link.setVisibility(View.VISIBLE);
			link.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent _intent = new Intent(getActivity(), HomeRemediesForum.class);
					_intent.putExtra("FORUMLINK", remedy.herbDetaillink);
					startActivity(_intent);
				}
			});
		}
		return mView;
	}
}
