/*
 * Walks the app forward from its first activity. In each of two rounds it advances the main looper
 * by two seconds, takes the activity the current screen started, and builds it from the same
 * intent. The screen reached after the second round is drawn to home.png, and its name and file
 * are printed.
 */
package com.pelmebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelmebex.util.AdScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The README's start command: runs the app from its launcher and draws the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppState.reset();
        Activity screen = Robolectric.buildActivity(AdScreenActivity.class).setup().get();
        // Each round relies on the current screen having started another within two seconds;
        // otherwise there is no next intent to build from.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("Started " + screen.getClass().getSimpleName() + ", drawn to "
                + Screens.draw(screen, "home"));
    }
}
