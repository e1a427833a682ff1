/*
 * Tests the reminder alarms against Robolectric's alarm and notification shadows, resetting the
 * app state before each test so the alarm manager singleton and the database start fresh. The
 * fired helper reads the intent of the next scheduled alarm, and alarmIn unpacks the Alarm carried
 * in it as parcel bytes. The tests cover a fired reminder's notification, and none once its remedy
 * is deleted. They also cover alarms set again after a reboot, trigger and end dates worked out
 * from time, start and duration, disabled alarms staying unset through edits, and an alarm started
 * days ago.
 */
package com.pelmebex.alarmutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.pelmebex.AppState;
import com.pelmebex.homeremedies.AddMyRemedyTest;
import com.pelmebex.homeremedies.SplashActivity;
import com.pelmebex.util.DBhelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private Context context;
    private AlarmManager alarmManager;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // Resetting clears the static alarm manager and database fields, so each test builds them
        // against its own application.
        AppState.reset();
        context = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms = shadowOf(alarmManager);
    }

    private Intent fired() {
        // Only the earliest scheduled alarm is read. With none scheduled the peek returns null, so
        // each caller first makes sure an alarm is set.
        return shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
    }

    private static Alarm alarmIn(Intent intent) {
        // The alarm travels as marshalled parcel bytes. The read position is set back to 0 after
        // unmarshalling so the creator reads from the start.
        byte[] raw = intent.getByteArrayExtra(MAlarmManager.ALARM_RAW_DATA);
        Parcel in = Parcel.obtain();
        in.unmarshall(raw, 0, raw.length);
        in.setDataPosition(0);
        return Alarm.CREATOR.createFromParcel(in);
    }

    @Test
    public void aFiredReminderNotifiesWhileItsRemedyIsSaved() {
        // The test relies on this helper leaving a scheduled alarm for fired to read.
        AddMyRemedyTest.save("note");
        Intent intent = fired();
        new AlarmReceiver().onReceive(context, intent);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Home Remedies", shadowOf(notification).getContentTitle().toString());
        assertEquals("COMMON COLD\nApply the gel.", shadowOf(notification).getContentText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing first means the later size check counts only what the second delivery posts.
        nm.cancelAll();
        DBhelper db = new DBhelper(context).open();
        // Once the remedy with the alarm's id is deleted, delivering the same intent again must
        // post no notification.
        db.deleteMyRemedies(alarmIn(intent).getId());
        db.close();
        new AlarmReceiver().onReceive(context, intent);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void afterARebootEnabledAlarmsAreSetAgainWithTheirMessage() throws Exception {
        MAlarmManager manager = MAlarmManager.get(context);
        long on = manager.addAlarm(21, 30, 0, Calendar.getInstance(), 1, "take ginger", true);
        long off = manager.addAlarm(22, 0, 0, Calendar.getInstance(), 1, "take honey", true);
        // Disabling the second alarm leaves only the first one scheduled.
        manager.enableAlarm(off, false);
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarmManager.cancel(alarms.peekNextScheduledAlarm().operation); // the reboot drops it
        assertNull(alarms.peekNextScheduledAlarm());

        new AlarmBootUpReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver's work is polled for, up to 500 rounds of 10 ms (about five seconds),
        // with the main looper run each round.
        AppState.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Only the enabled alarm comes back, with its id and message intact, so the disabled one
        // is not set again.
        Alarm alarm = alarmIn(fired());
        assertEquals(on, alarm.getId());
        assertEquals("take ginger", alarm.getMessage());
    }

    @Test
    public void aTimeAlreadyPastTodayIsSetForTomorrowAndTheEndDateFollowsTheDuration() {
        MAlarmManager manager = MAlarmManager.get(context);
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        start.set(2026, Calendar.MARCH, 10);
        Calendar earlier = (Calendar) now.clone();
        earlier.add(Calendar.MINUTE, -1);
        // The hour and minute are one minute before now, so today's time has passed and the
        // trigger must land on the next day. The check moves earlier forward one day, then
        // compares day of year and minute.
        long id = manager.addAlarm(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE), 0, now, 1, "m", true);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertTrue(at.after(now));
        earlier.add(Calendar.DATE, 1);
        assertEquals(earlier.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(earlier.get(Calendar.MINUTE), at.get(Calendar.MINUTE));

        // The end date is the start plus the duration in days: a start on day 10 with a duration
        // of 5 ends on day 15 of the same month.
        Calendar end = manager.getAlarm(manager.addAlarm(9, 0, 0, start, 5, "m", true)).getEndtime();
        assertEquals(15, end.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, end.get(Calendar.MONTH));

        manager.enableAlarm(id, false);
        // Disabling the first alarm removes its schedule and leaves the one from the second add.
        // The last check says exactly one alarm is still enabled.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(0, manager.getAllEnabledAlarm().length - 1);
    }

    @Test
    public void aDisabledAlarmStaysUnsetThroughEditsAndAMessageEditReachesTheSetAlarm() {
        MAlarmManager manager = MAlarmManager.get(context);
        // This alarm is added disabled, so nothing is scheduled, and changing its time or interval
        // must not schedule it either.
        long off = manager.addAlarm(9, 0, 0, Calendar.getInstance(), 1, "m", false);
        assertNull(alarms.peekNextScheduledAlarm());
        manager.updateAlarmTime(off, 10, 0);
        manager.updateAlarmInterval(off, 2);
        assertNull(alarms.peekNextScheduledAlarm());

        long on = manager.addAlarm(9, 0, 0, Calendar.getInstance(), 1, "take ginger", true);
        // A message change on an enabled alarm must reach the intent already scheduled, read back
        // through the parcelled alarm.
        manager.updateAlarmMessage(on, "take honey");
        assertEquals("take honey", alarmIn(fired()).getMessage());
        // Passing false as the last argument, as in the disabled add above, must leave nothing
        // scheduled after the update.
        manager.updateAlarmTime(on, 9, 0, 0, Calendar.getInstance(), 1, "take honey", false);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void anAlarmStartedDaysAgoIsSetAheadAndItsNextTimeFollowsTheInterval() {
        MAlarmManager manager = MAlarmManager.get(context);
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        // The start lies three days back and the time is one hour ahead, yet the first trigger
        // must still fall after now.
        start.add(Calendar.DATE, -3);
        Calendar hourOn = (Calendar) now.clone();
        hourOn.add(Calendar.HOUR_OF_DAY, 1);
        long id = manager.addAlarm(hourOn.get(Calendar.HOUR_OF_DAY), hourOn.get(Calendar.MINUTE), 1, start, 10, "m", true);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertTrue(next.after(now));

        // setNextAlarm must move the trigger exactly two days past the first one and replace it,
        // leaving a single scheduled alarm.
        manager.setNextAlarm(id);
        next.add(Calendar.DATE, 2);
        assertEquals(next.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}
