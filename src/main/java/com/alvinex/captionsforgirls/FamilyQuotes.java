/*
 * Shows a swipeable list of family quotes in a ViewPager, shades the pager background between four
 * colors while the user swipes, shows interstitial ads on some pages, and shares a PNG screenshot
 * of the quote area. onCreate builds the quote list and adapter, wires the page listener and the
 * share button, and starts the first ad load. The interstitialAd field is shared by loadAd's
 * callbacks, which set or clear it, and by showInterstitial, which reads it. Each page selection
 * may show the stored ad and then always requests a new one. Sharing runs in a fixed order: hide
 * the button and label, capture the capture layout into bitmap, then write and send it from
 * Share().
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

public class FamilyQuotes extends AppCompatActivity {

    Adapter adapter;
    List<Model> models;
    ViewPager viewPager;
    /**
     * Filled in onCreate with four color resources before the page listener is attached; the
     * listener indexes it, including colors[colors.length - 1], so it must hold at least one
     * color.
     */
    Integer[] colors = null;
    /**
     * One evaluator is reused for every scroll callback; it interpolates each ARGB channel
     * separately between two packed color ints.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    RelativeLayout capture;
    TextView text;
    Button Share;
    /**
     * Holds the latest capture of the quote area; the click handler sets it right before calling
     * Share(), which reads it.
     */
    Bitmap bitmap;
    /**
     * Null when no loaded ad is waiting; set by onAdLoaded and cleared after a dismissal or a
     * failed show.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "CalmQuotes";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The init listener does nothing, and loadAd() is called right after without waiting for
        // initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        // The list gets 35 entries, each an image resource, a title and a quote, reusing four
        // images. Its order is the page order, and page indexes drive both the background colors
        // and the ad rule below.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "How the family structure works", "In family life, love is the oil that eases friction, the cement that binds closer together, and the music that brings harmony."));
        models.add(new Model(R.drawable.poster, "Family tree indeed", "Families are like branches on a tree. We grow in different directions yet our roots remain as one."));
        models.add(new Model(R.drawable.namecard, "Your role in the family dynamic", "Being a family means you are a part of something very wonderful. It means you will love and be loved for the rest of your life."));
        models.add(new Model(R.drawable.brochure,"How families are formed", "“The bond that links your true family is not one of blood, but of respect and joy in each other’s life."));
        models.add(new Model(R.drawable.poster, "Family is what you make it", "In truth, a family is what you make it. It is made strong, not by number of heads counted at the dinner table, but by the rituals you help family members create, by the memories you share, by the commitment of time, caring, and love you show to one another, and by the hopes for the future you have as individuals and as a unit."));
        models.add(new Model(R.drawable.namecard, "The composition of a family unit", "A family is a unit composed not only of children but of men, women, an occasional animal, and the common cold."));
        models.add(new Model(R.drawable.sticker, "What we owe to family", "Family: where life begins and love never ends."));
        models.add(new Model(R.drawable.brochure,"Share joy with your family", "Rejoice with your family in the beautiful land of life."));
        models.add(new Model(R.drawable.poster, "Promoting peace from the home", "What can you do to promote world peace? Go home and love your family."));
        models.add(new Model(R.drawable.namecard, "Family spans time", "In every conceivable manner, the family is link to our past, bridge to our future."));
        models.add(new Model(R.drawable.sticker, "Family is luck of the draw", "You are born into your family and your family is born into you. No returns. No exchanges."));
        models.add(new Model(R.drawable.brochure,"A political take on family life", "There is no doubt that it is around the family and the home that all the greatest virtues, the most dominating virtues of human, are created, strengthened, and maintained."));
        models.add(new Model(R.drawable.poster,"Family is like a boxed lunch", "In the family sandwich, the older people and the younger ones can recognize one another as the bread. Those in the middle are, for a time, the meat."));
        models.add(new Model(R.drawable.namecard,"Giving goes farther than taking","The greatest moments in life are not concerned with selfish achievements but rather with the things we do for the people we love and esteem."));
        models.add(new Model(R.drawable.sticker,"Home is where the heart is","A man travels the world over in search of what he needs, and returns home to find it."));
        models.add(new Model(R.drawable.brochure,"The simple things are what matter in the end","Peace is the beauty of life. It is sunshine. It is the smile of a child, the love of a mother, the joy of a father, the togetherness of a family. It is the advancement of man, the victory of just cause, the triumph of truth."));
        models.add(new Model(R.drawable.poster, "Large families learn big lessons","The great advantage of living in a large family is that early lesson of life’s essential unfairness."));
        models.add(new Model(R.drawable.namecard,"Family life is but a piece of art","The family is one of nature’s masterpieces."));
        models.add(new Model(R.drawable.sticker,"Family can serve as your guiding light","Families are the compass that guides us. They are the inspiration to reach great heights, and our comfort when we occasionally falter."));
        models.add(new Model(R.drawable.brochure,"Short and sweet", "When we have each other, we have everything."));
        models.add(new Model(R.drawable.poster,"Let things roll off your shoulders sometimes", "The greatest thing in family life is to take a hint when a hint is intended—and not to take a hint when a hint is not intended."));
        models.add(new Model(R.drawable.namecard,"We all have those family members", "Happiness is having a large, loving, caring, close-knit family in another city."));
        models.add(new Model(R.drawable.sticker,"Family accepts the good and the bad", "Home is where you are loved the most and act the worst."));
        models.add(new Model(R.drawable.brochure,"Disney movie wisdom", "Ohana’ means family, and family means nobody gets left behind or forgotten."));
        models.add(new Model(R.drawable.poster,"Similar strengths", "All happy families are alike; each unhappy family is unhappy in its own way."));
        models.add(new Model(R.drawable.namecard,"Distance cannot divide family love", "You can kiss your family and friends good-bye and put miles between you, but at the same time you carry them with you in your heart, your mind, your stomach, because you do not just live in a world but a world lives in you."));
        models.add(new Model(R.drawable.sticker,"Friends and family", "Family members can be your best friends, you know. And best friends, whether or not they are related to you, can be your family."));
        models.add(new Model(R.drawable.brochure,"Family loves you like no one else can", "That’s what people do who love you. They put their arms around you and love you when you’re not so lovable."));
        models.add(new Model(R.drawable.poster,"Family fights are usually not worth it", "Family quarrels are bitter things. They don’t go according to any rules. They’re not like aches or wounds, they’re more like splits in the skin that won’t heal because there’s not enough material."));
        models.add(new Model(R.drawable.namecard,"Family love quotes in rhyme", "The love in our family flows strong and deep, leaving us memories to treasure and keep."));
        models.add(new Model(R.drawable.sticker,"Families are in our DNA", "Our most basic instinct is not for survival but for family"));
        models.add(new Model(R.drawable.brochure,"I love my wacky family", "Families are like fudge—mostly sweet with a few nuts."));
        models.add(new Model(R.drawable.poster, "Find your tribe", "Call it a clan, call it a network, call it a tribe, call it a family: Whatever you call it, whoever you are, you need one."));
        models.add(new Model(R.drawable.namecard,"Family is consistent", "Other things may change us, but we start and end with the family."));
        models.add(new Model(R.drawable.sticker,"The bottom line", "You go through life wondering what is it all about but at the end of the day it’s all about family."));

        // The adapter is built from the base context rather than the activity, and is handed the
        // models list, so pages follow the list order.
        adapter = new Adapter(models, getBaseContext());
        viewPager = findViewById(R.id.viewPager);

        viewPager.setAdapter(adapter);
        // Padding values are in pixels, so the side gap of 40 changes in visual size with screen
        // density.
        viewPager.setPadding(40,0, 40, 0);

        // Four gradient stops; only the first pages get blended colors, because the listener stops
        // blending once position reaches the last stop.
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

                // Blends only while the page has a right neighbour and both it and that neighbour
                // have a color. Example: position 1 with positionOffset 0.5 gives the color
                // halfway between color2 and color3; at position 3 the second test fails, as
                // colors.length - 1 is 3.
                if (position < (adapter.getCount() -1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                }
                else {
                    // From page 3 onward, and on the last page, the background is the fixed last
                    // color, so swiping among later pages shows no shading.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Show an interstitial every fourth page
                if (position % 4 == 0){
                    // Positions 0, 4, 8 and so on qualify; if no ad has loaded yet, nothing is
                    // shown and the page change goes on normally.
                    showInterstitial();
                }
                // A new load starts on every page change, shown or not; when it finishes it
                // replaces interstitialAd, so several loads may overlap and the last to finish
                // wins.
                loadAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Share a screenshot of the current quote
        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share button and label are hidden before the capture so they are left out of
                // the shared image. Share() makes them visible again once the chooser starts or
                // the write fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Must run while the button and label are invisible, and before Share() reads
                // bitmap.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });
    }

    /**
     * Writes bitmap as a PNG into the app's external cache and offers it through the system
     * chooser. The file name is fixed, so each share overwrites the previous image.
     */
    private void Share() {

        try {
            File file = new File(getExternalCacheDir(),"CaptionApp" + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= 24) {
                photoURI = FileProvider.getUriForFile(FamilyQuotes.this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, after a caught error and during any unchecked exception, so the
            // button and label do not stay hidden after a share attempt.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Renders the view into a new ARGB_8888 bitmap at its current size; the view must already be
     * laid out, because createBitmap rejects a width or height of zero.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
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
     * Starts an asynchronous load whose result arrives later on a callback, so a caller cannot
     * show the ad right after this returns.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached to each loaded ad separately and captures that
                        // ad, so its handlers can tell it apart from a newer one in the field.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                if (interstitialAd == ad) {
                                    // The identity check keeps a newer ad that finished loading
                                    // while this one was on screen.
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // Unlike dismissal, a failed show clears the field without comparing
                            // it to this ad, so any newer loaded ad is dropped as well.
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // The field is left as is on failure, so an earlier ad that was loaded
                        // and not yet shown stays available to showInterstitial().

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
        }
    /**
     * Shows only an ad that has loaded and has not yet been dismissed or failed to show; with none
     * ready the call does nothing.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(FamilyQuotes.this);
        }
    }


    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour, which finishes this activity and returns to the
        // previous screen.
        super.onBackPressed();
    }
}
