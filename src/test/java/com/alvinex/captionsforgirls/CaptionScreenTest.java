/*
 * Runs two Robolectric tests once for each listed caption screen, naming each run by the class's
 * simple name. The list test checks that the floating button starts Special. It then taps the
 * third caption, checks that it is copied and that a popup opens, that the popup's follow button
 * reaches its minimum width and that its close control dismisses it. Finally it checks that Back
 * logs the ad being shown, then dismissed, and leaves the activity finishing. The grid test stores
 * view mode 1 before startup and repeats the copy check on the grid, using the same
 * tapCopiesCaption helper.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Every caption screen, in the list mode and in the grid mode that a stored "ViewMode" of 1 picks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CaptionScreenTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.stream(new Class<?>[]{Alone.class, Attitude.class, Birthday.class, Breakup.class,
                Childhood.class, Cooking.class, Cool.class, Dance.class, FatherLove.class, Fitness.class,
                Food.class, Friendship.class, FriendshipBreakup.class, GirlFamily.class, HairStyle.class,
                Happyme.class, Heels.class, Inspirational.class, Jealous.class, Love.class, Makeup.class,
                MotherLove.class, Nailart.class, Nightout.class, Party.class, Petlovers.class,
                Rejections.class, Relationship.class, Sad.class, Saree.class, Savage.class, Selfie.class,
                SelfLove.class, Shopping.class, Single.class, SisterBrother.class, Test.class,
                WithoutMakeup.class}).map(c -> new Object[]{c.getSimpleName(), c}).toList();
    }

    private final Class<? extends Activity> screen;

    @SuppressWarnings("unchecked")
    public CaptionScreenTest(String name, Class<?> screen) {
        // The cast assumes every class in the list is an Activity, as buildActivity needs.
        this.screen = (Class<? extends Activity>) screen;
    }

    @org.junit.Test
    public void listCopiesTappedCaptionThenBackLeavesThroughTheAd() {
        // setup() runs create, start, resume and visible, so the views can be clicked straight
        // away.
        Activity activity = Robolectric.buildActivity(screen).setup().get();

        activity.findViewById(R.id.fab).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so this reads the one the
        // button started.
        assertEquals(Special.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tapCopiesCaption(activity, R.id.mylistview);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Running the main looper's queued tasks lets the popup lay out; until then its widths are
        // not measured.
        shadowOf(Looper.getMainLooper()).idle();
        TextView follow = popup.findViewById(R.id.btnfollow);
        assertTrue(follow.getWidth() >= follow.getMinWidth());
        popup.findViewById(R.id.txtclose).performClick();
        assertFalse(popup.isShowing());

        // Clearing the log makes entries 0 and 1 under the "TAG" tag belong to this Back press
        // alone.
        ShadowLog.clear();
        activity.onBackPressed();
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertEquals("The ad was dismissed.", ShadowLog.getLogsForTag("TAG").get(1).msg);
        assertTrue(activity.isFinishing());
    }

    @org.junit.Test
    public void gridModeShowsAndCopiesCaptions() {
        // commit() writes before returning, so the mode is already stored when the activity below
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ViewMode", Context.MODE_PRIVATE)
                .edit().putInt("currentViewMode", 1).commit();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        tapCopiesCaption(activity, R.id.mygridview);
    }

    private static void tapCopiesCaption(Activity activity, int viewId) {
        AbsListView view = activity.findViewById(viewId);
        assertTrue(view.isShown());
        ListAdapter adapter = view.getAdapter();
        // More than two items are needed because position 2 is the one tapped.
        assertTrue(adapter.getCount() > 2);
        String caption = ((Product) adapter.getItem(2)).getTitle();

        // The adapter builds the row with no recycled view and also supplies its id, as a real tap
        // would.
        view.performItemClick(adapter.getView(2, null, view), 2, adapter.getItemId(2));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(caption, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Captions Copied!", ShadowToast.getTextOfLatestToast());
        // The popup opened by the tap must still be showing after the toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
