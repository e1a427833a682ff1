package com.pelmebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.pelmebex.alarmutil.AlarmDatabase;
import com.pelmebex.alarmutil.MAlarmManager;
import com.pelmebex.data.Data;
import com.pelmebex.json.HRJsonParser;
import com.pelmebex.util.InterstitialAds;

import java.lang.reflect.Field;

/** Resets the app's process-wide state between tests and loads the bundled data as the splash does. */
public final class AppState {

    public static void reset() throws Exception {
        Data.hRTips.clear();
        Data.hRDisease.clear();
        Data.hRHerbs.clear();
        Data.hrHighlights.clear();
        Data.hrCommunities.clear();
        Data.hRMyRemdies.clear();
        Data.hRVoiceMemo.clear();
        InterstitialAds.DestroyInstance();
        Field manager = MAlarmManager.class.getDeclaredField("m_AlarmManager");
        manager.setAccessible(true);
        manager.set(null, null);
        AlarmDatabase.mdatabase = null;
        AlarmDatabase.dbStatus = false;
    }

    public static void loadData() throws Exception {
        reset();
        HRJsonParser parser = new HRJsonParser(RuntimeEnvironment.getApplication());
        parser.parseTips("json/tips.json");
        parser.parseDisease("json/disease.json");
        parser.parseHerbs("json/herbs.json");
        parser.parseCommunities("json/community.json");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
