/*
 * Shows a fixed set of party captions and, when one is tapped, copies it to the clipboard and
 * opens a popup with close, follow and rate actions. onCreate wires everything in a set order: it
 * starts the ads SDK and requests one interstitial, inflates both view stubs, builds productList,
 * reads the saved view mode, and then lets switchView and setAdapters attach the adapter. The back
 * key is routed through showInterstitial. A loaded interstitial is shown first, and the real back
 * navigation happens only once that ad is dismissed or fails to show. The options menu opens other
 * screens or external pages.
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
 * Activity whose state is shared across callbacks. productList feeds both the adapter and the
 * click handler, and interstitialAd is written by the ad load callbacks and read by the back-key
 * path.
 */
public class Party extends AppCompatActivity {
    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    private List<Product> productList;
    /**
     * Holds the last ClipData built in the click handler; it is replaced on every tap and only
     * ever passed to clipboardManager.
     */
    private ClipData clipData;
    /**
     * Obtained once in onCreate; the item click listener writes through it, so it must be set
     * before any row can be tapped.
     */
    private ClipboardManager clipboardManager;
    private Button button;
    // for TAG name,used for LOG manager
    private static final String TAG = "MyActivity";


    // current view mode, read from SharedPreferences
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    // view mode constants
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Only VIEW_MODE_LISTVIEW is compared in this class, so any saved mode other than 0, this
     * value included, selects the grid branch of switchView.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    // view stub , used to change the view
    private ViewStub stubList;
    /**
     * Both stubs are inflated in onCreate. After that, calling setVisibility on a stub is
     * forwarded to its inflated layout, which is how switchView shows one layout and hides the
     * other.
     */
    private ViewStub stubGrid;
    /**
     * Set to the activity in onCreate and used as the Dialog's context, because inside the
     * anonymous listener "this" would refer to the listener rather than the activity.
     */
    private Context context;


    private AdView mAdView;
    /**
     * Null until loadAd's callback delivers an ad, and set back to null when the ad is dismissed,
     * fails to show or fails to load. showInterstitial reads it to choose between showing the ad
     * and leaving at once.
     */
    private InterstitialAd interstitialAd;

    /**
     * Ad unit identifier passed to InterstitialAd.load; it decides which unit the interstitial
     * request is made against.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The initialization result is ignored, and loadAd runs right after this call without
        // waiting for the callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The interstitial is requested only here, so each activity instance loads at most one.
        // After it has been shown or has failed, later back presses leave the screen directly.
        loadAd();


        // Must be assigned before the list listeners can fire, since onItemClick sets the copied
        // caption through this manager.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Instantiate all objects
        context = this;
        button = findViewById(R.id.rateus);

        // get references to the ViewStubs and inflate both of them
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Both stubs are inflated up front because mylistview and mygridview live inside their
        // layouts. Before inflation, the findViewById calls below would find neither view.
        stubList.inflate();
        stubGrid.inflate();

        // get references to the Views
        // all views must have an different android:id attribute
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);


        // The return value is unused. What matters is that the call fills the productList field
        // before setAdapters hands it to the adapter, so this must stay ahead of switchView.
        getProductList();


        // retrieve the previous view mode
        SharedPreferences prefs =
                getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Falls back to list mode (0) when nothing has been stored under "currentViewMode" in the
        // private "ViewMode" preferences file.
        currentViewMode = prefs.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        //setting listener for listItem and gridItem
        listView.setOnItemClickListener(onItemClick);
        // Both views share one listener, so the tapped position always indexes productList
        // directly, whichever view is visible.
        gridView.setOnItemClickListener(onItemClick);

        // Set the desired view mode (listview or gridview)
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the Special activity with a plain intent; no caption or view-mode data is passed
        // along.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Party.this, Special.class));
            }
        });
    }


    /**
     * Makes exactly one inflated layout visible based on currentViewMode, then rebuilds the
     * adapter. For example, a stored mode of 1 fails the equality test with 0, so the list stub is
     * set to GONE and the grid stub to VISIBLE.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        // set the list or grid adapter depending on the selected view mode
        setAdapters();
    }


    /**
     * Each call builds a fresh ListViewAdapter over productList with the list_item row layout and
     * sets it on listView or gridView by mode, replacing whatever adapter was attached before.
     */
    private void setAdapters() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {

            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }


