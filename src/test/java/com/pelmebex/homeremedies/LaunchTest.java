/*
 * Robolectric tests for the launch chain. The ad screen shows a loading dialog, starts
 * SplashActivity and finishes. The splash screen fills the data lists, then after a delay starts
 * the home screen and finishes. The tests also check that ad callbacks arriving after the ad
 * screen has moved on start nothing more, and that pausing and resuming the splash screen still
 * starts home once. setUp resets AppState before each test.
 */
package com.pelmebex.homeremedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.pelmebex.AppState;
import com.pelmebex.data.Data;
import com.pelmebex.homescreenpanaroma.PanaromaLauncher;
import com.pelmebex.util.AdScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    @Test
    public void adScreenGoesToSplashWhichLoadsDataAndOpensHome() {
        AdScreenActivity ads = Robolectric.buildActivity(AdScreenActivity.class).setup().get();
        // the loading dialog showed; the ad stand-in reported that nothing filled, which closed it
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(ads).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ads.isFinishing());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, next).setup();
        // The data lists are already filled once the splash controller is set up, before any
        // looper time is idled.
        assertEquals(8, Data.hRTips.size());
        assertEquals(15, Data.hRDisease.size());
        assertEquals(12, Data.hRHerbs.size());
        assertEquals(4, Data.hrCommunities.size());
        assertEquals(8, Data.hrHighlights.size());
        // The splash screen has not finished after 1000 ms and has started home after 600 ms more,
        // so its delay lies between those two totals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(splash.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent home = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(PanaromaLauncher.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void anAdAnsweringAfterTheAdScreenMovedOnStartsNoSecondSplash() throws Exception {
        AdScreenActivity ads = Robolectric.buildActivity(AdScreenActivity.class).setup().get();
        // Reading the first started intent consumes it, so the null check at the end sees only
        // what the late callbacks start.
        shadowOf(ads).getNextStartedActivity();
        // Reflection opens the ad screen's private interstitial field and the ad's listener field
        // to reach the listener the ad screen registered.
        Field interstitial = AdScreenActivity.class.getDeclaredField("interstitial");
        Field listener = InterstitialAd.class.getDeclaredField("listener");
        interstitial.setAccessible(true);
        listener.setAccessible(true);
        AdListener late = (AdListener) listener.get(interstitial.get(ads));
        late.onAdLoaded(); // the ad service answers late, and its ad is closed
        late.onAdClosed();
        late.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
        // A null here shows that none of the three late callbacks started another splash screen.
        assertNull(shadowOf(ads).getNextStartedActivity());
    }

    @Test
    public void aSplashPausedAndResumedOpensHomeOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The 2000 ms idled after pause and resume exceed the delay seen in the first test. The
        // second read being null shows home was started once, not once per resume.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(PanaromaLauncher.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
