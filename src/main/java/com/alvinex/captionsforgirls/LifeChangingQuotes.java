/*
 * Shows 35 quote cards in a swipeable pager and lets the user share the visible card as a PNG
 * image. As the user swipes, the pager background blends between four colours. Every selected page
 * whose index is a multiple of four also triggers an interstitial ad. The interstitialAd field
 * links the parts: loadAd fills it asynchronously, showInterstitial reads it, and the ad callbacks
 * clear it. For sharing, the click handler must set the bitmap field before Share() reads it, and
 * Share() writes that bitmap to the cache and opens a share chooser.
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

public class LifeChangingQuotes extends AppCompatActivity {
    private static final String TAG = "CalmQuotes";
    /**
     * Ad unit passed to every InterstitialAd.load call in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    Adapter adapter;
    List<Model> models;
    ViewPager viewPager;
    /**
     * Stays null until onCreate fills it, so the page listener depends on onCreate having run
     * first.
     */
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    Button Share;
    TextView text;
    /**
     * Written by the share click handler just before Share() is called, and read only by Share().
     */
    Bitmap bitmap;
    RelativeLayout capture;
    /**
     * Holds at most one loaded ad, shared by loadAd, its callbacks and showInterstitial; null
     * means nothing is ready to show.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);


        // The empty listener means nothing waits for initialization, so loadAd starts its request
        // straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadAd();

        // Page index equals list index, and the images cycle through four drawables in a fixed
        // order.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "You have the power", "At any given moment, you have the power to say: this is not how the story is going to end."));
        models.add(new Model(R.drawable.poster, "It’s not always easy", "Do what is right, not what is easy nor what is popular."));
        models.add(new Model(R.drawable.namecard, "Write your own story", "If there’s a book that you want to read, but it hasn’t been written yet, then you must write it."));
        models.add(new Model(R.drawable.sticker, "Forget excuses", "Start where you are. Use what you have. Do what you can."));
        models.add(new Model(R.drawable.brochure, "Starting is the hardest part", "By changing nothing, nothing changes."));
        models.add(new Model(R.drawable.poster, "Bravery is one part of the equation", "You can, you should, and if you’re brave enough to start, you will."));
        models.add(new Model(R.drawable.namecard, "The easy route", "A ship in harbor is safe, but that is not what ships are built for."));
        models.add(new Model(R.drawable.sticker, "There’s only one way to go", "Fear is forward. No one is afraid of yesterday."));
        models.add(new Model(R.drawable.brochure, "Wasting time", "For every minute you are angry, you lose sixty seconds of happiness."));
        models.add(new Model(R.drawable.poster, "Take action", "There is nothing brilliant or outstanding in my record, except perhaps this one thing. I do the things I believe ought to be done. And when I make up my mind to do a thing, I act."));
        models.add(new Model(R.drawable.namecard, "Open to new possibilities", "The only thing worse than being blind is having sight but no vision."));
        models.add(new Model(R.drawable.sticker, "Excuses are just that", "If you’re serious about changing your life, you’ll find a way. If you’re not, you’ll find an excuse."));
        models.add(new Model(R.drawable.brochure, "Come together", "We build too many walls and not enough bridges."));
        models.add(new Model(R.drawable.poster, "Start today", "Do one thing every day that scares you."));
        models.add(new Model(R.drawable.namecard, "Never settle", "There is no passion to be found play small—in settling for a life that is less than the one you are capable of living."));
        models.add(new Model(R.drawable.sticker, "The bright side", "We are all in the gutter, but some of us are looking at the stars."));
        models.add(new Model(R.drawable.brochure, "Set the tone", "Carry out a random act of kindness, with no expectation of reward, safe in the knowledge that one day, someone might do the same for you."));
        models.add(new Model(R.drawable.poster, "The first step", "Step out of the history that is holding you back. Step into the new story you are willing to create."));
        models.add(new Model(R.drawable.namecard, "Change starts here", "The most beautiful and profound way to change yourself is to accept yourself completely, as imperfect as you are."));
        models.add(new Model(R.drawable.sticker, "Appreciation", "Your big opportunity may be right where you are standing right now."));
        models.add(new Model(R.drawable.brochure, "Your perspective is key", "You must have long-term goals to keep you from being frustrated by short-term failures."));
        models.add(new Model(R.drawable.poster, "Face new changes", "Not everything that is faced can be changed, but nothing can be changed until it is faced."));
        models.add(new Model(R.drawable.namecard, "Look ahead", "There are far better things ahead than any we leave behind."));
        models.add(new Model(R.drawable.sticker, "Room for knowledge", "Everyone you will ever meet knows something you don’t."));
        models.add(new Model(R.drawable.brochure, "Get started", "The way to get started is to quit talking and begin doing."));
        models.add(new Model(R.drawable.poster, "Think for yourself", "“Your time is limited, so don’t waste it living someone else’s life. Don’t be trapped by dogma—which is living with the results of other people’s thinking."));
        models.add(new Model(R.drawable.namecard, "Think big", "If you set your goals ridiculously high and it’s a failure, you will fail above everyone else’s success."));
        models.add(new Model(R.drawable.sticker, "Never be defeated", "You will face many defeats in life, but never let yourself be defeated."));
        models.add(new Model(R.drawable.brochure, "Years of life", "In the end, it’s not the years in your life that count. It’s the life in your years."));
        models.add(new Model(R.drawable.poster, "Don’t give up", "Many of life’s failures are people who did not realize how close they were to success when they gave up."));
        models.add(new Model(R.drawable.namecard, "You get to choose", "You have brains in your head. You have feet in your shoes. You can steer yourself any direction you choose."));
        models.add(new Model(R.drawable.sticker, "A life worthwhile", "Only a life lived for others is a life worthwhile."));
        models.add(new Model(R.drawable.brochure, "Move with confidence", "Go confidently in the direction of your dreams! Live the life you’ve imagined."));
        models.add(new Model(R.drawable.poster, "It goes on", "In three words I can sum up everything I’ve learned about life: it goes on."));
        models.add(new Model(R.drawable.namecard, "There’s only one kind of mistake", "The greatest mistake you can make in life is to be continually fearing you will make one."));
        // The adapter gets the same list object that was filled above, so it must be complete
        // before this call.
        adapter = new Adapter(models, this.getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(40, 0, 40, 0);

        // Colour i is used while leaving page i, so only the first four pages get distinct
        // colours.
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
                // Blend the background between the colours of the current and next page
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {

                    // positionOffset runs from 0 to 1 while swiping toward page position + 1; for
                    // example 0.5 gives the midpoint of colours position and position + 1.
                    viewPager.setBackgroundColor(
                            (Integer) (argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )));

                } else {
                    // From page 3 onward, and while resting on the last page, the background stays
                    // fixed at colour4; for example, position 10 lands here.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Fires on selected indexes 4, 8, 12 and so on; nothing happens if no ad has
                // finished loading.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Starts a new load on every page change, and when it finishes it replaces
                // whatever ad is already held.
                loadAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);


        Share = findViewById(R.id.btnShare);

        // The hide, capture and share steps must run in this order so the bitmap is taken while
        // the controls are invisible.
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the buttons before the capture keeps them out of the shared image;
                // Share() makes them visible again afterwards.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Captures the view at its current laid-out size.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });


    }


    /**
     * Writes the captured bitmap to a fixed file name in the external cache, so each share
     * overwrites the previous image.
     */
    private void Share() {
        try {
            File file = new File(this.getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Lets any app read the file, which matters for the plain file URI used below API 24.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match a FileProvider declared in the manifest, otherwise
                // getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls" + ".provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/png");
            // The chooser lets the user pick the target app; the shared stream is the PNG written
            // above.
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so the controls hidden by the click handler
            // always come back.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a full-colour snapshot of the view and returns a new bitmap that the caller owns.
     */
    private Bitmap getBitmapFromView(View view) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs 8,294,400 bytes; a view with
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            // Without a background, the white fill keeps transparent areas from coming out
            // transparent in the PNG.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }


    /**
     * The load is asynchronous and returns at once; the result arrives later in one of the
     * callbacks below.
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
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        // A later loadAd may already have replaced the field with
                                        // a newer ad, and this check stops the dismissal of an old
                                        // ad from discarding that newer one.
                                        if (interstitialAd == ad) {
                                            interstitialAd = null;
                                        }
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Clears the field whichever ad it holds, so after a
                                        // failed show nothing is shown until a later load
                                        // succeeds.
                                        interstitialAd = null;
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
                        // Any ad loaded earlier and not yet shown is kept for showInterstitial.

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Does nothing while no ad is loaded, so page changes never wait for an ad.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(LifeChangingQuotes.this);
        }
    }


    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour.
        super.onBackPressed();
    }
}
