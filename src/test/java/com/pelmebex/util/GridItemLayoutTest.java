/*
 * Builds a GridItemLayout from a bitmap and a name. It checks that the image view holds that very
 * bitmap, that the text shows the name, and that clicks reach a listener only after
 * setClickListener has been called.
 */
package com.pelmebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.homeremedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridItemLayoutTest {

    @Test
    public void showsItsImageAndNameAndHandsClicksToItsListener() {
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        GridItemLayout tile = new GridItemLayout(RuntimeEnvironment.getApplication(), image, "Ginger", false);
        // assertSame requires the bitmap object itself, not a copy or a scaled version.
        assertSame(image, ((BitmapDrawable) ((ImageView) tile.findViewById(R.id.gridItem)).getDrawable()).getBitmap());
        assertEquals("Ginger", ((TextView) tile.findViewById(R.id.name)).getText().toString());

        // A click with no listener set must not throw.
        tile.performClick(); // no listener yet: ignored
        final List<View> clicked = new ArrayList<View>();
        tile.setClickListener(clicked::add);
        tile.performClick();
        // Only the click made after setClickListener is recorded, and the listener receives the
        // tile itself.
        assertEquals(List.of(tile), clicked);
    }
}
