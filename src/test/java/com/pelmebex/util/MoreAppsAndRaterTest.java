/*
 * Covers MoreappsDialog and AppRater. MoreappsDialog is an activity with a grid of bundled apps;
 * tapping an app opens its store page and finishes the activity. AppRater counts launches in the
 * "apprater" shared preferences and shows a rating dialog. The rater test shows no dialog on the
 * first two launches and a dialog from the third. It then checks which answers keep it asking and
 * which stop it. Between cases it clears the preferences and sets launch_count to 5, so the next
 * launch asks straight away. setUp calls AppState.reset before each test.
 */
package com.pelmebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.homeremedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsAndRaterTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    @Test
    public void moreAppsListsTheBundledAppsAndOpensTheTappedOnesStorePage() {
        MoreappsDialog more = Robolectric.buildActivity(MoreappsDialog.class).setup().get();
        GridView grid = (GridView) more.findViewById(R.id.appsgrid);
        // The grid holds three bundled apps.
        assertEquals(3, grid.getAdapter().getCount());
        App first = (App) grid.getAdapter().getItem(0);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(first.name, ((TextView) cell.findViewById(R.id.appname)).getText().toString());
        // The app name gets a typeface of its own.
        assertNotNull(((TextView) cell.findViewById(R.id.appname)).getTypeface());
        assertNotNull(((ImageView) cell.findViewById(R.id.gridItemBg)).getDrawable());

        grid.performItemClick(cell, 0, 0);
        // The store link uses the market scheme with the app's package name, and the tap also
        // finishes the activity.
        assertEquals("market://details?id=" + first.pname, shadowOf(more).getNextStartedActivity().getDataString());
        assertTrue(more.isFinishing());

        // nothing handles market links: the store's web page opens instead
        AppState.browserOnly();
        more = Robolectric.buildActivity(MoreappsDialog.class).setup().get();
        grid = (GridView) more.findViewById(R.id.appsgrid);
        String pname = ((App) grid.getAdapter().getItem(1)).pname;
        // Passing a null view still works, so the click handling relies on the position alone.
        grid.performItemClick(null, 1, 1);
        assertEquals("https://play.google.com/store/apps/details?id=" + pname,
                shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void closeOrBackLeavesMoreApps() {
        MoreappsDialog more = Robolectric.buildActivity(MoreappsDialog.class).setup().get();
        // The close button finishes the activity.
        more.findViewById(R.id.closeBtn).performClick();
        assertTrue(more.isFinishing());
        more = Robolectric.buildActivity(MoreappsDialog.class).setup().get();
        // Back is reported as handled, returning true, and also finishes the activity.
        assertTrue(more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(more.isFinishing());
    }

    /**
     * Finds a dialog button by its label. It treats the first child of the content view as the
     * button row, scans its children, and fails with the label when no button matches.
     */
    private static Button button(Dialog dialog, String text) {
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View v = buttons.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        }
        throw new AssertionError(text);
    }

    /**
     * Clears the recorded dialogs, then checks that appLaunched returns true exactly when no
     * dialog was shown. It returns that dialog, or null.
     */
    private Dialog launch(Activity activity) {
        ShadowDialog.reset();
        boolean quiet = AppRater.appLaunched(activity);
        assertEquals(quiet, ShadowDialog.getLatestDialog() == null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void raterAsksFromTheThirdLaunchUntilAnAnswerOptsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first two launches stay quiet.
        assertNull(launch(activity));
        assertNull(launch(activity));
        Dialog dialog = launch(activity);
        assertNotNull(dialog);

        button(dialog, "Not crazy about it!").performClick(); // stores nothing: asked again
        // This answer closes the dialog.
        assertFalse(dialog.isShowing());
        dialog = launch(activity);
        // "Love it!" opens this app's store page and stops later prompts.
        button(dialog, "Love it!").performClick();
        assertEquals("market://details?id=com.pelmebex.homeremedies",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(launch(activity));

        AppRater.clearPrefs(activity);
        // launch_count is stored as a long; 5 is already past the two quiet launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit().putLong("launch_count", 5).commit();
        button(launch(activity), "Hate it!").performClick();
        // "Hate it!" opens nothing and still stops later prompts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(launch(activity));
        AppRater.clearPrefs(activity);
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit().putLong("launch_count", 5).commit();
        button(launch(activity), "Like it!").performClick();
        // "Like it!" also stops later prompts.
        assertNull(launch(activity));
    }
}
