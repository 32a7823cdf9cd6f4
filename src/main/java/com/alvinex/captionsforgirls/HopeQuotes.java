/*
 * Shows a swipeable pager of hope-themed quote cards, blending the pager background between theme
 * colors as the user scrolls, and lets the user share the capture layout as a PNG image. onCreate
 * builds the list of Model entries, hands it to an Adapter on a ViewPager and registers the page
 * and click listeners. Page selection drives interstitial ads: loadAd stores each loaded ad in a
 * shared field, showInterstitial reads it, and the ad callbacks clear it. A share click hides the
 * button and its label, renders the capture layout into the bitmap field, and Share writes that
 * bitmap to the external cache and offers it through a chooser before making both views visible
 * again.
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

public class HopeQuotes extends AppCompatActivity {

    private static final String TAG = "CalmQuotes";
    /**
     * Ad unit used by every request that loadAd makes.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    /**
     * Null until a load succeeds; the ad callbacks set it back to null after dismissal or a failed
     * show, and showInterstitial only shows when it is non-null.
     */
    private InterstitialAd interstitialAd;

    List<Model> models;
    /**
     * Filled in onCreate with four resolved colors; the page listener indexes into it, so it must
     * be set before any scroll callback arrives.
     */
    Integer[] colors = null;
    Adapter adapter;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    ViewPager viewPager;
    RelativeLayout capture;
    TextView text;
    Button Share;
    /**
     * Written by the share click handler just before Share() reads it; Share needs it non-null.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });


        // The first ad is requested right away instead of inside the initialization callback,
        // which ignores its status.
        loadAd();

        // List order is page order; the images cycle brochure, poster, namecard, sticker, and the
        // 31 entries below make 31 pages.
        models = new ArrayList<>();

        models.add(new Model(R.drawable.brochure, "Hope is light", "Hope is being able to see that there is light despite all of the darkness."));
        models.add(new Model(R.drawable.poster, "Hope is bravery", "The new dawn blooms as we free it. For there is always light if only we’re brave enough to see it, if only we’re brave enough to be it."));
        models.add(new Model(R.drawable.namecard, "Hope for tomorrow", "Learn from yesterday, live for today, hope for tomorrow. The important thing is not to stop questioning."));
        models.add(new Model(R.drawable.sticker, "Hope for children", "Listen to the mustn’ts, child. Listen to the don’ts. Listen to the shouldn’ts, the impossibles, the won’ts. Listen to the never haves, then listen close to me … Anything can happen, child. Anything can be."));
        models.add(new Model(R.drawable.brochure, "Building the future", "Fear never builds the future, but hope does."));
        models.add(new Model(R.drawable.poster, "Fight for the world", "There is some good in this world, and it’s worth fighting for."));
        models.add(new Model(R.drawable.namecard, "Hope to the last", "“It’s always something, to know you’ve done the most you could. But, don’t leave off hoping, or it’s of no use doing anything. Hope, hope to the last!"));
        models.add(new Model(R.drawable.sticker, "Love for better", "When we love, we always strive to become better than we are. When we strive to become better than we are, everything around us becomes better too."));
        models.add(new Model(R.drawable.brochure, "We’re all dreamers", "You may say I’m a dreamer, but I’m not the only one. I hope someday you’ll join us. And the world will live as one."));
        models.add(new Model(R.drawable.poster, "Hope is never lost", "Hope is the last thing ever lost"));
        models.add(new Model(R.drawable.namecard, "Stars of hope", "But I know, somehow, that only when it is dark enough can you see the stars."));
        models.add(new Model(R.drawable.sticker, "People are good at heart", "It’s really a wonder that I haven’t dropped all my ideals, because they seem so absurd and impossible to carry out. Yet I keep them, because in spite of everything, I still believe that people are really good at heart."));
        models.add(new Model(R.drawable.brochure, "Have courage", "You cannot swim for new horizons until you have courage to lose sight of the shore."));
        models.add(new Model(R.drawable.poster, "Something better awaits", "Hope is that thing inside us that insists, despite all the evidence to the contrary, that something better awaits us if we have the courage to reach for it and to work for it and to fight for it."));
        models.add(new Model(R.drawable.namecard, "Create something new", "In a time of destruction, create something."));
        models.add(new Model(R.drawable.sticker, "Live in your hope", "The very least you can do in your life is figure out what you hope for. And the most you can do is live inside that hope. Not admire it from a distance but live right in it, under its roof."));
        models.add(new Model(R.drawable.brochure, "All beings have hope", "Hope is outreaching desire with expectancy of good. It is a characteristic of all living beings."));
        models.add(new Model(R.drawable.poster, "Hope rarely arrives", "Strange as it may seem, I still hope for the best, even though the best, like an interesting piece of mail, so rarely arrives, and even when it does it can be lost so easily"));
        models.add(new Model(R.drawable.namecard, "Always have hope", "Never give up. Have hope. Expect only the best from life and take action to get it."));
        models.add(new Model(R.drawable.sticker, "Do things for others", "The things you do for yourself are gone when you are gone, but the things you do for others remain as your legacy."));
        models.add(new Model(R.drawable.brochure, "Hope for tomorrow", "It’s amazing how a little tomorrow can make up for a whole lot of yesterday."));
        models.add(new Model(R.drawable.poster, "Good things don’t die", "Remember, hope is a good thing, maybe the best of things, and no good thing ever dies."));
        models.add(new Model(R.drawable.namecard, "We need more hope", "The world needs less heat and more light. It needs less of the heat of anger, revenge, retaliation, and more of the light of ideas, faith, courage, aspiration, joy, love and hope."));
        models.add(new Model(R.drawable.sticker, "Keep dreaming", "We dream to give ourselves hope. To stop dreaming—well, that’s like saying you can never change your fate."));
        models.add(new Model(R.drawable.brochure, "First failure, then hope", "In fact, hope is best gained after defeat and failure, because then inner strength and toughness is produced"));
        models.add(new Model(R.drawable.poster, "Hope is a dream", "Hope is a waking dream."));
        models.add(new Model(R.drawable.namecard, "Be positive", "A positive statement propels hope toward a better future, it builds up your faith and that of others, and it promotes change."));
        models.add(new Model(R.drawable.sticker, "Everything is flawed", "There is a crack in everything. That’s how the light gets in."));
        models.add(new Model(R.drawable.brochure, "Never be hopeless", "We need never be hopeless because we can never be irreparably broken."));
        models.add(new Model(R.drawable.poster, "Hold on", "When you’re at the end of your rope, tie a knot and hold on."));
        models.add(new Model(R.drawable.namecard, "30 “Dream Big” Quotes That Will Motivate You Right Now", "When you get caught up in the day to day routine, you need to remember these dream big quotes. Don’t hold yourself back and always know that you are capable of anything you set your mind to. "));

        adapter = new Adapter(models, this.getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // View.setPadding takes raw pixels, so each side gets 40 px whatever the screen density.
        viewPager.setPadding(40, 0, 40, 0);

        // Only four colors exist for 31 pages, which is why the scroll listener stops blending
        // once it reaches the last color.
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4),
        };

        colors = colors_temp;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Both bounds guard colors[position + 1]; position 1 at offset 0.5 gives an even
                // blend of color2 and color3, while position 3 or later fails the colors check and
                // the else branch paints a solid color4.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                } else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Shows an ad on pages 0, 4, 8 and so on, but only if one is loaded by then.
                if(position%4 == 0) {
                    showInterstitial();
                }
                // A new load is requested on every page selection, whether or not an ad was shown;
                // each successful load replaces the stored ad.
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
                // The share button and its label are hidden before capture so they are left out of
                // the image if they sit inside capture; Share's finally block shows them again.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });
    }

    /**
     * Writes the bitmap field to a file and sends it out through a share chooser; the bitmap must
     * already be captured.
     */
    private void Share() {
        try {
            // A fixed file name, so each share overwrites the previous image in the external
            // cache.
            File file = new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 , fOut);
            fOut.flush();
            fOut.close();
            // Makes the file readable by every app, not only its owner.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            // From API 24 a file URI in an intent raises FileUriExposedException, so a
            // FileProvider content URI is used; the authority string must match a provider
            // declared with that authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM,photoURI);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent,"share by"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Restored whether or not writing the file succeeds.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the view at its current laid-out size; Bitmap.createBitmap throws
     * IllegalArgumentException if the width or height is zero, so the view must already be
     * measured and laid out.
     */
    private Bitmap getBitmapFromView(View v) {
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // With no background drawable the canvas is filled with white, so the ARGB_8888 image gets
        // an opaque base instead of transparent pixels.
        Drawable bgDrawable = v.getBackground();
        if(bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        v.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Each call starts a separate asynchronous request, and the result arrives through the
     * callback below.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Replaces any ad still held from an earlier load, shown or not.
                        HopeQuotes.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached on load, before any show, so every dismissal or
                        // failed show of this ad updates the shared field.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.

                                if (HopeQuotes.this.interstitialAd == interstitialAd) {
                                    // Cleared only when the field still holds this ad, because
                                    // loadAd runs on every page change and a newer ad may have
                                    // replaced it while this one was on screen.
                                    HopeQuotes.this.interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                HopeQuotes.this.interstitialAd = null;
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // The outer field is left as is, so an ad that loaded earlier but was not
                        // shown stays available.

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Does nothing when no ad is loaded; show does not clear the field itself, since that is left
     * to the dismissal and failure callbacks.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(HopeQuotes.this);
        }
    }

    /**
     * Only passes through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
