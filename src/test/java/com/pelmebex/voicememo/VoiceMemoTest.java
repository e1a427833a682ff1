/*
 * Covers voice memos: CreateVoiceMemoActivity records into the external storage directory under
 * the next free id. The VoiceMemo tab, at pager position 4 of PanaromaLauncher, lists, plays and
 * deletes saved memos. saveMemo seeds memos straight into the database, and the recorder and
 * player are read through reflection on the private fields recorder and m_Player. A recording ends
 * either on a second tap of the same button or when a 60-second countdown runs out. Either way the
 * activity finishes and the memo is added to Data.hRVoiceMemo and the table. DeviceRecorder stands
 * in for the shadow recorder in one test, making setAudioSource and stop fail.
 */
package com.pelmebex.voicememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_VoicememoRecord;
import com.pelmebex.homeremedies.R;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.util.DBhelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class VoiceMemoTest {

    @Before
    public void setUp() throws Exception {
        AppState.loadData();
    }

    /**
     * Opens and closes its own helper on each call, so screens built afterwards read the memo from
     * the database.
     */
    private static void saveMemo(int id, String name) {
        Data_VoicememoRecord memo = new Data_VoicememoRecord();
        memo.id = id;
        memo.name = name;
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication()).open();
        db.insertVoiceMemo(memo);
        db.close();
    }

    /**
     * Expected recorder output path: the external storage root, then the id and ".amr", so id 5
     * becomes ".../5.amr".
     */
    private static String file(int id) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + id + ".amr";
    }

    /**
     * Reads the activity's private recorder field, which the tests find null before recording
     * starts and after it ends.
     */
    private static MediaRecorder recorder(CreateVoiceMemoActivity activity) throws Exception {
        Field f = CreateVoiceMemoActivity.class.getDeclaredField("recorder");
        f.setAccessible(true);
        return (MediaRecorder) f.get(activity);
    }

    @Test
    public void recordsUnderTheNextIdUntilTappedAgain() throws Exception {
        saveMemo(4, "older");
        CreateVoiceMemoActivity create = Robolectric.buildActivity(CreateVoiceMemoActivity.class).setup().get();
        TextView title = (TextView) create.findViewById(R.id.voicememotitleeditText);
        // The expected default title is formatted the same way, in GMT with US month names; trim
        // removes any padding around the field's text.
        SimpleDateFormat today = new SimpleDateFormat("d MMM yyyy", Locale.US);
        today.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(today.format(new Date()), title.getText().toString().trim());

        Button record = (Button) create.findViewById(R.id.recordingbutton);
        // A title of spaces only counts as empty: a toast appears and no recorder is created.
        title.setText("  ");
        record.performClick();
        assertEquals("Please enter voice memo title", ShadowToast.getTextOfLatestToast());
        assertNull(recorder(create));

        title.setText("morning dose");
        record.performClick();
        AudioManager audio = (AudioManager) create.getSystemService(Context.AUDIO_SERVICE);
        // Recording requests transient audio focus.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(audio).getLastAudioFocusRequest().durationHint);
        // The largest saved id is 4, so the new memo is recorded as 5.amr.
        assertEquals(file(5), shadowOf(recorder(create)).getOutputPath());
        assertEquals("stop recording", record.getText().toString());
        AppState.idle();
        // After idling, the countdown reads 59 seconds; one simulated second later it reads 58.
        assertEquals("Time Left:  00 : 59", ((TextView) create.findViewById(R.id.countdowmtimer)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Time Left:  00 : 58", ((TextView) create.findViewById(R.id.countdowmtimer)).getText().toString());

        // The second tap stops recording, saves the memo and finishes the activity.
        record.performClick();
        assertTrue(create.isFinishing());
        assertEquals(1, Data.hRVoiceMemo.size());
        assertEquals("morning dose", Data.hRVoiceMemo.get(0).name);
        DBhelper db = new DBhelper(create).open();
        // A maximum id of 5 shows that the memo row was saved under the id used for its file.
        assertEquals(5, db.fetchMaxVoiceMemoId());
        db.close();
    }

    /** A device's recorder: without the microphone setAudioSource fails, and stop fails before a
     *  start or while no audio has been written. */
    @Implements(MediaRecorder.class)
    public static class DeviceRecorder extends ShadowMediaRecorder {
        /**
         * Static, so the test can set it before the activity creates its recorder; the test resets
         * it itself later.
         */
        static boolean noMicrophone;
        static boolean noAudioYet;

        /**
         * Throws when noMicrophone is set, so the activity's start path meets a failure as soon as
         * it picks the source.
         */
        @Implementation
        protected void setAudioSource(int source) {
            if (noMicrophone) throw new RuntimeException("setAudioSource failed.");
            super.setAudioSource(source);
        }

        /**
         * Throws when stop is called before start, or when noAudioYet is set, after a real start.
         */
        @Implementation
        protected void stop() {
            if (getState() != STATE_RECORDING) throw new IllegalStateException();
            if (noAudioYet) throw new RuntimeException("stop failed.");
            super.stop();
        }
    }

    @Test
    @Config(shadows = DeviceRecorder.class)
    public void aRecorderThatFailsNeitherCrashesNorLocksTheTitleNorLosesTheMemo() throws Exception {
        // The activity must handle the failure itself rather than crash.
        DeviceRecorder.noMicrophone = true;
        ActivityController<CreateVoiceMemoActivity> failed = Robolectric.buildActivity(CreateVoiceMemoActivity.class).setup();
        failed.get().findViewById(R.id.recordingbutton).performClick();
        // After the failure no recorder is kept, and the title stays editable.
        assertNull(recorder(failed.get()));
        assertTrue(failed.get().findViewById(R.id.voicememotitleeditText).isEnabled());
        // Taking the failed activity through pause, stop and destroy must not save a memo, since
        // nothing was recorded.
        failed.pause().stop().destroy();
        assertTrue(Data.hRVoiceMemo.isEmpty());

        DeviceRecorder.noMicrophone = false;
        DeviceRecorder.noAudioYet = true; // stop is tapped at once
        CreateVoiceMemoActivity create = Robolectric.buildActivity(CreateVoiceMemoActivity.class).setup().get();
        create.findViewById(R.id.recordingbutton).performClick();
        // Here stop throws after a real start, yet the activity still finishes and saves exactly
        // one memo.
        create.findViewById(R.id.recordingbutton).performClick();
        assertTrue(create.isFinishing());
        assertEquals(1, Data.hRVoiceMemo.size());
    }

    @Test
    public void theRecordingStopsAndIsSavedAfterSixtySeconds() throws Exception {
        CreateVoiceMemoActivity create = Robolectric.buildActivity(CreateVoiceMemoActivity.class).setup().get();
        create.findViewById(R.id.recordingbutton).performClick();
        assertEquals(file(1), shadowOf(recorder(create)).getOutputPath());
        // 61 simulated seconds run past the 60-second limit, so the countdown stops recording,
        // releases the recorder and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(create.isFinishing());
        assertNull(recorder(create));
        // With an empty table, the first memo takes id 1.
        assertEquals(1, Data.hRVoiceMemo.get(0).id);
    }

    @Test
    public void theTabListsMemosPlaysAndStopsThemAndDeletesThem() throws Exception {
        PanaromaLauncher home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        // With no memos, the tab shows its empty text.
        assertEquals(View.VISIBLE, AppState.tab(home, 4).findViewById(R.id.emptyText).getVisibility());

        saveMemo(1, "first");
        saveMemo(2, "second");
        // Only memo 2 gets a file, and the player shadow is told it lasts 5000 ms, so only that
        // row can play; createNewFile returns true only when the file is new.
        assertTrue(new File(file(2)).createNewFile());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file(2)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // A fresh launcher is built so the tab reads the two seeded memos.
        home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        View tab = AppState.tab(home, 4);
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.emptyText).getVisibility());
        ListView list = (ListView) tab.findViewById(R.id.voicelistview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is "second", matching the order in which the memos were saved.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("second", ((TextView) row.findViewById(R.id.voicememonametitleText)).getText().toString());

        VoiceMemo fragment = (VoiceMemo) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":4");
        Field player = VoiceMemo.class.getDeclaredField("m_Player");
        player.setAccessible(true);
        View icon = row.findViewById(R.id.playpauseicon);
        list.performItemClick(row, 1, 1);
        // The first tap plays the memo, and the icon background switches to the stop drawable.
        assertEquals(R.drawable.stop, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertTrue(((MediaPlayer) player.get(fragment)).isPlaying());
        list.performItemClick(row, 1, 1);
        // A second tap on the same row stops playback and restores the play icon.
        assertEquals(R.drawable.play, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertFalse(((MediaPlayer) player.get(fragment)).isPlaying());

        // The "Delete" item here removes memo 2: its file goes, one row remains, and the largest
        // stored id falls to 1.
        assertTrue(fragment.onContextItemSelected(new RoboMenuItem(1).setTitle("Delete")));
        assertFalse(new File(file(2)).exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("first", Data.hRVoiceMemo.get(0).name);
        DBhelper db = new DBhelper(home).open();
        assertEquals(1, db.fetchMaxVoiceMemoId());
        db.close();
    }

    @Test
    public void deletingAMemoAboveThePlayingOneLeavesATapOnItToStopIt() throws Exception {
        saveMemo(1, "first");
        saveMemo(2, "second");
        new File(file(2)).createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file(2)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        PanaromaLauncher home = Robolectric.buildActivity(PanaromaLauncher.class).setup().get();
        ListView list = (ListView) AppState.tab(home, 4).findViewById(R.id.voicelistview);
        VoiceMemo fragment = (VoiceMemo) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":4");
        Field player = VoiceMemo.class.getDeclaredField("m_Player");
        player.setAccessible(true);
        // Memo 2, at position 1, is playing.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(((MediaPlayer) player.get(fragment)).isPlaying());

        // Deleting "first" shifts the playing memo up to position 0.
        assertTrue(fragment.onContextItemSelected(new RoboMenuItem(0).setTitle("Delete")));
        // A tap on the memo at its new position 0 must stop the one that is playing.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(((MediaPlayer) player.get(fragment)).isPlaying());
    }
}
