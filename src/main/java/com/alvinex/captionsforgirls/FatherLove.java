/*
 * Shows a fixed set of father and daughter quotes, copies a tapped quote to the
 * clipboard and opens a popup with follow and rate buttons. onCreate fills productList, inflates
 * both stubs, reads the saved view mode from the "ViewMode" preferences, and then switchView and
 * setAdapters pick which stub is visible and bind the adapter. One item click listener is shared
 * by both views and indexes productList by the clicked position, so the adapter must show the list
 * in the same order. An interstitial ad is loaded once at start. Back presses show it if it is
 * ready, and its dismissal re-enters onBackPressed, which then falls through to the default back
 * behaviour.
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

public class FatherLove extends AppCompatActivity {

    /**
     * Fetched once in onCreate and reused by every item click, so it must be set before any
     * listener can fire.
     */
    private ClipboardManager clipboardManager;
    /**
     * Replaced on every item click with a new plain text clip; only the most recent clip is held
     * here.
     */
    private ClipData clipData;
    private ListViewAdapter listViewAdapter;
    private ListView listView;
    private GridView gridView;
    /**
     * Set to this activity in onCreate so that the anonymous click listener can build a Dialog,
     * because inside the listener `this` is the listener and not a Context.
     */
    private Context context;
    private Button button;
    /**
     * Stays null until the load callback succeeds and is set back to null after the ad is
     * dismissed or fails to show; showInterstitial uses this null check to choose between showing
     * the ad and going back normally.
     */
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    /**
     * Ad unit id passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    /**
     * Used by the load callbacks; the full screen callbacks log under the literal tag "TAG"
     * instead.
     */
    private static final String TAG="MyActivity";
    /**
     * Built by getProductList during onCreate; both the adapters and the click handler read it by
     * position.
     */
    private List<Product> productList;
    /**
     * After inflate() the stubs are no longer in the hierarchy, but setVisibility on an inflated
     * ViewStub is passed on to the layout it inflated, which is how switchView still uses them.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    /**
     * Stored under the "currentViewMode" key; switchView and setAdapters treat any stored value
     * other than VIEW_MODE_LISTVIEW as grid mode.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * List mode is the starting value and is overwritten from preferences in onCreate before
     * switchView runs.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);



        // The completion callback is empty, so nothing waits for initialization; loadAd is called
        // right after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadAd();
        clipboardManager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);

        // Both stubs must be looked up before inflating, since inflate() takes the stub out of the
        // hierarchy and findViewById could no longer find it afterwards.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStubs
        stubList.inflate();
        // Both layouts are inflated up front so that listView and gridView both exist before
        // listeners are attached; switchView then only toggles which one is shown.
        stubGrid.inflate();

        // These ids belong to the inflated layouts, so the lookups only work after both inflate()
        // calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        //Init data
        getProductList();

        //Load selected view mode from SharedPreferences
        SharedPreferences sharedPref = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Falls back to list mode when no value has been saved yet, for example on first launch.
        currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        //Attach listeners
        listView.setOnItemClickListener(onItemClick);
        // The same listener serves both views, so a tap in either one copies from productList at
        // the tapped position.
        gridView.setOnItemClickListener(onItemClick);




        //Display current view mode
        switchView();

        // The floating button only opens the Special activity and passes no extras.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FatherLove.this, Special.class));


            }
        });
    }



    /**
     * For example, with currentViewMode equal to 1 the list stub becomes GONE and the grid stub
     * VISIBLE, then setAdapters rebinds. GONE rather than INVISIBLE keeps the hidden view from
     * taking layout space.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Rebinding follows the visibility change, so it also runs on the first call from
        // onCreate.
        setAdapters();
    }

    /**
     * Each call builds a fresh ListViewAdapter over productList with the list_item row layout, so
     * productList must already be filled when this runs.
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



    // Attach click listener
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener()
    {
        // The position is used as an index into productList, so it assumes one row per entry in
        // the same order, with no header rows.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {


            // Built from the activity context field; a Dialog needs a window token, which an
            // application context lacks.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Together with setCancelable(false) on the next line, this blocks both outside taps
            // and the back key, so the close text is the only way to dismiss the popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The dialog's views are looked up after setContentView, so the ids below resolve
            // inside the popup layout and not in the activity's layout.
            dialog.show();
            TextView close = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            // This rateus view is the one in the popup layout, not the activity's button field
            // that onCreate finds under the same id.
            Button rate = dialog.findViewById(R.id.rateus);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tries the Instagram app first and falls back to the web profile when the app cannot
            // take the intent.
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Uri uri = Uri.parse("http://instagram.com/_u/sampleprofile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is not installed, which sends
                    // control to the catch below.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // The fallback drops the package restriction, so any browser can open the
                        // web profile.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sampleprofile")));
                    }
                }
            });

            // The market scheme is handled by a store app; if none is installed, the https store
            // page is opened instead.
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            parent.getItemAtPosition(position).toString();

            // The copy happens at the same time as the popup opens, not through any popup button.
            // Tapping the third row gives position 2, which copies the third quote's title.
            String str= productList.get(position).getTitle();
            // The "text" label is only a description of the clip; setPrimaryClip replaces whatever
            // the clipboard held before.
            clipData= ClipData.newPlainText("text",str);
            clipboardManager.setPrimaryClip(clipData);
            // The toast uses the application context, so it does not depend on the popup or the
            // activity window.
            Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();



        }
    };

    /**
     * Rebuilds productList from scratch on every call, assigns it to the field and returns that
     * same reference. onCreate ignores the return value and relies on the field being set.
     */
    private List<Product> getProductList()
    {
        productList = new ArrayList<>();

        // Entries are added in display order, so their index here is the click position. Every
        // entry uses the same drawable and the same third string; the second argument is the title
        // that a click copies.
        productList.add(new Product(R.drawable.cc,"The bond that links your true family is not one of blood, but of respect and joy in each other's life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Fathering is not something perfect men do, but something that perfects the man.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The heart of a father is the masterpiece of nature","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A son is a son till he gets a wife; a daughter is a daughter for the rest of her life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Of all the titles I've been privileged to have, 'Dad' has always been the best.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You fathers will understand. You have a little girl. She looks up to you. You’re her oracle. You’re her hero.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"He sweeps her hair back from her ears and he swings her above his head. He says she is his émerveillement, he says he will never leave her, not in a million years.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I love my father as the stars—he’s a bright shining example and a happy twinkling in my heart.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A little girl giggles when she is denied an ice cream by her mother. She knows daddy will get her some later.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"One of the greatest things about daughters is how they adored you when they were little; how they rushed into your arms with electric delight and demanded that you watch everything they do and listen to everything they say.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A father is always making his baby into a little woman. And when she is a woman he turns her back again.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Fathers, be your daughter’s first love and she’ll never settle for anything less.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"There’s something like a line of gold thread running through a man’s words when he talks to his daughter, and gradually over the years it gets to be long enough for you to pick up in your hands and weave into a cloth that feels like love itself.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I cannot think of any need in childhood as strong as the need for a father’s protection.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Having a daughter makes you see things in a different way. This is my only girl. So I don’t care what it takes to protect her. You can call it what you want to call it. As long as you treat her the same way I treat her, like my princess, I don’t mind.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Daddy, thanks for being my hero, chauffeur, financial support, listener, life mentor, friend, guardian and simply being there every time I need a hug.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"He was a father. That’s what a father does. Eases the burdens of those he loves. Saves the ones he loves from painful last images that might endure for a lifetime.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Certain is it that there is no kind of affection so purely angelic as of a father to a daughter.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"My dear father; my dear friend; the best and wisest man I ever knew, who taught me many lessons and showed me many things as we went together along the country by-ways.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"When I come home, my daughter will run to the door and give me a big hug, and everything that’s happened that day just melts away.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The happiest moment of my life was probably when my daughter was born","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"My father gave me the greatest gift anyone could give another person, he believed in me.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A daughter is a treasure and a cause of sleeplessness.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A man’s daughter is his heart. Just with feet, walking out in the world.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A father’s tears and fears are unseen, his love is unexpressed, but his care and protection remain as a pillar of strength throughout our lives.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A good father will leave his imprint on his daughter for the rest of her life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"There will always be a few people who have the courage to love what is untamed inside us. One of those men is my father.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"My Daddy was my hero. He was always there for me when I needed him. He listened to me and taught me so many things. But most of all he was fun.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I love my daddy. My daddy’s everything. I hope I can find a man that will treat me as good as my dad.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"When my daughter says 'Daddy, I need you!' I wonder if she has any idea that I need her billion times more.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Being a daddy’s girl is like having a permanent armor for the rest of your life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I think my mom put it best. Little girls soften their daddy’s hearts.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The greatest thing a father can do for his daughter is to love her mother.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"My father didn’t tell me how to live. He lived, and let me watch him do it","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Many a man wishes he were strong enough to tear a telephone book in half―especially if he has a teenage daughter.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Old as she was, she still missed her daddy sometimes.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"It was my father who taught me to value myself.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To a father growing old nothing is dearer than a daughter.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Dad is and always will be my living, breathing superhero.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To her, the name of father was another name for love.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"She did not stand alone, but what stood behind her, the most potent moral force in her life, was the love of her father.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A girl’s first true love is her father.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"On behalf of every man looking out for every girl, you are the God and weight of her world.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I am not ashamed to say that no man I ever met was my father’s equal, and I never loved any other man as much.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Certain is it that there is no kind of affection so purely angelic as of a father to a daughter.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"No one in this world can love a girl more than her father","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You've had me wrapped around your finger since the day you were born.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A daughter may outgrow your lap, but she will never outgrow your heart.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"When my father didn’t have my hand, he had my back.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A daughter needs a dad to be the standard against she will judge all men","C l i c k  t o  C o p y!"));









        // The returned list is the same object now held in productList, not a separate copy.
        return productList;
    }


    /**
     * Inflates the main menu and then returns the superclass result.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main,menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is tested by its own if block; since menu ids differ, at most one branch runs. The
     * method always returns the superclass result, even when a branch has already handled the
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()==R.id.item_menu_1){

            // Privacy and Feedback are started from the application context rather than the
            // activity.
            startActivity(new Intent(getApplicationContext(),Privacy.class));

        }

        if (item.getItemId()==R.id.item_menu_2){

            startActivity(new Intent(getApplicationContext(),Feedback.class));

        }


        if (item.getItemId()==R.id.item_menu_3){

            // Unlike the popup's follow button, this opens the web profile with no app restriction
            // and no fallback step.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demoprofile/")));

        }

        // Uses the same market-then-web fallback as the popup's rate button.
        if (item.getItemId()==R.id.item_menu_4){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * onCreate calls this once. Nothing in this class loads another ad after one has been shown,
     * so after the first dismissal every back press goes straight to the default behaviour.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs asynchronously; until onAdLoaded runs, interstitialAd stays null and back
        // presses are not delayed by an ad.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached as soon as the ad arrives, so it is already in
                        // place whenever showInterstitial later shows the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // This finishes the back press that opened the ad. Because
                                // interstitialAd was just set to null, showInterstitial now takes
                                // the super.onBackPressed path instead of trying to show the ad
                                // again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // The same order applies here: clear the reference first, then go
                                // back, so a failed show does not block navigation.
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
                        // After a failed load the reference stays null, so back presses go
                        // straight through without an ad.
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());


                    }
                });

    }


    /**
     * For example, the first back press with a loaded ad shows it; on dismissal the callback
     * clears the reference and calls onBackPressed, which comes back here and takes the else
     * branch.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // This calls super directly rather than this.onBackPressed, because the override would
            // route straight back into this method in an endless loop.
            super.onBackPressed();
        }
    }

    /**
     * Every back press, including those from the ad callbacks, goes through the ad check instead
     * of going back at once.
     */
    @Override
    public void onBackPressed() {

        showInterstitial();

    }

}
