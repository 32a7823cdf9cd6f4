/*
 * Exercises the send button in three cases. A filled message must start an ACTION_SENDTO intent
 * with a mailto Uri and the text as EXTRA_TEXT. With activity checks on and no mail app, the
 * fallback toast must appear. Special with only spaces must start nothing and toast the
 * empty-message string.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void sendHandsTheMessageToAnEmailApp() {
        Activity activity = Robolectric.buildActivity(Feedback.class).setup().get();
        ((EditText) activity.findViewById(R.id.message)).setText("More birthday captions, please");
        activity.findViewById(R.id.send).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto", sent.getData().getScheme());
        assertEquals("More birthday captions, please", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendWithoutAnEmailAppToastsInsteadOfCrashing() {
        Activity activity = Robolectric.buildActivity(Feedback.class).setup().get();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and no mail handler is registered here.
        shadowOf(activity.getApplication()).checkActivities(true);
        ((EditText) activity.findViewById(R.id.message)).setText("Hello");
        activity.findViewById(R.id.send).performClick();

        assertEquals("No e-mail app found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialWithAnEmptyMessageSendsNothing() {
        // Special is built instead of Feedback to cover the subclass; three spaces trim to an
        // empty message.
        Activity activity = Robolectric.buildActivity(Special.class).setup().get();
        ((EditText) activity.findViewById(R.id.message)).setText("   ");
        activity.findViewById(R.id.send).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
    }
}
