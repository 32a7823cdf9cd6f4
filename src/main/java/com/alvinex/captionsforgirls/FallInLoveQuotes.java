/*
 * Shows a swipeable list of love quotes, blends the pager's background between four colors as the
 * user scrolls, lets the user share the visible card as a PNG image, and shows interstitial ads on
 * some page changes. onCreate builds the quote list, hands it to an Adapter bound to the
 * ViewPager, and wires a page listener that drives both the color blending and the ads. The share
 * button captures the capture layout into the bitmap field, and Share then writes that field to a
 * cache file and opens a share chooser, so the capture must happen first. The interstitialAd field
 * is shared between the ad load callbacks, which set and clear it, and showInterstitial, which
 * reads it.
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

public class FallInLoveQuotes extends AppCompatActivity {
    /**
     * Log tag for the ad load callbacks; the full-screen callbacks below log under the literal
     * string "TAG" instead.
     */
    private static final String TAG = "CalmQuotes";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holds the most recently loaded ad. It is null before the first successful load and after the
     * ad is dismissed or fails to show, and showInterstitial checks for that.
     */
    private InterstitialAd interstitialAd;

    List<Model> models;
    Adapter adapter;
    ViewPager viewPager;
    /**
     * Stays null until onCreate fills it, which happens before the page listener that reads it is
     * registered.
     */
    Integer [] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    Button Share;
    TextView text;
    /**
     * Written by the share click handler just before Share() reads it, so it always holds the
     * latest capture.
     */
    Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The completion listener is empty and loadAd is called straight after, without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts the first load here so an ad may already be ready when a qualifying page is
        // selected.
        loadAd();

        // Holds 31 entries, one per page in this order. Each entry takes a drawable id, a title
        // and the quote text, and the drawables rotate through the same four images.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Gravity", "You can’t blame gravity for falling in love."));
        models.add(new Model(R.drawable.poster, "Tow-Sided story", "Falling in love is meant to be a two-sided story, it’s incomplete if it’s just one-sided, you can’t stop until you find the complete piece of the story."));
        models.add(new Model(R.drawable.namecard, "Find you're self", "Falling in love is awesome, You only feel you’re in love when you find yourself in that other person."));
        models.add(new Model(R.drawable.sticker, "Missing Piece", "Falling in love is incomplete until you find the missing piece to complete you, that one you feel is your soulmate."));
        models.add(new Model(R.drawable.brochure, "Standstill", "Falling in love with someone is that moment when feel the world standstill and it’s just you and the person against the world, a moment filled with insecurities and anxiety, the fear of living a minute without that person scares you off."));
        models.add(new Model(R.drawable.poster, "Stranger", "It’s strange how a total stranger becomes who you don’t want to stay a minute without and becomes breathless without them."));
        models.add(new Model(R.drawable.namecard, "Special", "Love doesn’t seems to be blind when your eyes are fully open to see that special one everyday."));
        models.add(new Model(R.drawable.sticker, "Worthless", "Falling in love is when you feel your existence without that person is worthless and can only pray they feels the same way for you."));
        models.add(new Model(R.drawable.brochure, "Careful", "Fall in love but be careful not to hurt the heart, so it’s better to stay in love than to fall in love."));
        models.add(new Model(R.drawable.poster, "Unknowingly", "Falling in love isn’t something you can’t control, you find yourself reacting to that feelings unknowingly."));
        models.add(new Model(R.drawable.namecard, "Patiently", "When you feel a tickle on the door of your heart, that’s love waiting patiently for you to open your heart so it can have its way in."));
        models.add(new Model(R.drawable.sticker, "Loneliness", "Don’t make loneliness and boredom be the reason you fall in love, fall in love because you can’t just help living without that person."));
        models.add(new Model(R.drawable.brochure, "Imperfections", "Falling in love with someone makes you see their imperfections as being perfect, their flaws makes you wants to stick to them more."));
        models.add(new Model(R.drawable.poster, "Seems perfect", "Nothing seems good until you have a taste and no one seems perfect until you fall in love with them."));
        models.add(new Model(R.drawable.namecard, "Without knowing", "Don’t chase love, let love chase you and fall in love without even knowing when and how."));
        models.add(new Model(R.drawable.sticker, "Unaware", "You can’t force yourself to fall down, you only fall down unaware, this is the same way you fall in love unaware too."));
        models.add(new Model(R.drawable.brochure, "Two different things", "Falling in love and being in love are two different thing, you fall in love without even knowing when and how it happened, you just find yourself loving that person."));
        models.add(new Model(R.drawable.poster, "Wrong person", "Don’t be afraid to fall in love, just be careful not to fall in love with the wrong person."));
        models.add(new Model(R.drawable.namecard, "Committing", "Like a river flows surely to the sea, this is how I find myself falling in love with you, I don’t know if it is a sin but I can’t just stop committing this offense."));
        models.add(new Model(R.drawable.sticker, "My soul", "Somethings are meant to be so as how I’m meant to fall in love with you, take my heart and take my soul because I can’t help falling in love with you."));
        models.add(new Model(R.drawable.brochure, "Fool", "Wise men says only fools rush in love but I can’t help not being a fool because I can’t stop falling in love."));
        models.add(new Model(R.drawable.poster, "Addiction", "Falling in love is like an addiction that’s not easy to let go, it drives and control your existence and you can’t let go of this found addiction."));
        models.add(new Model(R.drawable.namecard, "Brochure", "Falling in love makes you feel there’s no other way except this one you in, no other soul except the one you’re in love with, no other joy except the one you find in that special one."));
        models.add(new Model(R.drawable.sticker, "Expect this", "Whenever you fall in love, you tends to find that very piece that complete your existence and you’ll never want to let go."));
        models.add(new Model(R.drawable.brochure, "Mysterious", "People fall in love in mysterious ways, something it’s just the touch of the hand, it excites you, intoxicates you, it puts you in that state of mind where everything seems perfect to you, you find yourself longing for that person’s attention."));
        models.add(new Model(R.drawable.poster, "Chance by choice", "Sometimes we fall in love by chance but staying in love is by choice."));
        models.add(new Model(R.drawable.namecard, "Alive", "Falling in love heal and mend a wounded soul because it’s the only thing that keeps us alive, it get easier if you’re in love with someone that loves you the same way you love them."));
        models.add(new Model(R.drawable.sticker, "Hardest part", "To fall in love is quite easy, holding on to love even when it hurt is the hardest part, letting go sometimes feels like the end of the world and moving on seems terrific."));
        models.add(new Model(R.drawable.brochure, "Heart falls", "When things fall they break, but when a heart falls in love be careful not to break it because the picking up the pieces hurts."));
        models.add(new Model(R.drawable.poster, "Flaws", "Anyone can fall in love with you but find that one that’s willing to stay in love with you even with all your flaws."));
        models.add(new Model(R.drawable.namecard, "Beloved", "Falling in love sometimes make you feels like a fool because you’re so wrapped around the finger of your beloved one."));


        // The base context is passed rather than the activity itself.
        adapter = new Adapter(models, getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // These are raw pixel values, so the side padding is not scaled for screen density.
        viewPager.setPadding(40, 0, 40, 0);

        // The length of this array, not the number of pages, limits how far the background
        // blending reaches.
        Integer[] colors_temp = {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4),

        };

        colors = colors_temp;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Blending needs both a current and a next color. With 31 pages and 4 colors, the
                // second test is the one that limits it, so only positions 0 to 2 blend. For
                // example, position 1 at offset 0.5 gives the midpoint between color2 and color3.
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
                    // From position 3 onward, and on the last page, the background stays fixed at
                    // color4.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0, 4, 8 and so on up to 28 try to show an ad. Nothing appears if no ad has
                // loaded yet.
                if (position % 4 == 0) showInterstitial();
                // Runs on every page selection, and each finished load replaces whatever ad is
                // stored in the field.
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
                // The button and its label are hidden before capturing, so they do not appear in
                // the shared image. Share() makes them visible again when it finishes, whether or
                // not the share succeeded.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // The bitmap takes the layout's current size. Bitmap.createBitmap throws if the
                // width or height is zero, for example before the layout has been measured.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }
    /**
     * Writes the captured bitmap to a file and opens a share chooser. The finally block also runs
     * when a runtime exception escapes, such as one from FileProvider, so the button comes back in
     * every case.
     */
    private void Share() {
        try {
            // The file name is fixed, so each share overwrites the image written by the previous
            // one.
            File file = new File(getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            // The stream is closed before the intent is built, so the receiving app reads a
            // complete file.
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.alvinex.captionsforgirls.provider", file);
            } else {
                photoURI = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            // Wrapping the intent in a chooser makes the system always ask which app to use,
            // titled "share by".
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
     * Renders a view into a new ARGB_8888 bitmap at its on-screen pixel size. That format uses 4
     * bytes per pixel, so a 1080x1920 view takes about 8.3 MB.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        // Without the white fill, areas the view leaves undrawn would stay transparent in the PNG.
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
     * Each call sends a new request. On success it replaces the stored ad and attaches callbacks
     * that clear the field once that ad is finished with.
     */
    public void loadAd() {
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = ad;
                // Logged only after the ad has been stored, so showInterstitial can already use
                // it.
                Log.i(TAG, "onAdLoaded");

                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The identity check stops the dismissal of an older ad from clearing a
                        // newer one that loaded while it was on screen.
                        if (interstitialAd == ad) {
                            interstitialAd = null;
                        }
                        Log.d("TAG", "The ad was dismissed.");
                    }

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

            // On failure the callback only logs the error; the interstitialAd field is not
            // touched.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Any ad loaded earlier and not yet shown is kept for showInterstitial.

                String error = String.format("domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }
    /**
     * Does nothing when no ad is loaded. The field is cleared only by the ad's callbacks, not
     * here.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Adds nothing to the default back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
