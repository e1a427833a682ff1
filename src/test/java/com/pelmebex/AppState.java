package com.pelmebex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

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

    /** Leaves only a web browser to handle views: market links then fail to start. */
    public static void browserOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        try {
            pm.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
