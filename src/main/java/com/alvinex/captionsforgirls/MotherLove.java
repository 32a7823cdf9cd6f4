/*
 * Shows a fixed list of mother-and-daughter captions; tapping one copies its text to the clipboard
 * and opens a popup with follow and rate buttons. onCreate starts the ads SDK, loads one
 * interstitial, inflates both the list and grid stubs, and builds the caption list. It then reads
 * the saved view mode and binds the adapter through switchView and setAdapters. A back press goes
 * through showInterstitial: if an ad is loaded it is shown, and the ad callbacks finish the back
 * navigation once the ad closes; otherwise the activity goes back at once. The interstitialAd
 * field is the state shared between the load callback and this back-press path.
 */
package com.alvinex.captionsforgirls;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MotherLove extends AppCompatActivity {

    /**
     * Rebuilt on every setAdapters call, so the adapter always wraps the current productList.
     */
    private ListViewAdapter listViewAdapter;

    /**
     * Both views exist after onCreate because both stubs are inflated there; which one shows
     * depends on currentViewMode.
     */
    private ListView listView;
    private GridView gridView;

    private Button button;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed, fails to show,
     * or fails to load. showInterstitial uses this null check to choose between showing the ad and
     * going back.
     */
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    /**
     * Holds this activity; the item-click listener uses it to build the popup Dialog.
     */
    private Context context;
    private ClipboardManager clipboardManager;
    /**
     * Keeps the clip most recently copied by a tap; each tap replaces it.
     */
    private ClipData clipData;
    /**
     * Filled by getProductList; the click handler indexes it with the tapped position, so it must
     * keep the same order the adapter shows.
     */
    private List<Product> productList;
    /**
     * Compared against the int read from preferences; switchView treats any value other than
     * VIEW_MODE_LISTVIEW as grid mode.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * List mode is the default until onCreate overwrites it with the saved value.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    private ViewStub stubList;
    private ViewStub stubGrid;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    // Log Tag
    private static final String TAG = "MyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion listener is empty, so nothing waits for initialization; loadAd is called
        // right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();

        // Looked up once here and reused by every tap in the click listener.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        stubGrid.inflate();


        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Build the caption list
        getProductList();

        // Read current view from preferences
        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Setup listener
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Select view mode
        switchView();

        final FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the Special activity on top of this one; this activity stays on the back stack.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MotherLove.this,Special.class));
            }
        });

    }

    /**
     * Both stubs are already inflated, so setting their visibility here shows or hides the layouts
     * they were replaced with. Exactly one is VISIBLE and the other GONE, so the hidden one takes
     * no space. Example: currentViewMode 1 hides the list and shows the grid.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        setAdapters();
    }


    /**
     * Creates a fresh adapter over productList with the list_item row layout each time it runs.
     * The mode check selects a branch, and each branch builds a new adapter and attaches it to
     * listView or gridView respectively.
     */
    private void setAdapters() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // Set data adapter to ListView
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Runs on every tap: it opens the popup, wires its three buttons, then copies the tapped
     * caption and shows a toast. The dialog is shown before its buttons are wired; they are looked
     * up in the dialog's own content view.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Together with setCancelable(false), the popup can be closed only through the
            // txtclose view, not by touching outside it or pressing back.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            TextView textView = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Tries the Instagram app first by pinning the intent to its package. If no installed
            // activity matches, startActivity throws ActivityNotFoundException and the catch opens
            // the web profile in whatever handles the http URL instead.
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sampleprofile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sampleprofile")));
                    }
                }
            });

            // The market: scheme opens the store app's listing for this package. When no app
            // handles that scheme, the catch falls back to the https store page for the same
            // package id.
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            // Get the selected item text from the tapped view
            Object selectedItem = parent.getItemAtPosition(position);
            String s = selectedItem.toString();
            // The caption comes from productList by position, not from the adapter item, so this
            // depends on the adapter showing productList in its original order. The copied text is
            // the title, the first string passed to Product.
            Product selectedItemText = productList.get(position);
            String ss2 = selectedItemText.getTitle();

            // The clip label is "text" and the content is plain text. Setting it as the primary
            // clip replaces whatever was on the clipboard before.
            clipData = ClipData.newPlainText("text", ss2);
            clipboardManager.setPrimaryClip(clipData);

            // Uses the application context, so the toast is not tied to the dialog that is now
            // showing.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();


        }

    };

    /**
     * Builds a new ArrayList on each call, stores it in productList and returns it. Every entry
     * uses the same drawable and the same third string; only the caption text (the title) differs.
     * The adapter shows entries in insertion order, so a tap at position 0 copies the first
     * caption added here.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "A daughter is someone you laugh with, dream with, and love with all your heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A daughter is just a little girl who grows up to be your best friend.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "There were times when…I didn’t have a lot of friends. But my mom was always my friend. Always.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Someday when the pages of my life end, I know that you will be one of the most beautiful chapters.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Mother and daughter never truly part, maybe in distance but never in heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A mother and a daughter always share a special bond, which is engraved on their hearts.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Words are not enough to express the unconditional love that exists between a mother and a daughter.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "For all the things my hands have held, the best by far is you","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My daughter is my biggest achievement. She is a little star and my life has changed so much for the better since she came along.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "In my life, you are the sun that never fades and the moon that never wanes.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My daughter makes me laugh with her incredibly humorous take on the world. Everything makes her laugh, and I aspire to take in the world the same shoes she does","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A mother is not a person to lean on but a person to make leaning unnecessary.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The more a daughter knows the details of her mother’s life the stronger the daughter.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My mom taught me a woman’s mind should be the most beautiful part of her.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The older I get, the more I see the power of that young woman, my mother.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My mother wanted me to be her wings, to fly as she never quite had the courage to do. I love her for that. I love the fact that she wanted to give birth to her own wings.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "We mothers are learning to mark our mothering success by our daughters’ lengthening flight.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You are my angel, you remind me of the goodness in this world and inspire me to be the greatest version of myself.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A mother is the only person in the world, who can turn daughter’s worries and fears into happiness.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My highest hope for her is just that she has the fearlessness to always be her authentic self, no matter what she thinks men want her to be.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’ve never had a moment’s doubt. I love you. I believe in you completely. You are my dearest one. My reason for life","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A daughter is the happy memories of the past, the joyful moments of the present, and the hope and promise of the future","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Courage, sacrifice, determination, commitment, toughness, heart, talent, guts. That’s what little girls are made of.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "If you ever feel like giving up, just remember there is a little girl watching who wants to be just like you.If you ever feel like giving up, just remember there is a little girl watching who wants to be just like you.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A daughter is God’s way of saying, ‘thought you could use a lifelong friend.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Life doesn’t come with a manual, it comes with a Mother.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Mother. One person who does the work of twenty. For free.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The first lesson every child of Athena learned: Mom was the best at everything, and you should never, ever suggest otherwise.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Having a little girl has been like following an old treasure map with the important paths torn away.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "If evolution really works, how come mothers only have two hands?","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My mom is literally a part of me. You can’t say that about many people except relatives, and organ donors.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Chin up Princess or the crown slips.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Little girls are the nicest things that happen to people. They are born with a little bit of angelshine about them, and though it wears thin sometimes there is always enough left to lasso your heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I could never love anyone the way I love you, I used to tell my wife. And then the second I looked in that baby’s eyes, in that exact moment, that if we were ever under attack, I would use my wife as a human shield to protect that baby.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "It’s not ’empty nest syndrome’ until all of their crap is out of your basement","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "What’s it like to have the greatest daughter in the world? I don’t know ask your grandmother.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I smile because I’m your daughter, I laugh because there’s nothing you can do about it.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "By the time a woman realizes her mother was right, she has a daughter who thinks she’s wrong.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Thank you to the woman who carried me for 9 months and for 29 years financially.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I got it from my mama.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The phrase ‘working mother’ is redundant.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Daughters are like flowers, they fill the world with beauty, and sometimes attract pests.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "All I know is that I carried you for nine months. I fed you, I clothed you, I paid for your college education. Friending me on Facebook seems like a small thing to ask in return.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A mother is a daughter’s best friend.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A mother’s treasure is her daughter.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Happiness is mother and daughter time.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Always love your mother because you will never get another.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The love between a mother and daughter is FOREVER","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "A daughter is a day brightener and a heart warmer.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The best place to cry is on a mother’s arms.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Mother and daughter from the start, best friends forever from the heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Sometimes the smallest things take up the most room in your heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My greatest blessings call me mom","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You’re always with me, like a handprint on my heart.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Daughters are far more precious than jewels.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Angels are often disguised as daughters.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You are my sun, my moon, and all of my stars","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The dearest things I know are what you are.","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "As they get older, our daughters become more and more like us too","C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Daughters are like flowers that fill the world with beauty","C l i c k  t o  C o p y!"));

        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main into the activity's menu. Returning the superclass result keeps the
        // default handling for whether the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs and never return early, so every selection still reaches
        // super.onOptionsItemSelected. Items 1 and 2 open in-app screens, item 3 opens a profile
        // URL, and item 4 opens the store listing.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demoprofile/")));
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Same store fallback as the popup's rate button: market: first, then the https page
            // if no app handles market links.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial. It is called only from onCreate, so once an ad has been shown or
     * has failed, later back presses in this activity instance go straight back without another
     * ad.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. Until onAdLoaded runs, interstitialAd stays null, and a back
        // press in that window simply leaves the activity.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                MotherLove.this.interstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                // The callback is attached at load time, so it is already in place when
                // showInterstitial later calls show.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        MotherLove.this.interstitialAd = null;
                        onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        MotherLove.this.interstitialAd = null;
                        onBackPressed();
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
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Keeps the field null, so a back press takes the plain exit branch in
                // showInterstitial.
                interstitialAd = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

            }
        });
    }

    /**
     * If an ad is loaded it is shown, and leaving the activity is deferred to the ad's dismiss or
     * fail-to-show callback. With no ad, it calls the superclass directly, which avoids
     * re-entering this class's onBackPressed.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);

        } else {
            super.onBackPressed();
        }
    }


    /**
     * Every back press is routed through showInterstitial, so the first back press after an ad has
     * loaded shows the ad instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();

    }
}
