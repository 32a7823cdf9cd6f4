/*
 * Starts Page2, expects its grid to hold 39 tiles, and checks that tile 22 starts the Test
 * activity.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;


import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Page2Test {
    /**
     * The JUnit annotation is written in full because the app's own Test class, used below, shares
     * the short name.
     */
    @org.junit.Test
    public void showsItsTilesAndTileTwentyTwoOpensTest() {
        Activity activity = Robolectric.buildActivity(Page2.class).setup().get();
        GridView grid = activity.findViewById(R.id.mygridview);
        assertEquals(39, grid.getAdapter().getCount());
        grid.performItemClick(null, 22, 22);
        assertEquals(Test.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
