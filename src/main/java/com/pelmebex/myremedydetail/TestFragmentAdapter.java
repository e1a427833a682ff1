/*
 * Pager adapter that builds the detail pages for one saved remedy: a description page and a note
 * page. The remedy index is set from outside and read each time a page is built.
 */
package com.pelmebex.myremedydetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmebex.data.Data;
import com.pelmebex.homescreenpanaroma.DefaultFragment;

class TestFragmentAdapter extends FragmentPagerAdapter {
    protected static final String[] CONTENT = new String[] { "herb name", "note"};
    private int myremediesIndex;
    private int mCount = CONTENT.length;

    public TestFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
    	Fragment mFragment;
    	// The same value is passed to every factory, whatever the page position.
    	int mPosition = 2;
    	switch (position) {
		
    	// Position 0 gets the description and 1 gets the note, read from Data.hRMyRemdies at build
    	// time; positions from 2 up, reachable only after setCount raises the count, get a
    	// DefaultFragment.
    	case 0: mFragment =  MyRemedyDescription.newInstance(CONTENT[position % CONTENT.length],mPosition,myremediesIndex);
    		break;
    	case 1: mFragment = MyRemedyDetailNote.newInstance(CONTENT[position % CONTENT.length], mPosition, 
    			Data.hRMyRemdies.get(myremediesIndex).noteText);
    		break;
    	default:mFragment = DefaultFragment.newInstance(CONTENT[position % CONTENT.length], mPosition);
    		break;
		}
    	return mFragment;
    }
    
    

    @Override
    public int getCount() {
        return mCount;
    }
    
    void setMyRemedyIndex(int index){
    	myremediesIndex = index;
    }

    public void setCount(int count) {
        // Counts outside 1 to 10 are ignored, and the pager is not notified.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }
}
