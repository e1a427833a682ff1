/*
 * Robolectric tests that drive the home activity's pager view at AppState.tab index 5 and check
 * what each of its entries shows or starts. Every test builds the home activity in setUp after
 * AppState.loadData. Each test then clicks views inside tab and reads, through tap, the intent the
 * home activity started. The about and disclaimer intents are also fed into a freshly built
 * Disclaimer activity, so those checks depend on the extras the tap put on them.
 */
package com.pelmebex.disclaimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.util.MoreappsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    private PanaromaLauncher home;
    private View tab;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        tab = AppState.tab(home, 5);
    }

    /**
     * Clicks a view in the tab and returns the next intent the home activity started.
     * getNextStartedActivity consumes that intent, so each started intent can be read only once,
     * and null comes back if the click started nothing.
     */
    private Intent tap(int id) {
        tab.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void infoTabShowsTheVersionAndEachEntryDoesItsJob() {
        assertEquals("Version: 3.1\nCopyright - Appmaker Software Ltd",
                ((TextView) tab.findViewById(R.id.appVersionValueText)).getText().toString());

        // The tip panel is closed first, so the next assertion proves that tapping the tip entry
        // makes the panel visible again rather than it still being visible from launch.
        home.findViewById(R.id.closeTip).performClick();
        tab.findViewById(R.id.tipLayoutInfo).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tipLayout).getVisibility());

        assertEquals(MoreappsDialog.class.getName(), tap(R.id.moreLayout).getComponent().getClassName());

        // Share and mail intents are passed through AppState.chosen before their type and extras
        // are read, while the more-apps intent is read directly.
        Intent share = AppState.chosen(tap(R.id.shareLayout));
        assertEquals("text/plain", share.getType());
        assertEquals("Home Remedies: https://play.google.com/store/apps/details?id=com.pelmebex.homeremedies",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = AppState.chosen(tap(R.id.mailLayout));
        assertEquals("[Home Remedies V 3.1]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("support@appmaker.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The rate entry is tapped twice. In the default state it is expected to give a
        // market-scheme link, and after AppState.browserOnly it is expected to give the web
        // address, so both outcomes of the link choice are covered.
        assertEquals("market://details?id=com.pelmebex.homeremedies", tap(R.id.copyrightLayout).getDataString());
        AppState.browserOnly();
        assertEquals("https://play.google.com/store/apps/details?id=com.pelmebex.homeremedies",
                tap(R.id.copyrightLayout).getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndLinksToTheSiteAndSupport() {
        Intent intent = tap(R.id.aboutLayout);
        // The default of true makes this fail if the extra is absent, so it checks that the about
        // entry sets ISDISCLAIMER to false explicitly.
        assertFalse(intent.getBooleanExtra("ISDISCLAIMER", true));
        Disclaimer about = Robolectric.buildActivity(Disclaimer.class, intent).setup().get();
        assertEquals("3.1", ((TextView) about.findViewById(R.id.appversionText)).getText().toString());
        about.findViewById(R.id.aboutLink).performClick();
        assertEquals("http://www.appmaker.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.supportLink).performClick();
        assertEquals("[Home Remedies V 3.1]",
                AppState.chosen(shadowOf(about).getNextStartedActivity()).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void disclaimerJoinsBothTextsWithABlankLine() {
        Intent intent = tap(R.id.discLayout);
        // The default of false makes a missing extra fail here, so the disclaimer entry must set
        // ISDISCLAIMER to true.
        assertTrue(intent.getBooleanExtra("ISDISCLAIMER", false));
        String expected = home.getString(R.string.HomeRemediesDisclaimer) + "\n\n" + home.getString(R.string.genraldisclaimer);
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class, intent).setup().get();
        assertEquals(expected, ((TextView) disclaimer.findViewById(R.id.discText)).getText().toString());
        // A Disclaimer built with no intent must show the same joined text, so an absent
        // ISDISCLAIMER is expected to show the disclaimer rather than the about view.
        disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        assertEquals(expected, ((TextView) disclaimer.findViewById(R.id.discText)).getText().toString());
    }
}
