/*
 * Shows a swipeable pager of 55 birthday quotes, lets the user share the visible card as a PNG
 * image, and shows full-screen interstitial ads between pages. onCreate builds the quote list,
 * attaches it to the ViewPager through the adapter, and registers a page listener that blends the
 * pager background between four colours and asks for ads. The share button captures the capture
 * layout into the bitmap field, and Share() writes it to the external cache and opens a share
 * chooser. loadAd and showInterstitial share the interstitialAd field: loads fill it, and the ad
 * callbacks clear it once the ad has been used.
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

public class FunnyBirthday extends AppCompatActivity {

    /**
     * Log tag used by the ad load callbacks; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    private static final String TAG = "CalmQuotes";
    /**
     * The most recently loaded ad that has not yet been used. It is null before the first load
     * succeeds and after an ad is dismissed or fails to show, and showInterstitial does nothing
     * while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to every InterstitialAd.load request made by loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    Button Share;
    Adapter adapter;
    List<Model> models;
    /**
     * Filled in onCreate with four colours in order color1 to color4; the scroll listener blends
     * neighbouring entries by page index.
     */
    Integer[] colors = null;
    /**
     * Layout drawn into the shared image; only what it contains ends up in the PNG.
     */
    RelativeLayout capture;
    TextView text;
    /**
     * Holds the last capture between the click handler and Share(), which reads it rather than
     * taking a parameter.
     */
    Bitmap bitmap;
    ViewPager viewPager;

    /**
     * One evaluator reused for every scroll callback; evaluate interpolates each ARGB channel
     * separately between two packed colours.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, since the pager, capture layout and buttons all
        // come from this layout.
        setContentView(R.layout.activity_calm_quotes);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(
                    InitializationStatus initializationStatus) {}
        });

        // The first ad request goes out straight away, so an ad may already be stored when the
        // user reaches a page where one is shown.
        loadAd();

        // Pages appear in list order. The images cycle brochure, poster, namecard, sticker, so
        // entry n uses the image at n mod 4 in that cycle.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure,"Liz Smith", "One of the best parts of growing older? You can flirt all you like since you’ve become harmless."));
        models.add(new Model(R.drawable.poster, "Oprah", "The more you praise and celebrate your life, the more there is in life to celebrate"));
        models.add(new Model(R.drawable.namecard,"Ogden Nash", "You are only young once, but you can stay immature indefinitely."));
        models.add(new Model(R.drawable.sticker,"Mark Twain", "Age is an issue of mind over matter. If you don’t mind, it doesn’t matter."));
        models.add(new Model(R.drawable.brochure,"Harold Coffin","Middle age is the awkward period when Father Time starts catching up with Mother Nature."));
        models.add(new Model(R.drawable.poster,"John Glenn", "There is still no cure for the common birthday."));
        models.add(new Model(R.drawable.namecard,"Lucille Ball","The secret of staying young is to live honestly, eat slowly, and lie about your age."));
        models.add(new Model(R.drawable.sticker,"Larry Lorenzoni","Birthdays are good for you. Statistics show that the people who have the most live the longest."));
        models.add(new Model(R.drawable.brochure,"Francis Bacon","I will never be an old man. To me, old age is always 15 years older than I am"));
        models.add(new Model(R.drawable.poster,"R. C. Ferguson","A man is getting old when he walks around a puddle instead of through it."));
        models.add(new Model(R.drawable.namecard,"Bette Midler","After 30, a body has a mind of its own."));
        models.add(new Model(R.drawable.sticker,"Norman Vincent Peale","Live your life and forget your age."));
        models.add(new Model(R.drawable.brochure,"Richard Bach","Here is the test to find whether your mission on earth is finished: If you’re alive, it isn’t."));
        models.add(new Model(R.drawable.poster,"Ralph Waldo Emerson","We don’t grow old. When we cease to grow, we become old."));
        models.add(new Model(R.drawable.namecard,"Ogden Nash","Middle age is when you’re sitting at home on a Saturday night and the telephone rings and you hope it isn’t for you."));
        models.add(new Model(R.drawable.sticker,"Doris Day","The really frightening thing about middle age is the knowledge that you’ll grow out of it."));
        models.add(new Model(R.drawable.brochure,"Golda Meir","Old age is like a plane flying through a storm. Once you are aboard there is nothing you can do about it."));
        models.add(new Model(R.drawable.poster,"Woody Allen","You can live to be a hundred if you give up all the things that make you want to live to be a hundred"));
        models.add(new Model(R.drawable.namecard,"Jack Benny","Age is strictly a case of mind over matter. If you don’t mind, it doesn’t matter."));
        models.add(new Model(R.drawable.sticker,"Daniel Francois Esprit Auber","Aging seems to be the only available way to live a long life."));
        models.add(new Model(R.drawable.brochure,"Marcia Goldlist","Happy Birthday to you, we hope that all year you never feel blue. Now that you are fifty-five, we hope that you will survive."));
        models.add(new Model(R.drawable.poster,"H. Prochnow","The best way to remember your wife’s birthday is to forget it once."));
        models.add(new Model(R.drawable.namecard,"Malcolm Cowley","They tell you that you’ll lose your mind when you grow older. What they don’t tell you is that you won’t miss it very much."));
        models.add(new Model(R.drawable.sticker,"Robert Frost","Time and Tide wait for no man, but time always stands still for a woman of thirty."));
        models.add(new Model(R.drawable.brochure,"Mark Twain","When I was younger, I could remember anything, whether it happened or not."));
        models.add(new Model(R.drawable.poster,"Tom Wilson","Wisdom doesn’t necessarily come with age. Sometimes age just shows up all by itself."));
        models.add(new Model(R.drawable.namecard,"Charles Schultz","Just remember, once you’re over the hill you begin to pick up speed."));
        models.add(new Model(R.drawable.sticker,"Mary Schmich","Like many women my age, I am 28 years old."));
        models.add(new Model(R.drawable.brochure,"Robert Southey","Live as long as you may. The first twenty years are the longest half of your life."));
        models.add(new Model(R.drawable.poster,"Joan Rivers","Looking fifty is great—if you’re sixty."));
        models.add(new Model(R.drawable.namecard,"Sir Norman Wisdom","As you get older three things happen. The first is your memory goes, and I can’t remember the other two."));
        models.add(new Model(R.drawable.sticker,"Herbert Asquith","Youth would be an ideal state if it came a little later in life."));
        models.add(new Model(R.drawable.brochure,"Robert Frost","A diplomat is a man who always remembers a woman’s birthday but never remembers her age"));
        models.add(new Model(R.drawable.poster,"Erma Bombeck","A friend never defends a husband who gets his wife an electric skillet for her birthday."));
        models.add(new Model(R.drawable.namecard,"Leo Rosenberg","First you forget names, then you forget faces, then you forget to pull your zipper up, then you forget to pull your zipper down."));
        models.add(new Model(R.drawable.sticker,"Anthony Powell","Growing old is like being increasingly penalized for a crime you have not committed."));
        models.add(new Model(R.drawable.brochure,"Eva Gabor","I believe in loyalty. When a woman reaches an age she likes, she should stick with it."));
        models.add(new Model(R.drawable.poster,"Ogden Nash","Marriage is the alliance of two people, one of whom never remembers birthdays and the other never forgets them."));
        models.add(new Model(R.drawable.namecard,"Richard Armour","Of late I appear to have reached that stage when people who look old who are only my age."));
        models.add(new Model(R.drawable.sticker,"Golda Meir","Old age is like a plane flying through a storm. Once you are aboard there is nothing you can do about it."));
        models.add(new Model(R.drawable.brochure,"Maurice Chevalier","Old age isn’t so bad when you consider the alternative."));
        models.add(new Model(R.drawable.poster,"Dave Barry","Thanks to modern medical advances such as antibiotics, nasal spray, and Diet Coke, it has become routine for people in the civilized world to pass the age of 40, sometimes more than once."));
        models.add(new Model(R.drawable.namecard,"Phyllis Diller","I’m at an age when my back goes out more than I do."));
        models.add(new Model(R.drawable.sticker,"Ubie Blake","If I’d known I was going to live this long, I’d have taken better care of myself."));
        models.add(new Model(R.drawable.brochure,"Euripedes","If we could be twice young and twice old we could correct all our mistakes."));
        models.add(new Model(R.drawable.poster,"Jennifer Yane","Inside every older person is a younger person—wondering what the hell happened"));
        models.add(new Model(R.drawable.namecard,"Brigitte Bardot","It’s sad to grow old, but nice to ripen."));
        models.add(new Model(R.drawable.sticker,"Catherine Pulsifer","Don’t regret another birthday, the good news is that you are alive and can celebrate it"));
        models.add(new Model(R.drawable.brochure,"Kate Summers","Life seems to fade our memory, so on this birthday I will forget yours if you forget mine!"));
        models.add(new Model(R.drawable.poster,"C.E.M. Joad","Men are like wine. Some turn to vinegar, but the best improve with age."));
        models.add(new Model(R.drawable.namecard,"George Meredith","Don’t just count your years, make your years count."));
        models.add(new Model(R.drawable.sticker,"Kate Summers","The good thing about getting older is if you don’t want to do something you can say, I’m too old to do that!"));
        models.add(new Model(R.drawable.brochure,"Catherine Pulsifer","You’re in mint condition for a vintage model. Happy Birthday!"));
        models.add(new Model(R.drawable.poster,"Kin Hubbard","Fun is like life insurance; the older you get, the more it costs."));
        models.add(new Model(R.drawable.namecard,"Larry Lorenzoni","You know you’re getting old when the candles cost more than the cake."));

        // The adapter gets the whole list and the base context; nothing else changes the list
        // after this point.
        adapter = new Adapter(models, getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // setPadding takes pixels, so the side inset is 40 px whatever the screen density.
        viewPager.setPadding(40, 0, 40, 0);

        // Index i is the colour shown when page i is fully in view, for pages 0 to 3.
        Integer[] colors_temp = {getResources().getColor(R.color.color1), getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3), getResources().getColor(R.color.color4)};

        colors = colors_temp;

        // Replaces any earlier listener; the pager holds only this one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends only while both page i and page i+1 exist and both have a colour.
                // Example: position 1 with offset 0.5 gives a colour halfway between colors[1] and
                // colors[2]. From position 3 on, colors[4] would be out of range, so the else
                // branch fixes the background at colors[3].
                if(position < (adapter.getCount() -1) && position < (colors.length -1)){
                    viewPager.setBackgroundColor((Integer)argbEvaluator.evaluate(positionOffset, colors[position], colors[position+1]));
                }
                else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Shows an ad when landing on pages 0, 4, 8 and so on, provided one has loaded;
                // otherwise the page change goes on with no ad.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Asks for a new ad on every page change, not only after one is shown. Whichever
                // load finishes last replaces the stored reference; a failed load keeps it.
                loadAd();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
// Nothing needs to be here.
            }
        });

        // Both views must be found before the click listener can run, because the handler hides
        // text and captures capture.
        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);

        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both controls are hidden before the capture so they do not appear in the shared
                // image. They are shown again after the chooser has been started, or when the
                // write fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Captures synchronously right after the visibility change. A view drawn straight
                // to a canvas with draw() leaves out INVISIBLE children, so the hidden buttons are
                // not in the image even though the screen has not redrawn yet.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }
    //Sharing Images
    private void Share(){
        try {
            // The same file name is used on every share, so each share overwrites the previous
            // image in the external cache.
            File file = new File(getExternalCacheDir(), "CaptionApp" + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI =  FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            // The MIME type lets the chooser list only apps that accept PNG images.
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and after any exception, so the share button and text never stay
            // hidden.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes an ARGB_8888 bitmap the size of the view and draws the view into it. The view must
     * already be laid out, because createBitmap rejects a width or height of zero.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        // The white fill applies only when the view has no background, so the PNG has no
        // transparent backdrop behind the content.
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Called once from onCreate and again on every page selection. Each call starts an independent
     * asynchronous request, and the callbacks, not the caller, decide what ends up in the
     * interstitialAd field.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override

                    public void onAdLoaded(InterstitialAd interstitialAd) {
// The interstitialAd reference will be null until an ad is loaded.
                        FunnyBirthday.this.interstitialAd = interstitialAd;
                        // The full-screen callback below is attached to each loaded ad, so every
                        // stored ad clears the field itself once it has been used.
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
// Called when fullscreen content is dismissed.
// Make sure to set your reference to null so you don't
// show it a second time.
                                        if (FunnyBirthday.this.interstitialAd == interstitialAd) {
                                            FunnyBirthday.this.interstitialAd = null;
                                        }
                                        Log.d("TAG", "The ad was dismissed.");
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
// Called when fullscreen content failed to show.
// Make sure to set your reference to null so you don't
// show it a second time.
                                        FunnyBirthday.this.interstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
// Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    // Only the message is logged; the formatted string built below is not logged
                    // or used afterwards.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
// Handle the error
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
     * Called from the page listener only. It uses whatever ad is stored at that moment, and
     * clearing the field is left to that ad's full-screen callbacks.
     */
    private void showInterstitial() {
// Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Keeps the default back handling of the superclass, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
