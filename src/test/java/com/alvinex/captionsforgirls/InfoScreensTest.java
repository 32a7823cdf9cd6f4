/*
 * Checks that Privacy and manu each show a TextView as the first child of their content view,
 * holding the privacy notice and the app name string respectively.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void privacyAndManuShowTheirLayouts() {
        Activity privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        assertEquals(privacy.getString(R.string.privacy_notice), contentText(privacy));
        Activity menuScreen = Robolectric.buildActivity(manu.class).setup().get();
        assertEquals(menuScreen.getString(R.string.app_name), contentText(menuScreen));
    }

    private static String contentText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast fails the test if either layout puts another kind of view at index 0 of the
        // content root.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
