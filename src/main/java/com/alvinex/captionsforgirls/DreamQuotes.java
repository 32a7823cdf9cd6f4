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

public class DreamQuotes extends AppCompatActivity {
    RelativeLayout capture;
    TextView text;
    Bitmap bitmap;
    private static final String TAG = "DreamQuotes";
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    Adapter adapter;
    List<Model> models;
    Button Share;
    Integer[] colors = null;

    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // Ad SDK initialization runs alongside the first loadAd() call, and its completion result
        // is ignored.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();

        models = getModels();

        // The pager adapter gets the base context, not the activity.
        adapter = new Adapter(models, this.getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // The side padding lets the edges of the neighboring pages show.
        viewPager.setPadding(40, 0, 40, 0);


        // The four resource colors are used by onPageScrolled as the gradient stops.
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
                // Blends the pager background from colors[position] to colors[position + 1] by
                // positionOffset, but only while both a next page and a next color exist. With 4
                // colors, pages 0 to 2 fade through the four colors, e.g. position 1 at offset 0.5
                // gives the midpoint of color2 and color3.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));

                } else {
                    // From page 3 onward, and on the last page, the background stays fixed at the
                    // final color, since colors has fewer entries than models.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);


                }
            }

            @Override
            public void onPageSelected(int position) {
                // An interstitial is shown on every fourth selected page (0, 4, 8, ...), and only
                // if one has finished loading by then.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Runs on every page change, not only after a show, so a new load can replace
                // interstitialAd even while the current one is still unused.
                loadAd();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        capture = findViewById(R.id.capture);
        text=findViewById(R.id.btnText);

        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button and its label are hidden before the capture so they don't appear in
                // the shared image. They become visible again only at the end of the try block in
                // Share(), so an IOException leaves them hidden.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Uses the current on-screen width and height of capture, so this only works after
                // layout. Bitmap.createBitmap throws if either size is 0.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });


    }

    /**
     * The cards in page order; LoveQuotes and RelationshipQuotes, the same screen, give their own.
     */
    protected List<Model> getModels() {
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Dream big", "Dream big, start small, but most of all, start."));
        models.add(new Model(R.drawable.poster, "Wide awake", "The best dreams happen when you are awake and working on them."));
        models.add(new Model(R.drawable.namecard, "Keep dreaming", "A dream does not become reality through magic; it takes sweat, determination and hard work."));
        models.add(new Model(R.drawable.sticker, "Your own sky", "Do not let anyone shrink your dreams to fit their sky."));
        models.add(new Model(R.drawable.brochure, "One step", "Every big dream began with one small step."));
        models.add(new Model(R.drawable.poster, "Believe it", "Believe in your dreams even when nobody else does."));
        return models;
    }

    private void Share() {

        try {
            // The same file name is reused, so each share overwrites the previous image in the
            // external cache directory.
            File file = new File(this.getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Before Android N, a plain file Uri is used, and the file was made world-readable
            // above so the receiving app can open it.
            Uri photoURI = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));

            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);



        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the same size. The background is drawn first
     * because view.draw paints the view over it. A view without a background gets white, so the
     * PNG has no transparent areas.
     */
    private Bitmap getBitmapFromView(View view) {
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
     * Starts an asynchronous interstitial load. The result lands in interstitialAd only when
     * onAdLoaded fires, so showInterstitial() does nothing until then.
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
                        // The reference is kept so showInterstitial() can use it. It is cleared on
                        // dismiss or failure, so a single ad is shown at most once.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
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
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load clears any previously loaded ad, so no interstitial is
                        // shown until a later load succeeds.
                        interstitialAd = null;

                        // The formatted error string is built but not used.
                        String error =
                                java.lang.String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
