/*
 * Drives the saved-remedies tab of PanaromaLauncher, at pager position 3, and the
 * MyRemedyDetailLauncher screen that a row opens. One test saves a remedy through
 * AddMyRemedyTest.save and then empties the in-memory list, so the tab has to read the remedy back
 * from the database. It then checks the row text, the intent a click starts, the detail pages, and
 * that Delete clears the list, the alarm and the table. Another test checks that a recreated
 * detail screen still shows the remedy at the index in its own intent.
 */
package com.pelmebex.myremedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_MyRemediesRecord;
import com.pelmebex.homeremedies.AddMyRemedyTest;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.myremedydetail.MyRemedyDetailLauncher;
import com.pelmebex.util.DBhelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MyRemediesTest {

    /**
     * Set by openTab and kept so later steps can read the intents it starts and reach its pager
     * fragments.
     */
    private PanaromaLauncher home;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
    }

    private View openTab() {
        // A new launcher is built through its whole lifecycle on each call, so the tab reflects
        // what the database and Data hold at that moment.
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        return AppState.tab(home, 3);
    }

    @Test
    public void withNoneSavedTheEmptyTextShows() {
        // With no remedies saved, the tab shows its empty-state text.
        assertEquals(View.VISIBLE, openTab().findViewById(R.id.emptyRemedyText).getVisibility());
    }

    @Test
    public void listsSavedRemediesOpensTheirDetailAndDeletesThem() {
        AddMyRemedyTest.save("after breakfast");
        // Without this clear, a row in the list could come from memory rather than from the saved
        // table.
        Data.hRMyRemdies.clear(); // the tab reads them back from the database
        View tab = openTab();
        ListView list = (ListView) tab.findViewById(R.id.MyremediesListView);
        assertEquals(1, list.getAdapter().getCount());
        // The empty text is set to INVISIBLE, not GONE, once a row exists.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.emptyRemedyText).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("aloe vera", ((TextView) row.findViewById(R.id.remedynamelistitem)).getText().toString());
        assertEquals("common cold", ((TextView) row.findViewById(R.id.diseasenamelistitem)).getText().toString());
        // The time is shown as two-digit fields with a space on each side of the colon.
        assertEquals("07 : 05", ((TextView) row.findViewById(R.id.timelistitem)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.myremedyImage)).getDrawable());

        // Clicking position 0 should start the detail screen for that row.
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The default of -1 makes a missing extra fail instead of passing as index 0.
        assertEquals(0, intent.getIntExtra("MYREMEDYINDEX", -1));
        MyRemedyDetailLauncher detail = Robolectric.buildActivity(MyRemedyDetailLauncher.class, intent).setup().get();
        // The title is in upper case, while the list row shows the same disease in lower case.
        assertEquals("COMMON COLD", ((TextView) detail.findViewById(R.id.pivottitle)).getText().toString());
        assertEquals("aloe vera", ((TextView) AppState.page(detail, 0).findViewById(R.id.header)).getText().toString());
        assertEquals("Apply the gel.", ((TextView) AppState.page(detail, 0).findViewById(R.id.herbtext)).getText().toString());
        assertNotNull(((ImageView) AppState.page(detail, 0).findViewById(R.id.herbimage)).getDrawable());
        // The second page holds the note saved with the remedy.
        assertEquals("note", ((TextView) AppState.page(detail, 1).findViewById(R.id.header)).getText().toString());
        assertEquals("after breakfast", ((TextView) AppState.page(detail, 1).findViewById(R.id.tipstext)).getText().toString());

        // This is the tag format that FragmentPagerAdapter gives its fragments; the position 3 has
        // to match the tab index used in openTab.
        MyRemedies fragment = (MyRemedies) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":3");
        // A true result means the fragment handled the "Delete" item.
        assertTrue(fragment.onContextItemSelected(new RoboMenuItem(0).setTitle("Delete")));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.emptyRemedyText).getVisibility());
        // Deleting also cancels the remedy's alarm, so no alarm remains scheduled.
        assertTrue(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        // The table is read directly, because an empty adapter alone would not prove the row was
        // removed from storage.
        DBhelper db = new DBhelper(home).open();
        Cursor saved = db.getMyRemedies();
        assertEquals(0, saved.getCount());
        saved.close();
        db.close();
    }

    @Test
    public void eachDetailScreenKeepsItsOwnRemedyWhenRecreated() {
        // Records go straight into Data.hRMyRemdies without the database, so index 0 is Aloe Vera
        // and index 1 is Ginger.
        for (String name : new String[] { "Aloe Vera", "Ginger" }) {
            Data_MyRemediesRecord record = new Data_MyRemediesRecord();
            record.remedyName = name;
            record.diseaseName = "Cough";
            Data.hRMyRemdies.add(record);
        }
        ActivityController<MyRemedyDetailLauncher> ginger = Robolectric.buildActivity(MyRemedyDetailLauncher.class,
                new Intent().putExtra("MYREMEDYINDEX", 1)).setup();
        // A second detail screen for index 0 opens after the Ginger one; the recreated Ginger
        // screen must not pick up this later index.
        Robolectric.buildActivity(MyRemedyDetailLauncher.class, new Intent().putExtra("MYREMEDYINDEX", 0)).setup();
        ginger.recreate();
        // The header is lower case even though the record name was "Ginger".
        assertEquals("ginger", ((TextView) AppState.page(ginger.get(), 0).findViewById(R.id.header)).getText().toString());
    }
}
