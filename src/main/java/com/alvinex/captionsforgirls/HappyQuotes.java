/*
 * Shows happiness quotes as swipeable cards, blends the pager's background color as the user
 * swipes, and exports the card area as a PNG for sharing. onCreate fills a list of Model entries,
 * gives it to Adapter, and attaches the page listener and the share click handler. Interstitial
 * ads move through one field: loadAd's callback stores a loaded ad, showInterstitial reads it when
 * a page at a position divisible by four is selected, and the full-screen callbacks clear it.
 * Sharing depends on call order: the controls are hidden, capture is drawn into the bitmap field,
 * Share writes and sends that bitmap, and then the controls are made visible again.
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
 * Activity whose fields are shared between onCreate, the anonymous listeners and the ad callbacks;
 * capture, text and Share are looked up once and reused by each share.
 */
public class HappyQuotes extends AppCompatActivity
{
    Adapter adapter;
    List<Model> models;
    /**
     * Assigned in onCreate before the scroll listener that reads it is attached, so it is non-null
     * whenever onPageScrolled runs.
     */
    Integer[] colors = null;
    /**
     * Reused for every scroll event; its evaluate call returns an Integer, which the listener
     * casts before use.
     */
    ArgbEvaluator argbEvaluator=new ArgbEvaluator();
    RelativeLayout capture;
    Button Share;
    TextView text;
    /**
     * Overwritten on every share click and read only by Share.
     */
    Bitmap bitmap;
    ViewPager viewPager;
    private InterstitialAd interstitialAd;
    /**
     * Ad unit used for every interstitial request from loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CalmQuotes";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The activity_calm_quotes layout must provide viewPager, capture, btnText and btnShare,
        // which the findViewById calls below look up.
        setContentView(R.layout.activity_calm_quotes);
        // The completion listener is empty, so the first loadAd call below does not wait for
        // initialization to finish.
        MobileAds.initialize(HappyQuotes.this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The first interstitial request is started before the pager exists, so an ad may already
        // be stored by the first page change.
        loadAd();
        // Entries become pages in insertion order; the drawable repeats every four entries, so
        // there are 34 cards with four backgrounds in rotation.
        models=new ArrayList<>();
        models.add(new Model(R.drawable.brochure,"On compassion","If you want others to be happy, practice compassion. If you want to be happy, practice compassion."));
        models.add(new Model(R.drawable.poster,"On happiness being overrated","I think happiness is overrated. Satisfied, at peace—those would be more realistic goals."));
        models.add(new Model(R.drawable.namecard,"On not taking yourself too seriously","I’ve always thought people would find a lot more pleasure in their routines if they burst into song at significant moments."));
        models.add(new Model(R.drawable.sticker,"On the “key” to happiness","People say that money isn’t the key to happiness, but I always figured if you have enough money, you can have a key made."));
        models.add(new Model(R.drawable.brochure,"On knowing oneself","I think self-knowledge is a key to happiness. We can build happy lives only on the foundation of our own natures, our own values, and our own interests."));
        models.add(new Model(R.drawable.poster,"On not keeping score","Personal happiness lies in knowing that life is not a checklist of acquisition or achievement. Your qualifications are not your life."));
        models.add(new Model(R.drawable.namecard,"On self-pity","Stop feeling sorry for yourself and you will be happy."));
        models.add(new Model(R.drawable.sticker,"On following kids’ example","Children are happy because they don’t have a file in their minds called ‘all the things that could go wrong."));
        models.add(new Model(R.drawable.brochure,"On smiling","I’ve got nothing to do today but smile."));
        models.add(new Model(R.drawable.poster,"On the good and the bad","I find hope in the darkest of days, and focus in the brightest. I do not judge the universe."));
        models.add(new Model(R.drawable.namecard,"On happiness being fleeting","Happiness is like a cloud—if you stare at it long enough, it evaporates."));
        models.add(new Model(R.drawable.sticker,"On recognizing happiness","I often surprise myself by saying, ‘Wow, this is it. I guess I’m happy. I got a home I love. A career that I love. I’m even feeling more and more at peace with myself.’ If there’s something else to happiness, let me know. I’m ambitious for that, too."));
        models.add(new Model(R.drawable.brochure,"On being body positive","Be happy in your body. It’s the only one you’ve got, so you might as well like it."));
        models.add(new Model(R.drawable.poster,"On finding light in the dark","Happiness can be found, even in the darkest of times, if one only remembers to turn on the light."));
        models.add(new Model(R.drawable.namecard,"On expectations","The good news is that going blind is not going to make you as unhappy as you think it will. The bad news is that winning the lottery will not make you as happy as you expect."));
        models.add(new Model(R.drawable.sticker,"On the bad making the good better","In order to have great happiness, you have to have great pain and unhappiness—otherwise, how would you know when you’re happy?"));
        models.add(new Model(R.drawable.brochure,"On a full life","Don’t you think it’s better to be extremely happy for a short while, even if you lose it, than to be just okay for your whole life?"));
        models.add(new Model(R.drawable.poster,"On the little things","Maybe happiness didn’t have to be about the big sweeping circumstances, about having everything in your life in place. Maybe it was about stringing together a bunch of small pleasures."));
        models.add(new Model(R.drawable.namecard,"On happiness being complicated","Happiness. Simple as a glass of chocolate or tortuous as the heart. Bitter. Sweet. Alive."));
        models.add(new Model(R.drawable.sticker,"On a problem-free life","Happiness is not the absence of problems, it’s the ability to deal with them."));
        models.add(new Model(R.drawable.brochure,"On balance","You can’t be really happy unless you’re unhappy sometimes."));
        models.add(new Model(R.drawable.poster,"On dealing with problems","A solved problem creates two new problems, and the best prescription for happy living is not to solve any more problems."));
        models.add(new Model(R.drawable.namecard,"On letting go","One of the keys to happiness is a bad memory."));
        models.add(new Model(R.drawable.sticker,"On being in charge of your own happiness","If your happiness depends on what somebody else does, I guess you do have a problem."));
        models.add(new Model(R.drawable.brochure,"On moving on","Every day is a new day, and you’ll never be able to find happiness if you don’t move on."));
        models.add(new Model(R.drawable.poster,"On finding fulfillment","If you look to others for fulfillment, you will never be fulfilled. If your happiness depends on money, you will never be happy with yourself. Be content with what you have; rejoice in the way things are. When you realize there is nothing lacking, the world belongs to you."));
        models.add(new Model(R.drawable.namecard,"On not judging what brings joy","You cannot judge what should bring others joy, and others cannot judge what should bring you joy."));
        models.add(new Model(R.drawable.sticker,"On enjoying life","The most important thing is to enjoy your life—to be happy. It’s all that matters."));
        models.add(new Model(R.drawable.brochure,"On being happy by being","If you want to be happy, be."));
        models.add(new Model(R.drawable.poster,"On the meaning of life","You will never be happy if you continue to search for what happiness consists of. You will never live if you are looking for the meaning of life."));
        models.add(new Model(R.drawable.namecard,"On being grateful","Let us be grateful to the people who make us happy; they are the charming gardeners who make our souls blossom."));
        models.add(new Model(R.drawable.sticker,"On a merrier world","If more of us valued food and cheer and song above hoarded gold, it would be a merrier world."));
        models.add(new Model(R.drawable.brochure,"On being happy with who you are","The only thing that will make you happy is being happy with who you are."));
        models.add(new Model(R.drawable.poster,"On being happy and stylish","Being happy never goes out of style."));
         // Adapter is built from the finished list; its getCount bounds the blending check in
         // onPageScrolled.
         adapter=new Adapter(models,this.getBaseContext());
        viewPager=findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Adds 40 pixels of padding on each side of the pager.
        viewPager.setPadding(40,0,40,0);
        // Four colors resolved from resources; with far more pages than colors, only the first
        // pages get a blend.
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
                // Both bounds keep position + 1 inside colors and inside the page range. With four
                // colors only positions 0, 1 and 2 blend: at position 2 with positionOffset 0.5
                // the background is halfway from color3 to color4. At position 3 and beyond the
                // background is fixed at color4.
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

                // Selecting position 0, 4, 8 and so on shows the stored ad if one exists; other
                // positions never show one.
                if (position % 4 == 0) {
                    showInterstitial();
                }
                // Requests another ad after each selection, so a shown or dismissed ad is usually
                // replaced before the next fourth page.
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
                // The button and label are hidden so that the captured image shows only the card.
                // They come back when Share finishes, including when writing the image fails.
                Share.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                bitmap=getBitmapFromView(capture);
                Share();
            }
        });
    }
    /**
     * Saves the captured bitmap as a PNG in the app's external cache and opens a share chooser for
     * it. An IOException, including a FileNotFoundException when the file cannot be created, is
     * printed and skips the chooser; the finally block restores the controls on every path.
     */
    private void Share()
    {
        try
        {
            // A fixed name means only the latest shared image is kept.
            File mFile = new File(getExternalCacheDir(),"CaptionApp.png");
            FileOutputStream outputStream=new FileOutputStream(mFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.flush();
            // The stream must be closed before the file is offered to another app, so that the
            // whole image has been written.
            outputStream.close();
            // Grants read access to everyone, not only the owning app.
            mFile.setReadable(true,false);
            Intent mIntent=new Intent(Intent.ACTION_SEND);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri mUri = Uri.fromFile(mFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                mUri = FileProvider.getUriForFile(HappyQuotes.this, "com.alvinex.captionsforgirls.provider", mFile);
            }
            mIntent.putExtra(Intent.EXTRA_STREAM,mUri);
            // The image/png type lets the chooser list only apps that accept images.
            mIntent.setType("image/png");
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
            // Runs after success and after a caught error alike, so the hidden controls never stay
            // invisible.
            Share.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; the view must already have a
     * non-zero width and height or createBitmap throws.
     */
    private Bitmap getBitmapFromView(View v)
    {
        View view = v;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background, or a white fill when there is no background, is painted first so the
        // image has an opaque base; view.draw then renders the view and its visible children over
        // it.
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
     * Each call sends a new request; the result arrives later in one of the two callbacks, not as
     * a return value.
     */
    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(HappyQuotes.this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                        // Stores the latest ad, replacing any earlier one that was never shown.
                        interstitialAd = interstitialAd1;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before any show call, so dismissal or failure
                        // always clears the field.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Clearing only when the field still holds this ad keeps a newer ad
                            // that loaded while this one was on screen.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                if (interstitialAd == interstitialAd1) {
                                    interstitialAd = null;
                                }
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // A failed show clears the field whatever ad it currently holds.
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
                        // Logs only the error message under TAG.
                        Log.i(TAG, loadAdError.getMessage());
                        // Any ad loaded earlier and not yet shown is kept for showInterstitial.

                        String error =String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Shows the stored ad if there is one; with none loaded the call does nothing and the page
     * change goes on normally.
     */
    private void showInterstitial()
    {
        if (interstitialAd != null)
        {
            interstitialAd.show(HappyQuotes.this);
        }
    }
    /**
     * Keeps the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
