/*
 * Shows a fixed list of hair-style captions, copies a tapped caption to the clipboard while
 * opening a follow-and-rate popup, and shows an interstitial ad when the user goes back. onCreate
 * inflates both stubs, fills productList, restores the view mode from the ViewMode preferences and
 * then lets switchView pick the visible stub before an adapter is bound. Taps from the list and
 * the grid share one listener that reads productList by position, so the row order and the
 * productList order must match. An ad is loaded once in onCreate. onBackPressed routes through
 * showInterstitial, and the ad callbacks clear the stored ad and call onBackPressed again, so the
 * second pass finishes through the superclass. The options menu and the popup buttons hand off to
 * other activities, the Play Store or the Instagram app, each with a web fallback.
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
 * Keeps the ad, the view mode and the widgets as fields because the item listener, the ad
 * callbacks and back handling all reach them after onCreate returns.
 */
public class HairStyle extends AppCompatActivity {
    /**
     * Log tag for the load callbacks. The full-screen callbacks log under the literal "TAG"
     * instead, so filtering logcat needs both.
     */
    private static final String TAG = "MyActivity";
    /**
     * The ad that is ready to show, or null when none is. onAdLoaded sets it, the dismiss and
     * show-failure callbacks clear it, and showInterstitial tests it to choose between showing the
     * ad and leaving.
     */
    private InterstitialAd interstitialAd;
    // ---properties---
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * switchView compares only against VIEW_MODE_LISTVIEW, so any stored value other than 0, such
     * as this 1, selects the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Starts as list mode, then onCreate replaces it with the stored preference.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    // ---binding to the widgets in the XML file---
    private ListView listView;
    private GridView gridView;
    /**
     * Backing data for both views. Its indexes are the positions the click listener receives.
     */
    private List<Product> productList;
    /**
     * Replaced by a new instance on every setAdapters call.
     */
    private ListViewAdapter listViewAdapter;
    private Button button;
    /**
     * Once inflated, these stubs pass setVisibility on to their inflated layouts, which is how
     * switchView shows one view and hides the other.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * The activity itself, captured for the popup Dialog, which needs an activity window rather
     * than the application context.
     */
    private Context context;
    private AdView mAdView;
    /**
     * Ad unit id passed to InterstitialAd.load.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * The system clipboard, fetched in onCreate before any item listener is attached, because
     * every tap writes to it.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the last caption copied, replaced on each tap.
     */
    private ClipData clipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the window exists before setContentView.
        super.onCreate(savedInstanceState);
        // This layout must provide the two stubs, the fab and the rateus button looked up below.
        setContentView(R.layout.activity_test);
        // Starts the Mobile Ads SDK. The completion callback does nothing, and loadAd runs right
        // after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This is the only load in the activity, so at most one interstitial is shown per
        // creation.
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Stored for the Dialog built in the click listener, which runs after onCreate has
        // returned.
        context = HairStyle.this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated once, up front, so the list and grid ids below exist. Without
        // this, findViewById would return null and attaching the listeners would fail. A second
        // inflate would throw, because an inflated stub has left the view hierarchy.
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // getProductList also assigns the field, so this line stores the same list again.
        productList = getProductList();

        // A private preferences file named ViewMode, whose key currentViewMode holds 0 for list or
        // 1 for grid.
        SharedPreferences sharedPreferences = getSharedPreferences(
                "ViewMode", Context.MODE_PRIVATE);
        /*
         * ---return the value of the ViewMode preference; if
         * it does not exist, return the view mode list view---
         */
        currentViewMode = sharedPreferences.getInt("currentViewMode",
                VIEW_MODE_LISTVIEW);

        // The same listener is attached to both views, so a tap in either one copies
        // productList.get(position).
        listView.setOnItemClickListener(onItemClick); //for listview
        gridView.setOnItemClickListener(onItemClick); //for gridview
        // Must run after the mode is read and after both views and productList exist, because it
        // toggles the stubs and builds the adapter from productList.
        switchView();

