/*
 * Shows a fixed list of rejection-themed quotes and lets the user copy one to the clipboard by
 * tapping it. onCreate loads an interstitial ad, inflates both list and grid stubs, builds the
 * quote list and then picks the visible layout from a stored view mode before attaching the
 * adapter. Tapping an item opens a popup with follow and rate buttons and copies that quote's
 * title to the clipboard. Pressing back first shows the loaded interstitial; its dismissal
 * callback calls back again, which then leaves the activity because the ad reference has been
 * cleared.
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

public class Rejections extends AppCompatActivity {


    private static final String TAG = "MyActivity";
    /**
     * Rebuilt on every setAdapters call; it always wraps productList with the list_item layout.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Holds the last copied clip; it is replaced on each item tap.
     */
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    /**
     * Filled once by getProductList; tap positions index straight into it, so its order must match
     * the adapter's order.
     */
    private List<Product> productList;
     /**
      * Non-null only between a successful load and the ad being dismissed or failing to show;
      * showInterstitial uses null to decide between showing the ad and leaving.
      */
     private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    private AdView  mAdView;
    /**
     * Set to this activity in onCreate so the anonymous item listener can build a Dialog with an
     * activity context.
     */
    private Context context; // variable for Dialog
    private Button button;


    /**
     * Only 0 and 1 are used: switchView treats 0 as the list and any other value as the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1; // ViewMode, 0 = ListView, 1 = GridView
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Defaults to list mode; it is also the fallback value when SharedPreferences holds no stored
     * mode.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;


    private ListView listView;
    private GridView gridView;

    private ViewStub stubGrid;
    private ViewStub stubList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


       // The completion callback is empty, so nothing waits for initialization before the ad
       // request below.
       MobileAds.initialize(this,new OnInitializationCompleteListener(){
           @Override
           public void onInitializationComplete(InitializationStatus initializationStatus) {

           }
       });

        // loadAd is called only here, so each activity instance gets at most one interstitial;
        // after it is shown and dismissed, no new one is requested.
        loadAd();


        // Kept in a field because the item listener reuses it on every tap.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        context = this;

        button = findViewById(R.id.rateus);


          // Both stubs are looked up before inflating, since inflate replaces the stub in the
          // layout and its own id is no longer findable afterwards.
          stubList = findViewById(R.id.stub_list);
           stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front, so both the list and grid views exist and can be found
        // below; a ViewStub can be inflated only once, and later setVisibility calls on it are
        // passed to the inflated view.
        stubGrid.inflate();

        // These ids belong to the inflated stub layouts, so the lookups only succeed after the
        // inflate calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Must run before switchView, because setAdapters passes productList to the adapter and
        // would otherwise hand it null.
        getProductList();

        /**
         *  Get  view mode from SharedPreferences
         * */
        SharedPreferences pre = getSharedPreferences("ViewMode",
                MODE_PRIVATE);
        // With no stored value the current default 0 is returned, so a first launch shows the list
        // layout.
        currentViewMode = pre.getInt("currentViewMode", currentViewMode);
        // Both views share one listener; its position argument is used as an index into
        // productList.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Called after the view mode is read so the right stub is shown before the adapter is
        // attached.
        switchView();
        FloatingActionButton floatbutton = findViewById(R.id.fab);
        // Open the Special activity
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Special activity on top of this one; this activity stays on the back
                // stack.
                startActivity(new Intent(Rejections.this, Special.class));

            }
        });
    }

    /**
     * Switch view mode: ListView, GridView
     */
    private void switchView() {

        // Only one stub is visible at a time; the other is set to GONE so it takes no layout
        // space.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);

        } else {

            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);

        }

        // Adapters are attached after the visibility change, so every mode switch also rebuilds
        // the adapter from productList.
        setAdapters();
    }

    /**
     * Builds a new ListViewAdapter from the current productList and the list_item row layout, then
     * sets it on listView or gridView according to currentViewMode.
     */
    private void setAdapters() {
        /**
         * Set adapter data here
         * */

        if (currentViewMode == VIEW_MODE_LISTVIEW) {
             listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
             listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }

    }

    /**
     * Replaces productList with a new list of quotes, in the order they appear on screen, and
     * returns that same list.
     */
    private List<Product> getProductList() {

        // A fresh list each call, so calling this again drops the old entries instead of adding
        // duplicates.
        productList = new ArrayList<Product>();


       // Every entry uses the same drawable and the same third string; only the quote text
       // differs.
       Product product = new Product(R.drawable.cc, "The worst feeling Not getting a reply back from someone you really want to talk to.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "Feeling rejected after someone reads your message on facebook and doesnt have the manners to reply?", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "Each time you ignore me, I regret every text message that I've ever sent you.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "I texted you, you didn't text me back. I feel stupid.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "Oh Great,you can update your status via mobile, but you cant text me back?", "C l i c k  t o  c o p y !");
        productList.add(product);



        product = new Product(R.drawable.cc, "If you can go days without talking to me, I'm obviously not that important to you.","C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "The reason why I don't speak to you anymore is because I keep telling myself that if you wanted to talk to me, you would.", "C l i c k  t o  c o p y !");
        productList.add(product);



        product = new Product(R.drawable.cc, "That moment of regret for sending a text when you don't get a reply and feeling like a fool.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "Tell me you don't like me, tell me you're mad at me but please please baby do not ignore me.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "I let the phone ring instead of rejecting the call because I dont want the person to know I'm ignoring them.", "C l i c k  t o  c o p y !");
        productList.add(product);



        product = new Product(R.drawable.cc, "Pretending to 'never get the text' from someone who annoys you.","C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "I hate the fact that if I don't start the conversation there won't be one. ", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "If you ignore me, I will ignore you, if you don't start the conversation, we won't talk. If you don't put in the efforts then why should I?", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "I'd just like a simple text, to let me know that you actually know I exist.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "Sometimes I wonder if you're really that busy, or you just can't be bothered to reply to my messages.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "I hate being ignored,thats the fastest way to get your number deleted..My patiences is not the best.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "Whenever a person is ignoring me, what they're actually doing is making a conscious choice to communicate that I'm not important to them.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "If you don't call me all day I understand, when you don't text me all day I understand, when I stop loving you I hope you understand.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "I hate it when you send a long text message to someone & they just reply with k.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc,"When you take forever to text back it makes me think that you are talking to someone more important.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "I am good at walking away. Rejection teaches you how to reject.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "Do not worry when rejected by mankind. If you return to God, your righteous Maker will receive you.", "C l i c k  t o  c o p y !");
        productList.add(product);

       product = new Product(R.drawable.cc, "If at first you think it’s rejection, it’s probably actually newfound freedom.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "A rejection may cause pain. However, it’s not a failure; it shows the reality and other ways too.", "C l i c k  t o  c o p y !");
        productList.add(product);



        product = new Product(R.drawable.cc, "Rejection of desire is liberating. Renunciation is a form of power.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "There’s nothing as painful as rejection without correction. It’s like direction without destination.", "C l i c k  t o  c o p y !");
        productList.add(product);



        product = new Product(R.drawable.cc, "I’d been rejected, but I was still in love, so I decided to start over.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "It ain’t about your good or bad intentions, you just look so different.", "C l i c k  t o  c o p y !");
        productList.add(product);

        product = new Product(R.drawable.cc, "There can be no deep disappointment where there is not deep love.", "C l i c k  t o  c o p y !");
        productList.add(product);


        product = new Product(R.drawable.cc, "“Rejection just motivates me to keep trying and to try to do better.", "C l i c k  t o  c o p y !");
        productList.add(product);





        // onCreate ignores the return value and relies on the field set above.
        return productList;

    }


    /**
     * Create Options Menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        // Fills the options menu from R.menu.main; its item ids are handled in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.main, menu);

        // Passing the call on to the superclass keeps the default menu handling and its return
        // value.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item id is checked in its own if, so one selection starts at most one activity
        // before the call goes on to super.
        if(item.getItemId() == R.id.item_menu_1){
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }

        if(item.getItemId() == R.id.item_menu_2){
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }

        if(item.getItemId() == R.id.item_menu_3){
            // Opens the profile link in whatever app handles the web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/")));
        }

        if(item.getItemId() == R.id.item_menu_4){

            // The market scheme needs a store app to handle it; if none is installed startActivity
            // throws ActivityNotFoundException and the web store page is opened instead, using the
            // same package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The superclass result is returned even for handled items, so the framework sees the
        // default value.
        return super.onOptionsItemSelected(item);
    }




// ADMOB,INITIALIZE THE FULL SCREEN INTERSTITIAL ADVERTISEMENTS


                            public void loadAd () {
                                // A default request with no extra targeting.
                                AdRequest adRequest = new AdRequest.Builder().build();

                                // Loading is asynchronous: the ad is only available once
                                // onAdLoaded runs, so a back press before then leaves the activity
                                // without an ad.
                                InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                                // Storing the ad here is what lets showInterstitial
                                                // show it on the next back press.
                                                interstitialAd = ad;
                                                Log.i(TAG, "onAdLoaded");
                                                // The content callback is set before the ad can be
                                                // shown, so dismissal and show failure both lead to
                                                // leaving the activity.
                                                ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        // Clearing the field first matters: onBackPressed
                                                        // below then reaches the else branch of
                                                        // showInterstitial and leaves the activity instead
                                                        // of showing the same ad again.
                                                        interstitialAd = null;
                                                        // Completes the back press that first triggered the
                                                        // ad, returning to the previous activity.
                                                        onBackPressed();
                                                        //When ad is dismissed,press back button and return to previous activity
                                                        Log.d("TAG", "The ad was dismissed.");
                                                    }

                                                    @Override
                                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                        // Same order as on dismissal: clear the ad and then
                                                        // go back, so a failed show still lets the user
                                                        // leave.
                                                        interstitialAd = null;
                                                        onBackPressed();
                                                        Log.d("TAG", "The ad failed to show.");
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        Log.d("TAG", "The ad was shown.");
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // Logs the failure and clears the field, so later
                                                // back presses go straight to the normal back
                                                // behavior.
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
                            * Decides what a back press does: show the ready ad, or fall back to
                            * the framework's normal back handling.
                            */
                           private void showInterstitial() {
                                     // Show the ad if it's ready, otherwise go back.
                               if (interstitialAd != null) {
                                  // Showing the ad does not leave the activity; leaving happens
                                  // from the dismissal or show-failure callback.
                                  interstitialAd.show(this);

                               } else {
                                 // Calls the superclass directly, because calling this class's
                                 // onBackPressed would just come back here.
                                 super.onBackPressed();


                                    }
}

/**
 * Every back press goes through showInterstitial, so the first back press after a successful load
 * shows the ad instead of leaving.
 */
@Override
public void onBackPressed() {

        showInterstitial();
    }



 //Called when a user clicks on an item: shows a popup dialog with follow and rate buttons
  // and copies the item's caption to the clipboard
    private final AdapterView.OnItemClickListener onItemClick = new

            AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos,
                                        long id) {

                    // The dialog is built with the activity context stored in onCreate, as a
                    // Dialog needs an activity window.
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custompopup);
                    // With both settings off, back presses and outside taps do not close the
                    // popup; only the close view does.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The dialog's controls are looked up in the dialog's own layout after
                    // setContentView and show.
                    TextView close = dialog.findViewById(R.id.txtclose);
                    Button follow = dialog.findViewById(R.id.btnfollow);
                    // This rateus comes from the popup layout and is not the activity's button
                    // field.
                    Button rateus = dialog.findViewById(R.id.rateus);
                    close.setOnClickListener(new View.OnClickListener() {

                                                 @Override
                                                 public void onClick(View v) {
                                                     dialog.dismiss();
                                                 }
                                             }
                    );
                    // Tries the Instagram app first, and falls back to the browser if the app is
                    // missing.
                    follow.setOnClickListener(new View.OnClickListener() {

                                                  @Override
                                                  public void onClick(View v) {
                                                      Uri uri = Uri.parse("http://instagram.com/_u/example_account");
                                                      Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                                                      // Setting the package limits the intent to the
                                                      // Instagram app; if it is not installed,
                                                      // startActivity throws ActivityNotFoundException.
                                                      likeIng.setPackage("com.instagram.android");

                                                      try {
                                                          startActivity(likeIng);
                                                      } catch (ActivityNotFoundException e) {
                                                          // The fallback intent has no package, so any browser
                                                          // can handle the web profile URL.
                                                          startActivity(new Intent(Intent.ACTION_VIEW,
                                                                  Uri.parse("http://instagram.com/example_account")));
                                                      }
                                                  }
                                              }
                    );

                    rateus.setOnClickListener(new View.OnClickListener() {

                                                  @Override
                                                  public void onClick(View v) {

                                                      // Same store-app-then-web fallback as the fourth
                                                      // options menu item.
                                                      try {
                                                          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                                      } catch (ActivityNotFoundException anfe) {
                                                          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                                      }
                                                  }
                                              }
                    );

                    parent.getItemAtPosition(pos).toString();
                    // The position maps straight into productList because the adapter was built
                    // from that list; for example, tapping the third row gives pos 2 and copies
                    // productList.get(2)'s title.
                    String text2 = productList.get(pos).getTitle();
                    // newPlainText takes a label and the text; the label "text" is what the
                    // clipboard shows as the description, and the quote is the content.
                    clipData = ClipData.newPlainText("text", text2);
                    // Replaces whatever was on the clipboard with this quote.
                    clipboardManager.setPrimaryClip(clipData);
                    // The toast confirms the copy while the popup stays open.
                    Toast.makeText(getApplicationContext(), "Captions Copied!",
                            Toast.LENGTH_SHORT).show();
                }
            };

}
