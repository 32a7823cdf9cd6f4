/*
 * Shows a swipeable pager of 44 quote entries. It also lets the user share the visible card as a
 * PNG image and shows interstitial ads between pages. onCreate builds the list, hands it to the
 * adapter and attaches a page listener. That listener blends the pager background across four
 * colors. On pages whose index is a multiple of four, it shows whatever interstitial is stored,
 * then requests a new one. The share button hides itself and a text view, renders the capture
 * layout to a bitmap, and Share writes it to the cache and opens a chooser. The interstitialAd
 * field is shared by the load callback, each ad's full-screen callback and showInterstitial.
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

public class WomenEmpowermentQuotes extends AppCompatActivity {
    /**
     * Quote entries in pager order, filled once in onCreate and then passed to the adapter.
     */
    List<Model> models;
    /**
     * Holds four background colors, read in onCreate before the scroll listener is attached, so
     * every scroll callback finds it filled.
     */
    Integer[] colors = null;
    ViewPager viewPager;
    TextView text;
    Button Share;
    /**
     * Latest capture of the share area, set by the click handler just before Share reads it.
     */
    Bitmap bitmap;
    Adapter adapter;
    RelativeLayout capture;
    /**
     * Reused on every scroll callback to blend two ARGB colors by the scroll fraction.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Most recently loaded ad not yet used up: null before the first load completes, and cleared
     * again after a dismissal or a failed show.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Tag for the load callbacks' log lines; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    private static final String TAG = "CalmQuotes";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calm_quotes);
        // The completion listener does nothing, and loadAd runs right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //interstitial ads
        loadAd();

        // Each entry has an image resource, a numbered title and the quote text; the images repeat
        // in a brochure, poster, namecard, sticker cycle.
        models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure,"Women empowerment quote #1","Females are the most beautiful, gorgeous creatures in the whole world. And I think that we are gorgeous no matter what size we are."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #2","A woman with a voice is, by definition, a strong woman. But the search to find that voice can be remarkably difficult."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #3","You don’t have to play masculine to be a strong woman."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #4","Women are like teabags. We don’t know our true strength until we are in hot water."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #5","I have chosen to no longer be apologetic for my femaleness and my femininity. And I want to be respected in all of my femaleness because I deserve to be."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #6","I say if I’m beautiful. I say if I’m strong. You will not determine my story—I will."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #7","I always wanted to be a femme fatale. Even when I was a young girl, I never really wanted to be a girl. I wanted to be a woman"));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #8","A strong woman is a woman determined to do something others are determined not be done."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #9","Think like a queen. A queen is not afraid to fail. Failure is another stepping stone to greatness."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #10","We need women who are so strong they can be gentle, so educated they can be humble, so fierce they can be compassionate, so passionate they can be rational, and so disciplined they can be free."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #11","Women must try to do things as men have tried. When they fail, their failure must be but a challenge to others."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #12","Above all, be the heroine of your life, not the victim."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #13","Once you figure out what respect tastes like, it tastes better than attention"));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #14","Women are leaders everywhere you look—from the CEO who runs a Fortune 500 company to the housewife who raises her children and heads her household. Our country was built by strong women, and we will continue to break down walls and defy stereotypes."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #15","I believe in being strong when everything seems to be going wrong. I believe that happy girls are the prettiest girls."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #16","“I think the truth of the matter is, people who end up as ‘first’ don’t actually set out to be first. They set out to do something they love and it just so happens that they are the first to do it."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #17","I am woman phenomenally. Phenomenal woman, that’s me."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #18","Whatever women do they must do twice as well as men to be thought half as good. Luckily, this is not difficult."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #19","In the future, there will be no female leaders. There will just be leaders."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #20","Figure out who are you separate from your family. Find who you are in this world and what you need to feel good alone. I think that’s the most important thing in life. Find a sense of self. With that, you can do anything else."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #21","Don’t hold back because you think it’s unladylike. We shouldn’t be shamed out of our anger. We should be using it. Using it to make change in our own lives, and using it to make change in the lives around us."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #22","There’s something special about a woman who dominates in a man’s world. It takes a certain grace, strength, intelligence, fearlessness, and the nerve to never take no for an answer"));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #23","I just love bossy women. I could be around them all day. To me, bossy is not a pejorative term at all. It means somebody’s passionate and engaged and ambitious and doesn’t mind learning."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #24","If you want something said, ask a man. If you want something done, ask a woman."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #25","A strong woman understands that the gifts such as logic, decisiveness, and strength are just as feminine as intuition and emotional connection. She values and uses all of her gifts."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #26","My mother told me to be a lady. And for her, that meant be your own person, be independent."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #27","Women are always saying, ‘We can do anything that men can do.’ But men should be saying, ‘We can do anything that women can do"));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #28","I am not free while any woman is unfree, even when her shackles are very different from my own."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #29","There is no limit to what we, as women, can accomplish."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #30","Call me whatever you want. It’s not going to stop me from trying to do the right thing. Because it doesn’t just affect me, it affects all the other women who are in this with me, and it affects all the other men who are in this with me, too."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #31","A really strong woman accepts the war she went through and is ennobled by her scars."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #32","A woman is the full circle. Within her is the power to create, nurture and transform"));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #33","Women have discovered that they cannot rely on men’s chivalry to give them justice"));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #34","The beauty of being a feminist is that you get to be whatever you want. And that’s the point."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #35","Some people think that you have to be the loudest voice in the room to make a difference. That is just not true. Often, the best thing we can do is turn down the volume. When the sound is quieter, you can actually hear what someone else is saying. And that can make a world of difference."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #36","If fighting for women’s health care and paid family leave and equal pay is playing the women’s card, then deal me in."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #37","Women that believe in each other can survive anything. Women who believe in each other create armies that will win kingdoms and wars"));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #38","I can do anything when I am in a tutu."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #39","We need to get women to the point where they aren’t apologizing.  It’s time to take ownership in our success."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #40","One of the best things that ever happened to me is that I’m a woman. That is the way all females should feel."));

        models.add(new Model(R.drawable.brochure,"Women empowerment quote #41","I’ve always wanted to be a woman who isn’t afraid to tell her story."));

        models.add(new Model(R.drawable.poster,"Women empowerment quote #42","What I want young women and girls to know is: You are powerful and your voice matters. You’re going to walk into many rooms where you may be the only one who looks like you or who has had the experiences you’ve had. So you use that voice and be strong."));

        models.add(new Model(R.drawable.namecard,"Women empowerment quote #43","I’ve often thought it unfair that women are expected to stay at home when there’s a fight to be won. If a woman has the strength to bear a child, she can swing a sword as well as any man."));

        models.add(new Model(R.drawable.sticker,"Women empowerment quote #44","There are no hopeless situations; there are only men who have grown hopeless about them."));


        // The adapter is built from the filled list, and onPageScrolled uses its getCount to bound
        // the color blending.
        adapter = new Adapter(models,getBaseContext());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Padding values are raw pixels on the left and right, not density-independent units.
        viewPager.setPadding(40,0,40,0);

        // There are four colors but 44 pages, so only the first pages get a blend and every later
        // page keeps the last color.
        colors= new Integer[] {
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4)
        };
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Blends only while both this page and the next have their own color. For example,
                // at position 1 with offset 0.25 the background sits a quarter of the way from
                // color2 to color3. From position 3 on, colors.length - 1 is 3, so the else branch
                // holds color4.
                if (position < (adapter.getCount() -1 ) && position < colors.length - 1)
                {
                    // evaluate returns an Object holding the blended ARGB int, so it is cast back
                    // to Integer before being set.
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(positionOffset,
                                    colors[position],
                                    colors[position+1])
                    );
                }
                else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }
            @Override
            public void onPageSelected(int position)
            {
                // Pages at index 0, 4, 8 and so on try to show an ad; when no ad is stored,
                // nothing appears.
                int count = 4;
                if (position % count == 0) {
                    showInterstitial();
                }
                // A new load is requested on every selection, whether or not an ad was shown, so
                // the stored ad can be replaced before the next multiple of four.
                loadAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //share quotes code
        capture = findViewById(R.id.capture);
        text = findViewById(R.id.btnText);
        Share = findViewById(R.id.btnShare);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views are hidden before drawing so the saved image holds only the card;
                // Share makes them visible again.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                // capture must already be laid out with a nonzero size, since createBitmap rejects
                // a zero width or height.
                bitmap = getBitmapFromView(capture);
                Share();
            }
        });

    }
    /**
     * Writes bitmap as a full-quality PNG and hands it to a share chooser; an I/O error is printed
     * to the stack trace and no chooser opens.
     */
    private void Share() {
        try {
            // The file name is the same every time, so each share overwrites the previous image in
            // the app's external cache directory.
            File file = new File(getExternalCacheDir(), "CaptionApp.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            // Flushing and closing before the Uri is built means the receiving app reads a
            // complete file.
            fileOutputStream.flush();
            fileOutputStream.close();

            // Makes the file readable by everyone, which the plain file Uri used on older releases
            // relies on.
            file.setReadable(true, false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Uri ContentUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentUri = FileProvider.getUriForFile(WomenEmpowermentQuotes.this, "com.alvinex.captionsforgirls.provider", file);
            } else {
                ContentUri = Uri.fromFile(file);
            }

            // EXTRA_STREAM carries the image, and the MIME type decides which apps the chooser
            // lists.
            intent.putExtra(Intent.EXTRA_STREAM, ContentUri);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "share by"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Restored whether or not writing the image succeeded.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the view off screen at its current size. The background is painted first, or plain
     * white when the view has none, then the view draws its content on top.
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
     * Each call sends a new request. A successful load replaces the stored ad; a failed load
     * keeps it.
     */
    public void loadAd() {
        // Create a new ad request and load it.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later in the callback; until then interstitialAd keeps whatever it
        // already held.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // Each loaded ad gets its own callback, which clears the field when that
                        // ad finishes.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    // Clears the field only if it still holds this ad, so a newer
                                    // ad loaded by onPageSelected while this one was on screen is
                                    // not dropped.
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        if (interstitialAd == ad) {
                                            interstitialAd = null;
                                        }
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    // Unlike dismissal, a failed show clears the field without
                                    // checking, even if a newer ad has replaced it.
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
                        // Any ad loaded earlier and not yet shown is kept for showInterstitial.
                        // The formatted text is built but never used or logged.
                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Shows the stored ad if there is one; the field is cleared later by the dismissal or failure
     * callback, not here.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    //back button  overide
    @Override
    public void onBackPressed() {
        // Default back handling; no ad is shown on the way out.
        super.onBackPressed();

    }

}
