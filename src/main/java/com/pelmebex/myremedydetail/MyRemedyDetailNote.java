/*
 * Fragment page that shows the note text given to its factory, under a fixed "note" header. The
 * note and a padded content string are saved to the instance state and restored in onCreate, so a
 * recreated page keeps its text.
 */
package com.pelmebex.myremedydetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;

/**
 * Shows the note of one of the user's remedies.
 */
public final class MyRemedyDetailNote extends Fragment {

    private static final String KEY_CONTENT = "TestFragment:Content";
    private static final String KEY_NOTE = "MyRemedyDetailNote:Note";
    /**
     * This fragment's note; kept in the instance state with the content.
     */
    private String noteText;
	private TextView mHeaderTextView;
	
    private String mContent = "???";

    public static Fragment newInstance(String content, int position, String passedInNoteText) {
    	MyRemedyDetailNote fragment = new MyRemedyDetailNote();
    	
    	// Same padding as the description page: twenty copies of the label, each followed by "
    	// #$%", minus the final character.
    	StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append(content).append(" #$%");
        }
        builder.deleteCharAt(builder.length() - 1);
        fragment.mContent = builder.toString();
        
        fragment.noteText = passedInNoteText;
        
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The note is restored only when the content key is present; onSaveInstanceState always
        // writes both keys together.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            noteText = savedInstanceState.getString(KEY_NOTE);
        }
    }

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View mView = inflater.inflate(
				R.layout.do_u_know, container, false);
		
		mHeaderTextView = (TextView) mView.findViewById(R.id.header);
		
		// The header is fixed text and does not use the content label.
		mHeaderTextView.setText("note");
		
		TextView noteTextView = (TextView) mView.findViewById(R.id.tipstext);
		noteTextView.setText(noteText);
	
		return mView;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
        outState.putString(KEY_NOTE, noteText);
    }
}
