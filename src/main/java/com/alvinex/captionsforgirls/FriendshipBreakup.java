/*
 * Shows a fixed set of friendship-breakup captions and copies the one the user taps to the
 * clipboard, then opens a popup with close, follow and rate buttons. onCreate builds the caption
 * list, inflates both the list and grid stubs, restores the saved view mode and attaches the
 * adapter, so the list must exist before switchView runs. An interstitial ad is loaded at start
 * and shown on the first back press. Its callbacks clear the stored ad and call onBackPressed
 * again, so that second pass leaves the screen. The options menu and the floating button open
 * other screens or outside pages.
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

// This activity shows the friendship breakup captions.


public class FriendshipBreakup extends AppCompatActivity {
    private ClipData clipData;   //clipData is stored in this variable
    /**
     * Fetched once in onCreate and reused by every item click, so clicks depend on onCreate having
     * run first.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the activity itself so the click listener, which is a field initialiser and not an
     * inner method, can build a Dialog on an activity context rather than the application context.
     */
    private Context context;
    private Button button;
    private AdView mAdView;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; //reference Unique Key to show ads
    private static final String TAG = "MyActivity";

    /**
     * The two mode values compared against the int restored from preferences; any stored value
     * other than 0 takes the grid branch in switchView.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Starts as list mode but is overwritten in onCreate by the preference value before switchView
     * reads it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Both stubs are inflated in onCreate; afterwards setVisibility on a stub is applied to the
     * view it inflated, which is how switchView hides one layout and shows the other.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;  //ListView
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    /**
     * Filled by getProductList; the click handler indexes it with the clicked position, so its
     * order must match the order the adapter displays.
     */
    private List<Product> productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The empty completion callback means nothing waits for initialisation; loadAd is called
        // straight after on the same path.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts the interstitial request early so an ad may be ready by the time the user presses
        // back; if it has not loaded yet, back simply closes the screen.
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;

        //Button
        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // A ViewStub's child views do not exist until it is inflated, so both stubs are inflated
        // here before the lookups below can find the list and grid.
        stubList.inflate();

        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // The return value is ignored because the method also stores the list in productList,
        // which setAdapters and the click listener read later.
        getProductList();
        SharedPreferences viewModePrefrences = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Reads the saved mode from the private "ViewMode" preferences file; when no value has
        // been stored yet, the list view is used.
        currentViewMode = viewModePrefrences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);


        // One shared listener serves both views, and the position it receives is used directly as
        // an index into productList.
        listView.setOnItemClickListener(onItemClick);// by using setOnItemClickListener we can detect where the user had clicked
        gridView.setOnItemClickListener(onItemClick);

        //Switch View
        switchView();
        // The floating button only starts the Special screen; it does not finish this one, so back
        // returns here.
        FloatingActionButton fab=findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent inti=new Intent(FriendshipBreakup.this,Special.class);
                startActivity(inti);
            }
        });


    }
    // Show either the list or the grid stub depending on the view mode
    private void switchView() {

        // Exactly one layout is visible at a time: 0 shows the list and hides the grid, and
        // anything else does the reverse. The adapter is then set only after visibility is
        // decided.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {

            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {

            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        //SetAdapter
        setAdapters();
    }
    // Set the adapter based on the current view mode
    private void setAdapters() {
        // A new adapter is built from productList on every call, so productList must already be
        // filled, or the adapter receives a null list.
        if (currentViewMode == VIEW_MODE_LISTVIEW) {

            listViewAdapter = new ListViewAdapter(FriendshipBreakup.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {

            listViewAdapter = new ListViewAdapter(FriendshipBreakup.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    //List showing the friendship breakup captions where each item is having  caption and Instruction
    private List<Product> getProductList() {
        // A fresh list is made on each call, so calling it again replaces the field rather than
        // appending duplicates.
        productList = new ArrayList<>();
        // Every entry uses the same drawable and the same instruction text; only the caption, read
        // later through getTitle, differs. There are 48 entries, so valid click positions run from
        // 0 to 47.
        productList.add(new Product(R.drawable.cc, "And now you are just a stranger with all my secrets.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Strangers can become best friends just as easy as best friends can become strangers.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No one is really busy.It all depends on what number you are on their priority list.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A true friends silence hurts more than an enemy\u2019s rough words.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We don\u2019t lose friends, we just learn who our real ones.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The hardest thing is not talking to someone you used to talk to everyone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It\u2019s not easy leaving someone who still has a place in your heart and there\u2019s still some unfinished conversation between you two.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When my absence doesn\u2019t alter your life then my presence has no meaning in it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Distance doesn\u2019t separate people, silence does.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "remember me?,I used to be your best friend.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We\u2019re not close anymore but,i\u2019ll be here if you need me", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If someone is ok with losing you,they never really cared.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends can break your heart too.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Not friends, not enemies,just strangers with some memories.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Breakups are painful,but have you ever noticed ,your best friend turned into a complete stranger?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friends breakups are by far the worst thing to go through.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "How to tell when it\u2019s time to phase out a friendship.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In the end ,we will remember not the words of our enemies ,but the silence of our friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It\u2019s not about who stays real to your face,it\u2019s about who stays real behind your back.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fake is the new trend,and a lot of people seem to be in style.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No more tears, because i didn\u2019t lose you,you lost me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "So many friendships ended just because we stopped texting them first.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I\u2019m not a perfect friend,i can make mistakes anytime .therefore i love those people who still stay with me after knowing my real personality.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It\u2019s sad when someone you know,becomes someone you knew.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Hey stranger,remember we used to be best friend once.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends don\u2019t leave their friends for other friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fake friends, once they stop talking to you,they start talking about you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It\u2019s hard to forget someone who gave you so much to remember.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It hurts when the person who made you feel so important ans special yesterday makes you feel so unwanted today.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be careful what you tell people .A friend today could be an enemy tomorrow.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I didn\u2019t lose a friend, i just realized i never had one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Stop putting an effort into those who show no effort towards you ,there\u2019s only so much you can do before you\u2019re wasting your energy and time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Choose me or lose me.I\u2019m not a back up plan,and definitely not a second choice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It can be one of the hardest things in life is to lost your best friend.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A broken friendship can be comma or a full stop .you choose.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is delicate as a glass ,once broken it can be fixed but there will always be cracks.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Remember me?,i was your friend when you were single.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Its sad because you don\u2019t cae that our friendship is gone .", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Making new friends shouldn\u2019t mean losing old ones.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never mix up seasonal people with lifetime expectations.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship cause heartbreak too.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Too many friendships have ended with ,we just stoped talking .", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The most painful goodbyes are the ones that never said and never Explained.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The worst enemies are the ones that use to be friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The saddest thing betrayal is that it never comes from your enemies.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Any friend that turned into an enemy has been hating since day one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hate it when my friends change just because they meet new people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "An open enemy is Better than a false friend.", "C l i c k  t o  c o p y !"));
        // Returns the same list that was stored in the field, so callers and the field share one
        // instance.
        return productList;
    }


    //setting listener for each list item //shows dialogbox for every list item
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // A new dialog is built on every click, so repeated taps each create their own popup
            // and set of button listeners.
            final Dialog dialog = new Dialog(context);      //when an item is clicked the dialog will show
            dialog.setContentView(R.layout.custompopup);
            // With both outside-touch and back-key cancelling turned off, the close text view is
            // the only way to dismiss the popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();                                      //this method visible the dialog box
            TextView exit_textView = dialog.findViewById(R.id.txtclose);   //find the exit textview
            final Button follow = dialog.findViewById(R.id.btnfollow);
            final Button rateus=dialog.findViewById(R.id.rateus);
            //Exit the dialog by pressing the exit or close text view
            exit_textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }       //this method dismiss the dialog box

            });
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Targets the profile through the Instagram app first; setPackage restricts
                    // the intent to that app only.
                    Uri uri = Uri.parse("http://instagram.com/_u/example_profile");//where our follow page is located
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);           //that page opens by this
                    likeIng.setPackage("com.instagram.android");

                    // If the app is not installed, startActivity throws ActivityNotFoundException
                    // and the same profile is opened as a plain web page by whatever app handles
                    // it.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example_profile")));
                    }

                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The market scheme opens the store app on this package's page; without a
                        // store app, the catch falls back to the store's web page for the same
                        // package id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            //select the text in the tapped view
            adapterView.getItemAtPosition(i).toString();
            // The copy happens as soon as the item is tapped, while the popup is already showing,
            // so it does not depend on any dialog button. For example, tapping position 2 copies
            // the third caption in the list.
            String titleName = productList.get(i).getTitle();       //selected text

            //set to clipboardmanager
            clipData = ClipData.newPlainText("text", titleName);        //to store the data in this clipData
            // Replaces whatever was on the system clipboard with a plain-text clip labelled
            // "text".
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();//this is the msg to tell the text is coppied
        }
    };
    //menuitem of share and rate us link and others
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        return super.onCreateOptionsMenu(menu);
    }
    //providing actions for menuitems
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // These are separate if checks, not else-if, but each compares against a different menu
        // id, so one tap starts at most one activity.
        if (item.getItemId()==R.id.item_menu_1){
            startActivity(new Intent(getApplicationContext(),Privacy.class));
        }

        if (item.getItemId()==R.id.item_menu_2){

            startActivity(new Intent(getApplicationContext(),Feedback.class));
        }
        if (item.getItemId()==R.id.item_menu_3){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_profile/")));
        }
        if (item.getItemId()==R.id.item_menu_4){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Always hands back the superclass result, even when one of the branches above has already
        // handled the item.
        return super.onOptionsItemSelected(item);
    }
    public void loadAd() {
        // Loads one ad per call with a default request. The only call shown is in onCreate, so
        // after one ad is shown or fails there is no further ad for this activity instance.
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stores the loaded ad in the outer field, which showInterstitial tests
                        // for null to decide between showing the ad and leaving.
                        FriendshipBreakup.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Attached before any show call, so dismissal and show failures always
                        // pass through these handlers.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                FriendshipBreakup.this.interstitialAd = null;

                                // The field was cleared just before this call, so onBackPressed
                                // reaches showInterstitial with a null ad and takes the
                                // super.onBackPressed path. This finishes the back action the ad
                                // interrupted without showing the ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                FriendshipBreakup.this.interstitialAd = null;
                                // Same order as on dismissal: clear first, then go back, so a
                                // failed show still closes the screen instead of leaving the user
                                // stuck after pressing back.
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Inside this callback the name refers to the activity's field, so a
                        // failed load leaves it null and back presses go straight to
                        // super.onBackPressed.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }
    /**
     * Decides what one back press does: with an ad loaded it only shows the ad and leaves
     * navigation to the ad callbacks; with none, it performs the normal back action at once.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(FriendshipBreakup.this);
        } else {
            // Calls the superclass directly rather than this class's onBackPressed, which would
            // loop straight back into showInterstitial.
            super.onBackPressed();
        }
    }
    /**
     * Every back press is routed through showInterstitial, so going back first tries to show the
     * loaded ad.
     */
    @Override
    public void onBackPressed() {
        // overriding the onBackPressed() method
        showInterstitial();
    }
}
