/*
 * Shows Easter quotes as swipeable cards in a pager, blends the pager background between four
 * colors while swiping, and shares the card under the buttons as a PNG image. onCreate builds the
 * list of Model entries and hands it to Adapter, then wires the page listener and the share
 * button. The interstitialAd field is filled by loadAd's callback and read by showInterstitial,
 * which page selection triggers on positions divisible by four. A share runs in a fixed order:
 * hide controls, draw capture into the bitmap field, write it to the external cache, offer a
 * chooser, then restore the controls.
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

/**
 * Activity state shared by the listeners: pager data, the palette used for blending, and the views
 * that sharing hides and captures; interstitialAd is written only from ad callbacks.
 */
public class HappyEasterQuotes extends AppCompatActivity
{
    Adapter adapter;
    List<Model> models;
    /**
     * Stays null until onCreate assigns the four resolved colors, which happens before the page
     * listener that reads it is registered.
     */
    Integer[] colors = null;
    /**
     * One evaluator is reused for every scroll callback; it interpolates each ARGB channel
     * separately.
     */
    ArgbEvaluator argbEvaluator=new ArgbEvaluator();
    RelativeLayout capture;
    Button Share;
    TextView text;
    /**
     * Holds the most recent capture; onClick sets it just before Share reads it.
     */
    Bitmap bitmap;
    ViewPager viewPager;
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to every InterstitialAd.load call in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);
        // Initialization runs with an empty completion listener, and loadAd is called straight
        // after without waiting for it.
        MobileAds.initialize(HappyEasterQuotes.this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        // List order is page order; the drawables cycle brochure, poster, namecard, sticker, so
        // cards four apart share a drawable across the 27 entries.
        models=new ArrayList<>();
        models.add(new Model(R.drawable.brochure,"A day for hope","The great gift of Easter is hope."));
        models.add(new Model(R.drawable.poster,"Believin’ 9 to 5","I still believe in Santa, the Easter Bunny, the Tooth Fairy and true love. Don’t even try to tell me different."));
        models.add(new Model(R.drawable.namecard,"If the Bard says so…","April hath put a spirit of youth in everything."));
        models.add(new Model(R.drawable.sticker,"Something to look forward to","That is one good thing about this world, there are always sure to be more springs."));
        models.add(new Model(R.drawable.brochure,"The kids are alright","Egg hunts are proof that your children can find things when they really want to."));
        models.add(new Model(R.drawable.poster,"Forget New Year’s resolutions","Spring is the time of plans and projects."));
        models.add(new Model(R.drawable.namecard,"Change for yourself","A flower blossoms for its own joy"));
        models.add(new Model(R.drawable.sticker,"The most beautiful time of the year","Easter spells out beauty, the rare beauty of new life."));
        models.add(new Model(R.drawable.brochure,"Hope comes in every color","Where flowers bloom so does hope."));
        models.add(new Model(R.drawable.poster,"Egg-cellent friends","A true friend is someone who thinks you’re a good egg, even if you’re cracked."));
        models.add(new Model(R.drawable.namecard,"Warm heart, cold foot","Spring is when you feel like whistling even with a shoe filled with slush."));
        models.add(new Model(R.drawable.sticker,"Hope opens doors","Once you choose hope, anything is possible."));
        models.add(new Model(R.drawable.brochure,"Springtime optimism","Keep your face towards the sunshine and shadows will fall behind you."));
        models.add(new Model(R.drawable.poster,"Morning has broken","For I remember Easter morn, and life and love and peace are all new born."));
        models.add(new Model(R.drawable.namecard,"Ingredients for happily ever after","Just living is not enough. One must have sunshine, freedom, and a little flower."));
        models.add(new Model(R.drawable.sticker,"Once you’ve found them, that is…hure","Easter is the only time when it’s perfectly safe to put all your eggs in one basket."));
        models.add(new Model(R.drawable.brochure,"Life finds a way","You can cut all the flowers but you cannot keep spring from coming."));
        models.add(new Model(R.drawable.poster,"Hope springs eternal","We must accept finite disappointment, but never lose infinite hope"));
        models.add(new Model(R.drawable.namecard,"The joy of living","Spring adds new life and new joy to all that is."));
        models.add(new Model(R.drawable.sticker,"Changing seasons","Spring: A lovely reminder how beautiful change can truly be."));
        models.add(new Model(R.drawable.brochure,"Keeping the faith","The deep roots never doubt that spring will come."));
        models.add(new Model(R.drawable.poster,"Spring must be the funniest season","The Earth laughs in flowers."));
        models.add(new Model(R.drawable.namecard,"Wah wah chocolate","All I really need is love, but a little chocolate now and then doesn’t hurt!"));
        models.add(new Model(R.drawable.sticker,"Come out of your shell","The Easter egg symbolizes our ability to break out of the hardened, protective shell we’ve surrounded ourselves with."));
        models.add(new Model(R.drawable.brochure,"Spring = happiness","Spring will come and so will happiness. Hold on. Life will get warmer."));
        models.add(new Model(R.drawable.poster,"Make a list, check it twice","Good idea: Finding the Easter eggs on Easter. Bad idea: finding the Easter eggs on Christmas."));
        models.add(new Model(R.drawable.namecard,"Slowly but surely","Blossom by blossom the spring begins."));
        // Adapter receives the list itself, so the pages follow the order built above.
        adapter=new Adapter(models,this.getBaseContext());
        viewPager=findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Pads the pager 40 pixels on the left and the right.
        viewPager.setPadding(40,0,40,0);
        // Resolved in order color1 to color4; onPageScrolled indexes this array by page position.
        Integer[] color={
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };
        colors=color;
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // position is the left-hand page and positionOffset runs from 0 to 1 toward the
                // next page. Blending needs a next color and a next page, so only positions 0 to 2
                // blend: at position 1 with offset 0.25 the background is a quarter of the way
                // from color2 to color3. From position 3 onward it stays color4.
                if (position < adapter.getCount() - 1 && position < (colors.length - 1))
                {
                    viewPager.setBackgroundColor( (Integer)argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                }
                else
                {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Positions 0, 4, 8 and so on try to show an ad; nothing appears if none has
                // loaded yet.
                if (position % 4 == 0)
                {
                    showInterstitial();
                }
                // A new request is made on every page selection, whether or not an ad was shown.
                loadAd();
            }
            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

        });
        capture= findViewById(R.id.capture);
        text=findViewById(R.id.btnText);
        Share=findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The button and its label are hidden before capture so they do not appear in the
                // shared image. They are made visible again in Share, both after the chooser is
                // offered and when the write fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                bitmap=getBitmapFromView(capture);
                Share();
            }
        });
    }
    /**
     * Writes the captured bitmap to the external cache and offers it through a share chooser. If
     * the file cannot be opened or written, the error is printed, no chooser appears, and the
     * finally block still restores the controls.
     */
    private void Share()
    {
        try
        {
            // The same file name is reused, so each share overwrites the previous image.
            File mFile = new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream outputStream=new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.flush();
            outputStream.close();
            // Makes the file readable by every app, not only its owner.
            mFile.setReadable(true,false);
            Intent mIntent=new Intent(Intent.ACTION_SEND);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri mUri = Uri.fromFile(mFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                mUri = FileProvider.getUriForFile(HappyEasterQuotes.this, "com.alvinex.captionsforgirls.provider", mFile);
            }
            mIntent.putExtra(Intent.EXTRA_STREAM,mUri);
            mIntent.setType("image/png");
            // Launched as a chooser, so the user picks the target app each time.
            startActivity(Intent.createChooser(mIntent, "share by"));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The bitmap matches the view's current size, so the view must already be laid out;
     * Bitmap.createBitmap throws for a width or height of zero.
     */
    private Bitmap getBitmapFromView(View v)
    {
        View view = v;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background, or white when there is none, is painted before the view draws itself and
        // its visible children on top.
        Drawable drawable =view.getBackground();
        if (drawable != null)
        {
            drawable.draw(canvas);
        }
        else
        {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Loads run asynchronously; the ad only becomes available when onAdLoaded stores it in the
     * field.
     */
    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(HappyEasterQuotes.this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                        // The newest loaded ad replaces any earlier one that was not yet shown.
                        interstitialAd = interstitialAd1;
                        Log.i(TAG, "onAdLoaded");
                        // The dismiss handler clears the field only while it still holds this ad,
                        // so an ad that loaded in the meantime is kept.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                if (interstitialAd == interstitialAd1) {
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // A failed show clears the field whichever ad it holds, unlike the
                            // dismiss path.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                    {
                        Log.i(TAG, loadAdError.getMessage());
                        // Any ad already loaded and not yet shown is kept, so a later page
                        // change can still show it.

                        String error =String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Does nothing while no ad is stored, for example before the first load completes.
     */
    private void showInterstitial()
    {
        if (interstitialAd != null)
        {
            interstitialAd.show(HappyEasterQuotes.this);
        }
    }
    /**
     * Only defers to the default back handling.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
