/*
 * Shows a swipeable carousel of morning motivational quotes, shares the current card as a PNG, and
 * shows interstitial ads between pages. onCreate builds a fixed list of fifty Model entries, hands
 * it to an Adapter behind a ViewPager, and blends the pager background between four colours as the
 * user swipes. Each page change may show the ad held in interstitialAd and then starts another
 * load, which replaces that field when it arrives. The share button hides itself and its label,
 * renders the capture layout to the bitmap field, then writes that bitmap to a cache file and
 * offers it through a chooser.
 */
package com.alvinex.captionsforgirls;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MorningInspirationalQuotes extends AppCompatActivity {
    /**
     * Holds the most recently loaded interstitial, or null when none is ready. It is written by
     * loadAd's callbacks and read by showInterstitial, all on the activity.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "CalmQuotes";

    /**
     * Ad unit passed to every InterstitialAd.load call in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Quote cards in the order they appear in the pager. Positions from the page listener index
     * straight into this order.
     */
    List<Model> models;
    Adapter adapter;
    ViewPager viewPager;
    /**
     * Background colours for the pager, filled in onCreate once the resources can be read. The
     * page listener assumes it holds at least two entries.
     */
    Integer[] colors = null;
    /**
     * Reused for every scroll callback to blend two ARGB ints by the page offset.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    Button Share;
    RelativeLayout capture;
    TextView text;
    /**
     * Last captured card image, set by the share click just before Share() reads it.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the viewPager, capture, btnText and btnShare ids looked up below,
        // or findViewById returns null and the later calls throw.
        setContentView(R.layout.activity_calm_quotes);

        // Starts the ads SDK. The completion callback is empty, and the first loadAd runs right
        // after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requests the first interstitial so one may be ready by the first page change that shows
        // ads.
        loadAd();

        models = new ArrayList<>();
        //images
        models.add(new Model(R.drawable.brochure, "Great expectations", "Always believe something wonderful is about to happen"));
        // Entries cycle through the same four drawables (brochure, poster, namecard, sticker) in
        // groups of four, so a card's image depends only on its index modulo four.
        models.add(new Model(R.drawable.poster, "Stars on the rise", "Our greatest glory is not in never falling, but in rising every time we fall"));
        models.add(new Model(R.drawable.namecard, "To thine own self be true", "Today you are you. That is truer than true. There is no one alive who is youer than you!"));
        models.add(new Model(R.drawable.sticker, "Investing in what’s to come", "What you do today can improve all your tomorrows."));

        models.add(new Model(R.drawable.brochure, "Failure is a stepping stone", "Don’t be afraid to fail; it’s proof you’ll soon be successful."));
        models.add(new Model(R.drawable.poster, "Patience pays off", "Two things define you: 1. Your patience when you have nothing. 2. Your attitude when you have everything."));
        models.add(new Model(R.drawable.namecard, "Just take the first step", "A year from now, you may wish you had started today."));
        models.add(new Model(R.drawable.sticker, "What are you waiting for?", "The secret of getting ahead is getting started."));

        models.add(new Model(R.drawable.brochure, "Passion project", "Find something you’re passionate about and keep tremendously interested in it."));
        models.add(new Model(R.drawable.poster, "It all starts in the a.m.", "You’ve got to get up every morning with determination if you’re going to bed with satisfaction."));
        models.add(new Model(R.drawable.namecard, "Never say never", "The individual who say it is not possible should move out of the way of those doing it."));
        models.add(new Model(R.drawable.sticker, "It’s an attitude thing", "Your talent determines what you can do. Your motivation determines how much you are willing to do. Your attitude determines how well you do it."));

        models.add(new Model(R.drawable.brochure, "Progress begets progress", "Go as far as you can see and you will see further."));
        models.add(new Model(R.drawable.poster, "Go for the goals", "Go confidently in the direction of your dreams. Live the life you have imagined."));
        models.add(new Model(R.drawable.namecard, "Make it work", "When someone tells me ‘no,’ it doesn’t mean I can’t do it. It just means I can’t do it with them."));
        models.add(new Model(R.drawable.sticker, "The sun will come out…", "Light tomorrow with today."));

        models.add(new Model(R.drawable.brochure, "Have a dream", "Build your own dreams or someone else will hire you to build theirs."));
        models.add(new Model(R.drawable.poster, "Never mind the clock", "Never give up on a dream because of the time it will take to accomplish. The time will pass anyway."));
        models.add(new Model(R.drawable.namecard, "Just do it", "Someday is not a day of the week"));
        models.add(new Model(R.drawable.sticker, "When it’s OK to be OCD", "Obsessed is just a word the lazy use to describe the dedicated."));

        models.add(new Model(R.drawable.brochure, "Find your flow", "The more I want to get something done, the less I call it work."));
        models.add(new Model(R.drawable.poster, "Work it", "I find that the harder I work, the less I call it work."));
        models.add(new Model(R.drawable.namecard, "Find the love", "The only way to do great work is to love what you do"));
        models.add(new Model(R.drawable.sticker, "All in a day", "Don’t count the days. Make the days count."));

        models.add(new Model(R.drawable.brochure, "Find your direction", "Even if you’re on the right track, you’ll get run over if you just sit there."));
        models.add(new Model(R.drawable.poster, "Play your hand", "You can decide where your time goes. You can either spend it moving forward or you can spend it putting out fires."));
        models.add(new Model(R.drawable.namecard, "Be the artist", "Make today your masterpiece."));
        models.add(new Model(R.drawable.sticker, "Do the math", "Success is the sum of small efforts repeated day in and day out."));

        models.add(new Model(R.drawable.brochure, "Be the architect", "If you don’t design your own life plan, chances are you’ll fall into someone else’s plan. And guess what they have planned for you? Not much."));
        models.add(new Model(R.drawable.poster, "Be daring", "Success only comes to those who dare to attempt."));
        models.add(new Model(R.drawable.namecard, "Setback or stepping stone?", "Develop success from failures. Discouragement and failure are two of the surest stepping stones to success."));
        models.add(new Model(R.drawable.sticker, "Get inspired", "I would rather die of passion than of boredom."));

        models.add(new Model(R.drawable.brochure, "Like a butterfly", "It takes courage to grow up and become who you really are."));
        models.add(new Model(R.drawable.poster, "Try and try again", "I have not failed. I’ve just found 10,000 ways that don’t work."));
        models.add(new Model(R.drawable.namecard, "Jedi wisdom", "Try not. Do, or do not. There is no try."));
        models.add(new Model(R.drawable.sticker, "Watch the trailer", "Your imagination is your preview of life’s coming attractions."));

        models.add(new Model(R.drawable.brochure, "Befriend yourself", "Success is liking yourself, liking what you do and liking how you do it."));
        models.add(new Model(R.drawable.poster, "No permission slip needed", "The question isn’t who is going to let me. It’s who is going to stop me."));
        models.add(new Model(R.drawable.namecard, "Find your strength", "No citizen has a right to be an amateur in the matter of physical training. What a disgrace it is for a man to grow old without even seeing the beauty and strength of which his body is capable."));
        models.add(new Model(R.drawable.sticker, "Take the first step", "Most obstacles melt away when we make up our minds to walk boldly through them."));

        models.add(new Model(R.drawable.brochure, "Dream big", "The size of your success is measured by the strength of your desire, the size of your dream and how you handle disappointment along the way."));
        models.add(new Model(R.drawable.poster, "Aim high", "If you set your goals ridiculously high and it’s a failure, you will fail above everyone else’s success."));
        models.add(new Model(R.drawable.namecard, "Do what you love", "Don’t aim for success if you want it. Just do what you love and believe in and it will come naturally."));
        models.add(new Model(R.drawable.sticker, "Go with grace", "Courage is grace under pressure."));

        models.add(new Model(R.drawable.brochure, "Life’s purpose", "The two most important days in your life are the day you are born and the day you find out why."));
        models.add(new Model(R.drawable.poster, "#Goals", "You must expect great things of yourself before you can do them"));
        models.add(new Model(R.drawable.namecard, "Stick with it", "If you’re not stubborn, you’ll give up on experiments too soon. And if you’re not flexible, you’ll pound your head against the wall and you won’t see a different solution to a problem you’re trying to solve."));
        models.add(new Model(R.drawable.sticker, "What’s failure?", "Success is most often achieved by those who don’t know that failure is inevitable."));

        models.add(new Model(R.drawable.brochure, "Just keep swimming", "The difference between winning and losing is most often not quitting."));
        models.add(new Model(R.drawable.poster, "Grab an umbrella", "The way I see it, if you want the rainbow, you gotta put up with the rain."));

        // The adapter receives the same list object, so it must be complete before this point. The
        // base context is passed, not the activity.
        adapter = new Adapter(models, getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Side padding is in raw pixels, not density-independent units, so neighbouring cards peek
        // in by a different physical width on each screen density.
        viewPager.setPadding(40, 0, 40, 0);

        // Colours are read one by one and boxed into Integer so they can go straight into
        // argbEvaluator.evaluate, which takes Objects.
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };
        colors = colors_temp;

        // Drives two effects per swipe: the background blend in onPageScrolled, and the ad show
        // plus reload in onPageSelected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blending needs both colors[position] and colors[position + 1], so with four
                // colours only positions 0, 1 and 2 blend. For example, position 1 at offset 0.5
                // gives the midpoint of color2 and color3. Position 3 or any later card, up to 49,
                // falls through to the fixed last colour.
                if (position < (adapter.getCount() - 1)
                        && position < (colors.length - 1)) {
                    // The evaluator returns an Object holding the interpolated ARGB value, so it
                    // is cast back to Integer and unboxed for setBackgroundColor.
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                } else {
                    // the last page color
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0, 4, 8 and so on trigger the ad, so about one in four selections shows
                // it. Nothing is shown if no ad has loaded yet.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Runs on every selection, not only after a show. Each successful load overwrites
                // interstitialAd, so an ad loaded earlier may be replaced before it is shown.
                loadAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // capture is the area rendered into the shared image. text and Share are children hidden
        // during capture.
        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share = findViewById(R.id.btnShare);

        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button and its label are hidden before the capture so they do not appear in
                // the shared image. Share() makes them visible again when it finishes.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Runs in the same click, before any redraw, so the hidden state of the button and
                // label is what the canvas records.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }

    /**
     * Writes the bitmap to a fixed cache file name, so each share overwrites the previous image.
     * The finally block shows the button and label again whether writing succeeds or throws.
     */
    private void Share() {
        try {
            File file = new File(getExternalCacheDir(), "CaptionApp.png");
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            file.setReadable(true, false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // A new-task flag is set on the send intent, not on the chooser that is actually
            // started.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(MorningInspirationalQuotes.this, "com.alvinex.captionsforgirls.provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, photoUri);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, photoUri);
            }
            intent.setType("image/png");
            // The chooser lets the user pick the receiving app. Its title is the visible prompt.
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after the chooser is launched or after an IO failure, so the button never stays
            // hidden. It does not cover exceptions outside the two caught types.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the view at its current laid-out size. A width or height of zero makes createBitmap
     * throw, so this only works after layout.
     */
    private Bitmap getBitmapFromView(View view) {
        // ARGB_8888 keeps an alpha channel, so without the fill below any transparent parts of the
        // view would stay transparent in the PNG.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Paints the view's background first, or plain white when it has none, so the image has an
        // opaque base before the view draws its contents.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Draws the view and all its visible children. Children set INVISIBLE are skipped, which
        // is why the share click hides the button first.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Loads asynchronously and returns at once. The result arrives later through the callback, so
     * showInterstitial may still see the old ad or null.
     */
    public void loadAd() {
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Replaces whatever ad was held before, even if it has not been shown.
                interstitialAd = ad;

                Log.i(TAG, "onAdLoaded");

                // The callback is attached to this specific ad, so each loaded ad clears the field
                // only for its own dismiss or show failure.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        if (interstitialAd == ad) {
                            // The identity check means a dismiss of an older ad does not wipe out
                            // a newer one that loaded while the older one was on screen.
                            interstitialAd = null;
                        }
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        // Unlike dismissal, a failed show clears the field unconditionally, even
                        // if a newer ad had already replaced it.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the message is logged. The domain, code and message are also combined into
                // a local string below.
                Log.i(TAG, loadAdError.getMessage());
                // Any ad loaded earlier and not yet shown is kept for showInterstitial.

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }

    /**
     * A null check is all that guards the show. Clearing happens in the full-screen callbacks set
     * in loadAd, and a reload is started by the caller, not here.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Defers entirely to the default back handling, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
