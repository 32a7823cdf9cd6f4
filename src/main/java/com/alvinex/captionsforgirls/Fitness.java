/*
 * Shows a fixed list of fitness captions and copies the tapped caption to the clipboard. Tapping
 * also opens a popup with follow and rate buttons. onCreate starts the Mobile Ads SDK and requests
 * an interstitial. It then inflates both view stubs, builds the caption list and reads the saved
 * view mode, after which switchView picks which stub is visible. One shared click listener serves
 * both the list and the grid and indexes productList by the clicked position, so the adapter and
 * productList must keep the same order. Back presses go through showInterstitial, which shows a
 * loaded ad once and lets the activity close after that ad is dismissed or fails.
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

public class Fitness extends AppCompatActivity {

    /**
     * Values compared against currentViewMode: 0 selects the list stub, and any other value
     * selects the grid stub in switchView.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Starts in list mode and is overwritten in onCreate from the "ViewMode" preferences before
     * switchView first runs.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    /**
     * Built once in onCreate. Its index order is what onItemClick relies on to turn a clicked
     * position back into a caption.
     */
    private List<Product> productList;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private AdView mAdView;
    private Button button;
    private static final String TAG = "MyActivity";
    /**
     * Null until onAdLoaded stores an ad, and set back to null when the ad is dismissed, fails to
     * show or fails to load. showInterstitial reads it to choose between showing the ad and a
     * normal back press.
     */
    private InterstitialAd interstitialAd;
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied caption and is replaced on every item click.
     */
    private ClipData clipData;
    /**
     * Set to the activity in onCreate and used as the Dialog's context, so the popup belongs to
     * this activity's window.
     */
    private Context context;
    /**
     * Ad unit passed to InterstitialAd.load on every request.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion listener is empty, so nothing waits for initialization to finish; loadAd
        // runs right after without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requested at creation so that an ad may already be loaded by the time the user presses
        // back.
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front so that both the list and the grid exist. A ViewStub
        // can be inflated only once, which is why switchView changes visibility instead of
        // inflating again.
        stubGrid.inflate();

        // Looked up only after the inflates above have put the stubs' layouts into the view
        // hierarchy.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        productList = getProductList();

        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // With no stored value the default 0 applies, so a first launch shows the list view.
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // Both views share one listener, so a click behaves the same whichever view is visible.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Runs after productList and the listeners are set, because setAdapters hands productList
        // to the adapter.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens the Special screen on top of this one.
                startActivity(new Intent(Fitness.this, Special.class));
            }
        });
    }

    /**
     * Makes exactly one stub visible according to currentViewMode, then rebuilds the adapter. For
     * example, mode 1 hides the list stub and shows the grid stub; mode 0 does the reverse.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Important: call adapter AFTER stub inflated.
        setAdapters();
    }


    /**
     * Each call builds a new ListViewAdapter over productList with the list_item row layout and
     * sets it on the visible view, replacing any adapter set before.
     */
    private void setAdapters() {
        if(VIEW_MODE_LISTVIEW == currentViewMode) {
            this.listViewAdapter = new ListViewAdapter(this, R.layout.list_item, this.productList);
            listView.setAdapter(this.listViewAdapter);
        } else {
            this.listViewAdapter = new ListViewAdapter(this, R.layout.list_item, this.productList);
            gridView.setAdapter(this.listViewAdapter);
        }
    }

    /**
     * Builds the caption set in display order. Every entry uses the same drawable and the same
     * hint text, and only the caption differs. A fresh ArrayList is returned on each call, so
     * edits to the returned list do not affect later calls.
     */
    private List<Product> getProductList() {
        List<Product> list = new ArrayList<Product>();

        list.add(new Product(R.drawable.cc,
                "Excuses don’t kill the fat, exercises do.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Let’s go to the gym.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "I’m working on myself for myself by myself.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "The hardest lift of all is lifting your butt off the couch.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Lift heavy and run fast.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Fall in love with taking care of my body.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Get ripped, get laid.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Eat clean. Train Mean. Get Lean.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Do your best and forget the rest.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Being a princess doesn’t mean you’re not a total QUEEN! Train like one to prove it.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "A gym is a place where fat is burned and pride is earned.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Being defeated is often a temporary condition. Giving up is what makes it permanent.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Think of your workouts as important meeting you’ve scheduled with yourself. Bosses don’t cancel.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Failure is only a temporary change in direction to set you straight for your next success.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "I got 99 problems but I’m going to the gym and ignoring all of them.",
                "C l i c k  t o  c o p y !"));

        list.add(new Product(R.drawable.cc,
                "Fitness is not about being better than someone else, it’s about being better than you used to be.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Just think about how you wanna look, just think about how you wanna look. Ok, up to it!",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "I don’t care how many reps you do, as long as you lift girl weights you’ll get a girl body!",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "The harder I train every day on the track and in the gym, the more trust I gain in myself.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "When it starts to hurt, that’s when the set starts.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "If you want to know the correct way to perform an exercise, the answer is: Whatever hurts most.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Your body is the most complete and miraculous piece of gym equipment you’ll ever need.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Just think about how you wanna look, just think about how you wanna look. OK, up with it!",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Today I will do what others won’t, so tomorrow I can accomplish what others can’t.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Push yourself because no one else is going to do it for you.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "Embrace and love your body is the only one , you will ever have.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "There are somethings that just are not meant to be changed , your body is not one of them.",
                "C l i c k  t o  c o p y !"));

        list.add(new Product(R.drawable.cc,
                "The best day to start workout is today , tomorrow can turn into weeks , months or years.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "There’s no secret formula. I lift heavy, work hard, and aim to be the best.",
                "C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,
                "The only time Success comes before Work is in the dictionary.",
                "C l i c k  t o  c o p y !"));

        // The list order here is the order onItemClick assumes when it maps a position to a
        // caption.
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; the items it contains are handled by id in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Each checked id opens its own target: the privacy screen, the feedback screen, an Instagram
     * page, or the store listing. The checks are separate ifs, and every path still ends in the
     * superclass call, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_menu_1) {
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_2) {
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_3) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Tries the Play Store's market scheme first. If no activity handles it, the thrown
            // ActivityNotFoundException falls back to the web listing URL built from the same
            // package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by the list and the grid. Each click builds a new popup, wires its three buttons and
     * copies the caption at the clicked position.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(Fitness.this.context);
            dialog.setContentView(R.layout.custompopup);
            // With both cancel options off, neither an outside touch nor the back key closes the
            // popup; only txtclose dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            TextView txtClose = dialog.findViewById(R.id.txtclose);
            Button btnFollow = dialog.findViewById(R.id.btnfollow);
            // Found inside the dialog's layout, so this is a different view from the button field
            // that onCreate looks up in the activity.
            Button rateUs = dialog.findViewById(R.id.rateus);
            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.account");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Limiting the intent to the Instagram app package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which triggers the
                    // browser fallback below.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.account")));
                    }
                }
            });

            rateUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same market-first, web-second order as the rate item in
                    // onOptionsItemSelected, so rating works even without the Play Store app.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            });

            parent.getItemAtPosition(position).toString();
            // The position from the adapter view is used directly as an index into productList,
            // which holds because the adapter was built from this same list. For example, position
            // 0 copies the first caption, "Excuses don’t kill the fat, exercises do."
            String item = productList.get(position).getTitle();
            // Wraps the caption as plain text with the label "text" and then makes it the primary
            // clip, replacing whatever the clipboard held.
            clipData = ClipData.newPlainText("text", item);
            clipboardManager.setPrimaryClip(clipData);
            // The toast shows right away, while the popup opened above is still on screen.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };



    /**
     * Requests one interstitial asynchronously. The result arrives later in one of the two
     * callbacks, which set or clear the interstitialAd field.
     */
    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        Fitness.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callbacks are attached as soon as the ad arrives, so they are
                        // already in place before showInterstitial can display it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Fitness.this.interstitialAd = null;
                                // The field is cleared before this call, so onBackPressed reaches
                                // showInterstitial, finds null and performs the normal back press
                                // instead of showing the ad again.
                                Fitness.this.onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Fitness.this.interstitialAd = null;
                                // Same order as on dismissal: clear the ad, then go back, so a
                                // failed ad still lets the user leave the screen.
                                Fitness.this.onBackPressed();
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
                        // With the field null, a later back press simply closes the activity
                        // without an ad.
                        Fitness.this.interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Decides what a back press does. If an ad is loaded it is shown and the back action waits for
     * its callbacks; otherwise the activity goes back immediately.
     */
    private void showInterstitial()
    {
        if (interstitialAd != null) {
            interstitialAd.show(Fitness.this);
        } else {

            // Calls the superclass directly, because calling this class's onBackPressed here would
            // loop back into showInterstitial.
            super.onBackPressed();

        }
    }

    /**
     * Every back press goes through showInterstitial. So with a loaded ad, the first back shows
     * the ad, and the activity closes only after that ad is dismissed or fails to show.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
