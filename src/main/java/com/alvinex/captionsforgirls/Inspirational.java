/*
 * Shows a fixed list of inspirational captions, copies a caption to the clipboard when it is
 * tapped, and shows an interstitial ad before the screen is left with the back button. onCreate
 * starts the ads SDK and begins loading the ad, inflates both the list and grid stubs, and builds
 * the caption list. It then reads the saved view mode from shared preferences and calls
 * switchView, which picks the visible stub and installs the adapter. A tap on any item opens a
 * popup that cannot be cancelled and offers follow and rate buttons, and the same tap also copies
 * that item's caption. Every back press goes through showInterstitial: if an ad is loaded, it is
 * shown and the real back action runs once the ad closes; otherwise the activity goes back at
 * once.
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

public class Inspirational extends AppCompatActivity {

    /**
     * Rebuilt on every setAdapters call, so it always wraps the current productList.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Filled once in onCreate by getProductList. Adapter positions match these indices, and the
     * click handler relies on that to turn a position into a caption.
     */
    private List<Product> productList;
    private ListView listView;
    private GridView gridView;
    /**
     * Set to this in onCreate and used by the click listener to build its Dialog, so it is null
     * until onCreate has run.
     */
    private Context context;
    private Button button;
    /**
     * Any stored mode other than VIEW_MODE_LISTVIEW (0) takes the grid branch in switchView and
     * setAdapters.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Starts as list mode and is overwritten in onCreate by the value stored under
     * "currentViewMode" in the "ViewMode" preferences.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Both stubs are inflated once in onCreate. Later setVisibility calls on an inflated ViewStub
     * are applied to the view it inflated, which is how switchView toggles between list and grid.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Obtained in onCreate before any listener is attached, so a tap always finds it set.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied caption and is replaced on every item tap.
     */
    private ClipData clipData;

    private AdView mAdView;
    /**
     * Null until a load succeeds, and cleared again after the ad is dismissed or fails to show.
     * loadAd is only called from onCreate, so once this is cleared, later back presses on this
     * activity instance skip the ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Used by the onAdLoaded and load-failure log calls. The full-screen callbacks log under the
     * literal string "TAG", so their entries appear under a different tag.
     */
    private static final String TAG = "MyActivity";

    /**
     * A single listener is shared by the list and the grid. The position i indexes productList
     * directly, because the adapter is built from that same list.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With both of these set to false, neither an outside tap nor the back key closes the
            // popup; only txtclose does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            TextView txtclose;
            Button btnfollow;
            Button rateus;


            // These lookups search the popup's own layout, so R.id.rateus here finds the popup's
            // rate button and not the one in the activity layout.
            txtclose = dialog.findViewById(R.id.txtclose);
            btnfollow = dialog.findViewById(R.id.btnfollow);
            rateus = dialog.findViewById(R.id.rateus);

            // This is the only way the popup can be dismissed.
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to one package makes it open the profile in that app
                    // only. If the app is not installed, startActivity throws
                    // ActivityNotFoundException and the catch opens the web profile with a plain
                    // ACTION_VIEW instead.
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
                    // Taking the package name at runtime means the store page always matches the
                    // installed application id.
                    final String appPackageName = getPackageName();
                    try {
                        // The market scheme is handled by the store app. If no handler exists,
                        // ActivityNotFoundException sends the same id to the store's https page
                        // instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });

            adapterView.getItemAtPosition(i).toString();
            // The caption is copied on every tap, whether or not the popup buttons are used. The
            // clip holds whatever getTitle returns for the entry at that position.
            String nameOnClick = productList.get(i).getTitle();
            clipData = ClipData.newPlainText("text", nameOnClick);
            clipboardManager.setPrimaryClip(clipData);
            // The application context is used so the toast does not depend on the popup's
            // lifetime.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters. The layout must be set before any findViewById call, and the
        // stubs must be inflated before the list and grid ids can be found. productList and the
        // click listeners must also be ready before switchView installs the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion callback does nothing, and loadAd runs right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflate ViewStub before get view
        stubList.inflate();
        // Both layouts are inflated no matter which mode is stored, so switching mode only changes
        // visibility and never needs a second inflate; a ViewStub can be inflated only once.
        stubGrid.inflate();

        // These ids exist only inside the stub layouts, so these lookups would return null if run
        // before the inflate calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        productList = getProductList();

        // Read current view mode

        SharedPreferences prefs = getSharedPreferences("ViewMode",
                Context.MODE_PRIVATE);

        // If no value has been stored, the list view is used. This class reads the preference but
        // never writes it.
        currentViewMode = prefs.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Mỗi lần có sự kiện onItemClick xảy ra

        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Runs after the listeners are attached, so whichever view becomes visible already
        // responds to taps.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Special activity on top of this one; back navigation still passes
                // through this class's onBackPressed override.
                startActivity(new Intent(Inspirational.this, Special.class));
            }
        });
    }

    // Switch Layout
    private void switchView() {
        // Example: a stored value of 1 does not equal VIEW_MODE_LISTVIEW, so the list stub is set
        // to GONE and the grid stub to VISIBLE.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {

            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {

            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Visibility is set first and the adapter is attached after, so the data arrives in the
        // view that is now showing.
        setAdapters();
    }


    // Dinh nghia Adapter

    private void setAdapters() {
        // Both branches create a new ListViewAdapter over productList with the list_item row
        // layout and attach it to listView or gridView by mode.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    private List<Product> getProductList() {
        // Assigns the field as well as returning it, so calling this again replaces the list the
        // adapter and click handler use. Each entry has the same drawable and the same hint text,
        // and only the caption differs. Position in this sequence is the position the user taps.
        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "Ambition is the path to success. Persistence is the vehicle you arrive in.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Give it your all. Whatever work you do, do it to the best of your ability.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When ordinary people decide to step out and be part of something big, that’s when they become extraordinary.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Inspiration responds to our attentiveness in various and sometimes unexpected ways.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Words can inspire, thoughts can provoke, but only action truly brings you closer to your dreams.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Having a specific meaning and purpose in your life helps to encourage you towards living a fulfilling and inspired life", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One must not focus on the risk of saying, \"Yes.\" The greater risk is missing opportunities by saying, \"No.\" ", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you see the world through serene eyes, you generate peace wherever you go.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Embrace the present moment fully and with passion, because only through the present moment do we truly live.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You are always stronger and more resourceful than you give yourself credit for.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whenever you see a successful business, someone once made a courageous decision.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life without purpose is meaningless.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is life's principle and you have to accept it as it comes; nothing happens when nothing is done.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only way to do great work is to love what you do. If you haven't found it yet, keep looking", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The truly rich are those who enjoy what they have.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You gotta stay hungry! Stay focused! And you better have heart! The heart of a champion!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For every dream that you have, your week needs to match that dream.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whether you think you can or think you can't you're right.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Instead of letting your hardships and failures discourage or exhaust you, let them inspire you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Wink at small faults; remember thou hast great ones.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Failure is success in progress.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A mediocre idea that generates enthusiasm will go further than a great idea that inspires no one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It always seems impossible until it's done.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You never know when a moment and a few sincere words can have an impact on a life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every person is a book, each year a chapter.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your worth consists in what you are and not in what you have.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't focus on regrets; find your inspiration in what you can do now.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you learn something new, especially something that's not connected to your day job, it can be inspirational and life-changing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "As we express our gratitude, we must never forget that the highest appreciation is not to utter words, but to live by them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Yes, indeed, one word of encouragement can change the world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The talents we each have been blessed with can only be developed if we use them fully to benefit the lives of others as well as our own.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Giving back to society and community enriches our lives, making it a double blessing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every day may not be a good day but there is good in every day.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "May your troubles be less and your blessings be more.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If the words you spoke appeared on your skin would you still be beautiful?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be your own inspiration. Each day, try to write what you're thankful for.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In times of difficulty, we often look around to find a source of inspiration and hope.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Liberate yourself today. At work or at home - you don't have to be how others expect you to be.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We have to make our inspiration first before our inspiration can build us.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Having good days is a decision that we make every day before we even walk out the door.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Success is not final, failure is not fatal: it is the courage to continue that counts.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never bend your head. Always hold it high. Look the world straight in the eye.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What you get by achieving your goals is not as important as what you become by achieving your goals.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you have a dream, you've got to grab it and never let go.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can't change the direction of the wind, but I can adjust my sails to always reach my destination.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No matter what you're going through, there's a light at the end of the tunnel.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is our attitude at the beginning of a difficult task which, more than anything else, will affect its successful outcome.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is like riding a bicycle. To keep your balance, you must keep moving.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Limit your \"always\" and your \"nevers.\"", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Try to be a rainbow in someone else's cloud.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Keep going, because you did not come this far just to come this far", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Become the hardest working person you know.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You don't have to go fast. You just have to go.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You will never always be motivated, so you must learn to be disciplined.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can never expect to succeed if you only put in work on the days you feel like it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Quitter Never Win and Winners will never Quit.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to wait. There’s always time for everything.", "C l i c k  t o  c o p y !"));
        // The same caption appears again further down. Each copy has its own position and is
        // copied independently.
        productList.add(new Product(R.drawable.cc, "Everything You need is already inside you, Get Started.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you woke up without a goal then go back to sleep.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Accept the challenges so that you can feel the exhilaration of victory.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No matter how down you are, always get up and give your best!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Mindset is what separates the best from the rest.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The best revenge is a massive success", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You were not given this life to be Average", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Today is the only day. Yesterday is gone", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A choice is simple. Work on your life or Someone’s else.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "That’s why they call it the American Dream, because you have to be asleep to believe it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nobody can go back and start a new beginning, but anyone can start today and make a new ending.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everything You need is already inside you, Get Started.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your talent is God’s gift to you. What you do with it is your gift back to God.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can’t give you a sure-fire formula for success, but I can give you a formula for failure: try to please everybody all the time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They told me I’d never get that Far. They were right, I got even Further.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Discouragement is not the absence of adequacy but the absence of courage", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s going to happen because I’m going to make it happen", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We can be more than ever people. Beyond lust and desire, cut free and individualize.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t always be nice that people take advantage of you", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be de darkest of the night, deepest of the ocean, and the brightest of the stars", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Getting over a painful experience is much like crossing monkey bars. You have to let go at some point in order to move forward.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People usually forget to thank when you did good to them, but they never forget to blame when you did wrong to them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Patience is not the ability to wait, but the ability to keep a good attitude while waiting.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes good things fall apart so better things can fall together", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is some kind of a sweet innocence in being human – in not having to be just happy or just sad – in the nature of being able to be both broken and whole, at the same time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Spending a large amount of time with someone literally causes you to pick up their habits.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is like a roller coaster it has its ups n downs… It’s our choice to scream or to enjoy the ride.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It doesn’t matter where you are, you are nowhere compared to where you can go.", "C l i c k  t o  c o p y !"));
        // Returns the same object now held in the field; onCreate assigns it to that field again.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the entries from R.menu.main; each is handled by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are independent ifs rather than else-ifs. The ids are distinct, so at most
        // one branch runs, and control always falls through to the superclass, whose result is
        // returned.
        if (item.getItemId() == R.id.item_menu_1) {
            // Starts the Privacy screen, using the application context to build the intent.
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            // Starts the Feedback screen in the same way as the privacy entry.
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens a public profile page with a plain ACTION_VIEW intent, letting any handler for
            // the URL take it.
            String url = "https://www.instagram.com/sample.page/";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            final String appPackageName = getPackageName();
            try {
                // Uses the same store-app-then-web fallback as the rate button in the item popup.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        }
        return super.onOptionsItemSelected(item);
    }

    public void loadAd() {
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous and returns immediately. The result arrives in one of the
        // callbacks below, and until then interstitialAd stays null, so an early back press leaves
        // the screen without an ad.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Inspirational.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before the ad can be shown, so dismissal and
                        // show failure always reach the handlers below.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Inspirational.this.interstitialAd = null;
                                // The field is cleared first, so this call reaches
                                // showInterstitial, finds null and runs the superclass back
                                // action. This completes the back press that showed the ad instead
                                // of showing it again. Trace: back press, ad shown, ad dismissed,
                                // field null, back action runs.
                                Inspirational.this.onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Inspirational.this.interstitialAd = null;
                                // Same sequence as after dismissal. Clearing first means a failed
                                // show still leaves the screen instead of retrying the ad in a
                                // loop.
                                Inspirational.this.onBackPressed();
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // With no loaded ad, every back press takes the else branch in
                        // showInterstitial and leaves at once.
                        interstitialAd = null;

                        String.format("domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * The ad is shown over this activity. Going back is deferred to the full-screen callbacks,
     * which run it once the ad closes or fails to show.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // super here is AppCompatActivity, so this performs the default back behaviour and
            // does not re-enter the override below.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press is routed here, so the ad check runs before the default back behaviour.
        showInterstitial();
    }
}
