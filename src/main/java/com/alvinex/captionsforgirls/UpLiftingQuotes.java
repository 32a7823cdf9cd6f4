/*
 * Shows a swipeable set of titled quotes whose background color blends between pages, with
 * interstitial ads between pages and a button that shares a captured image of the screen as a PNG.
 * onCreate builds 50 Model entries, gives them to an Adapter behind a ViewPager, and then attaches
 * the page-change listener and the share button. The listener's color blend reads colors. Its page
 * selection drives showInterstitial and loadAd, which share the interstitialAd field with the ad
 * callbacks. A share tap hides the controls, captures the capture layout into bitmap through
 * getBitmapFromView, and then Share writes that bitmap to a cache file and offers it to other
 * apps.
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

public class UpLiftingQuotes extends AppCompatActivity {
    ViewPager viewPager;
    Adapter adapter;
    /**
     * Quote pages in display order, each built from a drawable resource, a title and a body text.
     * The Adapter receives this same list object.
     */
    List<Model> models;
    /**
     * Stays null until onCreate fills it with four colors. onPageScrolled indexes it by page
     * position, so it must be set before any scroll event arrives.
     */
    Integer[] colors = null;
    /**
     * One evaluator is reused for every scroll event to interpolate between two adjacent ARGB
     * colors.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    /**
     * Holds the last captured image. The share click writes it and Share reads it, so it must be
     * set before Share runs.
     */
    Bitmap bitmap;
    Button Share;
    TextView text;
    /**
     * Null whenever no ad is ready to show. loadAd's callback sets it, and the full-screen
     * callbacks clear it once the ad is dismissed or fails to show.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // Starts the Mobile Ads SDK with a completion listener that does nothing. loadAd is called
        // straight after, without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requests the first interstitial early, so one may already be held by the time the user
        // reaches a page that shows it.
        loadAd();

        models = new ArrayList<>();

        // Fifty entries follow, and their drawables cycle through brochure, poster, namecard and
        // sticker in that order. Zero-based entry i uses the image at i mod 4 in that cycle; for
        // example, entry 5 gives 5 mod 4 = 1, which is poster.
        models.add(new Model(R.drawable.brochure,
                "On having purpose",
                "Purpose is an essential element of you. It is the reason you are on the planet at this particular time in history."));

        models.add(new Model(R.drawable.poster,
                "On kindness",
                "Try to be a rainbow in someone else’s cloud."));

        models.add(new Model(R.drawable.namecard,
                "On perseverance",
                "No matter what you’re going through, there’s a light at the end of the tunnel"));

        models.add(new Model(R.drawable.sticker,
                "On passion",
                "Just don’t give up trying to do what you really want to do. Where there is love and inspiration, I don’t think you can go wrong."));

        models.add(new Model(R.drawable.brochure,
                "On what is possible",
                "Nothing is impossible. The word itself says, ‘I’m possible!"));

        models.add(new Model(R.drawable.poster,
                "On inspiration",
                "Inspiration comes from within yourself. One has to be positive. When you’re positive, good things happen."));

        models.add(new Model(R.drawable.namecard,
                "On laughter",
                "The most wasted of days is one without laughter"));

        models.add(new Model(R.drawable.sticker,
                "On timing",
                "The best time to plant a tree was 20 years ago. The second best time is now."));

        models.add(new Model(R.drawable.brochure,
                "On appreciating what you have",
                "Every day, think as you wake up: Today I am fortunate to be alive, I have a precious human life, I am not going to waste it."));

        models.add(new Model(R.drawable.poster,
                "On greatness",
                "Don’t be afraid to give up the good to go for the great."));

        models.add(new Model(R.drawable.namecard,
                "On failure",
                "I can accept failure. Everyone fails at something. But I can’t accept not trying"));

        models.add(new Model(R.drawable.sticker,
                "On beauty",
                "Some people look for a beautiful place. Others make a place beautiful."));

        models.add(new Model(R.drawable.brochure,
                "On hard times",
                "The hard days are what make you stronger."));

        models.add(new Model(R.drawable.poster,
                "On the future",
                "Let us make our future now, and let us make our dreams tomorrow’s reality."));

        models.add(new Model(R.drawable.namecard,
                "On going the distance",
                "If people are doubting how far you can go, go so far that you can’t hear them anymore."));

        models.add(new Model(R.drawable.sticker,
                "On limits",
                "Never limit yourself because of others’ limited imagination; never limit others because of your own limited imagination"));

        models.add(new Model(R.drawable.brochure,
                "On combating hate",
                "Darkness cannot drive out darkness; only light can do that. Hate cannot drive out hate; only love can do that."));

        models.add(new Model(R.drawable.poster,
                "On good thoughts",
                "If you have good thoughts, they will shine out of your face like sunbeams and you will always look lovely"));

        models.add(new Model(R.drawable.namecard,
                "On champions",
                "A champion is defined not by their wins but by how they can recover when they fall."));

        models.add(new Model(R.drawable.sticker,
                "On taking action",
                "Act as if what you do makes a difference. It does"));

        models.add(new Model(R.drawable.brochure,
                "On smiling",
                "If you see someone without a smile today, give ’em yours."));

        models.add(new Model(R.drawable.poster,
                "On time",
                "All we have to decide is what to do with the time that is given us."));

        models.add(new Model(R.drawable.namecard,
                "On equality",
                "Any upward movement for one of us is upward movement for all."));

        models.add(new Model(R.drawable.sticker,
                "On striking out",
                "Every strike brings me closer to the next home run."));

        models.add(new Model(R.drawable.brochure,
                "On intelligence",
                "It is not enough to have a good mind; the main thing is to apply it well."));

        models.add(new Model(R.drawable.poster,
                "On winning",
                "Sometimes you win, sometimes you learn."));

        models.add(new Model(R.drawable.namecard,
                "On hope",
                "Hope is the thing with feathers that perches in the soul and sings the tune without the words and never stops at all."));

        models.add(new Model(R.drawable.sticker,
                "On achieving goals",
                "I didn’t get there by wishing for it or hoping for it, but by working for it"));

        models.add(new Model(R.drawable.brochure,
                "On doing great work",
                "The only way to do great work is to love what you do. If you haven’t found it yet, keep looking. Don’t settle."));

        models.add(new Model(R.drawable.poster,
                "On the past",
                "Don’t let yesterday take up too much of today."));

        models.add(new Model(R.drawable.namecard,
                "On thinking big",
                "Anything’s possible if you’ve got enough nerve."));

        models.add(new Model(R.drawable.sticker,
                "On living your best life",
                "You only live once. But if you work it right, once is enough."));

        models.add(new Model(R.drawable.brochure,
                "On practicing",
                "Champions keep playing until they get it right."));

        models.add(new Model(R.drawable.poster,
                "On the right attitude",
                "Do not allow people to dim your shine because they are blinded. Tell them to put on some sunglasses."));

        models.add(new Model(R.drawable.namecard,
                "On true friendship",
                "A real friend is one who walks in when the rest of the world walks out."));

        models.add(new Model(R.drawable.sticker,
                "On the power of change",
                "Never doubt that a small group of thoughtful, committed citizens can change the world. Indeed, it is the only thing that ever has."));

        models.add(new Model(R.drawable.brochure,
                "On the secret to success",
                "Success is falling nine times and getting up ten"));

        models.add(new Model(R.drawable.poster,
                "On making the most of it",
                "If Joan of Arc could turn the tide of an entire war before her 18th birthday, you can get out of bed."));

        models.add(new Model(R.drawable.namecard,
                "On the road to happiness",
                "Don’t waste a minute not being happy. If one window closes, run to the next window—or break down a door."));

        models.add(new Model(R.drawable.sticker,
                "On perspective",
                "The world can’t end today, because it’s already tomorrow in Australia."));

        models.add(new Model(R.drawable.brochure,
                "On embracing the moment",
                "You don’t get to choose how you’re going to die. Or when. You can only decide how you’re going to live. Now."));

        models.add(new Model(R.drawable.poster,
                "On finding joy",
                "Happiness hides in life’s small details. If you’re not looking, it becomes invisible"));

        models.add(new Model(R.drawable.namecard,
                "On taking yourself too seriously",
                "Never be afraid to laugh at yourself. After all, you could be missing out on the joke of the century."));

        models.add(new Model(R.drawable.sticker,
                "On optimism",
                "There are only two ways to live your life. One is as though nothing is a miracle. The other is as though everything is a miracle."));

        models.add(new Model(R.drawable.brochure,
                "On setting goals",
                "The mind is the limit. As long as you can envision something, you can do it."));

        models.add(new Model(R.drawable.poster,
                "On making mistakes",
                "I just have to be myself. I’m not perfect and I’m going to make mistakes."));

        models.add(new Model(R.drawable.namecard,
                "On gratitude",
                "Be thankful for what you have—you’ll end up having more."));

        models.add(new Model(R.drawable.sticker,
                "On dreams",
                "All our dreams can come true—if we have the courage to pursue them."));

        models.add(new Model(R.drawable.brochure,
                "On putting yourself first",
                "We need to do a better job of putting ourselves higher on our own ‘to do’ list."));

        models.add(new Model(R.drawable.poster,
                "On saying “no”",
                "I think it’s just as important what you say no to as what you say yes to."));

        // The order of the list built above is the page order. The Adapter is given the Activity's
        // base context.
        adapter = new Adapter(models, getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Adds 40 pixels of padding to the left and right of the pager's content.
        viewPager.setPadding(40,0,40,0);


        // Colors Id
        colors = new Integer[] {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };

        // setOnPageChangeListener replaces any earlier listener rather than adding a second one.
        // It is registered after colors is filled, so onPageScrolled never sees colors as null.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends only while both the current page and the next page have a color, so with
                // four colors, positions 0 to 2 blend and position 3 onward takes the else branch.
                // For example, position 1 with positionOffset 0.5 gives the color halfway between
                // colors[1] and colors[2]. The getCount check also sends the adapter's last page
                // to the else branch.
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
                    // From the fourth page on, and on the last page, the background stays fixed at
                    // the last array entry, which comes from R.color.color4.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Shows an ad on each page whose zero-based index is a multiple of four, such as
                // 4, 8 or 12. If no ad has loaded yet, showInterstitial does nothing.
                if ((position % 4) == 0) {
                    showInterstitial();
                }
                // Starts a new load on every page selection, whether or not an ad was just shown.
                // Each successful load replaces interstitialAd with the newest ad.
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
                // The button and label are hidden before the capture so they are not drawn into
                // the image. Share makes them visible again in its finally block.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                bitmap=getBitmapFromView(capture);
                Share();
            }
        });

    }

    /**
     * Writes bitmap as a PNG into the app's external cache directory and opens a chooser to send
     * it with ACTION_SEND. The file name is fixed, so each share overwrites the previous image. It
     * relies on the share click having set bitmap first.
     */
    private void Share() {
        try{
            File file =new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream fOut=new FileOutputStream(file);
            // The quality value has no effect for PNG, which is a lossless format.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fOut);
            fOut.flush();
            // The stream is closed before the URI is handed out so that the receiving app reads a
            // complete file. If compress or close throws, the catch blocks print the error. In
            // that case the chooser is not shown, and the finally block shows the button and
            // label again.
            fOut.close();
            // Passing ownerOnly as false grants read permission to all users, for receivers that
            // open the file path directly.
            file.setReadable(true,false);
            final Intent intent=new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri=Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            // EXTRA_STREAM together with the image/png type lets receivers treat the shared item
            // as a single PNG image.
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent,"share by"));
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // Runs after success and after either caught exception, so the controls hidden by the
            // click come back in both cases.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Renders the view into a new ARGB_8888 bitmap of the view's current size. The view must
     * already be laid out, because a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException. The view's background drawable is painted first, or plain white
     * when the view has none, so the image has a fill behind the view's own drawing.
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
     * Starts an asynchronous interstitial request that returns nothing; the result arrives in the
     * callback. Several loads can be in flight at once, since onPageSelected calls this on every
     * page change, and whichever finishes last ends up in interstitialAd.
     */
    public void loadAd() {
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before the ad can be shown, so showing,
                        // dismissal and show failures all reach it.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                if (interstitialAd == ad) {
                                    // The identity check keeps a newer ad that a later load stored
                                    // in the field meanwhile; only this ad's own reference is
                                    // cleared.
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // Unlike the dismissal path, this clears interstitialAd without
                            // checking which ad the field holds.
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
                        // Only the message is logged. Because onPageSelected calls loadAd on every
                        // page change, the next swipe retries the load.
                        Log.i(TAG, loadAdError.getMessage());
                        // After a failed load, an ad that is already loaded and not yet shown is
                        // kept for showInterstitial.
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Does nothing when no ad is held. The full-screen callbacks clear a shown ad, so the same ad
     * is not shown twice.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Defers entirely to the default back behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
