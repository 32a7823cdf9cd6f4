/*
 * Shows a fixed list of caption strings, and a tap copies that caption to the clipboard and opens
 * a popup with follow and rate links. An interstitial ad is loaded at start and shown when the
 * user backs out. onCreate starts the ad load, inflates both view stubs, builds productList and
 * reads the saved view mode from the "ViewMode" preferences. It then calls switchView, which picks
 * the visible stub and attaches the adapter. The click handler indexes productList directly by the
 * tapped position, so list order and adapter order must stay the same. Back presses go through
 * showInterstitial, and the ad's dismiss or failure callback clears the ad and calls onBackPressed
 * again so the activity can then leave normally.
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
 * Activity state is set up in onCreate or in the ad load callbacks. Only interstitialAd changes
 * later, when an ad loads, is dismissed or fails.
 */
public class Sad extends AppCompatActivity {


    /**
     * Tag for the Log.i calls in loadAd. The full-screen content callbacks log under the literal
     * string "TAG" instead, so filter on both when reading logs.
     */
    private static final String TAG = "MyActivity";
    /**
     * Both stubs are inflated in onCreate, so after that switchView only toggles visibility
     * through these references.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    /**
     * Mode values for the int stored under "currentViewMode". switchView compares only against
     * VIEW_MODE_LISTVIEW, so any stored value other than 0 selects the grid branch.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Starts as list mode but is overwritten in onCreate with the stored preference, which also
     * defaults to list mode.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    /**
     * Filled by getProductList. Item positions from either view are used as indexes into this
     * list, so its order decides which caption a tap copies.
     */
    private List<Product> productList;

    private ClipboardManager clipboardManager;
    /**
     * Reassigned on every item tap with a new plain-text clip for the tapped caption.
     */
    private ClipData clipData;

    /**
     * Holds the activity itself so the anonymous click listener can build a Dialog, since inside
     * the listener `this` refers to the listener.
     */
    private Context context;
    private Button button;

    private AdView mAdView;



    /** The Interstitial Ad */
    private InterstitialAd interstitialAd;

