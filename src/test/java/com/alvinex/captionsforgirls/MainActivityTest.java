/*
 * Starts whatever activity the package manager gives as this package's launch intent, so the test
 * follows the manifest rather than a class name. A new instance is built before each test, and its
 * grid is kept. The tests check the grid's 39 tiles and their titles, and that tiles 36 to 38 and
 * the floating button start their screens or link. They also check that each options menu item
 * starts its intent, and that the store item uses an https address when only a browser is
 * registered.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The launcher screen, started from the manifest's MAIN/LAUNCHER intent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;
    private GridView grid;

    @Before
    public void startFromLauncher() throws ClassNotFoundException {
        // getLaunchIntentForPackage returns null if no MAIN/LAUNCHER activity is declared, and the
        // getComponent call below would then fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alvinex.captionsforgirls");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        grid = activity.findViewById(R.id.mygridview);
    }

    @Test
    public void showsItsThirtyNineTiles() {
        ListAdapter adapter = grid.getAdapter();
        assertEquals(39, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built with no recycled view, and its txtTitle must show the Product
            // title at that index.
            TextView title = adapter.getView(i, null, grid).findViewById(R.id.txtTitle);
            assertEquals(((Product) adapter.getItem(i)).getTitle(), title.getText().toString());
        }
        assertEquals("Alone", ((Product) adapter.getItem(0)).getTitle());
        assertEquals("Talk with Developer ❤", ((Product) adapter.getItem(38)).getTitle());
    }

    @Test
    public void tilesAndFabStartTheirScreens() {
        assertEquals(Sad.class.getName(), tap(36).getComponent().getClassName());
        // Tile 37 is checked by its data Uri rather than by a component.
        assertEquals(Uri.parse("https://social.example/app-page/"), tap(37).getData());
        assertEquals(Feedback.class.getName(), tap(38).getComponent().getClassName());
        activity.findViewById(R.id.fab).performClick();
        assertEquals(NextActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.item_menu_1);
        assertEquals(Privacy.class.getName(), next().getComponent().getClassName());
        shadow.clickMenuItem(R.id.item_menu_2);
        assertEquals(Feedback.class.getName(), next().getComponent().getClassName());
        shadow.clickMenuItem(R.id.item_menu_3);
        assertEquals(Uri.parse("https://social.example/app-page/"), next().getData());
        shadow.clickMenuItem(R.id.item_menu_4);
        // Only the scheme is checked for the store item here; the web fallback is tested below.
        assertEquals("market", next().getData().getScheme());
    }

    @Test
    public void storeItemFallsBackToTheWebWhenNoMarketAppAnswers() {
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);
        // With activity checks on, only the https filter added above resolves, so the market
        // intent cannot start and the screen must start the https address instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.item_menu_4);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.alvinex.captionsforgirls"),
                next().getData());
    }

    private Intent tap(int position) {
        // A null view is passed; the tile is picked by position, which doubles as the id.
        grid.performItemClick(null, position, position);
        return next();
    }

    private Intent next() {
        // Removes and returns the oldest recorded intent, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
