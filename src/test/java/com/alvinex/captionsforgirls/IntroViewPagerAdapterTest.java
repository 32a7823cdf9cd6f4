/*
 * Puts a ViewPager built in code into a started manu activity and backs it with an
 * IntroViewPagerAdapter over two ScreenItems. It then checks the first page's title, description
 * and image resource.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IntroViewPagerAdapterTest {
    @Test
    public void pagerShowsTheFirstScreenItem() {
        Activity activity = Robolectric.buildActivity(manu.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new IntroViewPagerAdapter(activity, Arrays.asList(
                new ScreenItem("Captions", "Tap a caption to copy it", R.drawable.cc),
                new ScreenItem("Quotes", "Share a card", R.drawable.poster))));
        activity.setContentView(pager);
        // Idling runs the pending layout, in which the pager asks the adapter for its pages;
        // before that the pager has no children.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(0, pager.getCurrentItem());
        // Both pages exist because, by default, ViewPager keeps one page beyond the current one
        // built.
        assertEquals(2, pager.getChildCount());
        TextView title = pager.getChildAt(0).findViewById(R.id.intro_title);
        TextView description = pager.getChildAt(0).findViewById(R.id.intro_description);
        ImageView image = pager.getChildAt(0).findViewById(R.id.intro_img);
        assertEquals("Captions", title.getText().toString());
        assertEquals("Tap a caption to copy it", description.getText().toString());
        // getCreatedFromResId links the drawable back to its resource id, which the Drawable
        // itself does not expose.
        assertEquals(R.drawable.cc, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
