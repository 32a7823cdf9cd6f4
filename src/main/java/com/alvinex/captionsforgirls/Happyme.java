/*
 * Shows a fixed list of happiness captions, copies the tapped one to the clipboard, and shows an
 * interstitial ad before the screen closes. onCreate starts the ad load, inflates both view stubs,
 * builds the caption list, reads the saved view mode and then switches to the matching view. Taps
 * in the list or the grid go to one shared listener, which opens a popup and copies the caption at
 * the tapped position. The back key goes through showInterstitial. When the ad is dismissed or
 * fails to show, its callback calls onBackPressed again, and that second pass finds no ad and
 * closes the screen. The options menu and the popup buttons open other activities or outside apps
 * through intents.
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

import androidx.annotation.NonNull;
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

/**
 * Holds all the view, clipboard and ad state for the screen in fields, because the anonymous
 * listeners and ad callbacks below read and clear them later.
 */
public class Happyme extends AppCompatActivity {
    private ListView listView;
    private GridView gridView;
    /**
     * Captions in display order. The click listener uses the tapped position directly as an index
     * into this list, so its order must match the order the adapter shows.
     */
    private List<Product> productList;
    /**
     * Replaced by a new adapter each time setAdapters runs, so it only ever refers to the most
     * recently attached one.
     */
    private ListViewAdapter listViewAdapter;
    private Button button;
    /**
     * Fetched once in onCreate and used by the item listener to publish the copied caption.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * The activity itself, kept in a field so the anonymous item listener can build a Dialog tied
     * to this window instead of to the application.
     */
    private Context context;

    /**
     * Values stored under the "currentViewMode" preference key. switchView treats any value other
     * than VIEW_MODE_LISTVIEW as grid mode.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;

    /**
     * Starts in list mode, but onCreate overwrites it with the saved preference before any view is
     * switched.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Both stubs are inflated in onCreate. After that, only their visibility changes, and ViewStub
     * passes those changes on to the layouts it inflated.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    /**
     * Non-null only from a successful load until the ad is dismissed or fails to show.
     * showInterstitial uses null to choose between showing the ad and going back directly.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to InterstitialAd.load each time loadAd runs.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Log tag for the load callbacks. The full-screen callbacks log under the literal "TAG"
     * instead.
     */
    private static final String TAG = "MyActivity";

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the layout first, because every findViewById below looks up views inside
        // activity_test.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        //Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requested only once per creation of the activity. Nothing reloads it after dismissal, so
        // at most one interstitial appears per visit to this screen.
        loadAd();

        // Cast is needed because getSystemService returns Object.
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

        // Saved here because, inside the anonymous listener, this would refer to the listener
        // rather than the activity.
        context = this;
        //initializing button
        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflating both stubs up front puts both the list and the grid layouts into the
        // hierarchy. That is why mylistview and mygridview can both be found just below, whichever
        // mode is saved.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // getProductList also assigns the field itself. The value returned is that same new list,
        // so this assignment only repeats it.
        productList = getProductList();

        //for fetching the modes it was in
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode",Context.MODE_PRIVATE);
        // Falls back to list mode when nothing is stored. This class only reads the preference and
        // never writes it.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);


