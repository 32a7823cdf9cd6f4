/*
 * Shows a swipeable set of holiday quote cards and lets the user share the visible card as an
 * image, with interstitial ads shown as pages change. onCreate builds a fixed list of Model
 * entries and hands it to Adapter for the ViewPager. It then installs a page listener that blends
 * the background between four colours while scrolling and shows a ready interstitial on every
 * fourth page. The share button captures the capture layout into the bitmap field through
 * getBitmapFromView, then Share writes it to a PNG and opens a chooser. loadAd and
 * showInterstitial share the interstitialAd field: loads fill it, and the ad callbacks clear it
 * after use.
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

public class HolidayQuotes extends AppCompatActivity {
    private static final String TAG = "CalmQuotes";
    /**
     * Filled once in onCreate and only read afterwards through the adapter; its order is the page
     * order.
     */
    List<Model> models;
    ViewPager viewPager;
    Adapter adapter;
    /**
     * Stays null until onCreate fills it with four colours, which happens before the page listener
     * that reads it is attached.
     */
    Integer[] colors = null;
    /**
     * One evaluator is reused for every scroll callback; evaluate interpolates each ARGB channel
     * separately.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    /**
     * Written by the share click just before Share() runs, which compresses it; it holds only the
     * latest capture.
     */
    Bitmap bitmap;
    Button Share;
    TextView text;
    /**
     * Null when no ad is ready; set by a successful load and cleared by the dismiss or
     * show-failure callbacks.
     */
    private InterstitialAd interstitialAd;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);



        // loadAd below is called at once rather than from this completion callback, which is left
        // empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        models = new ArrayList<>();
        // Images repeat in a fixed cycle of brochure, poster, namecard, sticker, so every fourth
        // card reuses the same drawable; the list holds 34 cards in total.
        models.add(new Model(R.drawable.brochure, "Wintry night", "Freshly cut Christmas trees smelling of stars and snow and pine resin—inhale deeply and fill your soul with wintry night."));
        models.add(new Model(R.drawable.poster, "A moment to pause", "A holiday is an opportunity to journey within"));
        models.add(new Model(R.drawable.namecard, "Be a light", "A candle is a small thing. But one candle can light another. And see how its own light increases, as a candle gives its flame to the other. You are such a light"));
        models.add(new Model(R.drawable.sticker, "Faith and service", "It is faith in our people and service to them that grounds our lives, gives meaning to our work and victorious movement to our struggle."));
        models.add(new Model(R.drawable.brochure, "Embrace the mystery", "Come, let us embrace the mystery in the spirit of life, as we celebrate the goodness of Kwanzaa and the African American heritage. Come and give thanks for companions on the journey in the struggle for freedom and justice."));
        models.add(new Model(R.drawable.poster, "Resilient flame", "Sometimes, a flame can be utterly extinguished. Sometimes, a flame can shrink and waver, but sometimes a flame refuses to go out. It flares up from the faintest ember to illuminate the darkness, to burn in spite of overwhelming odds."));
        models.add(new Model(R.drawable.namecard, "Holiday gratitude", "Be thankful for what you have; you’ll end up having more. If you concentrate on what you don’t have, you will never, ever have enough."));
        models.add(new Model(R.drawable.sticker, "The blessed season", "Blessed is the season which engages the whole world in a conspiracy of love."));
        models.add(new Model(R.drawable.brochure, "A place of comfort", "The weary ones, the sad, the suffering,\n\n" +
                "All found their comfort in the holy place,\n\n" +
                "And children’s gladness and men’s gratitude\n\n" +
                "Took voice and mingled in the chant of praise."));
        models.add(new Model(R.drawable.poster, "Energy of love", "Can’t you see the sun is shining\n\n" +
                "Bringing energies of love?\n\n" +
                "Come, my people, unite together;\n\n" +
                "Wake up, stand up, be the love for all!"));
        models.add(new Model(R.drawable.namecard, "Changing the world with faith", "Never believe that a handful of dedicated people can’t change the world. Inspired by faith, they can. The Maccabees did then. So can we today."));
        models.add(new Model(R.drawable.sticker, "God’s love at Christmas time", "It is Christmas every time you let God love others through you."));
        models.add(new Model(R.drawable.brochure, "Patience", "Let us not engage the world hurriedly."));
        models.add(new Model(R.drawable.poster, "Freedom", "The spirit of Hanukkah, the Festival of Lights, is shared by all people who love freedom"));
        models.add(new Model(R.drawable.namecard, "Open your heart", "Christmas is not as much about opening our presents as opening our hearts."));
        models.add(new Model(R.drawable.sticker, "One candle", "Look at how a single candle can both defy and define the darkness."));
        models.add(new Model(R.drawable.brochure, "Overcoming the darkness", "This is the season when people of all faiths and cultures are pushing back against the planetary darkness. We string bulbs, ignite bonfires, and light candles. And we sing"));
        models.add(new Model(R.drawable.poster, "Gentle reminder", "When I light each Hanukkah candle, I am reminded of my Jewish roots, the mission to repair this world, and the need to be a blessing to others."));
        models.add(new Model(R.drawable.namecard, "Get past the commercialism", "Sharing the holiday with other people, and feeling that you’re giving of yourself, gets you past all the commercialism."));
        models.add(new Model(R.drawable.sticker, "Seven days", "We need about seven days to figure out who we are and where we’re at and love each other. It’s a time for reflection to help us try to figure out how we’re gonna enjoy the next year."));
        models.add(new Model(R.drawable.brochure, "Spreading cheer", "The best way to spread Christmas cheer is singing loud for all to hear."));
        models.add(new Model(R.drawable.poster, "Reassurance", "To many people, holidays are not voyages of discovery, but a ritual of reassurance"));
        models.add(new Model(R.drawable.namecard, "Christmas magic", "Christmas waves a magic wand over this world, and behold, everything is softer and more beautiful."));
        models.add(new Model(R.drawable.sticker, "Time to reconnect", "Kwanzaa is powerful in its ability to reconnect people with certain principles"));
        models.add(new Model(R.drawable.brochure, "Reflection", "Christmas is a season not only of rejoicing, but of reflection."));
        models.add(new Model(R.drawable.poster, "Divine spark", "Hanukkah is about the spark of the divine in all of us made in God’s image."));
        models.add(new Model(R.drawable.namecard, "Home for Christmas", "At Christmas, all roads lead home"));
        models.add(new Model(R.drawable.sticker, "Pride in our roots", "What I also hold dear about Kwanzaa is that it teaches us all pride in our African heritage, our roots."));
        models.add(new Model(R.drawable.brochure, "The comfort of winter", "Winter is the time for comfort, for good food and warmth," +
                " for the touch of a friendly hand and for a talk beside the fire: it is the time for home."));
        models.add(new Model(R.drawable.poster, "A holiday of the spirit", "I see Kwanzaa as an opportunity for African-Americans to reaffirm ourselves if we choose to," +
                " a chance to rebuild and renew our focus. I see Kwanzaa as a holiday of the spirit."));
        models.add(new Model(R.drawable.namecard, "Hope and forgiveness", "“Into this climate of fear and apprehension, Christmas enters,\n\n" +
                "Streaming lights of joy, ringing bells of hope\n\n" +
                "And singing carols of forgiveness high up in the bright air."));
        models.add(new Model(R.drawable.sticker, "Selflessness", "There has to be at least one day of the year to remind us that we’re here for something else besides ourselves."));
        models.add(new Model(R.drawable.brochure, "Simple miracles", "Often, it is through simple and unrecognized miracles that we are able to feel the warmth of hope and light."));
        models.add(new Model(R.drawable.poster, "A merry feast", "Small cheer and great welcome makes a merry feast."));


        adapter = new Adapter(models, getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Raw pixel padding, not dp, so the side inset looks narrower on denser screens.
        viewPager.setPadding(40, 0, 40, 0);


        // Only four colours exist, so only the first four pages get distinct background blends.
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };
        colors = colors_temp;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Fires on pages 0, 4, 8 and so on; for example, swiping from page 3 to page 4
                // gives 4 % 4 == 0, so a ready ad is shown. Pages in between only trigger a new
                // load.
                if (position%4 == 0)

                    showInterstitial();

                // Runs on every page selection, so each new successful load replaces whatever ad
                // interstitialAd held.
                loadAd();

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

                // Blends only while both the current page and the next one have a colour, which
                // means positions 0 to 2. For position 1 with positionOffset 0.5, the background
                // is halfway between colors[1] and colors[2].
                if (position < (adapter.getCount() - 1)
                        && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]));
                } else {
                    // Covers position 3 and beyond, including the last page, so past the fourth
                    // page the background stays colors[3].
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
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
            public void onClick(View v) {
                // The button and its label are hidden before the capture so they do not appear in
                // the shared image. Share() makes them visible again when it finishes, also after
                // a failure.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Must run after the hide calls above and before Share(), which reads the bitmap
                // field and restores visibility.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });
    }

    /**
     * Writes the current bitmap to a fixed file name in the app's external cache, so each share
     * overwrites the previous image, then offers it to other apps through an ACTION_SEND chooser.
     */
    private void Share() {
        try {
            // The app's external cache directory needs no storage permission.
            File file = new File(this.getExternalCacheDir(), "CaptionApp" + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 is ignored by compress.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // Makes the file readable by all apps, which the plain file URI used below API 24
            // relies on.
            file.setReadable(true, false);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the view's current size. The view must
     * already be laid out, since createBitmap rejects a zero width or height.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // Without a background drawable, a white fill gives transparent areas an opaque backing in
        // the saved PNG.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Requests one interstitial asynchronously. The result arrives later in the callbacks, so a
     * show right after this call still sees the earlier ad or null.
     */
    public void loadAd() {


        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The ad is kept for showInterstitial. It is cleared again on dismissal and on a
                // failure to show, so a single ad is never shown twice.
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        if (interstitialAd == ad) {
                            // The identity check keeps a newer ad, loaded while this one was on
                            // screen, from being dropped.
                            interstitialAd = null;
                        }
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
     * Does nothing when no ad is ready, so a page change before the first load completes simply
     * skips the ad.
     */
    private void showInterstitial() {
        // Show the ad only if one is loaded.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    /**
     * Only delegates to the default handling, which finishes this activity when nothing else
     * handles back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
