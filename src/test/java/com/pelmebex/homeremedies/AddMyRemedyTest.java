/*
 * Robolectric test for the screen that stores a remedy together with a daily reminder. save builds
 * AddMyRemedy from the three extras the disease screen's schedule button sends, picks 07:05 in the
 * time dialog, confirms, types a note and saves. The test then checks the shown fields, the single
 * repeating alarm, the stored remedy, the toast, and that the screen is finishing. save is public
 * and static and returns the activity for further checks.
 */
package com.pelmebex.homeremedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.util.MyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AddMyRemedyTest {

    /** Opens the add screen as the disease screen's schedule button does, picks 07:05 and saves. */
    public static AddMyRemedy save(String note) {
        Intent intent = new Intent().putExtra("DISEASENAME", "Common Cold").putExtra("REMEDYNAME", "Aloe Vera")
                .putExtra("REMEDYDESCRIPTION", "Apply the gel.");
        AddMyRemedy add = Robolectric.buildActivity(AddMyRemedy.class, intent).setup().get();
        // Clicking the time field opens the picker, and the latest dialog is taken as that picker,
        // which must use the 24-hour form.
        add.findViewById(R.id.remedyremindertime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(picker).getIs24HourView());
        picker.updateTime(7, 5);
        // Pressing the positive button is what applies 07:05 to the time field before the note is
        // typed and the remedy saved.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((MyEditText) add.findViewById(R.id.myremedynote)).setText(note);
        add.findViewById(R.id.savemyremedy).performClick();
        return add;
    }

    @Test
    public void savingSchedulesADailyReminderAndStoresTheRemedy() throws Exception {
        // AppState.reset runs first, so the stored remedy list starts from the state the later
        // size check of 1 relies on.
        AppState.reset();
        // now is taken before saving so the alarm can be checked to fall after it. If 07:05 has
        // already passed today, the trigger must therefore land on a later day.
        Calendar now = Calendar.getInstance();
        AddMyRemedy add = save("after breakfast");
        assertEquals("COMMON COLD", ((TextView) add.findViewById(R.id.pivottitle)).getText().toString());
        assertEquals("aloe vera", ((TextView) add.findViewById(R.id.AddmyremedyTitle)).getText().toString());
        // The time is shown as two-digit hour and minute joined by a spaced colon, and the same
        // string is stored on the remedy.
        assertEquals("07 : 05", ((TextView) add.findViewById(R.id.remedyremindertime)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // An interval of INTERVAL_DAY makes the alarm repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        assertTrue(at.after(now));

        assertEquals(1, Data.hRMyRemdies.size());
        assertEquals("07 : 05", Data.hRMyRemdies.get(0).alarmTime);
        assertEquals("after breakfast", Data.hRMyRemdies.get(0).noteText);
        assertEquals("Daily reminder added sucessfully", ShadowToast.getTextOfLatestToast());
        // A true isFinishing shows that saving also closes the screen.
        assertTrue(add.isFinishing());
    }
}
