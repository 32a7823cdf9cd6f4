/*
 * Shows a swipeable list of summer captions in a ViewPager whose background colour blends between
 * four colours as the user swipes. Interstitial ads from the Google Mobile Ads SDK are loaded on
 * creation and after every page change, and one is shown when the selected page index is a
 * multiple of four. Tapping Share hides the button and its label, renders the capture layout into
 * a bitmap, writes it as a PNG to the external cache directory and offers it to other apps through
 * a chooser. The bitmap field carries the image from the click handler to Share(), so Share() must
 * only run after it is set.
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

import androidx.annotation.NonNull;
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

public class SummerQuotes extends AppCompatActivity {
    List<Model> models;
    Adapter adapter;
    ViewPager viewPager;
    /**
     * Stays null until onCreate fills it, and the page listener reads it on every scroll, so the
     * listener must not be attached before the assignment.
     */
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    Button Share;
    /**
     * Written by the Share click handler and read by Share(); each tap replaces the previous
     * capture.
     */
    Bitmap bitmap;
    TextView text;
    /**
     * Holds the most recent loaded ad, or null when none is ready; loadAd and the ad's callbacks
     * replace or clear it.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);
        // The completion listener does nothing, and loadAd runs right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        // Pages appear in insertion order, so a caption's position in this list is the page index
        // that onPageSelected tests for ads.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Life’s a beach", "To escape and sit quietly on the beach—that’s my idea of paradise"));
        models.add(new Model(R.drawable.poster, "Summertime is here", "I live for summer."));
        models.add(new Model(R.drawable.namecard, "Summer is a state of mind", "One must maintain a little bit of summer, even in the middle of winter."));
        models.add(new Model(R.drawable.sticker, "Vacation goals", "I typically enjoy a beautiful beach destination, as I find the water and sand to be the most replenishing."));
        models.add(new Model(R.drawable.brochure, "Downright heavenly", "Spring being a tough act to follow, God created June."));
        models.add(new Model(R.drawable.poster, "Less is more", "One cannot collect all the beautiful shells on the beach. One can collect only a few, and they are more beautiful if they are few."));
        models.add(new Model(R.drawable.namecard, "Overrated? Nah", "Long walks on the beach are the supposed holy grail of a romantic evening. The beach becomes a kind of utopia—the place where all our dreams come true."));
        models.add(new Model(R.drawable.sticker, "Shore thing", "My sense of direction leads me one way: to the beach."));
        models.add(new Model(R.drawable.brochure, "Music to my ears", "Summer afternoon—summer afternoon; to me those have always been the two most beautiful words in the English language."));
        models.add(new Model(R.drawable.poster, "No shoes, no problem", "If you’re not barefoot, then you’re overdressed"));
        models.add(new Model(R.drawable.namecard, "High praise", "Shall I compare thee to a summer’s day?"));
        models.add(new Model(R.drawable.sticker, "A feast for the senses", "It was June, and the world smelled of roses. The sunshine was like powdered gold over the grassy hillside."));
        models.add(new Model(R.drawable.brochure, "Can’t beat a summer beach read", "One benefit of summer was that each day we had more light to read by."));
        models.add(new Model(R.drawable.poster, "Famous quote tweaked", "There’s no place like home. Except for the beach."));
        models.add(new Model(R.drawable.namecard, "Call me old-fashioned", "I like summer. I like warmer weather and long days. I’m one of those silly people who still enjoy lying in the sun—my children are horrified!"));
        models.add(new Model(R.drawable.sticker, "Coziness: It’s not just for winter anymore", "I love how summer just wraps its arms around you like a warm blanket."));
        models.add(new Model(R.drawable.brochure, "Don’t have to tell us twice", "Live in the sunshine. Swim in the sea. Drink in the wild air."));
        models.add(new Model(R.drawable.poster, "That beautiful season", "Then followed that beautiful season…summer…filled was the air with a dreamy and magical light, and the landscape lay, as if new, created in all the freshness of childhood"));
        models.add(new Model(R.drawable.namecard, "Lazy summer days", "Deep summer is when laziness finds respectability."));
        models.add(new Model(R.drawable.sticker, "Yup, it’s a verb", "Have you summered properly?"));
        models.add(new Model(R.drawable.brochure, "Magic months", "Everything good, everything magical happens between the months of June and August."));
        models.add(new Model(R.drawable.poster, "Rebirth on Earth", "And so with the sunshine and the great bursts of leaves growing on the trees, just as things grow in fast movies, I had that familiar conviction that life was beginning over again with the summer."));
        models.add(new Model(R.drawable.namecard, "How sweet it is", "The dandelions and buttercups gild all the lawn; the drowsy bee stumbles among the clover tops, and summer sweetens all to me."));
        models.add(new Model(R.drawable.sticker, "Song of summer", "Summertime. It was a song. It was a season. I wondered if that season would ever live inside of me"));
        models.add(new Model(R.drawable.brochure, "Take it easy", "Rest is not idleness, and to lie sometimes on the grass on a summer day listening to the murmur of water, or watching the clouds float across the sky, is hardly a waste of time."));
        adapter = new Adapter(models, this.getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Horizontal padding inside the pager.
        viewPager.setPadding(40, 0, 40, 0);
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4),
        };
        colors = colors_temp;
        // Attached after colors is assigned, since onPageScrolled indexes into that array.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends only while both the page and its successor have a colour of their own.
                // With 25 pages and 4 colours this holds for positions 0 to 2: at position 1 with
                // offset 0.5 the background is halfway between color2 and color3, and from
                // position 3 on it stays fixed at color4.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                } else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Fires on indices 0, 4, 8, … 24; it does nothing if no ad has loaded yet.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Starts a fresh load on every page change, whether or not an ad was shown, so a
                // ready ad is usually in place when the next multiple of four is reached.
                loadAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button and its label are hidden before the capture so they don't appear in
                // the shared image. Share() makes them visible again afterwards.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Because the button and label are INVISIBLE, the parent skips drawing them, so
                // the capture taken here leaves them out.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }

    private void Share() {
        try {
            // Uses a fixed name, so each share overwrites the previous image in the cache
            // directory.
            File file = new File(SummerQuotes.this.getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // Gives the chooser its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= 24) {
                photoURI = FileProvider.getUriForFile(SummerQuotes.this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(android.content.Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            // startActivity returns as soon as the chooser is launched, so the finally block
            // restores the button while the chooser is still on screen.
            startActivity(Intent.createChooser(intent, "share by"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The button and label are shown again whether or not writing the file succeeded.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap. If the view has not
     * been measured yet, a width or height of zero makes createBitmap throw.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Without a background drawable the canvas is filled white, so any transparent areas
            // come out white in the PNG rather than clear.
            canvas.drawColor(Color.WHITE);
        }
        // Draws the view and its visible children on top of the background drawn above.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Loading is asynchronous; the callback, not this method, stores the result, so the field may
     * still hold an older ad or null right after this returns.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // A later successful load replaces any ad still held here, even one that
                        // was never shown.
                        SummerQuotes.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clears the field only if it still points to this ad, so a newer
                                // ad that loaded while this one was on screen is kept.
                                if (SummerQuotes.this.interstitialAd == interstitialAd) {
                                    SummerQuotes.this.interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clears the field without that check, so even a newer ad loaded
                                // in the meantime is dropped and the next page change has to load
                                // again.
                                SummerQuotes.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // An ad loaded earlier is kept, so it can still be shown.

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });

    }

    private void showInterstitial() {
        // Shows nothing until a load has succeeded; the field is cleared on dismissal or show
        // failure, so the same ad is not shown twice.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
