/*
 * Checks that the JSON parsing fills the static lists in Data once AppState.loadData has run. The
 * first test reads disease ids in both of their stored forms and compares file order with the
 * sorted copies. It also checks herb detail links, and shows that parsing the disease file a
 * second time leaves the highlight count unchanged. The second test shows that a missing file, or
 * a file without the expected key, still returns true and leaves the matching list empty.
 */
package com.pelmebex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Disease;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HRJsonParserTest {

    @Test
    public void readsBothDiseaseIdFormsAndKeepsFileOrderBesideTheSortedCopies() throws Exception {
        // Each assertion below reads the Data lists, so loading has to happen before them.
        AppState.loadData();
        // herbs give a comma string, highlights an array of numbers or strings
        assertEquals(List.of(1, 2, 4, 6, 12), Data.hRHerbs.get(0).diseaseId);
        // Highlight ids keep their file order, with 14 ahead of 1 and 2, rather than being sorted
        // as numbers.
        assertEquals(List.of(14, 1, 2), Data.hrHighlights.get(1).diseaseId);
        assertEquals("Kids", Data.hrHighlights.get(1).name);
        assertEquals("Common Cold", Data.hRDisease.get(0).name);
        // In file order index 0 is "Common Cold", but the sorted copy starts with "Acne", so the
        // two lists are held apart.
        assertEquals("Acne", Data.hRDiseases_sorted.get(0).name);
        assertEquals("Aloe Vera", Data.hRHerbs_sorted.get(0).name);
        Data_Disease cold = Data.hRDisease.get(0);
        // An entry without a link holds null, not an empty string.
        assertNull(cold.description.get(0).herbDetaillink);
        assertEquals("http://community.forum.example/cold", cold.description.get(2).herbDetaillink);

        int highlights = Data.hrHighlights.size();
        // The count is taken before this second parse, so any highlights appended by it would show
        // up as a larger size.
        new HRJsonParser(RuntimeEnvironment.getApplication()).parseDisease("json/disease.json");
        assertEquals(highlights, Data.hrHighlights.size());
    }

    @Test
    public void aMissingFileStillReportsParsedAndLeavesTheListEmpty() throws Exception {
        AppState.loadData();
        HRJsonParser parser = new HRJsonParser(RuntimeEnvironment.getApplication());
        // A missing file gives no error signal: the result is still true.
        assertTrue(parser.parseTips("json/none.json"));
        assertTrue(Data.hRTips.isEmpty());
        assertTrue(parser.parseDisease("json/tips.json")); // no "Diseases": nothing read
        assertTrue(Data.hRDisease.isEmpty());
    }
}
