/*
 * Runs one test per listed quote screen. After setup, the pager's Adapter must hold more than four
 * models and the pager must sit at item 0. One of the cards built so far must show the first
 * model's title, and Back must leave the activity finishing.
 */
package com.alvinex.captionsforgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every quote screen starts with its cards on the pager and leaves on Back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuoteScreenTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.stream(new Class<?>[]{CalmQuotes.class, DreamQuotes.class, FallInLoveQuotes.class,
                FamilyQuotes.class, FunnyBirthday.class, HappyEasterQuotes.class, HappyQuotes.class,
                HolidayQuotes.class, HopeQuotes.class, KindnessQuotes.class, LifeChangingQuotes.class,
                LoveQuotes.class, MorningInspirationalQuotes.class, MovieQuotes.class, NatureQuotes.class,
                RelationshipQuotes.class, SummerQuotes.class, UpLiftingQuotes.class,
                WinnieThePoohQuotes.class, WomenEmpowermentQuotes.class})
                .map(c -> new Object[]{c.getSimpleName(), c}).toList();
    }

    private final Class<? extends Activity> screen;

    @SuppressWarnings("unchecked")
    public QuoteScreenTest(String name, Class<?> screen) {
        // The cast assumes each listed class is an Activity, as buildActivity needs.
        this.screen = (Class<? extends Activity>) screen;
    }

    @Test
    public void startsWithItsCardsAndBackLeaves() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Casting to Adapter and reading its package-private models requires every listed screen
        // to use that class for its pager.
        List<Model> models = ((Adapter) pager.getAdapter()).models;
        assertTrue(models.size() > 4);
        assertEquals(0, pager.getCurrentItem());

        List<String> titles = new ArrayList<>();
        // Every child card is checked because Adapter adds each new card at index 0, so child
        // order is not page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            titles.add(((TextView) card.findViewById(R.id.title)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains(models.get(0).getTitle()));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
