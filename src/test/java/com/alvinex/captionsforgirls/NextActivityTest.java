/*
 * Starts NextActivity and checks that its background is visible and that its grid holds 22 tiles,
 * with tile 3 opening UpLiftingQuotes and tile 21 opening Special. It also checks that Back
 * finishes the activity only after a delay.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NextActivityTest {
    @Test
    public void revealsQuoteTilesThatOpenTheirScreensAndShrinksAwayOnBack() {
        Activity activity = Robolectric.buildActivity(NextActivity.class).setup().get();
        View background = activity.findViewById(R.id.background);
        assertEquals(View.VISIBLE, background.getVisibility());

        GridView grid = activity.findViewById(R.id.mygridview);
        assertEquals(22, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        assertEquals(UpLiftingQuotes.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 21, 21);
        assertEquals(Special.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        // Back must not finish at once: the activity finishes only after the main looper has run
        // 500 ms on, with the background then INVISIBLE. Any change to that delay must keep it
        // within this window.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertEquals(View.INVISIBLE, background.getVisibility());
    }
}
