/*
 * Robolectric tests for the home activity. They cover its six-page pager with a circle indicator,
 * the tip panel, the logout control shown for a stored session, the back key sequence and the
 * options menu. setUp loads data, and each test calls start, which builds a fresh activity and
 * stores it in home. back sends a back key press to that stored activity. What back does depends
 * on which panels are open and on the launch count stored in the apprater preferences.
 */
package com.pelmebex.homescreenpanaroma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Tips;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.MoreappsDialog;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private PanaromaLauncher home;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
    }

    private PanaromaLauncher start() {
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        return home;
    }

    /**
     * Sends only a key-down event to onKeyDown and returns whether the activity reported it
     * handled.
     */
    private boolean back() {
        return home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsSixTabsAndATipThatClosesOrIsShared() {
        start();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("community", pager.getAdapter().getPageTitle(1));
        assertTrue(home.findViewById(R.id.indicator) instanceof CirclePageIndicator);

        String tip = ((TextView) home.findViewById(R.id.tipstext)).getText().toString();
        // The shown tip is matched against every loaded tip rather than a fixed one, and
        // assertTrue receives the tip as its message, so a failure prints it.
        boolean known = false;
        for (Data_Tips t : Data.hRTips) known |= t.tips.equals(tip);
        assertTrue(tip, known);
        View tipLayout = home.findViewById(R.id.tipLayout);
        assertEquals(View.VISIBLE, tipLayout.getVisibility());

        home.findViewById(R.id.shareTip).performClick();
        Intent shared = AppState.chosen(shadowOf(home).getNextStartedActivity());
        assertEquals("text/plain", shared.getType());
        // Sharing sends text that begins with the tip, and it also hides the tip panel.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(tip));
        assertEquals(View.GONE, tipLayout.getVisibility());

        // A second fresh activity shows the tip again, so the close button is tested on a panel
        // that starts visible.
        start().findViewById(R.id.closeTip).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.tipLayout).getVisibility());
    }

    @Test
    public void logoutShowsOnlyForAStoredSessionAndClearsIt() {
        assertEquals(View.GONE, start().findViewById(R.id.logout).getVisibility());

        // A stored access token makes the logout control visible on the next start. Clicking it
        // hides the control and removes the token from the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE)
                .edit().putString("access_token", "token").putLong("expires_in", 0).commit();
        View logout = start().findViewById(R.id.logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        assertEquals(View.GONE, logout.getVisibility());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE)
                .getString("access_token", null));
    }

    @Test
    public void backClosesTipThenWebOverlayThenOpensMoreApps() {
        start();
        // With the tip showing, the first back press only hides the tip.
        assertTrue(back());
        assertEquals(View.GONE, home.findViewById(R.id.tipLayout).getVisibility());
        // ShowUrl shows the web overlay, and the next back press hides it while the activity stays
        // open.
        home.ShowUrl("http://community.forum.example/");
        assertEquals(View.VISIBLE, home.findViewById(R.id.webviewLayout).getVisibility());
        assertTrue(back());
        assertEquals(View.GONE, home.findViewById(R.id.webviewLayout).getVisibility());
        assertFalse(home.isFinishing());

        assertTrue(back()); // first launch counted: the rater stays quiet
        // Only once nothing is left to close does back start the more-apps screen and finish the
        // activity.
        assertEquals(MoreappsDialog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFromTheThirdLaunchAsksForARating() {
        // A stored launch_count of 2 makes this start the third counted launch. There, back shows
        // a rating dialog and neither starts an activity nor finishes.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit().putLong("launch_count", 2).commit();
        start();
        // The tip is closed first so that back reaches the rating step instead of just hiding the
        // tip.
        home.findViewById(R.id.closeTip).performClick();
        assertTrue(back());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void optionsMenuHandsEachItemToMenuListner() {
        start();
        Menu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        // The menu holds six items with aboutapp first, and each click below must return true and
        // produce that item's dialog or intent.
        assertEquals(6, menu.size());
        assertEquals(R.id.aboutapp, menu.getItem(0).getItemId());

        assertTrue(shadowOf(home).clickMenuItem(R.id.aboutapp));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("About App", ((TextView) about.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(home.getString(R.string.aboutapp), ((TextView) about.findViewById(R.id.dialog_message)).getText().toString());
        // The dialog's ok button dismisses it.
        about.findViewById(R.id.ok).performClick();
        assertFalse(about.isShowing());

        assertTrue(shadowOf(home).clickMenuItem(R.id.disclaimer));
        // The disclaimer item shows only the general disclaimer text in the same dialog layout,
        // whereas the Disclaimer screen places the remedies disclaimer before it.
        assertEquals(home.getString(R.string.genraldisclaimer),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());

        assertTrue(shadowOf(home).clickMenuItem(R.id.support));
        Intent mail = AppState.chosen(shadowOf(home).getNextStartedActivity());
        assertEquals("[Home Remedies V 3.1]", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertTrue(shadowOf(home).clickMenuItem(R.id.shareapp));
        assertEquals("text/plain", AppState.chosen(shadowOf(home).getNextStartedActivity()).getType());

        assertTrue(shadowOf(home).clickMenuItem(R.id.moreapp));
        assertEquals(MoreappsDialog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertTrue(shadowOf(home).clickMenuItem(R.id.rateApp));
        // Rate app opens the same market-scheme link that the info tab's rate entry opens before
        // AppState.browserOnly is called.
        assertEquals("market://details?id=com.pelmebex.homeremedies",
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
