/*
 * Shows a swipeable pager of movie quotes, each paired with a card drawable, whose background
 * colour blends between four resource colours as the user scrolls. Page selections drive
 * interstitial ads: every selection requests a fresh ad, and landing on a page whose index is a
 * multiple of four shows whatever ad is stored. The share button hides itself and the text view,
 * draws the capture layout into a bitmap, writes it as a PNG into the external cache and hands it
 * to a share chooser, then restores the controls. The interstitialAd field is shared between the
 * load callbacks, which fill or clear it, and showInterstitial, which reads it.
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
 * Activity hosting the quote pager; its layout must supply the viewPager, capture, btnText and
 * btnShare views looked up in onCreate.
 */
public class MovieQuotes extends AppCompatActivity {

    Button Share;
    RelativeLayout capture;
    /**
     * Latest loaded ad not yet shown; null before the first load succeeds and again after the
     * stored ad is dismissed or fails to show.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "CalmQuotes";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    Adapter adapter;
    List<Model> models;
    ViewPager viewPager;
    /**
     * Snapshot of capture taken in the click handler and read by Share(), so it must be set before
     * Share() runs.
     */
    Bitmap bitmap;
    TextView text;
    /**
     * Null until onCreate fills it; the page listener indexes it, so its four entries bound which
     * pages get a blended background.
     */
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);

        // The completion listener is empty, so the loadAd call below is issued without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.loadAd();


        // List order is page order; the drawables cycle brochure, poster, namecard, sticker, so
        // each card drawable recurs every four pages.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "When Harry Met Sally.", "When you realize you want to spend the rest of your life with somebody, you want the rest of your life to start as soon as possible"));
        models.add(new Model(R.drawable.poster, "The Treasure of the Sierra Madre.", "Badges? We ain’t got no badges! We don’t need no badges! I don’t have to show you any stinking badges!"));
        models.add(new Model(R.drawable.namecard, "Rocky", "Yo, Adrian!"));
        models.add(new Model(R.drawable.sticker, "12 Years a Slave.", "I don’t want to survive. I want to live."));
        models.add(new Model(R.drawable.brochure, "A Streetcar Named Desire", "I have always depended on the kindness of strangers."));
        models.add(new Model(R.drawable.poster, "The Help", "You is kind. You is smart. You is important."));
        models.add(new Model(R.drawable.namecard, "Notting Hill", "I’m also just a girl, standing in front of a boy, asking him to love her."));
        models.add(new Model(R.drawable.sticker, "The Adventures of Sherlock Holmes.", "Elementary, my dear Watson."));
        models.add(new Model(R.drawable.brochure, "As Good as It Gets.", "You make me want to be a better man."));
        models.add(new Model(R.drawable.poster, "Finding Nemo", "Just keep swimming"));
        models.add(new Model(R.drawable.namecard, "It’s a Wonderful Life.", "Every time a bell rings, an angel gets his wings."));
        models.add(new Model(R.drawable.sticker, "Titanic", "I’m the king of the world!"));
        models.add(new Model(R.drawable.brochure, "Apollo 13.", "Houston, we have a problem."));
        models.add(new Model(R.drawable.poster, "Toy Story", "To infinity and beyond!"));
        models.add(new Model(R.drawable.namecard, "Clueless", "As if!"));
        models.add(new Model(R.drawable.sticker, "The Devil Wears Prada.", "I’m just one stomach flu away from my goal weight."));
        models.add(new Model(R.drawable.brochure, "Snow White and the Seven Dwarves.", "Magic Mirror on the wall, who is the fairest one of all?"));
        models.add(new Model(R.drawable.poster, " Taken", "If you let my daughter go now, that’ll be the end of it. I will not look for you, I will not pursue you. But if you don’t, I will look for you, I will find you, and I will kill you."));
        models.add(new Model(R.drawable.namecard, "The Karate Kid", "Wax on, wax off."));
        models.add(new Model(R.drawable.sticker, "Field of Dreams.", "If you build it, he will come"));
        models.add(new Model(R.drawable.brochure, "Jerry Maguire", "You complete me."));
        models.add(new Model(R.drawable.poster, "Brokeback Mountain", "I wish I knew how to quit you."));
        models.add(new Model(R.drawable.namecard, "Airplane!", "I am serious. And don’t call me Shirley."));
        models.add(new Model(R.drawable.sticker, "Dead Poets Society", "Carpe diem. Seize the day, boys"));
        models.add(new Model(R.drawable.brochure, "Babe", "That’ll do, pig. That’ll do"));
        models.add(new Model(R.drawable.poster, "Back to the Future", "Where we’re going, we don’t need roads."));
        models.add(new Model(R.drawable.namecard, "I’m No Angel", "Well, it’s not the men in your life that counts, it’s the life in your men."));
        models.add(new Model(R.drawable.sticker, "King Kong", "Oh, no, it wasn’t the airplane. It was Beauty killed the Beast."));
        models.add(new Model(R.drawable.brochure, "Forrest Gump","My Mama always said, ‘Life was like a box of chocolates; you never know what you’re gonna get.'"));
        models.add(new Model(R.drawable.poster, "Sudden Impact","Go ahead, make my day."));
        models.add(new Model(R.drawable.namecard, "Raiders of the Lost Ark", "It’s not the years, honey. It’s the mileage."));
        models.add(new Model(R.drawable.sticker, " The Wizard of Oz","There’s no place like home"));
        models.add(new Model(R.drawable.brochure, "Ferris Bueller’s Day Off","Life moves pretty fast. If you don’t stop and look around once in a while, you could miss it."));
        models.add(new Model(R.drawable.poster, "Casablanca", "We’ll always have Paris."));
        models.add(new Model(R.drawable.namecard, "Batman Begins.", "It’s not who I am underneath, but what I do that defines me."));
        models.add(new Model(R.drawable.sticker, "The Shawshank Redemption", "Get busy living, or get busy dying."));
        models.add(new Model(R.drawable.brochure, "The Usual Suspects", "The greatest trick the Devil ever pulled was convincing the world he didn’t exist."));
        models.add(new Model(R.drawable.poster, "Glengarry Glen Ross", "Only one thing counts in this life—get them to sign on the line that is dotted."));
        models.add(new Model(R.drawable.namecard, "Braveheart","They may take our lives, but they’ll never take our freedom!"));
        models.add(new Model(R.drawable.sticker, " A League of Their Own","There’s no crying in baseball"));
        models.add(new Model(R.drawable.brochure, "The Godfather: Part II","Keep your friends close, but your enemies closer."));
        models.add(new Model(R.drawable.poster, "The Curious Case of Benjamin Button.","Our lives are defined by opportunities, even the ones we miss."));
        models.add(new Model(R.drawable.namecard, " Love Story","Love means never having to say you’re sorry."));
        models.add(new Model(R.drawable.sticker, "Who Framed Roger Rabbit.","I’m not bad. I’m just drawn that way."));
        models.add(new Model(R.drawable.brochure, "Jerry Maguire","You had me at ‘Hello.'"));
        models.add(new Model(R.drawable.poster, " Star Wars Episode V: The Empire Strikes Back","Try not. Do—or do not. There is no try."));
        models.add(new Model(R.drawable.namecard, "The Little Mermaid","The seaweed is always greener in somebody else’s lake."));
        models.add(new Model(R.drawable.sticker, "Seven Samurai","By protecting others, you save yourselves."));
        models.add(new Model(R.drawable.brochure, "Cool Hand Luke","Calling it your job don’t make it right, boss."));
        models.add(new Model(R.drawable.poster, "Batman","As my plastic surgeon always said, if you gotta go, go with a smile."));


        adapter = new Adapter(models, getBaseContext());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // These padding values are raw pixels, not density-independent units.
        viewPager.setPadding(40, 0, 40, 0);

        // Four colours act as blend stops for the first pages only; there is not one colour per
        // quote.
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

                // Blending needs both colors[position] and colors[position + 1], so with four
                // colours it runs only while position is below 3 (and below the last page).
                // Example: position 1 at offset 0.5 gives the colour halfway between color2 and
                // color3; from position 3 onward the background stays at color4.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor(

                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                }

                else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
               // Pages 0, 4, 8 and so on show the stored ad if one is loaded; showInterstitial
               // does nothing when none is.
               if (position % 4 == 0){
                   showInterstitial();
               }
                // Every selection, including one that just showed an ad, starts a new request, so
                // a later multiple-of-four page has a fresh ad once that request loads.
                loadAd();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        capture= findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first so the button and text are left out of the captured image; Share()
                // makes them visible again in its finally block.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the hidden views' layout space, so the rest of the card is
                // captured in the same place it appears on screen.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }


    private void Share() {
        try {
            // Fixed name in the app's external cache directory, so each share overwrites the
            // previous image.
            File file = new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream fout = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
            // World-readable so a receiving app can open the file through the plain file URI used
            // below API 24.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.fromFile(file);
            // From API 24, handing a file URI to another app throws FileUriExposedException for
            // apps targeting that level, so a FileProvider content URI is used; the authority
            // string must match a provider declared for this app, or getUriForFile throws
            // IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= 24)
            {
                photoURI = FileProvider.getUriForFile(MovieQuotes.this,"com.alvinex.captionsforgirls.provider", file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The controls come back whether or not the share succeeded.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    private Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; createBitmap throws IllegalArgumentException for a zero width or height.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // When the view has no background, white is painted instead so transparent areas come out
        // opaque in the PNG.
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }   else{
            canvas.drawColor(Color.WHITE);
        }
        // Draws the view and all its children onto the canvas at the view's own origin.
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Requests an interstitial; on success it is stored for showInterstitial, and on failure an
     * ad stored earlier is kept.
     */
    public void loadAd(){
        // Each call sends an independent request; whichever success callback arrives last decides
        // which ad the field holds.
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        MovieQuotes.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clears the field only if it still holds this ad, so a newer ad
                                // that loaded while this one was on screen is kept for the next
                                // show.
                                if (MovieQuotes.this.interstitialAd == interstitialAd) {
                                    MovieQuotes.this.interstitialAd = null;
                                }
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                MovieQuotes.this.interstitialAd = null;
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
     * Does nothing when no ad is stored; a shown ad stays in the field until its dismissal or
     * show-failure callback clears it, so a second call before then can show the same ad object
     * again.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(MovieQuotes.this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