    /**
     * Rebuilds productList as a new ArrayList, so a second call discards the earlier list, and any
     * adapter built on the old list keeps pointing at it. Every entry uses the same drawable and
     * the same third string; only the second argument varies. The order of the adds is the row
     * order, and the click handler relies on it: entry 0 is what gets copied for the first row.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "Hear no evil, speak no evil, and you won’t be invited to cocktail parties.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m coming up so you better get this party started.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You gotta have life your way. If you ain’t losing your mind, you ain’t partying right.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Telling an introvert to go to a party is like telling a saint to go to Hell.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I have Social Disease. I have to go out every night. If I stay home one night I start spreading rumours to my dogs", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you’re the most happening person at the party, it’s time to leave", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m gonna party, see how intoxicated I can get and how many rules I can flaunt. That’s my motto.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hate to advocate drugs, alcohol, violence, or insanity to anyone, but they’ve always worked for me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Going so soon? I wouldn’t hear of it. Why my little party’s just beginning.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When life gives you lemons, you make lemonade. Then find someone who’s life is givin’ them vodka and have a party!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re spending your entire early 20s chasing the next party,what are you running away from?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I feel like today should be a perfect Meatball day… Let’s just get wastey-pants!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life… For some it is battle for others its dance…For rich it is party for poor it is chance!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s easy to impress me. I don’t need a fancy party to be happy. Just good friends, good food, and good laughs. I’m happy. I’m satisfied. I’m content", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I try to greet my friends with a drink in my hand, a warm smile on my face, and great music in the background, because that’s what gets a dinner party off to a fun start.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Partying isn’t every aspect to my personality.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing – that’s really what I do at parties. I dance and I hang out with friends. That’s my partying.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I look at my music in the beginning, and the sexual songs, the partying songs, those are the realities because those things happen.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Drink and dance and laugh and lie, Love, the reeling midnight through, For tomorrow we shall die! (But, alas, we never do.)", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you wear a short enough skirt, the party will come to you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Party spirit enlists a man’s virtues in the cause of his vices.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never be the first to arrive at a party or the last to go home and never, never be both", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A good friend would bail you out of jail, but your best friend would be the one sitting next to you saying, “damn that was awesome.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Good parties create a temporary youthfulness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Thinks that time flies when you're having a drunken blackout.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Doctor says mango vodka does not count as my daily serving of fruit. Damn.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The dying process begins the minute we are born, but it accelerates during dinner parties.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don't go to parties to meet men. I go to parties to stand in a corner and watch people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never be the first to arrive at a party or the last to go home and never, never be bothNever be the first to arrive at a party or the last to go home and never, never be both", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What I don't like about office Christmas parties is looking for a job the next day. ", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I always think the opening moments of a party are the hardest, before everyone has had enough to drink", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, " I wanna throw a party with fake alcohol and see how many people act wasted", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Someone said that life is a party. You join in after it's started and leave before it's finished.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your pity party on Facebook should have been created under events so we could have so we could have chosen to attend or not.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Party hard, make mistakes. Do things you're afraid to do. After all, you're only young once", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am thankful for the mess to clean after a party because it means I have been surrounded by friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Cocktail Party: A Gathering Held To Enable Forty People To Talk About Themselves At The Same Time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The Life And Soul, The Man Who Will Never Go Home While There Is One Man, Woman Or Glass Of Anything Not Yet Drunk.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Actually, it only takes one drink to get me loaded. Trouble is, I can’t remember if it’s the thirteenth or fourteenth.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beer only proves that God loves us because he gave us something to help us forget our problems for a bit.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "\"Beer is proof that God loves us.\" -Benjamin Franklin", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I know this was very well but everybody tries to pretend it like a party -Kristin Cashore", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's easy to impress me, I don't need a part, all I need is good food, some good friend, and the most important good laugh, that's it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No party is fulfilled without cocktails, all of my friends have a different choice but when it comes to their turn to drinks as their choice then I choose wells stocked bar with different types of alcohol to keep everyone happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Time to drink and dance on the table.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only party, that's it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you at the party then don't look at the past and worried about something, just a party.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is not a party we hope so, but when you at the party than just dance.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want to throw some fake alcohol at the party than watch how many are act fake drinkers.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am not an alcoholic that I am on the meeting,  I am a drunk, I going for parties.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let's celebrate with a toast and get lost.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Forget about the world and enjoy the moment because we are young.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The night is already you, are you?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I wish this night will be long and long-lasting forever.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The night does not mean sleep.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is made by some little beautiful moment like this.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Wine improves with age. The older I get, the better I like it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "She leaves a little sparkle wherever she goes.\" - Kate Spade\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Like human beings, a wine’s taste is going to depend a great deal on its origins and its upbringing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "At a party, there are two types of people, one who wants to go home and another don't. but the fact is they married to each other.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Who's on the floor, oh sorry it just me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am crazy than you in the party", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I wish this night will be long and long-lasting forever.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "He who does not get fun and enjoyment out of everyday needs to reorganize his life.", "C l i c k  t o  c o p y !"));
        // Returns the same list object that was just stored in the field.
        return productList;
    }


    /**
     * implementing the view clickListener, it will display the popupDialog when clicking on ListItem
     * and copy the caption to the clipboard
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        // Runs on every tap. It opens a fresh popup each time and copies the tapped caption at
        // once, so the copy happens even if the user only closes the popup.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // The dialog uses the stored activity context. Because back presses and outside
            // touches are disabled, the close view wired below is the only way to dismiss it.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // These ids are looked up in the dialog's own content view, not the activity. So
            // rateus here is the popup's button, not the activity's button field.
            TextView textView = dialog.findViewById(R.id.txtclose);
            Button btnfollow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First tries the profile link inside the social app by restricting the intent
                    // to that app's package. If the app is not installed, startActivity throws
                    // ActivityNotFoundException and the catch opens the web page with any handler
                    // instead.
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });

            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme opens this app's page in a store app. getPackageName
                        // fills the id, for example id=com.alvinex.captionsforgirls. Without a
                        // store app the catch falls back to the https store page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            String item = parent.getItemAtPosition(position).toString();

            // position comes straight from the adapter view, so it matches productList only while
            // the adapter was built from this same list in the same order. Tapping row 2 copies
            // getTitle() of the third Product added.
            String Captions = productList.get(position).getTitle();
            // "text" is only the clip's descriptive label; the pasted content is the caption
            // string.
            clipData = ClipData.newPlainText("text", Captions);
            clipboardManager.setPrimaryClip(clipData);
            // The toast confirms the copy while the popup is still open on top of the list.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main into the menu; returning the superclass result lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each id is tested with its own if, so only the matching branch starts an activity. Every
        // path, matched or not, returns the superclass result.
        if (item.getItemId() == R.id.item_menu_1) {
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_2) {
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Implicit view intent for a profile page; the system picks whichever app handles the
            // link.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/other.profile/"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // Same store-first, web-fallback pattern as the popup's rate button.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a default AdRequest and loads asynchronously. Nothing is shown from here; the
     * callback only stores the ad for showInterstitial to use on the next back press.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached as soon as the ad arrives, before it
                        // can be shown, so both dismissal and show failure report back here.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // The field was cleared just above, so this call reaches
                                // showInterstitial with null and calls super.onBackPressed,
                                // finishing the back navigation the ad interrupted. With the two
                                // lines reversed, showInterstitial would find the old ad still set
                                // and call show on it again.
                                onBackPressed();
                                // Logs under the literal "TAG" rather than the TAG constant, so
                                // these messages appear under a different tag than the onAdLoaded
                                // line.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Same ordering for a show failure, so the user still leaves the
                                // screen when the ad cannot appear.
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a load failure the reference stays null, so every back press goes
                        // straight to super.onBackPressed; no retry is made.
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
     * If an ad is loaded, it is shown and leaving is deferred to the ad callbacks. Otherwise
     * super.onBackPressed is called directly, bypassing this class's override so the call does not
     * loop back here.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press is routed through showInterstitial instead of the default behaviour,
        // which only runs from there once no ad is pending.
        showInterstitial();
    }


}
