/*
 * Shows a swipeable pager of calm-themed quote cards, blends the pager background between four
 * colors while the user scrolls, and shares a PNG snapshot of a layout. onCreate starts the Mobile
 * Ads SDK, requests an interstitial, builds the cards from getModels, and then wires the page
 * listener and the share button. The interstitialAd field is the one slot shared by the ad code:
 * load callbacks fill it, showInterstitial reads it, and dismiss or show-failure callbacks clear
 * it. Sharing hides the button and its label, draws the capture layout into the bitmap field,
 * writes it to the external cache, and opens a share chooser.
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CalmQuotes extends AppCompatActivity {
    RelativeLayout capture;
    TextView text;
    /**
     * Set by the share button just before Share() runs, and read only by Share(); it holds the
     * most recent snapshot.
     */
    Bitmap bitmap;
    private static final String TAG = "CalmQuotes";
    /**
     * Holds the most recently loaded interstitial, or null. Each successful load overwrites it, so
     * an earlier ad that was loaded but never shown is dropped.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit used by every InterstitialAd.load call in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    Adapter adapter;
    List<Model> models;
    Button Share;
    /**
     * Stays null until onCreate fills it. The page listener indexes it on every scroll, and it is
     * safe there because the listener is registered only after the assignment.
     */
    Integer[] colors = null;

    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The completion listener does nothing, and loadAd is called straight after without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();

        models = getModels();

        adapter = new Adapter(models, this.getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // These values are raw pixels, not dp, so the side inset differs across screen densities.
        viewPager.setPadding(40, 0, 40, 0);


        // There is one color per page stop for the first four pages; any page past the last color
        // shows that last color.
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)


        };

        colors = colors_temp;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blending happens only while both the current page and the next one have a color.
                // For example, at position 1 with offset 0.5, the background is halfway between
                // color2 and color3. From position 3 onward (colors.length - 1), and on the
                // adapter's last page, the else branch paints color4 solid.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));

                } else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);


                }
            }

            @Override
            public void onPageSelected(int position) {
                // This shows an ad on pages 0, 4, 8 and so on, but only if one has finished
                // loading; otherwise nothing happens. Page 0 triggers it only when the user swipes
                // back to it, not when the screen first opens.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // A new request starts on every page selection, even when an ad is already held,
                // so a later load replaces the held ad in interstitialAd.
                loadAd();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The capture layout is the view snapshotted for sharing; it contains the button and label
        // that are hidden during the capture.
        capture = findViewById(R.id.capture);
        text=findViewById(R.id.btnText);

        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button and its label are hidden before the capture so they don't appear in
                // the shared image. They become visible again in Share(), also when writing the
                // image fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // This captures synchronously, in the same click, so the hidden button and label
                // are not yet redrawn on screen but are already excluded from view.draw.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });


    }

    /**
     * The cards in page order; DreamQuotes, LoveQuotes and RelationshipQuotes, the same screen, give
     * their own.
     */
    protected List<Model> getModels() {
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Silence is golden", "Silence is the element in which great things fashion themselves together."));
        models.add(new Model(R.drawable.poster, "Life’s quiet joys", "There is a calmness to a life lived in gratitude, a quiet joy."));
        models.add(new Model(R.drawable.namecard, "Paddle on", "Be like a duck. Calm on the surface, but always paddling like the dickens underneath."));
        models.add(new Model(R.drawable.sticker, "Be the sky", "You are the sky. Everything else is just the weather."));
        models.add(new Model(R.drawable.brochure, "Temper your blood pressure", "Opportunity seldom rises with blood pressure."));
        models.add(new Model(R.drawable.poster, "Today’s fire", "Yesterday is ashes, tomorrow wood. Only today does the fire burn brightly."));
        models.add(new Model(R.drawable.namecard, "The problem with worry", "Worry does not empty tomorrow of its sorrows. It empties today of its strength."));
        models.add(new Model(R.drawable.sticker, "A beautiful mind", "You cannot perceive beauty, but with a serene mind."));
        models.add(new Model(R.drawable.brochure, "The peace within", "There can be no peace without but through peace within."));
        models.add(new Model(R.drawable.poster, "In a world of your own", "Within you, there is a stillness and sanctuary to which you can retreat at any time and be yourself."));
        models.add(new Model(R.drawable.namecard, "The power in calmness", "Calmness is the cradle of power"));
        models.add(new Model(R.drawable.sticker, "Trust the universe", "Don’t try to force anything. Let life be a deep let-go. God opens millions of flowers every day without forcing their buds."));
        models.add(new Model(R.drawable.brochure, "The little things", "Rule number one is, don’t sweat the small stuff. Rule number two is, it’s all small stuff."));
        models.add(new Model(R.drawable.poster, "Set your goals", "Set peace of mind as your highest goal, and organize your life around it."));
        models.add(new Model(R.drawable.namecard, "Mind over matter", "The greatest weapon against stress is our ability to choose one thought over another."));
        models.add(new Model(R.drawable.sticker, "Perfection is a state of mind", "When you realize how perfect everything is, you will tilt your head back and laugh at the sky"));
        models.add(new Model(R.drawable.brochure, "Live in the now", "Breathe. Let go. And remind yourself that this very moment is the only one you know you have for sure"));
        models.add(new Model(R.drawable.poster, "The art of doing nothing", "How beautiful it is to do nothing, and then to rest afterwards."));
        models.add(new Model(R.drawable.namecard, "More of this", "More smiling, less worrying. More compassion, less judgment. More blessed, less stressed. More love, less hate."));
        models.add(new Model(R.drawable.sticker, "Be here", "Stress is caused by being ‘here’ but wanting to be ‘there."));
        models.add(new Model(R.drawable.poster, "Let it go", "One of the best ways to reduce stress is to accept the things that you cannot control."));
        models.add(new Model(R.drawable.namecard, "Live for yourself", "Stress, anxiety, and depression are caused when we are living to please others."));
        models.add(new Model(R.drawable.sticker, "A stress-free diet", "The elimination diet: Remove anger, regret, resentment, guilt, blame, and worry. Then watch your health, and your life, improve."));
        models.add(new Model(R.drawable.brochure, "Action and reaction", "You may not control all the events that happen to you, but you can decide not to be reduced by them."));
        models.add(new Model(R.drawable.poster, "The body is a vessel", "Understand this and be free: We are not in our bodies; our bodies are inside us."));
        models.add(new Model(R.drawable.namecard, "Some R&R", "Tension is who you think you should be. Relaxation is who you are"));
        models.add(new Model(R.drawable.sticker, "Be deliberate", "For fast-acting relief, try slowing down."));
        models.add(new Model(R.drawable.brochure, "Brain power", "Your mind will answer most questions if you learn to relax and wait for the answers."));
        models.add(new Model(R.drawable.poster, "A confidence boost", "Calm mind brings inner strength and self-confidence, so that’s very important for good health."));
        models.add(new Model(R.drawable.namecard, "Rise and shine", "Today start your day with a smile, calmness of mind, coolness of emotions, and a heart filled with gratitude."));
        models.add(new Model(R.drawable.sticker, "Patience is a virtue", "Be patient. Life will offer you another chance as soon as you find calm within, for abundance is born out of calmness."));
        models.add(new Model(R.drawable.brochure, "The simplicity of life", "Life is really simple, but we insist on making it complicated."));
        models.add(new Model(R.drawable.poster, "The greatest strength", "Your strength is your calmness, in the clarity of your mind. Strength comes from putting the negative aside without reacting. Win in calmness, in consciousness, in balance."));
        models.add(new Model(R.drawable.namecard, "Calm as the sea", "The mind is like water. When it’s turbulent, it’s difficult to see. When it’s calm, everything becomes clear"));
        models.add(new Model(R.drawable.sticker, "The pleasure is mine", "In calmness lies true pleasure."));
        models.add(new Model(R.drawable.brochure, "Breathe in, breathe out", "Breath is the power behind all things. I breathe in and know that good things will happen."));
        models.add(new Model(R.drawable.poster, "Get free", "There will be calmness, tranquility when one is free from external objects and is not perturbed."));
        return models;
    }

    /**
     * Writes the snapshot, builds an ACTION_SEND intent for it, and launches a chooser. Whether it
     * succeeds or fails, the finally block makes the button and label visible again.
     */
    private void Share() {

        try {
            // The file name is fixed, so each share overwrites the previous image in the external
            // cache directory.
            File file = new File(this.getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // For PNG the quality argument is ignored because the format is lossless; the stream
            // is flushed and closed before the file is handed to another app.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            // The chooser lets the user pick the target app, using the title "share by".
            startActivity(Intent.createChooser(intent, "share by"));




        } catch (IOException e) {
            // An IOException while writing only prints a stack trace, and no chooser is shown.
            e.printStackTrace();
        } finally {
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the view at its current pixel size into a new ARGB_8888 bitmap. The view's
     * background is drawn first, or white if it has none, so the PNG has no transparent areas;
     * view.draw then paints the background and children on top.
     */
    private Bitmap getBitmapFromView(View view) {
        // Bitmap.createBitmap throws if width or height is 0, so the view must already be laid out
        // when this is called.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }


    /**
     * Starts one asynchronous interstitial request; results arrive through the callback below.
     * Calls can overlap, and whichever load finishes last ends up in interstitialAd.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // Each loaded ad gets its own full-screen callback, and `ad` here is that
                        // particular ad, not whatever the field holds later.
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        if (interstitialAd == ad) {
                                            interstitialAd = null;
                                        }
                                        // These callbacks log under the literal tag "TAG" rather
                                        // than the class's TAG constant, so log filters must use
                                        // that string.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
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
                        // A failed load leaves interstitialAd unchanged and only writes to the
                        // log.
                        Log.i(TAG, loadAdError.getMessage());
                        // Any ad loaded earlier and not yet shown is kept for showInterstitial.

                        String error =
                                java.lang.String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * Does nothing if no ad has loaded yet, or if the last one was dismissed or failed to show.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the default back handling runs here, which finishes this screen.
        super.onBackPressed();

    }


}
