/*
 * Robolectric tests for the disease screen, which setUp opens with DISEASEINDEX 0 and PIVOTINDEX 2
 * and which pages through that disease's remedies. The tests read individual pages through
 * AppState.page and click the option buttons, inspecting the intents the screen starts via click.
 * They also check that the favourite button writes to the favourite preferences and swaps its
 * background. The dos and donts intent is fed into a new DoDontsPanaromaLauncher, so that test
 * also covers what that screen shows for the same disease.
 */
package com.pelmebex.diseasescreenpanaroma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.dodontscreenpanaroma.DoDontsPanaromaLauncher;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.AddMyRemedy;
import com.pelmebex.homeremedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiseaseScreenTest {

    private DiseasePanaromaLauncher screen;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
        Intent intent = new Intent().putExtra("DISEASEINDEX", 0).putExtra("PIVOTINDEX", 2); // Common Cold, Garlic
        screen = Robolectric.buildActivity(DiseasePanaromaLauncher.class, intent).setup().get();
    }

    /**
     * Clicks a view on the screen and returns the next intent it started, or null if the click
     * started nothing.
     */
    private Intent click(int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensAtThePivotRemedyWithItsTextImageAndForumLink() {
        assertEquals("COMMON COLD", ((TextView) screen.findViewById(R.id.pivottitle)).getText().toString());
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        // Three pages with the current item at 2 show that PIVOTINDEX selects the page the screen
        // opens on.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        View garlic = AppState.page(screen, 2);
        assertEquals("garlic", ((TextView) garlic.findViewById(R.id.header)).getText().toString());
        // Only the first 16 characters of the remedy text are compared, so the check holds
        // whatever follows the opening words.
        assertEquals("Crush two cloves", ((TextView) garlic.findViewById(R.id.herbtext)).getText().toString().substring(0, 16));
        // A non-null drawable shows the remedy's image was set on the page.
        assertNotNull(((ImageView) garlic.findViewById(R.id.herbimage)).getDrawable());
        garlic.findViewById(R.id.herbtextlink).performClick();
        Intent forum = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeRemediesForum.class.getName(), forum.getComponent().getClassName());
        assertEquals("http://community.forum.example/cold", forum.getStringExtra("FORUMLINK"));

        // The looper is idled after moving to page 1 before that page is read. Its forum link is
        // expected to be GONE, so the link is not shown on every page.
        pager.setCurrentItem(1);
        AppState.idle();
        assertEquals(View.GONE, AppState.page(screen, 1).findViewById(R.id.herbtextlink).getVisibility());
    }

    @Test
    public void optionButtonsShareScheduleAndOpenDosAndDonts() {
        // The share button's started intent carries the actual share intent as EXTRA_INTENT. Its
        // subject is the remedy name, and its text is the name, a blank line, then the
        // description.
        Intent share = click(R.id.remedysharebutton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Garlic", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Garlic\n\nCrush", share.getStringExtra(Intent.EXTRA_TEXT).substring(0, 13));

        // The schedule button passes the disease name, remedy name and description to AddMyRemedy
        // as three separate string extras.
        Intent schedule = click(R.id.remedyschedulebutton);
        assertEquals(AddMyRemedy.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Common Cold", schedule.getStringExtra("DISEASENAME"));
        assertEquals("Garlic", schedule.getStringExtra("REMEDYNAME"));
        assertEquals("Crush", schedule.getStringExtra("REMEDYDESCRIPTION").substring(0, 5));

        Intent dodonts = click(R.id.remedysdodontbutton);
        assertEquals(DoDontsPanaromaLauncher.class.getName(), dodonts.getComponent().getClassName());
        DoDontsPanaromaLauncher dd = Robolectric.buildActivity(DoDontsPanaromaLauncher.class, dodonts).setup().get();
        assertEquals("COMMON COLD", ((TextView) dd.findViewById(R.id.pivottitle)).getText().toString());
        // The dos and donts screen has two pages, headed do's and dont's, each holding one of the
        // disease's two texts.
        assertEquals(2, ((ViewPager) dd.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("do's", ((TextView) AppState.page(dd, 0).findViewById(R.id.header)).getText().toString());
        assertEquals("Rest, drink plenty of warm fluids and inhale steam.",
                ((TextView) AppState.page(dd, 0).findViewById(R.id.dodonttext)).getText().toString());
        assertEquals("dont's", ((TextView) AppState.page(dd, 1).findViewById(R.id.header)).getText().toString());
        assertEquals("Avoid cold drinks, ice cream and going out with wet hair.",
                ((TextView) AppState.page(dd, 1).findViewById(R.id.dodonttext)).getText().toString());
    }

    @Test
    public void favouriteTogglesTheStoredMark() {
        // getCreatedFromResId reports which drawable resource the background was built from, so
        // fav and unfav can be told apart without comparing images.
        assertEquals(R.drawable.unfav, shadowOf(screen.findViewById(R.id.addtofavbutton).getBackground()).getCreatedFromResId());
        click(R.id.addtofavbutton);
        // The default of -1 fails on a missing key. Each click flips the value stored under the
        // disease name between 1 and 0, and the background follows.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("favourite", Context.MODE_PRIVATE).getInt("Common Cold", -1));
        assertEquals(R.drawable.fav, shadowOf(screen.findViewById(R.id.addtofavbutton).getBackground()).getCreatedFromResId());
        click(R.id.addtofavbutton);
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("favourite", Context.MODE_PRIVATE).getInt("Common Cold", -1));
        assertEquals(R.drawable.unfav, shadowOf(screen.findViewById(R.id.addtofavbutton).getBackground()).getCreatedFromResId());
    }
}
