/*
 * Fragment page that shows one saved remedy, picked by its index in Data.hRMyRemdies. The factory
 * stores a padded content string and the index, and both go into the instance state and come back
 * in onCreate. onCreateView reads the lowercased name, the description and an asset image for that
 * index, and scales the image against a 480x800 reference screen.
 */
package com.pelmebex.myremedydetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.data.Data;
import com.pelmebex.homeremedies.R;

import java.io.InputStream;
import java.util.Locale;

/**
 * Shows the name, description and image of one of the user's remedies.
 */
public final class MyRemedyDescription extends Fragment {

    /**
     * onCreate restores the index only when the content key is present; onSaveInstanceState always
     * writes both keys together.
     */
    private static final String KEY_CONTENT = "TestFragment:Content";
    private static final String KEY_INDEX = "MyRemedyDescription:Index";
    /**
     * The saved remedy this page shows; kept in the instance state with the content.
     */
    private int myRemedyIndex;
    
	private TextView mHeaderTextView;
	private TextView herbTextView;
	private ImageView herbImageView;
	
    private String mContent = "???";

    public static Fragment newInstance(String content, int position, int index) {
    	MyRemedyDescription fragment = new MyRemedyDescription();
    	
    	// Appends the label twenty times, each followed by " #$%", then drops the final character,
    	// so "herb name" becomes "herb name #$%herb name #$% ... herb name #$".
    	StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append(content).append(" #$%");
        }
        builder.deleteCharAt(builder.length() - 1);
        fragment.mContent = builder.toString();
        
        fragment.myRemedyIndex = index;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            myRemedyIndex = savedInstanceState.getInt(KEY_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		View mView = inflater.inflate(
				R.layout.diseasedetail, container, false);
		herbImageView = (ImageView) mView.findViewById(R.id.herbimage);
		mHeaderTextView = (TextView) mView.findViewById(R.id.header);
		herbTextView = (TextView) mView.findViewById(R.id.herbtext);
		
		// Scale relative to a 480x800 reference screen
		DisplayMetrics dMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		int height = dMetrics.heightPixels;
		int width = dMetrics.widthPixels;
		float aspectRatioWidth = (float)(width/480.0);
		float aspectRatioHeight = (float)(height/800.0);	
		// Taking the smaller ratio keeps the image within both bounds; a 720x1280 screen gives 1.5
		// and 1.6, so minAspect is 1.5.
		float minAspect = aspectRatioWidth<=aspectRatioHeight ? aspectRatioWidth : aspectRatioHeight;
		
		try {
			
			mHeaderTextView.setText(Data.hRMyRemdies.get(myRemedyIndex).remedyName.toLowerCase(Locale.ENGLISH));
			herbTextView.setText(Data.hRMyRemdies.get(myRemedyIndex).description);
			
			String imagePath = "Herbal/" +Data.hRMyRemdies.get(myRemedyIndex).remedyName+".jpg";
			// Spaces are replaced across the whole path, so a remedy named "Aloe Vera" opens
			// "Herbal/Aloe_Vera.jpg" from the assets.
			InputStream imageStream = getActivity().getAssets().open(imagePath.replace(' ', '_'));
			Bitmap fillBmp = BitmapFactory.decodeStream(imageStream);
			imageStream.close();
			// A 200x100 bitmap at minAspect 1.5 becomes 300x150; the int casts drop any fraction.
			int newWidth = (int) (fillBmp.getWidth() * minAspect);
			int newHeight = (int) (fillBmp.getHeight() *minAspect);
			fillBmp = Bitmap.createScaledBitmap(fillBmp, newWidth,
					newHeight, true);

			// The cast requires the image's layout params to be RelativeLayout params; the view is
			// then sized exactly to the scaled bitmap.
			RelativeLayout.LayoutParams lLayoutParams = (RelativeLayout.LayoutParams) herbImageView
					.getLayoutParams();
			lLayoutParams.width = fillBmp.getWidth();
			lLayoutParams.height = fillBmp.getHeight();
			herbImageView.setImageBitmap(fillBmp);
			herbImageView.setLayoutParams(lLayoutParams);	

		} catch (Exception e) {
			// Any failure, such as a bad index or a missing asset, is only logged, and the view is
			// returned with whatever was set before it.
			e.printStackTrace();
		}
		
		return mView;
    }
   
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
        outState.putInt(KEY_INDEX, myRemedyIndex);
    }
}
