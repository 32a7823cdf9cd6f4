/*
 * Presents 19 Model pages of short quotes in a ViewPager, blending the background color while the
 * user swipes. It shows an interstitial ad on every fourth page and shares a captured image of the
 * capture layout as a PNG. onCreate builds the list, the Adapter and both listeners. The page
 * listener reads colors and drives showInterstitial and loadAd, which share interstitialAd with
 * the ad callbacks. The share button hides its controls and captures bitmap through
 * getBitmapFromView, and Share writes it to a cache file and hands its URI to a chooser.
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

public class WinnieThePoohQuotes extends AppCompatActivity {
    ViewPager viewPager;
    Adapter adapter;
    /**
     * Page data in display order, filled once in onCreate and passed to the Adapter as the same
     * list object.
     */
    List<Model> models;
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    Bitmap bitmap;
    Button Share;
    TextView text;
    /**
     * Holds at most one ready ad. It is set when a load succeeds and set back to null by the
     * dismissal and show-failure callbacks.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The completion listener is empty, and loadAd runs straight after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        loadAd();

        models = new ArrayList<>();


        // The drawables repeat brochure, poster, namecard, sticker, so zero-based entry i uses
        // position i mod 4 of that cycle; the last entry, 18, gives 18 mod 4 = 2, which is
        // namecard.
        models.add(new Model(R.drawable.brochure,
                "On hugs",
                "A hug is always the right size."));

        models.add(new Model(R.drawable.poster,
                "On being unique",
                "The things that make me different are the things that make me, me."));

        models.add(new Model(R.drawable.namecard,
                "On moving forward",
                "I always get to where I’m going by walking away from where I have been."));

        models.add(new Model(R.drawable.sticker,
                "On affection",
                "If you live to be 100, I hope I live to be 100 minus one day, so I never have to live without you."));

        models.add(new Model(R.drawable.brochure,
                "On getting out of your comfort zone",
                "You can’t stay in your corner of the Forest waiting for others to come to you. You have to go to them sometimes"));

        models.add(new Model(R.drawable.poster,
                "On caring",
                "Some people care too much. I think it’s called love."));

        models.add(new Model(R.drawable.namecard,
                "On the little things",
                "Sometimes the smallest things take up the most room in your heart"));

        models.add(new Model(R.drawable.sticker,
                "On doing nothing",
                "Don’t underestimate the value of Doing Nothing, of just going along, listening to all the things you can’t hear, and not bothering."));

        models.add(new Model(R.drawable.brochure,
                "On separation",
                "If there ever comes a day when we can’t be together, keep me in your heart, I’ll stay there forever."));

        models.add(new Model(R.drawable.poster,
                "On judgment",
                "Weeds are flowers, too, once you get to know them."));

        // The embedded \n\n puts the two speakers' lines inside one text string.
        models.add(new Model(R.drawable.namecard,
                "On love",
                "Piglet: “How do you spell love”\n\nPooh: “You don’t spell it. You feel it."));

        models.add(new Model(R.drawable.sticker,
                "On patience",
                "Rivers know this: There is no hurry. We shall get there some day."));

        models.add(new Model(R.drawable.brochure,
                "On loneliness",
                "A day without a friend is like a pot without a single drop of honey left inside."));

        models.add(new Model(R.drawable.poster,
                "On thoughtfulness",
                "A little consideration, a little thought for others, makes all the difference."));

        models.add(new Model(R.drawable.namecard,
                "On remembering",
                "Promise me you’ll never forget me because if I thought you would, I’d never leave."));

        models.add(new Model(R.drawable.sticker,
                "On simplicity",
                "It is more fun to talk with someone who doesn’t use long, difficult words but rather short, easy words like, ‘What about lunch?"));

        models.add(new Model(R.drawable.brochure,
                "On sacrifice",
                "Love is taking a few steps backward, maybe even more…to give way to the happiness of the person you love."));

        models.add(new Model(R.drawable.poster,
                "On goodbyes",
                "How lucky I am to have something that makes saying goodbye so hard."));

        models.add(new Model(R.drawable.namecard,
                "On being yourself",
                "The things that make me different are the things that make me."));


        // Page order in the pager is the insertion order above.
        adapter = new Adapter(models, getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(40,0,40,0);



        // Colors Id
        colors = new Integer[] {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };

        // Registered only after colors is filled, so onPageScrolled can index the array right
        // away. Calling setOnPageChangeListener replaces any listener set before.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Both checks require a following page and a following color. With four colors,
                // only positions 0, 1 and 2 blend; for example, position 2 at offset 0.25 is a
                // quarter of the way from colors[2] to colors[3].
                if(position<(adapter.getCount()-1) && position<(colors.length-1)){
                    viewPager.setBackgroundColor(

                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position+1]
                            )
                    );

                }

                else {
                    // Covers position 3 and beyond, and the last of the 19 pages, with the final
                    // color.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Pages 0, 4, 8, 12 and 16 try to show an ad; with no ad loaded, nothing appears.
                if ((position % 4) == 0) {
                    showInterstitial();
                }
                // A fresh request is made on every selection, and each successful load overwrites
                // interstitialAd with the newer ad.
                loadAd();
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //----------Share-----------------------------
        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share=findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden so the capture leaves out the share controls; Share restores them in its
                // finally block.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                bitmap=getBitmapFromView(capture);
                Share();
            }
        });

    }

    /**
     * Saves bitmap under one fixed file name in the external cache, so each share overwrites the
     * last image, then offers it through a chooser. bitmap must already hold a capture.
     */
    private void Share() {
        try{
            File file =new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream fOut=new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fOut);
            fOut.flush();
            // Closing the stream before sharing ensures the file is complete when the receiver
            // reads it. If an exception occurs, the catch blocks print a stack trace and the
            // finally block shows the controls again.
            fOut.close();
            // With ownerOnly set to false, every user can read the file, not just this app.
            file.setReadable(true,false);
            final Intent intent=new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri=Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent,"share by"));
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // Runs whether the share succeeded or threw, so the controls never stay hidden after
            // Share returns.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap. A zero width or height
     * makes Bitmap.createBitmap throw IllegalArgumentException. The background drawable, or white
     * when it is absent, is drawn beneath the view's content.
     */
    private Bitmap getBitmapFromView(View view){
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c =new Canvas(bmp);
        Drawable bg =view.getBackground();
        if(bg!=null){
            bg.draw(c);
        }
        else {
            c.drawColor(Color.WHITE);
        }
        view.draw(c);
        return bmp;
    }

    /**
     * Asynchronous; the ad arrives later in onAdLoaded, and overlapping calls each store their ad
     * when they finish, so the last to finish wins.
     */
    public void loadAd() {
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                if (interstitialAd == ad) {
                                    // Clears the field only when it still refers to this ad, so an
                                    // ad loaded after this one was shown is kept.
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // This path nulls the field unconditionally, unlike the
                            // identity-checked dismissal path.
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
                        // The load failure is only logged, and the next page selection requests a
                        // new ad.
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
     * A null check is enough to avoid a second show, because the callbacks clear the field after
     * each shown ad.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Adds nothing beyond the default back behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