        // Set a click listener for the FAB
        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the Special activity on top of this one, so pressing back there returns here.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start the Special activity
                Intent intent = new Intent(HairStyle.this, Special.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows exactly one stub. Mode 0 shows the list and hides the grid with GONE so the grid takes
     * no space, and any other value shows the grid. It then rebinds the adapter for the chosen
     * mode.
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
     * Each call builds a new ListViewAdapter over productList using the list_item row layout.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(HairStyle.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(HairStyle.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Shared tap handler. It opens a popup with close, follow and rate buttons and also copies the
     * tapped caption at once. The position indexes productList directly, so tapping row 0 copies
     * the first entry's title.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapter, View v, int position,
                                long id) {
            // Built from the stored activity context, because a Dialog cannot show from the
            // application context.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Outside touches and the back key are both disabled, so the txtclose view is the only
            // way to close the popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // These ids belong to the custompopup layout, so they are looked up on the dialog.
            // This rateus is the popup's button, not the activity's button field.
            TextView closepopup = dialog.findViewById(R.id.txtclose);
            Button followaction = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            closepopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            followaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // setPackage limits the intent to the Instagram app. If that app is missing,
                    // startActivity throws ActivityNotFoundException and the catch opens the web
                    // profile with no package, so a browser can handle it.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example.profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tries a store app through the market scheme. When no app handles that
                        // scheme, the catch opens the web listing for the same package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                    }
                }
            });
            adapter.getItemAtPosition(position).toString();
            // Reads from productList rather than from the adapter, so the tap index must follow
            // productList order in both views.
            final String text = productList.get(position).getTitle();
            // Overwrites the current clipboard contents under the label "text". This happens on
            // every tap, even if the popup is closed straight away.
            clipData = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clipData);
            // The application context is enough for a Toast, unlike the Dialog.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Builds the fixed caption list in display order, stores it in the field and returns it. Every
     * entry uses the same cc drawable and the same spaced-out subtitle, and only the caption
     * differs. Adding, removing or reordering entries changes which caption a given row position
     * copies.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();

            // Entry 0, copied when the first row is tapped.
            productList.add(new Product(R.drawable.cc,
                    "I wanted to try a new short hairstyle and then I become a jane doe even to myself.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Natural hairs give you the freedom, express your attitude and make you feel carelessness!",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Those women deserve a prize who proudly wear the natural hair and be comfortable with it.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair generated as much oil that would be enough to make the fried chicken.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Girls with red hair become irritated to explain to everyone that their hair color is not natural, they soak it in the blood every night.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I hate to buy a wig to wear that’s why I cut my long hair and make a wig to wear.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Hairstylists are like: Disasters becomes a new style to follow.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Having good natural hair is not easy. A lot of artificial things are needed to make it more natural.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "It is said that the first impression comes from the hair and the shoes. So concentrate on these things and express your personality.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "The people whoever says that money can’t buy happiness surely never visit a hairdresser.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Good hair is the best revenge and speaks louder than the word.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Love is in the hair. Let your hair down and let’s have fun.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "A lot of people make hair contact before eye contact",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I have a new hairstyle today and it’s called “I tried my best”.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair is the crown that makes you the queen you are",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Let your hair be the window to the world inside your mind.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Messy hair is just what happens when you have a wild heart.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hairstyle shows how ready you are for the day.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your heart shows itself through your hair.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "To get to my heart, you need to be careful with my hair.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "To caress your hair is to clean the crown you’ll wear to rule the world",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "If your hair looks great, then you should probably go show it off.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Long hairstyles are cascades of happiness and joy.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair shines the way your heart loves",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair can give you the freedom to act powerfully; it can make you feel like a queen; it can make others bow to you, as long as you care about it and show yourself, such love, with action",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Good hair is your way to show the world how loving you can be; it is your way to tell the world that no matter what happens, you´ll keep being happy, so take care of it",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "A good hairstyle can always bring you back from sorrow. Good hair heals you and transforms you, so maybe when you are sad, all you need is a new hairstyle",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "To change your hair is to change yourself, so when life demands change and action, one must first change his/her hair. New hair means new horizons.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair is your greatest ally; it protects you from the cold; it can change your mood no matter how bad it is, but overall it can make you feel beautiful and powerful. Never neglect it.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hairstyle speaks its own language; it can tell people to come toward you, or it can tell them to back away from you, so it can be your greatest ally if you want to meet people or keep them out.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "When a powerful hairstyle stands behind you, nothing can stop you, for people will look at you, they will respect you, and the world may bow to you.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "If your hair is a disaster, that only means something new and improved can grow out of it, and with new hair comes the new woman",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Good hair shows many things; it shows the character of the woman wearing it; it shows her strength and virtue, and her capacity for love, so to make a good impression, a good hairstyle is a must",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "The way you wear your hair is the way you feel with the world; it can produce attraction and feelings of power, or it can produce the opposite as well. Take care of your hair, and you’ll take care of yourself.",
                    "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "If your hair is wild then you might as well accept it before it bites your finger."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "This morning I woke up with the “I’m not in the mood” hairstyle."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Today Some girls wear their messy hair like queens, I let my hair messy and look like Cruella de vil.I feel like I should buy myself a new hair and be done with it."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I feel like if I loosen my hair someone would try to talk to me in cavemen jive."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I love my hair because… It’s a reflection of me and me is beautiful"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Hair style is the final tip-off whether or not a woman really knows herself."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Invest in your hair. It is the crown you never take off."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Long hair, don’t care"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "To make new something is style."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I am looking classy with my new hairstyles"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Long hair in simple style looks beautiful."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "The longer the better."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Hair is jewelry. It’s an accessory."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Hair is a beautiful form of self-expression."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I’m a queen and my hair is my crown."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Having long hair is the most annoying and wonderful thing ever, all at the same time."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Hair color is just an expression of something different that you want to have, or something creative."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "A woman who cuts her hair is about to change her life"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I like to create a lot of texture in my hair, and I like it a bit messy."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Your hair tells a lot about you. Make sure it’s telling the right story."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Sorry, I can’t hear you over the volume of my hair."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I make hair contact before I make eye contact"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I didn’t want to go out, but my hair looked too good to stay in"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I always feel good after I change my hair. You get a haircut and feel positive and ready to take on the day."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Gorgeous hair is the best revenge"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Everything feels better after a haircut."
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "I have very short hair. It’s the only cute haircut I think I’ve ever had"
                    , "C l i c k  t o  c o p y !"));
            productList.add(new Product(R.drawable.cc,
                    "Let your hair do the talking"
                    , "C l i c k  t o  c o p y !"));
        // The same list object the field now refers to.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu resource, then returns the superclass result, which decides
        // whether the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);


    }

    /**
     * Each id is tested separately and a match starts its target. The method always returns the
     * superclass result, so a handled item is not reported as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_menu_1) {
            // Opens the Privacy screen within the app.
            Intent i = new Intent(getApplicationContext(), Privacy.class);
            startActivity(i);

        }
        if (item.getItemId() == R.id.item_menu_2) {
            // Opens the Feedback screen within the app.
            Intent i = new Intent(getApplicationContext(), Feedback.class);
            startActivity(i);
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // The literal action string is the same value as Intent.ACTION_VIEW, so whichever app
            // handles that web address opens the page.
            Intent viewIntent =
                    new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/example.page/"));
            startActivity(viewIntent);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Follows the same store-app-then-web fallback as the popup's rate button.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Requests one interstitial with a default AdRequest. The result arrives asynchronously, so a
     * back press before onAdLoaded finds no ad and leaves at once. onCreate is the only caller in
     * this class, so no new ad is loaded after one is used.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback parameter hides the field, so the qualified name is needed
                        // to store the ad where showInterstitial reads it.
                        HairStyle.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Attached at load time so it is already in place before any show call.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                HairStyle.this.interstitialAd = null;
                                // Clearing the field just before this matters. onBackPressed
                                // reaches showInterstitial, which now sees null and calls
                                // super.onBackPressed, closing the activity. Without the clear,
                                // the same ad would be shown again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                HairStyle.this.interstitialAd = null;
                                // Same sequence as on dismissal: with the field now null, the back
                                // press completes through the superclass instead of retrying the
                                // ad.
                                onBackPressed();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the stored ad when one is ready. Otherwise it performs the normal back action through
     * super, which bypasses the override below and so cannot loop back here.
     */
    private void showInterstitial() {
            if (interstitialAd != null) {
                interstitialAd.show(HairStyle.this);
            } else {
                super.onBackPressed();
            }
        }

    /**
     * Every back press goes through showInterstitial. The ad callbacks re-enter here after the ad
     * closes or fails, and by then the field is null, so the activity closes.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }


}