    /**
     * Ad unit identifier passed to the single InterstitialAd.load call in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";           // Interstitial

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // SDK initialization runs with an empty completion listener. loadAd is called right after
        // without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The load is asynchronous: interstitialAd stays null until onAdLoaded fires. A back press
        // before then leaves the activity without an ad.
        loadAd();


        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;
        button=findViewById(R.id.rateus);

        // The stubs must be inflated before looking up mylistview and mygridview. Until inflation
        // those views are not in the hierarchy, and findViewById would return null for them.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Built before the listeners and switchView run, because both the adapter and the click
        // handler read productList.
        productList = getProductList();

        // This activity only reads the preference. With no stored value, the list mode (0) is
        // used.
        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // One listener serves both views. It works from the position alone, so it behaves the same
        // in list and grid.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Called after currentViewMode is loaded so the stored mode decides which stub is shown.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the Special activity on top of this one. Returning from it
        // lands back here without running onCreate again.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Sad.this, Special.class);
                startActivity(intent);
            }
        });
    }

    /**
     * On each tap this builds a new popup dialog and wires its three controls. It then copies the
     * tapped caption to the clipboard and shows a toast. The copy happens as soon as the item is
     * tapped, whatever the user later does in the popup.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

            final Dialog dialog=new Dialog(context);

            dialog.setContentView(R.layout.custompopup);
            // With both outside touch and back disabled, the close text is the only way out of the
            // popup apart from leaving through one of its link buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            TextView txtclose =dialog.findViewById(R.id.txtclose);
            Button btnfollow =dialog.findViewById(R.id.btnfollow);
            Button rateus =dialog.findViewById(R.id.rateus);

            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The "_u" path form is used only with the app-specific intent. The fallback
                    // in the catch block opens the plain profile URL for the same account in
                    // whatever handles web links.
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.account");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to that package makes startActivity throw
                    // ActivityNotFoundException when the app is not installed, which sends control
                    // to the web fallback.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.account")));
                    }

                }
            });

            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store link is built from this app's own package name, so it always
                    // points at the installed app's listing.
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // The market scheme opens the store app if one is present. Otherwise
                        // ActivityNotFoundException falls through to the https listing page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });

            parent.getItemAtPosition(position).toString();
            // Reads the caption by position from productList. For example, tapping position 0
            // copies "All-day is not the same, you need to wait and be patient for the good things
            // to happen."
            String txt = productList.get(position).getTitle();

            // Plain-text clip labelled "text". Setting it as the primary clip replaces whatever
            // the clipboard held before.
            clipData = ClipData.newPlainText("text",txt);
            clipboardManager.setPrimaryClip(clipData);

            // Uses the application context, so the toast does not hold a reference to the activity
            // or the dialog.
            Toast.makeText(getApplicationContext(),"Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Mode 0 shows the list stub and hides the grid stub. A stored 1 (or any other non-zero value)
     * shows the grid stub instead. The adapter is then attached through setAdapters.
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
     * Creates a new ListViewAdapter over productList with the list_item row layout and attaches it
     * to listView or gridView by mode. Each call replaces the previous adapter.
     */
    private void setAdapters() {


        if (VIEW_MODE_LISTVIEW == currentViewMode) {

            listViewAdapter=new ListViewAdapter(this,R.layout.list_item,productList);
            listView.setAdapter(listViewAdapter);


        } else {
            listViewAdapter=new ListViewAdapter(this,R.layout.list_item,productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Assigns the field directly and also returns it, so the assignment in onCreate stores the
     * same list object. Each call starts a new list, so calling it again discards the old one. The
     * 82 entries share one drawable and one hint string. Their insertion order fixes which caption
     * belongs to each position, so inserting or reordering entries changes what a given tap
     * copies.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc,"All-day is not the same, you need to wait and be patient for the good things to happen.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Crying alone does not show that you are weak but it shows that you are strong.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Wipeout your own tears, because if people come to you they will come for a deal.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When you feel the pain, just remember it’s the signal that your sins are getting less.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I wish I could ignore you as you did.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Never let to know the reason of your sadness to others, they won’t get it.  ","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"They just ask you how are you? You told them you are fine but you are not really fine.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Never compare yourself with others because they don’t know your bad time and you don’t know about theirs.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you get a reason to be happy, take it. Life is small.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can’t hide your feeling as it can clearly be seen by your eyes.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are a good heart person, you are going through more shit than any other.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Finding true love is not difficult but to maintain it is very difficult.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Make her smile even if you are the reason for her sadness.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Friendship leads to love, Love leads to new life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You treated me like a Chapter but for me, you were my Book.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love is not just physical, but it is about emotional, mental, feeling, caring.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t say no directly to anyone, All are not the same.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If a girl talks to you cares for you that means she needs you all the time.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"In love, you will have fights but the fight should not go long but the love should go long forever.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you ever get rejected by anyone, don’t worry the problem is not in you but in that person.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t test your love, you just need to experience.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love to your loved ones as you did never before.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t be in confusion, this may lead to separation.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"One-sided love is purely yours, no other person has right on that.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I did love you even when you left me alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"After every dark night, there is a brighter day waiting for you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It seems to me that when I will not be there people will miss me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I was not myself but yet nobody ever noticed.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"People will see your success but they won’t see your struggle.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"People with golden hearts are not easy to get, they are real gems of life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Tears are words that can’t be explained.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are sad, think about the poorest person.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Finishing everything is not the solution, your life is not just yours.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Never make your mother cry, she did everything for you before your birth","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life is hard, you need to be strong from inside.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are not getting what you want, change the path","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Broken crayons still colors.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can wipe out someone’s tear but not their memory.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It’s better to leave early rather than to feel the pain all the time.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When you don’t need it, everyone will come but when you need no one comes","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"One better relation creates many relationships.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The relationship is about feelings, it should not be materialistic.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can’t clap with one hand, for a good relationship one hand should be of him and another hand should be of her.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It’s very difficult to forget someone who had given you so many memories.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I always waited for your text but you never text me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I smiled U smiled, I cried U cried, I loved U loved and all those never happened again.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Just do it everything for him, don’t expect anything in return.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"In the beginning, you might not love him, but if you can his love probably then you might fall in love.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The relationship is not just meant for making love but to be with each other for lifelong.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I wish I could lose this memory as fast as I lost you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I don’t cry when you leave me, I cry when you don’t come.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The feeling of separation is the worst pain I can feel it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Moving on is not easy.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Be alone or be a wise choice is yours.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"In love, there should be no expectations and limitations.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Nothing can come in between You and me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"She called you just for your voice, but you remain rude","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t end up things easily, you know how you got that.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"People will come and go, true ones will remain forever","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"One lie can ruin someone’s life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I never choose you but my heart makes me do it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Just say Yes once, I’ll make you my princess.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"People who judge others, they will never get happiness.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Stop crying about what happened, Start smiling at what you can.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Finding myself is better than finding others","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"First, listen, then react. Don’t react and then listen.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Believe in your love. Your love can give you anything.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"People who forgive you, they are the real people whom you should never lose.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"We suffer more in imagination than in reality.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you love, say it don’t wait for the right time.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Talk to yourself, at least nobody will gonna shout.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t just dream of her, let her know.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I told you I will leave you, I left but I came back because my love is bigger than everything.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t just think of what bad things of others, think of there good deeds.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"He can speak rudely, but he also suffers from pain.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Things get worsed that I can’texplaind to anyone","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I never used my phone when I said bye to her the last time.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If someone betrays you, at least you make someone happy","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can cry with your memories but you can’t live.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Let him express his love because everyone has the right to love.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Not everyone’s eyes are the same. Some look just because you are lucky to them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you can’t live without her, leaving her was the worst decision you made.","C l i c k  t o  c o p y !"));



        // Returns the same list already stored in productList.
        return productList;

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main into the supplied menu. The super call's result decides whether the
        // menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Each id is tested with a separate if, not else-if. Because the ids differ, at most one
     * branch runs per selection. The method always returns the super result, even after one of
     * these items has been handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_menu_1) {
            // Privacy and Feedback are started with the application context. They open as new
            // activities above this one.
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens a fixed web page through an implicit view intent. No ActivityNotFoundException
            // handling here, unlike the store item below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/")));
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Same store-app-then-web-page pattern as the popup's rate button, using this app's
            // package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests one interstitial ad. The ad is kept only when onAdLoaded fires. The content
     * callback is attached before the ad can be shown, so any dismissal or show failure clears the
     * field. The method is called only from onCreate, so after an ad is used or fails, no new one
     * is requested for this activity instance.
     */
    public void loadAd() {
            // Create the ad request and load the ad.
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd intrads) {
                // Stores the loaded ad so showInterstitial finds it non-null on the next back
                // press.
                interstitialAd = intrads;
                Log.i(TAG, "onAdLoaded");
                // Installed at load time so that every outcome of show() ends by clearing the ad
                // and resuming the back navigation.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        // The field is already null here, so onBackPressed reaches
                        // showInterstitial's else branch and performs the default back action. The
                        // ad is not shown a second time.
                        onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;

                        // Same as after dismissal: with the ad cleared, this back press goes
                        // straight to the default back behaviour, so a failed show still lets the
                        // user leave.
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
                // Clearing the field on load failure makes every later back press skip the ad and
                // leave right away.
                interstitialAd = null;

                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

            }
        });
    }

    /**
     * A non-null ad means one loaded and has not yet been shown or failed. In that case the back
     * press only shows the ad, and leaving happens later from the ad's callback.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {

            // Calls the superclass directly, bypassing this class's onBackPressed override.
            // Calling the override here would loop back into showInterstitial forever.
            super.onBackPressed();
        }
    }

    /**
     * Every back press goes through the ad check. The first back press after an ad loads shows the
     * ad instead of leaving, and the activity leaves once the ad closes or fails to show.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
