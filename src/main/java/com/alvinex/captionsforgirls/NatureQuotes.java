/*
 * Shows a swipeable set of nature quotes, blends the pager background colour while swiping, shows
 * full-screen ads on some page changes, and shares a snapshot of the quote layout as a PNG image.
 * onCreate builds the quote list, wires the pager and its page listener, and hooks up the share
 * button; the page listener drives both the colour blend and the ad calls. Ads pass through one
 * field: loadAd's callback stores a loaded ad in interstitialAd, showInterstitial reads it, and
 * the ad's dismissal or failure to show clears it. Sharing runs in a fixed order: hide the button
 * and label, draw the capture layout into the bitmap field, then Share() writes that bitmap to a
 * file and restores the hidden views.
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
 * Activity whose fields are filled in onCreate or by ad callbacks: colors stays null until
 * onCreate sets it, and interstitialAd is null until an ad load succeeds.
 */
public class NatureQuotes extends AppCompatActivity {

    /**
     * Tag for the onAdLoaded and load-failure logs; the ad content callbacks below log under the
     * literal "TAG" instead.
     */
    private static final String TAG = "CalmQuotes";
    List<Model> models;
    Adapter adapter;
    ViewPager viewPager;
    /**
     * Filled with four resource colours in onCreate; onPageScrolled blends only between
     * neighbouring entries, so this length caps how many pages get a moving blend.
     */
    Integer[] colors = null;
    /**
     * ArgbEvaluator keeps no per-call state, so this one instance serves every scroll callback.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    RelativeLayout capture;
    Button Share;
    /**
     * Snapshot made by the share click and then read by Share(); each click replaces it.
     */
    Bitmap bitmap;
    TextView text;
    /**
     * Ad unit identifier passed with every interstitial load request.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Latest loaded ad; null until a load succeeds and cleared again after a dismissal or a failed
     * show, which is what showInterstitial checks.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_calm_quotes);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The first load starts here and not inside the empty completion listener, so it does not
        // wait for SDK initialisation to report done.
        loadAd();

        // Each Model is built from a drawable, a short heading string and the longer quote; the
        // list goes to the adapter in this order, so list order is page order.
        models = new ArrayList<>();


        models.add(new Model(R.drawable.brochure, "My idea of happiness", "A quiet secluded life in the country, with the possibility of being useful to people to whom it is easy to do good, and who are not accustomed to have it done to them; then work which one hopes may be of some use; then rest, nature, books, music, love for one’s neighbor—such is my idea of happiness."));
        models.add(new Model(R.drawable.poster, "Sun shining on rain", "‘Is the spring coming?’ he said. ‘What is it like?’ …’It is the sun shining on the rain and the rain falling on the sunshine, and things pushing up and working under the earth.'"));
        models.add(new Model(R.drawable.namecard, "The sheer surging of life", "He was mastered by the sheer surging of life, the tidal wave of being, the perfect joy of each separate muscle, joint, and sinew in that it was everything that was not death, that it was aglow and rampant, expressing itself in movement, flying exultantly under the stars."));
        models.add(new Model(R.drawable.sticker, "Kisses them gently", "I wonder if the snow loves the trees and fields, that it kisses them so gently? And then it covers them up snug, you know, with a white quilt; and perhaps it says ‘Go to sleep, darlings, till the summer comes again.'"));
        models.add(new Model(R.drawable.brochure, "A glow of crimson", "These people have learned not from books, but in the fields, in the wood, on the river bank. Their teachers have been the birds themselves, when they sang to them, the sun when it left a glow of crimson behind it at setting, the very trees, and wild herbs."));

        models.add(new Model(R.drawable.poster, "The beat of the universe", "The goal of life is to make your heartbeat match the beat of the universe, to match your nature with Nature."));
        models.add(new Model(R.drawable.namecard, "The perfect nourishment", "To sit in the shade on a fine day, and look upon verdure, is the most perfect refreshment."));
        models.add(new Model(R.drawable.sticker, "Mirror the stars", "The tides are in our veins, we still mirror the stars, life is your child, but there is in me, older and harder than life and more impartial, the eye that watched before there was an ocean."));
        models.add(new Model(R.drawable.brochure, "Her early leaf’s a flower", "Nature’s first green is gold, Her hardest hue to hold. Her early leaf’s a flower; But only so an hour. Then leaf subsides to leaf. So Eden sank to grief, So dawn goes down to day. Nothing gold can stay."));
        models.add(new Model(R.drawable.poster, "Breathe the air", "Live in each season as it passes; breathe the air, drink the drink, taste the fruit, and resign yourself to the influence of the earth."));
        models.add(new Model(R.drawable.namecard, "Like trees, alive and breathing", "Not just beautiful, though—the stars are like the trees in the forest, alive and breathing. And they’re watching me."));
        models.add(new Model(R.drawable.sticker, "Glitter in the sky", "The glitter in the sky looks as if I could scoop it all up in my hands and let the stars swirl and touch one another, but they are so distant, so very far apart, that they cannot feel the warmth of each other, even though they are made of burning."));

        models.add(new Model(R.drawable.brochure, "The sea is emotion", "The sea is emotion incarnate. It loves, hates, and weeps. It defies all attempts to capture it with words and rejects all shackles. No matter what you say about it, there is always that which you can’t."));
        models.add(new Model(R.drawable.poster, "Roses over diamonds", "I’d rather have roses on my table than diamonds on my neck."));
        models.add(new Model(R.drawable.namecard, "Eternal sunrise, eternal sunset", "This grand show is eternal. It is always sunrise somewhere; the dew is never all dried at once; a shower is forever falling; vapor is ever rising. Eternal sunrise, eternal sunset, eternal dawn and gloaming, on sea and continents and islands, each in its turn, as the round earth rolls."));
        models.add(new Model(R.drawable.sticker, "Nature’s peace", "Climb the mountains and get their good tidings. Nature’s peace will flow into you as sunshine flows into trees. The winds will blow their own freshness into you, and the storms their energy, while cares will drop away from you like the leaves of autumn."));
        models.add(new Model(R.drawable.brochure, "If I were a tree", "If I were a tree, I would have no reason to love a human."));
        models.add(new Model(R.drawable.poster, "Home", "Nature is not a place to visit. It is home."));
        models.add(new Model(R.drawable.namecard, "Nature is imagination itself", "The tree which moves some to tears of joy is in the eyes of others only a green thing that stands in the way. Some see nature all ridicule and deformity… and some scarce see nature at all. But to the eyes of the man of imagination, nature is imagination itself."));
        models.add(new Model(R.drawable.sticker, "A haunted house", "Nature is a haunted house—but Art—is a house that tries to be haunted."));
        models.add(new Model(R.drawable.brochure, "Poetry of the earth", "The poetry of the earth is never dead."));
        models.add(new Model(R.drawable.poster, "Heavy with evening dew", "Quiet stars and the still of expectation. The eucalyptus branches heavy with evening dew, their feet shuffling woodchips, braiding eights in the silver grass, and edging hillocks from the first mulch of fall."));
        models.add(new Model(R.drawable.namecard, "Have a good look", "The world’s big and I want to have a good look at it before it gets dark."));
        models.add(new Model(R.drawable.sticker, "Onrush of scenery", "I felt my lungs inflate with the onrush of scenery—air, mountains, trees, people. I thought, ‘This is what it is to be happy."));
        models.add(new Model(R.drawable.poster, "Refrains of nature", "Those who contemplate the beauty of the earth find reserves of strength that will endure as long as life lasts… There is something infinitely healing in the repeated refrains of nature—the assurance that dawn comes after night, and spring after winter."));
        models.add(new Model(R.drawable.namecard, "Rise up rooted", "If we surrendered to earth’s intelligence we could rise up rooted, like trees."));
        models.add(new Model(R.drawable.sticker, "The butterfly", "The butterfly counts not months but moments; and has time enough."));
        models.add(new Model(R.drawable.poster, "Different kinds of weather", "In the spring, I have counted 136 different kinds of weather inside of 24 hours."));
        models.add(new Model(R.drawable.namecard, "Lovely, dark, and deep", "The woods are lovely, dark and deep. But I have promises to keep, and miles to go before I sleep."));
        models.add(new Model(R.drawable.sticker, "Growing through the crack", "I like it when a flower or a little tuft of grass grows through a crack in the concrete. It’s so [expletive] heroic."));
        models.add(new Model(R.drawable.brochure, "Smell like dirt", "In the spring, at the end of the day, you should smell like dirt."));
        models.add(new Model(R.drawable.namecard, "Tiger, bird, man", "Tiger got to hunt, bird got to fly; Man got to sit and wonder ‘why, why, why?’ Tiger got to sleep, bird got to land; Man got to tell himself he understand."));
        models.add(new Model(R.drawable.sticker, "Music in the roar of the deep sea", "There is a pleasure in the pathless woods, There is a rapture on the lonely shore, There is society, where none intrudes, By the deep sea, and music in its roar: I love not man the less, but Nature more."));
        models.add(new Model(R.drawable.poster, "Her secret", "Adopt the pace of nature: her secret is patience."));
        models.add(new Model(R.drawable.namecard, "Silence to touch souls", "We need to find God, and he cannot be found in noise and restlessness. God is the friend of silence. See how nature—trees, flowers, grass—grows in silence; see the stars, the moon and the sun, how they move in silence… We need silence to be able to touch souls"));
        models.add(new Model(R.drawable.sticker, "Atom by atom", "Nature never hurries. Atom by atom, little by little she achieves her work."));
        models.add(new Model(R.drawable.brochure, "Beauty everywhere", "If you truly love Nature, you will find beauty everywhere."));
        models.add(new Model(R.drawable.poster, "In praise of a walk", "An early morning walk is a blessing for the whole day."));
        models.add(new Model(R.drawable.namecard, "Flowers", "Flowers are the sweetest things that God ever made and forgot to put a soul into."));
        models.add(new Model(R.drawable.sticker, "Nature takes its time", "Nature does not hurry, yet everything is accomplished."));
        models.add(new Model(R.drawable.brochure, "Nature, the master", "Choose only one master–Nature."));
        models.add(new Model(R.drawable.poster, "Rejoice like a child", "All my life through, the new sights of Nature made me rejoice like a child."));
        models.add(new Model(R.drawable.namecard, "A leaf of grass", "I believe a leaf of grass is no less than the journey-work of the stars."));
        models.add(new Model(R.drawable.sticker, "Mad with joy", "People from a planet without flowers would think we must be mad with joy the whole time to have such things about us."));
        models.add(new Model(R.drawable.brochure, "Nature’s lush carpet", "To me a lush carpet of pine needles or spongy grass is more welcome than the most luxurious Persian rug."));
        models.add(new Model(R.drawable.poster, "Power of a pebble", "The least movement is of importance to all nature. The entire ocean is affected by a pebble."));
        models.add(new Model(R.drawable.namecard, "Source of inspiration", "The richness I achieve comes from Nature, the source of my inspiration."));


        // setting adapter to view pager
        adapter = new Adapter(models, getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // setPadding takes raw pixels, not density-independent units, so this side gap looks
        // different on screens of different density.
        viewPager.setPadding(40, 0, 40, 0);

        // set background color of view pager

        colors = new Integer[]{
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };


        // setting the listener (of setOnPageChangeListener) which get triggered when navigate/scroll from one page to another
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position is the page at the left edge and positionOffset the fraction from 0 to 1
            // scrolled toward the next, so the background moves from colors[position] to
            // colors[position + 1]. Example: position 1 with offset 0.5 gives the colour halfway
            // between color2 and color3. The bound position < colors.length - 1 keeps position + 1
            // inside the four-entry array; from page 3 onward, and on the last page, the
            // background stays at colors[3].
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ArgbEvaluator will return color as and when user scrolls between pages
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    // evaluate returns an Object, so the cast back to Integer unboxes the packed
                    // ARGB int that setBackgroundColor takes.
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                } else {
                    // past the last color, keep using the last one
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Tries an ad when landing on pages 0, 4, 8 and so on; if no ad has loaded yet,
                // showInterstitial does nothing and that page passes without one.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // A new load starts on every page selection, not only after a show; each load that
                // succeeds overwrites interstitialAd with the newer ad.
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
                // Hidden before the snapshot is drawn, and shown again by Share()'s finally block
                // whether sharing succeeds or fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // Must run before Share(), which reads this field rather than taking the bitmap as
                // an argument.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });
    }

    /**
     * Writes the bitmap field to a PNG file in the app's external cache dir and opens a share
     * chooser that points at that file.
     */
    private void Share() {
        try {
            // The file name is fixed, so each share overwrites the previous image rather than
            // adding another file to the cache.
            File file = new File(this.getExternalCacheDir(), "CaptionApp" + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless and ignores the quality hint, so the value 100 does not change the
            // output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            // The stream is flushed and closed before any URI is built, so the receiving app reads
            // the complete file.
            fileOutputStream.close();

            // Makes the file readable by every user, not only the owner; the Uri.fromFile branch
            // hands out a plain path that the receiving app opens directly.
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
            // The chooser asks the user to pick the target app each time; "share by" is its title.
            startActivity(Intent.createChooser(intent, "share by"));

        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so both branches only print the
            // stack trace and the user sees no message.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs after any exception too, so a failed share never leaves the
            // button and label hidden.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, because createBitmap throws when the width or height is zero.
     */
    private Bitmap getBitmapFromView(View capture) {
        Bitmap b = Bitmap.createBitmap(capture.getWidth(), capture.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bgDrawable = capture.getBackground();
        // The background drawable is painted first, or plain white when there is none, so areas
        // the view leaves transparent come out opaque in the PNG.
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        // Renders the view and its children on top of the background just painted.
        capture.draw(c);
        return b;
    }

    /**
     * Requests one interstitial; the result arrives later through the callback, so interstitialAd
     * is not yet updated when this method returns. It is called once from onCreate and again on
     * every page selection.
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
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        NatureQuotes.this.interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached to each ad as it loads, so its handlers
                        // can compare the stored field against this exact ad.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clears the field only if it still holds this ad, so a newer ad
                                // that loaded while this one was on screen stays ready for the
                                // next show.
                                if (NatureQuotes.this.interstitialAd == ad) {
                                    NatureQuotes.this.interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clears whatever ad is stored, even one newer than the ad that
                                // failed, so the next showInterstitial call shows nothing until
                                // another load succeeds.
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
                        // Handle the error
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
     * Shows the stored ad only when one has loaded; the field stays set while the ad is on screen
     * and is cleared by the content callback afterwards.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which finishes the activity.
        super.onBackPressed();
    }

}
