/*
 * Checks DBhelper's remedy and voice-memo tables on the application's database. Remedies are keyed
 * by alarm id, so inserting the same id again replaces the row. update returns the number of rows
 * changed and delete returns whether a row was found. fetchMaxVoiceMemoId gives 0 for an empty
 * table and otherwise the largest saved id. Each test opens the helper, works on it and closes it.
 */
package com.pelmebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.pelmebex.data.Data_MyRemediesRecord;
import com.pelmebex.data.Data_VoicememoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBhelperTest {

    /**
     * Builds a record with fixed names, description and time; only the alarm id and the note
     * differ between calls.
     */
    private static Data_MyRemediesRecord remedy(int alarmId, String note) {
        Data_MyRemediesRecord r = new Data_MyRemediesRecord();
        r.alarmId = alarmId;
        r.remedyName = "Ginger";
        r.diseaseName = "Cough";
        r.description = "Boil it.";
        r.noteText = note;
        r.alarmTime = "07 : 05";
        return r;
    }

    @Test
    public void remediesAreKeyedByAlarmId() {
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication()).open();
        db.insertMyRemedies(remedy(3, "a"));
        db.insertMyRemedies(remedy(4, "b"));
        db.insertMyRemedies(remedy(3, "c")); // same alarm id replaces the row
        Cursor all = db.getMyRemedies();
        // Three inserts leave two rows, because the second insert with alarm id 3 replaced the
        // first.
        assertEquals(2, all.getCount());
        all.close();
        // The row is chosen by the first argument, 4, and the result of 1 is the count of changed
        // rows.
        assertEquals(1, db.updateMyRemedies(4, remedy(0, "d")));
        Cursor c = db.getMyRemedy(4L);
        assertTrue(c.moveToFirst());
        assertEquals("d", c.getString(c.getColumnIndex(DBhelper.MYREMEDIES_NOTETEXT)));
        c.close();
        // The first delete finds the row and returns true; the second finds nothing and returns
        // false.
        assertTrue(db.deleteMyRemedies(3));
        assertFalse(db.deleteMyRemedies(3));
        c = db.getMyRemedy(3L);
        assertEquals(0, c.getCount());
        c.close();
        db.close();
        // After close the helper reports that it is no longer open.
        assertFalse(db.isOpen());
    }

    @Test
    public void theNextVoiceMemoIdFollowsTheLargestSaved() {
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication()).open();
        // With no memos the maximum is 0.
        assertEquals(0, db.fetchMaxVoiceMemoId());
        Data_VoicememoRecord memo = new Data_VoicememoRecord();
        memo.id = 7;
        memo.name = "first";
        db.insertVoiceMemo(memo);
        // The result is the largest id, 7, not the number of rows, which is 1.
        assertEquals(7, db.fetchMaxVoiceMemoId());
        memo.name = "renamed";
        assertEquals(1, db.updateVoiceMemo(7, memo));
        assertTrue(db.deleteVoiceMemo(7));
        Cursor memos = db.getVoiceMemo();
        assertEquals(0, memos.getCount());
        memos.close();
        db.close();
    }
}
