/*
 * Uses CalmQuotes to test paging and sharing of quote cards. The paging test jumps page by page
 * and checks that page 1's background is color2 and page 2's differs from it. It also checks that
 * the ad's shown line is absent after page 3 but logged at page 4, with onAdLoaded after it. The
 * share tests check that the card is saved as CaptionApp.png in the external cache and offered
 * through the app's content provider. They also check that a failed write starts nothing and
 * leaves both buttons visible.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

/** The quote screens' paging and sharing, through CalmQuotes. */
@RunWith(RobolectricTestRunner.class)
public class QuoteCardTest {
    /**
     * Only the saved file's leading bytes are compared with this array, and its length sets how
     * many bytes head reads.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    @Test
    public void pagingBlendsTheBackgroundAndShowsAnAdOnEveryFourthPage() {
        Activity activity = Robolectric.buildActivity(CalmQuotes.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);

        // Passing false skips the scroll animation, so the background can be read on the next
        // line.
        pager.setCurrentItem(1, false);
        int second = ((ColorDrawable) pager.getBackground()).getColor();
        assertEquals(activity.getColor(R.color.color2), second);
        pager.setCurrentItem(2, false);
        // Page 2 only has to differ from page 1, so no exact blended colour is fixed.
        assertNotEquals(second, ((ColorDrawable) pager.getBackground()).getColor());

        // Clearing first limits the search to messages logged by the moves to pages 3 and 4.
        ShadowLog.clear();
        pager.setCurrentItem(3, false);
        assertFalse(messages().contains("The ad was shown."));
        pager.setCurrentItem(4, false);
        List<String> messages = messages();
        int shown = messages.indexOf("The ad was shown.");
        assertTrue(messages.toString(), shown >= 0);
        // onAdLoaded must appear at or after the shown line, not merely anywhere in the log.
        assertTrue(messages.subList(shown, messages.size()).contains("onAdLoaded"));
    }

    @Test
    public void shareSavesTheCardAsPngAndSharesItThroughTheProvider() throws IOException {
        Activity activity = Robolectric.buildActivity(CalmQuotes.class).setup().get();
        activity.findViewById(R.id.btnShare).performClick();

        File file = new File(activity.getExternalCacheDir(), "CaptionApp.png");
        assertArrayEquals(PNG, head(new FileInputStream(file)));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.alvinex.captionsforgirls.provider", uri.getAuthority());
        // Reading through the content resolver checks that the provider Uri serves the file just
        // written.
        assertArrayEquals(PNG, head(activity.getContentResolver().openInputStream(uri)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnShare).getVisibility());
    }

    @Test
    public void aFailedWriteShowsTheShareButtonAgain() {
        Activity activity = Robolectric.buildActivity(CalmQuotes.class).setup().get();
        // A directory at the file's path makes writing the PNG fail, which drives the failure
        // branch.
        assertTrue(new File(activity.getExternalCacheDir(), "CaptionApp.png").mkdirs());
        activity.findViewById(R.id.btnShare).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnShare).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnText).getVisibility());
    }

    private static List<String> messages() {
        return ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static byte[] head(InputStream in) throws IOException {
        // try (in) closes the stream even if the read throws; readNBytes returns fewer bytes at
        // end of stream, which fails the comparison.
        try (in) {
            return in.readNBytes(PNG.length);
        }
    }
}