        // One listener serves both views, so its logic works from the tapped position and
        // productList rather than from the view that was tapped.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Must run after productList is built, because the adapter it creates is backed by that
        // list.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button only starts the Special activity. It passes no extras and does not
        // finish this screen, so back returns here.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               {
                    Intent intentyour= new Intent(Happyme.this,Special.class);
                    startActivity(intentyour);
                }
            }
        });
    }

    /**
     * Makes the stub for the current mode visible and hides the other, then rebuilds the adapters
     * so the view being shown has data.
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
     * Creates a fresh ListViewAdapter over productList with the list_item row layout and attaches
     * it to listView or gridView, according to the current mode.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(Happyme.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(Happyme.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }


    /**
     * Builds a new list on every call, replaces the field as a side effect, and returns it. Every
     * entry uses the same drawable and the same third argument and differs only in the quote
     * string. Index 0 is the first add below, so tapping the first row copies that quote.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "No medicine cures what happiness cannot.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They say a person needs just three things to be truly happy in this world: Someone to love, something to do, and something to hope for.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let us be grateful to the people who make us happy; they are the charming gardeners who make our souls blossom.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is a warm puppy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There's nothing like deep breaths after laughing that hard. Nothing in the world like a sore stomach for the right reasons", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sanity and happiness are an impossible combination.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot protect yourself from sadness without protecting yourself from happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's so hard to forget pain, but it's even harder to remember sweetness. We have no scar to show for happiness. We learn so little from peace.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you want to be happy, do not dwell in the past, do not worry about the future, focus on living fully in the present.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It isn't what you have or who you are or where you are or what you are doing that makes you happy or unhappy. It is what you think about it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is a state of mind. It's just according to the way you look at things.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Think of all the beauty still left around you and be happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not a goal...it's a by-product of a life well-lived.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The best way to cheer yourself is to try to cheer someone else up.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't cry because it's over, smile because it happened.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness depends upon ourselves.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A calm and modest life brings more happiness than the pursuit of success combined with constant restlessness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you find serenity and happiness, some may be jealous. Be happy anyway.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being happy never goes out of style.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every day is a new day, and you'll never be able to find happiness if you don't move on.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For every minute you are angry you lose sixty seconds of happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Do not set aside your happiness. Do not wait to be happy in the future. The best time to be happy is always now.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The thing everyone should realize is that the key to happiness is being happy by yourself and for yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Count your age by friends, not years. Count your life by smiles, not tears.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not something readymade. It comes from your own actions.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The most important thing is to enjoy your life—to be happy—it's all that matters.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is the secret to all beauty. There is no beauty without happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is when what you think, what you say, and what you do are in harmony.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The true secret of happiness lies in the taking a genuine interest in all the details of daily life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatest happiness you can have is knowing that you do not necessarily require happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People should find happiness in the little things, like family", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All happiness or unhappiness solely depends upon the quality of the object to which we are attached by love.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness consists more in conveniences of pleasure that occur everyday than in great pieces of good fortune that happen but seldom.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is no happiness like that of being loved by your fellow creatures, and feeling that your presence is an addition to their comfort.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only way to find true happiness is to risk being completely cut open.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People are unhappy when they get something too easily. You have to sweat – that’s the only moral they know.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We can’t control the world. We can only (barely) control our own reactions to it. Happiness is largely a choice, not a right or entitlement.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is the interval between periods of unhappiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness grows at our own firesides, and is not to be picked in strangers’ gardens", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is excitement that has found a settling down place. But there is always a little corner that keeps flapping around.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is the only thing that multiplies when you share it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "But without the dark, we’d never see the stars.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not having to set the alarm for the next day.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The happiest people are givers, not takers.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let yourself be happy, you deserve it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is acceptance.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to let go. That is the key to happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I have only two kinds of days: happy and hysterically happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Doing what you like is freedom. Liking what you do is happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not something ready-made. It comes from your own actions.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We don’t laugh because we’re happy – we’re happy because we laugh.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes your joy is the source of your smile, but sometimes your smile can be the source of your joy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s the moments that I stopped just to be, rather than do, that have given me true happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The secret of happiness is not in doing what one likes, but in liking what one does.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The moments of happiness we enjoy take us by surprise. It is not that we seize them, but that they seize us.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am very happy because I have conquered myself and not the world. I am very happy because I have loved the world and not myself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is the art of never holding in your mind the memory of any unpleasant thing that has passed.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The foolish man seeks happiness in the distance, the wise grows it under his feet.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you don’t embrace who you are and accept who you are, you won’t be able to live a happy life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Very little is needed to make a happy life; it is all within yourself, in your way of thinking.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not a good looking guy. If it doesn’t come to you it means you are not easily impressed.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "This is my day, I will live my life how I want it to be, who knows what will happen tomorrow.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like what I am doing and there is freedom in doing the things that you like, so I am happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness, not in another place but this place…not for another hour, but this hour.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sorry, even the latest update of my life does not feature an unhappy button.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness isn’t rare or limited. It’s just not for the complicated minds.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is something that comes into our lives through doors we don’t even remember leaving open.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What a wonderful life I’ve had! I only wish I’d realized it sooner.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You will never be happy if you continue to search for what happiness consists of. You will never live if you are looking for the meaning of life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is only one way to happiness and that is to cease worrying about things which are beyond the power of our will.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You see happiness ‘in’ other people but why don’t you look for it ‘in’ you?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If happiness was kidnapped and locked in a room, simplicity would be the only key for the lock.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Lead a simple life with good intention. Happiness will find you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness doesn’t have an address, it’s everywhere.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Do you know why Wise people don’t waste time looking for happiness? Because they know it’s an abstract noun.", "C l i c k  t o  c o p y !"));


        // Returns the field, which now refers to the list just built.
        return productList;
    }


    /**
     * Inflates the main menu resource into the activity's options menu, then lets the superclass
     * decide the return value.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Compares the selected id against each known item in turn. Because the ids differ, at most
     * one branch starts an activity. Every path then falls through to the superclass, which
     * decides the boolean returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_menu_1) {
            // Uses the application context, which is enough for an explicit intent to an activity
            // in this app.
            Intent intentprivacy = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intentprivacy);
        }
        if (item.getItemId() == R.id.item_menu_2){
            Intent intentfeed = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intentfeed);
        }
        if (item.getItemId() == R.id.item_menu_3){
            // Opens the profile as a plain ACTION_VIEW web URI, handled by whatever app is
            // registered for it.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo_profile/"));
            startActivity(web);
        } if (item.getItemId() == R.id.item_menu_4){
            // Tries the store app's market scheme first. If no activity can handle it, the
            // resulting ActivityNotFoundException switches to the web store page for the same
            // package name.
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by the list and the grid. Each tap builds a new popup, wires its three buttons, and
     * copies the tapped caption, all in this one call.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

            String text = "";
            // A new dialog is created on every tap rather than reused, so each tap's buttons are
            // wired to that tap's own dialog instance.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With both cancel paths turned off, the back key and taps outside do nothing. The
            // popup closes only through txtclose.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Shown before its buttons are wired. The listeners are all attached synchronously in
            // this same call, before any user input can reach them.
            dialog.show();
            TextView close = dialog.findViewById(R.id.txtclose);
            Button followbutton = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            // Only dismisses the popup. The caption has already been copied by the end of this
            // method, whether or not the user closes it.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            followbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample_profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Prefer the Instagram app, fall back to the browser
                    likeIng.setPackage("com.instagram.android");

                    // If the Instagram app is not installed, the package-restricted intent has no
                    // target and startActivity throws. The catch then reopens the profile as an
                    // ordinary web URI with no package set.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample_profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same fallback as the menu's store item: the market scheme first, then the
                    // web store page for this package when no store app handles it.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            text = parent.getItemAtPosition(pos).toString();
            // The copied text comes from productList at the tapped index. This relies on the
            // adapter showing productList in the same order; for example, position 2 copies the
            // third quote added in getProductList.
            text = productList.get(pos).getTitle();
            // The clip is labelled "text". setPrimaryClip replaces whatever the clipboard held
            // before.
            clipData = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clipData);

            // Confirms the copy with a short toast. It uses the application context, so it does
            // not depend on the dialog staying open.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Loads asynchronously, so interstitialAd stays null until onAdLoaded runs. A back press
     * before then closes the screen straight away without an ad.
     */
    public void loadAd() {
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stores the loaded ad in the activity's field. The parameter shadows that field,
                // hence the qualified name.
                Happyme.this.interstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                // Attaches the full-screen callback before the ad can be shown. Only these
                // callbacks continue the back navigation after an ad has appeared.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field first means the onBackPressed call that follows
                        // reaches the else branch in showInterstitial. The activity then closes
                        // instead of trying to show the same ad again.
                        Happyme.this.interstitialAd = null;
                        Happyme.this.onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Same sequence as dismissal: clear the ad, then re-enter the back
                        // handling so the screen still closes when the ad cannot be shown.
                        Happyme.this.interstitialAd = null;
                        Happyme.this.onBackPressed();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Only logs. The field is kept until dismissal, and a repeated back press
                        // while the ad is up goes to the ad, not to this activity.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a failed load, the field is cleared so that every later back press closes the
                // screen directly, with no ad.
                Log.i(TAG, loadAdError.getMessage());
                Happyme.this.interstitialAd = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }

    // Shows a loaded interstitial before leaving; once it is gone, back closes the activity
    private void showInterstitial() {
        // Showing the ad does not close the activity. Closing waits for the full-screen callback,
        // which calls onBackPressed once the ad is gone or could not be shown.
        if (interstitialAd != null) {
             interstitialAd.show(this);
        } else {
            // Calls the superclass directly, because calling this class's onBackPressed here would
            // lead straight back into showInterstitial.
            super.onBackPressed();
        }
    }
    /**
     * Every back press passes through here, including the ones the ad callbacks make. With an ad
     * loaded: the first press shows it; dismissal clears the field and calls onBackPressed;
     * showInterstitial now sees null, and super.onBackPressed closes the screen.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }

}
