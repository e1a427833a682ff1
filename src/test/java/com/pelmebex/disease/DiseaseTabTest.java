/*
 * Robolectric tests for the home pager view at AppState.tab index 2. That view lists diseases, or
 * remedies once its checkbox is cleared, and filters the list from a search box. openTab must run
 * before search or tap, because they read the tab and list fields it sets, while setUp only loads
 * data. search types the text and waits until the adapter count equals the expected size before
 * reading the names. The favourite test builds a DiseaseListAdapter directly against the favourite
 * shared preferences instead of opening the tab.
 */
package com.pelmebex.disease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.diseasescreenpanaroma.DiseasePanaromaLauncher;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homeremedies.SelectDiseaseActivity;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.remedies.RemediesListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiseaseTabTest {

    private PanaromaLauncher home;
    private View tab;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
    }

    private void openTab() {
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        tab = AppState.tab(home, 2);
        list = (ListView) tab.findViewById(R.id.diseaseliseview);
    }

    /**
     * Collects each adapter item's toString in position order; an empty adapter gives an empty
     * list.
     */
    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).toString());
        return names;
    }

    /**
     * The expected count is the condition handed to AppState.waitFor, so the names are read only
     * after the filtered adapter has reached that size.
     */
    private List<String> search(String text, final int expected) throws InterruptedException {
        ((EditText) tab.findViewById(R.id.searchBox)).setText(text);
        AppState.waitFor(() -> list.getAdapter().getCount() == expected);
        return names(list.getAdapter());
    }

    private Intent tap(int row) {
        // Passes a null view and the same number as both position and id, so the list's item click
        // listener receives the row for both.
        list.performItemClick(null, row, row);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void searchKeepsNamesOrWordsStartingWithTheTextAndATapOpensThatDisease() throws Exception {
        openTab();
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Acne", list.getAdapter().getItem(0).toString());
        assertEquals("Sore Throat", list.getAdapter().getItem(14).toString());

        // The mixed-case query bLoo keeps only High Blood Pressure, where the match is on its
        // second word, so matching ignores case and is not limited to the name's start. Tapping
        // filtered row 0 then sends DISEASEINDEX 8, so the extra carries the disease's own index,
        // not its filtered position.
        assertEquals(List.of("High Blood Pressure"), search("bLoo", 1));
        Intent intent = tap(0);
        assertEquals(DiseasePanaromaLauncher.class.getName(), intent.getComponent().getClassName());
        assertEquals(8, intent.getIntExtra("DISEASEINDEX", -1));
        assertEquals(0, intent.getIntExtra("PIVOTINDEX", -1));

        // co keeps three names that all begin with it, while cold keeps only Common Cold through
        // its second word. The empty query brings back all fifteen entries.
        assertEquals(List.of("Colic", "Common Cold", "Cough"), search("co", 3));
        assertEquals(List.of("Common Cold"), search("cold", 1));
        assertEquals(List.of(), search("xyz", 0));
        assertEquals(15, search("", 15).size());
    }

    @Test
    public void clearingTheCheckboxSwitchesToRemediesWhoseTapListsTheirDiseases() throws Exception {
        openTab();
        CheckBox toggle = (CheckBox) tab.findViewById(R.id.toggleButton);
        ((EditText) tab.findViewById(R.id.searchBox)).setText("acne");
        toggle.setChecked(false);
        assertEquals("remedies", ((TextView) tab.findViewById(R.id.header)).getText().toString());
        assertEquals("", ((EditText) tab.findViewById(R.id.searchBox)).getText().toString());
        assertEquals(RemediesListAdapter.class, list.getAdapter().getClass());
        assertEquals("Aloe Vera", list.getAdapter().getItem(0).toString());

        assertEquals(List.of("Coconut Oil"), search("oil", 1));
        assertEquals(List.of("Aloe Vera"), search("ver", 1));
        Intent intent = tap(0);
        assertEquals(SelectDiseaseActivity.class.getName(), intent.getComponent().getClassName());
        // Aloe Vera sits at row 0 yet sends REMEDIESINDEX 5, so the extra is the remedy's index
        // rather than its row.
        assertEquals(5, intent.getIntExtra("REMEDIESINDEX", -1));

        SelectDiseaseActivity select = Robolectric.buildActivity(SelectDiseaseActivity.class, intent).setup().get();
        assertEquals("ALOE VERA", ((TextView) select.findViewById(R.id.pivottitle)).getText().toString());
        ListView diseases = (ListView) select.findViewById(R.id.diseaseliseview);
        assertEquals(List.of("Acne", "Dry Skin"), names(diseases.getAdapter()));
        diseases.performItemClick(null, 0, 0);
        Intent acne = shadowOf(select).getNextStartedActivity();
        // Acne is row 0 of the select list but arrives as DISEASEINDEX 2, again an index into the
        // data, not a list row.
        assertEquals(2, acne.getIntExtra("DISEASEINDEX", -1));
        assertEquals(1, acne.getIntExtra("PIVOTINDEX", -1)); // Aloe Vera is Acne's second remedy

        // Checking the box again restores the disease header and adapter, so the toggle works in
        // both directions.
        toggle.setChecked(true);
        assertEquals("diseases", ((TextView) tab.findViewById(R.id.header)).getText().toString());
        assertEquals(DiseaseListAdapter.class, list.getAdapter().getClass());
    }

    @Test
    public void onlyDiseasesStoredAsFavouriteShowTheMark() {
        SharedPreferences favourites = RuntimeEnvironment.getApplication().getSharedPreferences("favourite", Context.MODE_PRIVATE);
        // Acne is stored as 1 and Cough as 0, giving one favourite and one stored non-favourite,
        // while Dandruff is left without a key to test the unseen case.
        favourites.edit().putInt("Acne", 1).putInt("Cough", 0).commit();
        DiseaseListAdapter adapter = new DiseaseListAdapter(RuntimeEnvironment.getApplication(), Data.hRDiseases_sorted);
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        assertEquals(View.VISIBLE, adapter.getView(0, null, parent).findViewById(R.id.listfavimage).getVisibility());
        // An entry stored as 0 shows the mark as INVISIBLE, not GONE, so the row keeps its layout
        // space.
        assertEquals(View.INVISIBLE, adapter.getView(3, null, parent).findViewById(R.id.listfavimage).getVisibility());
        assertFalse(favourites.contains("Dandruff"));
        // Row 4 has no stored key before getView runs; the read below uses a default of 2, so it
        // passes only if getView wrote 0.
        assertEquals(View.INVISIBLE, adapter.getView(4, null, parent).findViewById(R.id.listfavimage).getVisibility());
        assertEquals(0, favourites.getInt("Dandruff", 2)); // first shown: stored as not favourite
    }
}
