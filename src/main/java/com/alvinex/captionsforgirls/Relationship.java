/*
 * Shows a fixed set of relationship quotes in a list screen and copies a quote to the clipboard
 * when it is tapped. At the same time it opens a popup with close, follow and rate buttons.
 * onCreate fills productList, reads the saved view mode, wires the click listener and calls
 * switchView, which picks the visible layout and attaches the adapter. Interstitial ad loading
 * starts in onCreate and ties into the back button. A loaded ad is shown on the first back press,
 * and the activity only leaves after that ad is dismissed or fails to show.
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

/**
 * Holds the list and grid views, the quote data, the clipboard handles and the one interstitial ad
 * slot that the back-press flow depends on.
 */
public class Relationship extends AppCompatActivity {

    private Button button;
    /**
     * Mode constants for currentViewMode; switchView and setAdapters treat 0 as the list and every
     * other value, not only 1, as the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Replaced in onCreate by the value stored in preferences, so this initial value only matters
     * before that read.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;
    private GridView gridView;
    /**
     * Set twice during onCreate (inside getProductList and by its return value); the click
     * listener indexes into it, so its order must match the adapter's.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    private Context context;

    private ClipData clipData;
    private ClipboardManager clipboardManager;

    /**
     * Null until a load succeeds, and reset to null after the ad is dismissed, fails to show or
     * fails to load; showInterstitial uses null to mean go back right away.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "MyActivity";


    //this is the banner ad
    private AdView mAdView;
    //Ads Unit ID
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Order matters here: the content view must be set before any findViewById, and both stubs
     * must be inflated before the list and grid can be looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        // The completion listener is empty and loadAd is called right after without waiting for
        // it, so the first load request can go out before initialization has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Called only here, so at most one interstitial is loaded per activity instance; once it
        // is shown and cleared, later back presses leave directly.
        loadAd();

        //initializing copy Variables
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Kept so the anonymous item listener, created as a field initializer before onCreate
        // runs, can build its Dialog; it is only read on a click, after this assignment.
        context = this;

        button = findViewById(R.id.rateus);

        // A ViewStub can be inflated only once and a second inflate throws, so these stubs are
        // inflated here and afterwards only their visibility changes.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view reference.
        stubList.inflate();
        stubGrid.inflate();

        // These ids exist only after the stub inflation above; looked up earlier they would be
        // null.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        productList = getProductList();

        // The mode is read from a private preferences file, defaulting to the list layout; this
        // class only reads the key and never writes it, so the mode stays whatever was stored
        // before.
        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // set item click on listview and gridview
        listView.setOnItemClickListener(onItemClick);
        // Both views share one listener, so the index it receives is used the same way whichever
        // view was tapped.
        gridView.setOnItemClickListener(onItemClick);

        // switch layout between listview and gridview
        switchView();

        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        // The floating button opens the Special screen on top of this one; this activity stays on
        // the back stack.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Relationship.this, Special.class));
            }
        });
    }


    /**
     * Shows one inflated layout and hides the other. A ViewStub that has been inflated passes
     * setVisibility on to the view it inflated, so these calls still act after inflation. With
     * mode 0 the list is visible and the grid is gone; with a stored value of 1 the grid is made
     * visible.
     */
    private void switchView()
    {
        if (VIEW_MODE_LISTVIEW == currentViewMode)
        {
            // Show listview layout
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        }
        else
        {
            // Show gridview layout
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Get data for listview/gridview
        setAdapters();
    }


    /**
     * Both branches build a ListViewAdapter over productList with the list_item layout and set it
     * on listView or gridView according to the mode.
     */
    private void setAdapters()
    {
        // Set adapters
        if (VIEW_MODE_LISTVIEW == currentViewMode)
        {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        }
        else
        {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Builds a new list of 47 fixed entries in display order, each with the same drawable and the
     * same third argument. It also assigns the field, so calling it again replaces whatever list
     * the adapter was built from.
     */
    private List<Product> getProductList() {

        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "All relationships go through hell, real relationships get through it.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "No matter how busy you are, if you really care, you will always find the time for someone.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Never chase love, affection, or attention. If it isn\u2019t given freely by another person, it isn\u2019t worth having.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "In a relationship, when communication starts to fade, everything else follows.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Do what you did in the beginning of a relationship and there won\u2019t be an end.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A great relationship doesn\u2019t happen because of the love you had in the beginning, but how well you continue building love until the end.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Most relationship fail not because of the absence of love. Love is always present. It\u2019s just that one loves too much and the other loves too little.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A relationship is like a house. When a lightbulb burns out you do not go and buy a new house, you fix the light bulb\u201d", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A successful relationship requires falling in love multiple times, but always with the same person.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "If you truly love someone, being faithful is easy.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "If the feelings are mutual, the effort will be equal", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Best relationship: talk like bestfriends, play like children, argue like husband and wife, protect each other like brother and sister.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "The best relationship is when you can act like lovers and best friends at the same time.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Someone who truly loves you, sees what a mess you can be, how moody you can get, and how hard you can be to handle, but still wants you.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Relationships include: fights, jealousy, arguments, faith, tears, disagreements, but a real relationship fights through all that with love.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Assumptions are the termites of relationships", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A person that truly loves you will never let you go, no matter how hard the situation is", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A great relationship is about two things. First, appreciating the similarities, and second, respecting the differences", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "All relationships have one law. Never make the one you love feel alone, especially when you\u2019re there", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "If someone truly loves you, they won\u2019t make you feel like you need to constantly fight for their attention.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "It will never be perfect. Make it work.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Never leave a true relationship for a few faults. Nobody is perfect, nobody is correct in the end affection is always greater than perfection.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "In the end there doesn\u2019t have to be anyone who understands you. There just has to be someone who wants to.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Relationships are worth fighting for, but you can\u2019t be the only one fighting", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A true relationship is two imperfect people refusing to give up on each other.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A strong relationship requires choosing to love each other, even in those moments when you struggle to like each other.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Relationships fail because people take their own insecurities and try and twist them into their partner\u2019s flaws.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Don\u2019t take your frustrations out on your partner. They should be the one person you can go to and feel at peace", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "If you don\u2019t value yourself, then you will always be attracted to people who don\u2019t value you either.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "You deserve to be with someone who looks at you every single day like they\u2019ve won the lottery and have the whole world in front of them.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Being in a relationship isn\u2019t about the kissing, the dates, or the showing off. It\u2019s about being with someone who makes you happy in a way that no one else can.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Lose your pride for your love. But never lose your love just because of your pride.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Far too many people are looking for the right person, instead of trying to be the right person", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "The person you\u2019re meant to be with will never have to be chased, begged or given an ultimatum", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "If you can\u2019t figure out where you stand with someone, it might be time to stop standing and start walking.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "The wrong relationships teach you how to recognize the right one when it arrives.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "A true relationship is someone who accepts your past. Supports your present, loves you and encourages your future.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Fall in love with someone who makes you glad to be different.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Don\u2019t worry when I fight with you, worry when I stop because it means there\u2019s nothing left for us to fight for.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "When a person tells you that you hurt them, you don\u2019t get to decide that you didn\u2019t", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "The grass isn\u2019t greener on the other side. Its green where you water it.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Find a heart that will love you at your worst and arms that will hold you at your weakest.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "You deserve someone who is utterly obsessed with you", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Find someone who knows that you\u2019re not perfect but treats you as if you are.", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Take a lover who looks at you like maybe you are magic ", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "Be with someone who won\u2019t stay mad at you, who can\u2019t stand not talking to you, and who\u2019s afraid of losing you", "C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc, "The wrong person makes you beg for attention, affection, love and commitment. The right person give you these things because they love you.", "C l i c k  t o  C o p y!"));

        return productList;
    }

    /**
     * Handles a tap at position i. It shows the popup first, then wires its three buttons, and
     * then copies the entry's title to the clipboard. So the copy and the toast happen on every
     * tap, whether or not the user later presses a popup button.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

            // setCanceledOnTouchOutside(false) and setCancelable(false) mean neither a touch
            // outside nor the back key closes the popup; the Close text is the only way out.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // These lookups search the dialog's own layout, so custompopup must contain all three
            // ids or the setOnClickListener calls below throw a NullPointerException.
            TextView Close = dialog.findViewById(R.id.txtclose);
            Button Follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);


            Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tries the profile link restricted to the Instagram app package. If that app is
            // missing, startActivity throws ActivityNotFoundException and the catch opens the web
            // profile without a package restriction, letting any browser handle it.
            Follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });

            // Tries the store app's market scheme for this app's own package name, and falls back
            // to the Play Store web page if no activity handles that scheme.
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            //------- to copy the caption on view click
            String captionText = adapterView.getItemAtPosition(i).toString();
            // Position i is used directly on productList; this works because the adapter was built
            // from the same list in the same order, so tapped position 3 copies the fourth entry's
            // title.
            String text = productList.get(i).getTitle();
            // Each tap replaces the primary clip, so only the most recently tapped title stays on
            // the clipboard.
            clipData = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning the superclass result after inflating leaves the default handling of whether
        // the menu is shown in place.
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Each menu id is checked in its own if block. At most one matches, and the method always
     * returns the superclass result whether or not an item was handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_menu_1) {
            // The Privacy and Feedback screens are started from the application context; the
            // intents carry no extras.
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }

        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }

        if (item.getItemId() == R.id.item_menu_3) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/")));
        }

        // Uses the same store-app then web-page fallback as the popup's rate button.
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    //--------------- Interstitial Ads -------------------//


    //This will Load the ADs, it is called in OnCreate()
    public void loadAd() {
        // A plain request with no extras; the same request object is used once for the single load
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. The callback fires later on success or failure, and the field
        // stays null until then, so a back press before the ad arrives leaves the screen without
        // an ad.
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stores the loaded ad on the activity, which is what makes
                        // showInterstitial show it instead of going back.
                        Relationship.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback decides what happens after showing. Dismissal and show
                        // failure both clear the field and call onBackPressed, and because the
                        // field is now null, showInterstitial goes to super.onBackPressed and the
                        // activity leaves.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Relationship.this.interstitialAd = null;
                                        // The field was cleared on the line above, so this call
                                        // does not loop back into showing the ad again.
                                        onBackPressed();
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Relationship.this.interstitialAd = null;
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
                        Log.i(TAG, loadAdError.getMessage());
                        // The anonymous callback has no field of this name, so this clears the
                        // activity's ad field; the screen then acts as if no ad exists and back
                        // leaves at once.
                        interstitialAd = null;

                        // Formats the error's domain, code and message into one string; the method
                        // ends without passing it on.
                        String error = String.format("domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(),
                                loadAdError.getCode(),
                                loadAdError.getMessage());

                    }
                });
    }

    /**
     * Back-press flow: with a loaded ad, the ad is shown and leaving waits for its dismiss or
     * failure callback; with no ad, the superclass back handling runs at once. super is called
     * directly so the override below is not entered again.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every back press goes through the ad check, so the first back press with a loaded ad shows
     * the ad instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
