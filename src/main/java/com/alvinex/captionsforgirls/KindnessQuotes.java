/*
 * Shows forty-four kindness quotes in a swipeable pager, blending the background colour between
 * four colours while the user scrolls, and lets the user share the visible card as a PNG image.
 * Interstitial ads run alongside the pager: every page selection starts a new ad load, and pages
 * whose index is a multiple of four show whichever ad the load callback last stored. The ad
 * reference is shared state between the asynchronous load callback, the full-screen callbacks that
 * clear it and the page listener that reads it. Sharing also passes state through a field: the
 * click handler captures the layout into a bitmap, and Share() then writes that bitmap to a cache
 * file and hands it to a chooser.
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

public class KindnessQuotes extends AppCompatActivity{
    ViewPager viewPager;
    Adapter adapter;
    /**
     * Filled once in onCreate and handed to the adapter; its size decides how many pages exist and
     * so which positions the colour blend and the ad check can reach.
     */
    List<Model> models;
    /**
     * Stays null until onCreate fills it, which happens before the page listener is registered, so
     * the listener never reads a null array.
     */
    Integer[] colors = null ;
    ArgbEvaluator  argbEvaluator = new ArgbEvaluator();

    TextView text;
    RelativeLayout capture;
    Button Share;
    /**
     * Written by the share click handler and read by Share(); it keeps the last capture until the
     * next tap replaces it.
     */
    Bitmap bitmap;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";
    /**
     * Null until a load succeeds. The load callback replaces it, the full-screen callbacks clear
     * it, and showInterstitial reads it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The completion listener is empty and loadAd runs right after without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the first request early so an ad may already be held when a page at a multiple of
        // four is selected.
        loadAd();

        // Entries cycle through the same four drawables in order, so card index i uses drawable i
        // mod 4: index 4 is a brochure again, and so is index 40.
        models = new ArrayList<>();

        models.add(new Model(R.drawable.brochure, "Ralph Waldo Emerson" ,
                "You cannot do kindness too soon, for you never know how soon it will be too late."));
        models.add(new Model(R.drawable.poster, "The 14th Dalai Lama" ,
                "Be kind whenever possible. It is always possible."));
        models.add(new Model(R.drawable.namecard, "Joseph Joubert" ,
                "A part of kindness consists in loving people more than they deserve."));
        models.add(new Model(R.drawable.sticker, "Cheryl Strayed" ,
                "Compassion isn’t about solutions. It’s about giving all the love that you’ve got."));
        models.add(new Model(R.drawable.brochure, "Princess Diana" ,
                "Carry out a random act of kindness, with no expectation of reward, safe in the knowledge that one day someone might do the same for you."));
        models.add(new Model(R.drawable.poster, "Scott Adams" ,
                "Remember there’s no such thing as a small act of kindness. Every act creates a ripple with no logical end."));
        models.add(new Model(R.drawable.namecard, "Mother Teresa" ,
                "Spread love everywhere you go. Let no one ever come to you without leaving happier."));
        models.add(new Model(R.drawable.sticker, "Barbara De Angelis" ,
                "Love and kindness are never wasted. They always make a difference. They bless the one who receives them, and they bless you, the giver."));
        models.add(new Model(R.drawable.brochure, "Richard Gere" ,
                "What we all have in common is an appreciation of kindness and compassion; all the religions have this. Love. We all lean towards love."));
        models.add(new Model(R.drawable.poster, "Franklin D. Roosevelt" ,
                "Human kindness has never weakened the stamina or softened the fiber of a free people."));
        models.add(new Model(R.drawable.namecard, "Eric Hoffer" ,
                "Kindness can become its own motive. We are made kind by being kind."));
        models.add(new Model(R.drawable.sticker, "Anne Herbert" ,
                "Practice random kindness and senseless acts of beauty."));
        models.add(new Model(R.drawable.brochure, "Steve Maraboli" ,
                "A kind gesture can reach a wound that only compassion can heal."));
        models.add(new Model(R.drawable.poster, "Jean-Jacques Rousseau" ,
                "What wisdom can you find that is greater than kindness?"));
        models.add(new Model(R.drawable.namecard, "James M. Barrie" ,
                "Always be a little kinder than necessary."));
        models.add(new Model(R.drawable.sticker, "Russian Proverb" ,
                "A kind word is like a Spring day."));
        models.add(new Model(R.drawable.brochure, "Margaret Mead" ,
                "Never doubt that a small group of thoughtful, committed citizens can change the world. Indeed, it is the only thing that ever has."));
        models.add(new Model(R.drawable.poster, "Johann Wolfgang von Goethe" ,
                "Kindness is the golden chain by which society is bound together."));
        models.add(new Model(R.drawable.namecard, "Abraham Lincoln" ,
                "Kindness is the only service that will stand the storm of life and not wash out. It will wear well and will be remembered long after the prism of politeness or the complexion of courtesy has faded away."));
        models.add(new Model(R.drawable.sticker, "Desmond Tutu" ,
                "Do your little bit of good where you are; it’s those little bits of good put together that overwhelm the world."));
        models.add(new Model(R.drawable.brochure, "Liz Armbruster" ,
                "To err on the side of kindness is seldom an error."));
        models.add(new Model(R.drawable.poster, "Bree Miller" ,
                "You can cultivate mercy when you extend acts of compassion and kindness to yourself and to other people."));
        models.add(new Model(R.drawable.namecard, "Maya Angelou" ,
                "My wish for you is that you continue. Continue to be who and how you are, to astonish a mean world with your acts of kindness. Continue to allow humor to lighten the burden of your tender heart"));
        models.add(new Model(R.drawable.sticker, "Joe Hayes" ,
                "Kindness is an electrical spark of life that runs through all kingdoms and has a reciprocal action when shown to others."));
        models.add(new Model(R.drawable.brochure, "Aristotle" ,
                "It is the characteristic of the magnanimous man to ask no favor but to be ready to do kindness to others."));
        models.add(new Model(R.drawable.poster, "Harold S. Kushner" ,
                "Do things for people not because of who they are or what they do in return, but because of who you are."));
        models.add(new Model(R.drawable.namecard, "Jackie Chan" ,
                "Sometimes it takes only one act of kindness and caring to change a person’s life."));
        models.add(new Model(R.drawable.sticker, "Joe Rogan" ,
                "One thing I do know for a fact is that the nicer we are to our fellow human beings, the nicer the universe is to us."));
        models.add(new Model(R.drawable.brochure, "Bob Kerrey" ,
                "Unexpected kindness is the most powerful, least costly, and most underrated agent of human change."));
        models.add(new Model(R.drawable.poster, "Andrew Iskander" ,
                "Because that’s what kindness is. It’s not doing something for someone else because they can’t, but because you can."));
        models.add(new Model(R.drawable.namecard, "Henry Van Dyke" ,
                "Gratitude is the inward feeling of kindness received. Thankfulness is the natural impulse to express that feeling. Thanksgiving is the following of that impulse."));
        models.add(new Model(R.drawable.sticker, "Charles Glassman" ,
                "Kindness begins with the understanding that we all struggle."));
        models.add(new Model(R.drawable.brochure, "Sarah Fielding" ,
                "The words of kindness are more healing to a drooping heart than balm or honey."));
        models.add(new Model(R.drawable.poster, "Lucius Annaeus Seneca" ,
                "Wherever there is a human being, there is an opportunity for a kindness."));
        models.add(new Model(R.drawable.namecard, "Confucius" ,
                "To practice five things under all circumstances constitutes perfect virtue; these five are gravity, generosity of soul, sincerity, earnestness, and kindness."));
        models.add(new Model(R.drawable.sticker, "Tommy Lee Jones" ,
                "Kindness and politeness are not overrated at all. They’re underused."));
        models.add(new Model(R.drawable.brochure, "Publilius Syrus" ,
                "You can accomplish by kindness what you cannot by force."));
        models.add(new Model(R.drawable.poster, "Bo Lozoff" ,
                "Simple kindness may be the most vital key to the riddle of how human beings can live with each other in peace, and care properly for this planet we all share."));
        models.add(new Model(R.drawable.namecard, "Buddha" ,
                "When words are both true and kind, they can change the world."));
        models.add(new Model(R.drawable.sticker, "Joseph B. Wirthlin" ,
                "Kindness is a passport that opens doors and fashions friends. It softens hearts and molds relationships that can last lifetimes."));
        models.add(new Model(R.drawable.brochure, "Paramahansa Yogananda" ,
                "Kindness is the light that dissolves all walls between souls, families, and nations."));
        models.add(new Model(R.drawable.poster, "Aesop" ,
                "No act of kindness, no matter how small, is ever wasted."));
        models.add(new Model(R.drawable.namecard, "Mark Twain" ,
                "Kindness is the language which the deaf can hear and the blind can see."));
        models.add(new Model(R.drawable.sticker, "Amelia Earhart" ,
                "A single act of kindness throws out roots in all directions, and the roots spring up and make new trees."));



        // The adapter receives the list itself, so pages map one to one onto list positions from 0
        // to 43.
        adapter = new Adapter(models,this.getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // setPadding takes raw pixels, so the 40-pixel side gap looks narrower on denser screens.
        viewPager.setPadding(40,0,40,0);



        colors = new Integer[]{
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };



        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // Only positions 0, 1 and 2 can blend, because position must also be below
                // colors.length - 1, which is 3. For example, position 1 with an offset of 0.5
                // gives the colour halfway between color2 and color3. From position 3 to the last
                // page, the else branch always paints color4.
                if (position < (adapter.getCount() -1) && position < (colors.length -1)){
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                }

                else {
                    // Also covers the last page, where there is no next page to blend towards.
                    viewPager.setBackgroundColor(colors[colors.length -1]);
                }


            }

            @Override
            public void onPageSelected(int position) {
                // True for indexes 0, 4, 8, up to 40, which is eleven of the forty-four pages.
                // Nothing appears if no ad is held at that moment.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Runs on every selection, even right after a show. A held ad that was never shown
                // is replaced when the new load succeeds.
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
                // The share button and the label are hidden before the capture so they do not
                // appear in the shared image. They are made visible again in the finally block of
                // Share(), also if writing the file throws.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Bitmap.createBitmap throws when the width or height is zero, so this relies on
                // the capture layout having been measured, which it has by the time the user can
                // tap a button.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }
    /**
     * Uses the bitmap field set by the click handler, so it must run after getBitmapFromView. Only
     * IOException and FileNotFoundException are caught here. Any unchecked exception still reaches
     * the finally block, so the hidden button and label are restored before the exception
     * propagates.
     */
    private void Share(){
        try {
            // The name is fixed, so each share overwrites the image from the previous share
            // instead of adding files to the cache.
            File file = new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true,false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // Needed if the chooser is ever started from a non-activity context. Here it also
            // starts the chooser in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws IllegalArgumentException unless a FileProvider with this
                // authority is declared for the app and its paths cover the external cache
                // directory.
                photoUri = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }

            intent.putExtra(Intent.EXTRA_STREAM, photoUri);
            // Tells the chooser which apps can accept the stream. The type must match the PNG
            // format written above.
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent,"share by"));

        } catch (FileNotFoundException e){
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The bitmap matches the view's current pixel size and uses four bytes per pixel, so a 1080 by
     * 1500 view needs about 6.5 MB. A new bitmap is allocated on every call.
     */
    private Bitmap getBitmapFromView(View view)
    {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        // Filling with white only when there is no background makes transparent parts of the
        // layout white in the PNG rather than transparent.
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Each call sends a separate asynchronous request. Requests are not cancelled or deduplicated,
     * so several can be in flight after quick swipes, and the last one to succeed decides which ad
     * is held.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // An ad that is held but not yet shown is replaced here, so at most one
                        // loaded ad is kept.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached to each ad before it can be shown, so every ad
                        // that is shown later has clear-on-dismiss handling.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                if (interstitialAd == ad) {
                                    // The identity check matters because onPageSelected starts a
                                    // new load right after showing an ad. If that load finished
                                    // while this ad was on screen, the field already holds the
                                    // newer ad, and clearing it here would throw that ad away.
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                // The field is cleared here without checking which ad it holds, so
                                // a failed show also drops any newer ad stored in the meantime.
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // The reference is left as it is, so an ad still held from an earlier
                        // successful load stays available even though every page change starts a
                        // new load.

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }
    /**
     * show() leaves the reference set. Only the dismiss or failed-to-show callbacks clear it, so a
     * show on page 4 followed by a quick swipe to page 8 before dismissal could call show again on
     * the same ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Only defers to the default behaviour, which finishes this activity. A held ad is not shown
     * on exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
