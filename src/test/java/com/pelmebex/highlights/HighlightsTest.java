/*
 * Robolectric tests for the home pager view at AppState.tab index 0, which holds the highlight
 * buttons and a forum button. A highlight tied to one disease starts the disease screen with that
 * disease's index. A highlight tied to several diseases starts SelectDiseaseHighlights, whose list
 * opens the tapped disease. tap clicks a view in the tab and returns the intent the home activity
 * started.
 */
package com.pelmebex.highlights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;
import com.pelmebex.forum.HomeRemediesForum;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighlightsTest {

    private PanaromaLauncher home;
    private View tab;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        tab = AppState.tab(home, 0);
    }

    private Intent tap(int id) {
        tab.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aSingleDiseaseHighlightOpensThatDisease() {
        assertEquals("highlights", ((TextView) tab.findViewById(R.id.header)).getText().toString());
        Intent obesity = tap(R.id.obesity);
        assertEquals(DiseasePanaromaLauncher.class.getName(), obesity.getComponent().getClassName());
        assertEquals(9, obesity.getIntExtra("DISEASEINDEX", -1)); // Obesity has id 10
        // Like obesity, these highlights send a stored disease index straight to the disease
        // screen rather than a list position.
        assertEquals(4, tap(R.id.diabetes).getIntExtra("DISEASEINDEX", -1));
        assertEquals(14, tap(R.id.sexHealth).getIntExtra("DISEASEINDEX", -1));
    }

    @Test
    public void aHighlightWithSeveralDiseasesListsThemAndOpensTheTappedOne() {
        Intent women = tap(R.id.women);
        assertEquals(SelectDiseaseHighlights.class.getName(), women.getComponent().getClassName());
        // The select screen receives the highlight as an int extra, here 0 for women.
        assertEquals(0, women.getIntExtra("HIGHLIGHT", -1));

        // The hair care intent goes straight into a new SelectDiseaseHighlights, which shows the
        // highlight name in capitals and lists two diseases.
        SelectDiseaseHighlights select = Robolectric.buildActivity(SelectDiseaseHighlights.class, tap(R.id.haircare)).setup().get();
        assertEquals("HAIR CARE", ((TextView) select.findViewById(R.id.pivottitle)).getText().toString());
        ListView list = (ListView) select.findViewById(R.id.diseaseliseview);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Hair Fall", list.getAdapter().getItem(1).toString());
        // Tapping row 1, Hair Fall, sends DISEASEINDEX 6, so the select screen maps its row back
        // to the disease's index.
        list.performItemClick(null, 1, 1);
        Intent disease = shadowOf(select).getNextStartedActivity();
        assertEquals(DiseasePanaromaLauncher.class.getName(), disease.getComponent().getClassName());
        assertEquals(6, disease.getIntExtra("DISEASEINDEX", -1));
    }

    @Test
    public void forumButtonOpensTheForum() {
        // The forum button starts the forum activity with its link in the FORUMLINK extra.
        tab.findViewById(R.id.forum_Button_layout).performClick();
        Intent forum = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeRemediesForum.class.getName(), forum.getComponent().getClassName());
        assertEquals("http://community.forum.example/", forum.getStringExtra("FORUMLINK"));
    }
}
