/*
 * Shows a fixed list of jealousy-themed captions and copies a tapped caption's title to the
 * clipboard, while a non-cancelable popup offers follow and rate links. onCreate runs the setup in
 * order: ad initialization and an interstitial load, inflation of the list and grid stubs, filling
 * productList, restoring the saved view mode, attaching the shared click listener, and showing the
 * chosen stub with its adapter. The back key goes through showInterstitial, so a loaded ad is
 * shown first and its dismissal or show failure completes the back navigation. The options menu
 * opens privacy, feedback, a profile page or the store listing.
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
import android.view.MenuInflater;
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

public class Jealous extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the item click listener uses it as the popup Dialog's
     * context.
     */
    private Context context;
    /**
     * Both stubs are inflated once in onCreate. After that, setVisibility on a stub applies to its
     * inflated view, which is how switchView toggles between the list and the grid.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;
    private GridView gridView;
    /**
     * Holds the loaded interstitial. It is null until a load succeeds, and null again after the ad
     * is dismissed, fails to show or fails to load; showInterstitial uses null to choose between
     * showing an ad and going back directly.
     */
    private InterstitialAd interstitialAd;
    /**
     * 0 means list and 1 means grid. onCreate overwrites this initializer with the value read from
     * the ViewMode preferences, which defaults to list.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    private ListViewAdapter listViewAdapter;
    private Button button;
    /**
     * Filled by getProductList in onCreate; the click listener indexes this list by tapped
     * position to pick the copied title.
     */
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    /**
     * Holds the last clip placed on the clipboard and is replaced on every item tap.
     */
    private ClipData clipData;
    private AdView mAdView;
    private final static String TAG = "MyActivity";
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /**
     * Shared by the list and grid views. Each tap shows the popup and, in the same call, copies
     * the tapped item's title, so the copy does not wait for the popup to be closed.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A new Dialog is built on every tap. With both cancel flags off, back presses and
            // outside touches do nothing, and the only dismiss call here is the one on txtclose.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            TextView txtclose;
            Button btnfollow;
            Button rateus;
            // If custompopup lacks any of these ids the lookup returns null, and the
            // setOnClickListener calls below throw NullPointerException.
            txtclose = dialog.findViewById(R.id.txtclose);
            btnfollow = dialog.findViewById(R.id.btnfollow);
            rateus = dialog.findViewById(R.id.rateus);
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tries the profile first in a dedicated app by pinning the intent's package.
                    // If that app is not installed, startActivity throws ActivityNotFoundException
                    // and the plain web link is opened instead.
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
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
                public void onClick(View view) {
                    try {
                        // The market scheme targets an installed store app; when no app handles
                        // it, the same package id is opened as a web page. getPackageName makes
                        // both links point at this app's own listing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            String copyData = parent.getItemAtPosition(position).toString();
            // The copied text is the title of productList at the tapped position, so productList
            // order must match what the adapter displays. Because one quote appears twice in the
            // list, both of those rows copy identical text.
            copyData = productList.get(position).getTitle();
            clipData = ClipData.newPlainText("text", copyData);
            // Replaces whatever was on the clipboard. The toast then confirms the copy whichever
            // view raised the click.
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Initialization runs asynchronously and the completion callback is empty, so loadAd below
        // is issued without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the interstitial load early, so an ad may be ready by the time the user presses
        // back.
        loadAd();

        // Must be set before any item click can arrive, since the listener writes the copied
        // caption through it.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        context = Jealous.this;
        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);


        // Inflate ViewStub before get view
        stubList.inflate();
        // A ViewStub can be inflated only once, because a second inflate throws. Both are inflated
        // whatever the saved mode, since mylistview and mygridview exist only after inflation and
        // are looked up next; visibility alone picks which one shows.
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);

        gridView = findViewById(R.id.mygridview);
        // productList must be built before switchView hands it to the adapter. The return value is
        // ignored because the method also stores the list in the field.
        getProductList();

        SharedPreferences pref = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // A missing preference yields VIEW_MODE_LISTVIEW (0); switchView treats any value other
        // than 0 as grid.
        currentViewMode = pref.getInt("currentViewMode",
                VIEW_MODE_LISTVIEW);

        listView.setOnItemClickListener(onItemClick);

        gridView.setOnItemClickListener(onItemClick);

        // Runs after the mode, list and listeners are all in place, so the first display uses the
        // restored mode.
        switchView();

        FloatingActionButton myFab = findViewById(R.id.fab);
        // The floating button opens the Special activity on top of this one.
        myFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jealous.this, Special.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the stub that matches currentViewMode and hides the other, then recreates the adapter.
     * For example, mode 0 makes the list visible and the grid GONE, and mode 1 does the reverse.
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
     * Each call creates a new ListViewAdapter with list_item rows over the shared productList
     * instance.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(Jealous.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(Jealous.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Rebuilds productList from scratch on every call, replacing any earlier list, and returns the
     * same instance it stores. It adds 66 entries in display order, each with the cc drawable and
     * the same spaced-out click-to-copy subtitle; only the title varies, and the title is what a
     * tap copies.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();
        //Adding some items to our list
        productList.add(
                new Product(R.drawable.cc,
                        "Whoever envies another confesses his superiority",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Comparison is the thief of joy",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Do not spoil what you have by desiring what you have not",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "A wise man is content with his lot, whatever it may be, without wishing for what he has not",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Do not overrate what you have received, nor envy others. He who envies others does not obtain peace of mind",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The truest mark of being born with great qualities, is being born without envy",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Envy is pain at the good fortune of others",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Never hate jealous people. They are jealous because they think you are better than them",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The spirit of envy can destroy; it can never build",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "To live without comparison is to remove a tremendous burden",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Our envy always lasts longer than the happiness of those we envy",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "No one can have all he wants, but a man can refrain from wanting what he has not, and cheerfully make the best of a bird in the hand.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is the tribute mediocrity pays to genius",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The worst part of success is trying to find someone who is happy for you.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The little “me” is jealous. The true self is content.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "It is not greed that drives the world, but envy.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Nothing brings on jealousy like laughter.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Surrounded by the flames of jealousy, the jealous one winds up, like the scorpion, turning the poisoned sting against himself.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The fastest way to lose friends and alienate people is to get better and improve yourself.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Noble hearts are neither jealous nor afraid because jealousy spells doubt and fear spells pettiness",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealous people want to see you do good, but never better than them.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "A flower never thinks of competing with the flower next to it. It just blooms",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The people who know the least about you, always have the most to say.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Winners focus on winning. Losers focus on winners",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Some people only hate you because of the way other people love you.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is natural but it isn’t necessary",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Someone else’s success does not rob you of anything",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy only eats up your beauty. Have faith in yourself. You have something that other’s don’t",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "In jealousy there is more self-love than love",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "A little jealousy can be a good thing, for we may be reminded to appreciate what we have.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "You’re subject to sorrow, fear, jealousy, anger and inconsistency. That’s the real reason you should admit that you are not wise.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is all the fun you think they had.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is the most dreadfully involuntary of all sins.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is an ugly emotion, but it tells the truth. You mostly envy those who have what you desire.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Oh, what a bitter thing it is to look into happiness through another man’s eyes",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Transform jealousy to admiration, and what you admire will become part of your life.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Envy creates silent enemies.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Never outshine the master.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is a miserable feeling. It means you aspire to something that you cannot have.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "There is more self-love than love in jealousy. ",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "People were hurt, and because they were hurt, they were angry and quarreled and were jealous of one another.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "People is, I think, it's their nature - some people's nature, in a way, to be angry or jealous or just spiteful about somebody else's blessings. ",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Photography has become a small world with so many jealous people. You do a story and then a lot of people try to do the same thing.",
                        "C l i c k  t o  c o p y !"));
        // Same title as an earlier entry, so the two positions copy identical text.
        productList.add(
                new Product(R.drawable.cc,
                        "The worst part of success is trying to find someone who is happy for you.",
                        "C l i c k  t o  c o p y !"));

        productList.add(
                new Product(R.drawable.cc,
                        "A lot of people get so hung up on what they can't have that they don't think for a second about whether they really want it.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is no more than feeling alone against smiling enemies.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "He that is not jealous is not in love.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy in romance is like salt in food. A little can enhance the savor, but too much can spoil the pleasure and, under certain circumstances, can be life-threatening.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy... is a mental cancer.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is that pain which a man feels from the apprehension that he is not equally beloved by the person whom he entirely loves.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Humans are suspicious and jealous creatures. When they see something perfect, they want to find a flaw.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "He who is jealous, is never jealous of what you see, with what is imagined is enough.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Jealousy is both reasonable and belongs to reasonable men, while envy is base and belongs to the base, for the one makes himself get good things by jealousy, while the other does not allow his neighbour to have them through envy.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Potter is jealous of potter, and craftsman of craftsman; and the poor have a grudge against the poor, and the poet against the poet.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The envious person grows lean with the fatness of their neighbor.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Plain women are always jealous of their husbands. Beautiful women never are. They are always so occupied with being jealous of other women's husbands.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "If you find happiness, people may be jealous. Be happy anyway.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The only woman a wife should ever be jealous of is her husband's mom.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Resentment is like drinking poison and waiting for the other person to die.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "For where envying and strife is, there is confusion and every evil work.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The venom clamours of a jealous woman poison more deadly than a mad dog's tooth.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Cruelty has a human heart, And Jealousy a human face; Terror the human form divine, And Secrecy the human dress.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The jealous are possessed by a mad devil and a dull spirit at the same time.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "The envious man grows lean at the success of his neighbour.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Do not envy a sinner; you don't know what disaster awaits him.",
                        "C l i c k  t o  c o p y !"));
        productList.add(
                new Product(R.drawable.cc,
                        "Never waste jealousy on a real man: it is the imaginary man that supplants us all in the long run.",
                        "C l i c k  t o  c o p y !"));



        return productList;

    }

    /**
     * Adds the items from R.menu.main, then returns the superclass result, which decides whether
     * the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked separately. Every selection, handled or not, still goes to
        // super.onOptionsItemSelected, and its result is returned.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }

        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }

        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the profile page with a generic view intent. No package is pinned here, and no
            // ActivityNotFoundException is caught.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // Uses the same store-then-web fallback as the popup's rate button.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial asynchronously. On success the ad is stored and given a content
     * callback; on failure the field is cleared. Within this class it runs only from onCreate, so
     * once one ad has been used up, later back presses skip ads.
     */
    public void loadAd() {
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored before the callback is attached, so showInterstitial can present
                        // it on the next back press.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        // The field is already null at this point, so this call
                                        // into onBackPressed passes through showInterstitial to
                                        // super.onBackPressed and completes the back navigation
                                        // that the ad interrupted.
                                        onBackPressed();
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        // Follows the same path as dismissal: with the field
                                        // cleared, the pending back press completes instead of
                                        // leaving the user on this screen.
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
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field makes the next back press go straight to
                        // super.onBackPressed.
                        interstitialAd = null;

                        // Packs the error's domain, integer code and message into one
                        // comma-separated string.
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * Decides what back does. A loaded ad is shown and the real back action waits for its
     * dismissal or show-failure callback; otherwise super.onBackPressed runs at once. Calling
     * super here rather than onBackPressed avoids looping back into this method.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every back press goes through showInterstitial, including the ones the ad callbacks issue.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
