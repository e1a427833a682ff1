package com.pelmebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.pelmebex.alarmutil.AlarmDatabase;
import com.pelmebex.alarmutil.MAlarmManager;
import com.pelmebex.data.Data;
import com.pelmebex.json.HRJsonParser;
import com.pelmebex.homeremedies.R;
import com.pelmebex.util.InterstitialAds;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Resets the app's process-wide state between tests and loads the bundled data as the splash does. */
public final class AppState {

    /**
     * Data lists and singletons are static and outlive a single test, so each test starts by
     * clearing them.
     */
    public static void reset() throws Exception {
        Data.hRTips.clear();
        Data.hRDisease.clear();
        Data.hRHerbs.clear();
        Data.hrHighlights.clear();
        Data.hrCommunities.clear();
        Data.hRMyRemdies.clear();
        Data.hRVoiceMemo.clear();
        InterstitialAds.DestroyInstance();
        // m_AlarmManager is a private static field, so reflection is used to set it to null.
        Field manager = MAlarmManager.class.getDeclaredField("m_AlarmManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // The database handle and its status flag are reset together.
        AlarmDatabase.mdatabase = null;
        AlarmDatabase.dbStatus = false;
    }

    public static void loadData() throws Exception {
        // Resetting first means the lists hold only what this load parses.
        reset();
        HRJsonParser parser = new HRJsonParser(RuntimeEnvironment.getApplication());
        parser.parseTips("json/tips.json");
        parser.parseDisease("json/disease.json");
        parser.parseHerbs("json/herbs.json");
        parser.parseCommunities("json/community.json");
    }

    /** Leaves only a web browser to handle views: market links then fail to start. */
    public static void browserOnly() {
        // With checkActivities on, starting an intent that no registered activity handles throws
        // ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The component only has to exist in the package manager; no such class is needed.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // An implicit startActivity matches only filters that include CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only https is handled, so market: links match nothing.
        filter.addDataScheme("https");
        try {
            pm.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The home screen's tab at position, shown in its pager. */
    public static View tab(FragmentActivity home, int position) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        // The looper is idled so the pager has attached the page's fragment before the lookup.
        idle();
        return page(home, position);
    }

    /** The view of the page at position in an activity's pager. */
    public static View page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<item id>". Here
        // the item id is taken to be the position. This throws if that page has not been created.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /** The intent offered through a chooser. */
    public static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Runs the main looper until the condition holds, for work done on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // It tries at most 500 rounds of 10 ms, about 5 s, then returns quietly. The caller must
        // still assert the condition.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
