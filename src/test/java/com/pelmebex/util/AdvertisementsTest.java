/*
 * Runs the Advertisements fragment against a local AdServer and checks what it shows for a text
 * ad, an image ad, a 500 reply and a server that is gone. Each test first sets what the server
 * will send. showAds then attaches the fragment to a bare FragmentActivity, and AppState.waitFor
 * polls until the fetched content arrives. tearDown stops the server after every test, so a test
 * that stops it early starts a new one before it returns.
 */
package com.pelmebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.AppState;
import com.pelmebex.homeremedies.R;

import adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementsTest {

    private AdServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        server = new AdServer(8642); // the port of the VSERVURL setting
    }

    @After
    public void tearDown() {
        // Stopping releases the port for the server that the next test creates.
        server.stop();
    }

    private void showAds() {
        // A plain FragmentActivity is enough to host the fragment; the fragment is added to the
        // content view.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Advertisements.newInstance("ads", 0)).commit();
        // commit only schedules the transaction, so pending main-thread work has to run before the
        // fragment's views exist.
        AppState.idle();
    }

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void aTextAdShowsItsTextAndATapOpensItsLink() throws Exception {
        server.serveText("Fresh herbs delivered", "http://shop.example/herbs");
        showAds();
        // The ad arrives asynchronously, so both text slots are polled until they are filled.
        AppState.waitFor(() -> text(R.id.advertText).length() > 0 && text(R.id.advertText1).length() > 0);
        View slot = activity.findViewById(R.id.adLayout1);
        assertEquals("Fresh herbs delivered", ((TextView) slot.findViewById(R.id.advertText)).getText().toString());
        // A text ad removes the image view from layout with GONE.
        assertEquals(View.GONE, slot.findViewById(R.id.advertImage).getVisibility());
        assertEquals("Fresh herbs delivered", ((TextView) activity.findViewById(R.id.advertText1)).getText().toString());
        slot.performClick();
        // Tapping the slot starts an activity whose data is the ad's link.
        assertEquals("http://shop.example/herbs", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anImageAdShowsTheImageItsServerSends() throws Exception {
        // The file path is relative to the working directory, so the test expects to run from the
        // module root.
        server.serveImage(Files.readAllBytes(Paths.get("src/main/res/drawable/fav.png")), "http://shop.example/honey");
        showAds();
        final ImageView image = (ImageView) activity.findViewById(R.id.advertImage1);
        // The drawable shown before the download is kept so the wait can tell when it has been
        // replaced.
        final android.graphics.drawable.Drawable placeholder = image.getDrawable();
        AppState.waitFor(() -> image.getDrawable() != placeholder);
        assertNotNull(image.getDrawable());
        assertTrue(image.getDrawable() != placeholder);
        image.performClick();
        assertEquals("http://shop.example/honey", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSlotHidesWhenTheServerFailsOrCannotBeReached() throws Exception {
        server.failWith(500);
        showAds();
        // On a 500 reply both slots become INVISIBLE, keeping their space, rather than GONE.
        AppState.waitFor(() -> activity.findViewById(R.id.adLayout1).getVisibility() == View.INVISIBLE
                && activity.findViewById(R.id.adLayout2).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adLayout2).getVisibility());
        // With the server stopped, the connection fails outright: the second failure case.
        server.stop();
        showAds();
        AppState.waitFor(() -> activity.findViewById(R.id.adLayout1).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adLayout1).getVisibility());
        // A new server is assigned so that tearDown stops a live one rather than the one stopped
        // above.
        server = new AdServer(8642);
    }
}
