/*
 * Shows a fixed list of family captions and copies the caption for any tapped item to the
 * clipboard. onCreate inflates both the list and grid layouts, builds productList, reads the saved
 * view mode, binds the adapter and starts loading one interstitial ad. Each tap opens a modal
 * popup whose buttons open a profile page or the app's store page, then copies the title at that
 * position and shows a toast. Back presses go through showInterstitial, which shows the ad if one
 * is loaded. When the ad is dismissed or fails to show, the reference is cleared and the back
 * press runs again so navigation completes.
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

public class GirlFamily extends AppCompatActivity{
    /**
     * View mode constants; switchView treats 0 as list and any other value as grid.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Starts as list mode and is replaced in onCreate by the value stored in the "ViewMode"
     * preferences.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private Button button;

    private ListViewAdapter listViewAdapter;
    private List<Product> productList;
    private ListView listView;
    private GridView gridView;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private AdView mAdView;

    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show;
     * showInterstitial relies on this to choose between showing the ad and going back.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MyActivity";
    /**
     * Set to this activity in onCreate; the item-click popup Dialog is built with it.
     */
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion listener is empty, so nothing waits for initialization; loadAd is called
        // right after.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // Loads a single ad per activity instance; nothing here requests another after it is shown
        // or fails.
        this.loadAd();

        // Fetched once and reused by every item click to set the primary clip.
        clipboardManager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = GirlFamily.this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);


        // Both stubs are inflated up front so that mylistview and mygridview exist; their ids
        // cannot be found until inflation. After inflation a ViewStub passes setVisibility on to
        // its inflated layout, which is what switchView depends on.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Must run before switchView and before any click, because setAdapters and onItemClick
        // both read productList.
        getProductList();
        SharedPreferences mPrefs = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Nothing in this class writes this key, so it holds whatever another screen saved, or
        // list mode when unset.
        currentViewMode = mPrefs.getInt("currentViewMode",VIEW_MODE_LISTVIEW);

        // Both views share one listener; the position it receives indexes straight into
        // productList.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        switchView();


        // The floating button opens the Special screen without finishing this one.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GirlFamily.this, Special.class);
                startActivity(intent);
            }
        });




    }



    /**
     * Shows exactly one of the two stubs and hides the other, then rebinds the adapter; for
     * example a stored mode of 1 hides the list stub and shows the grid stub.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Rebinding happens after the visibility change, so the adapter is attached once the
        // chosen layout is in place.
        setAdapters();
    }

    /**
     * Each call builds a new ListViewAdapter over productList with the list_item row layout and
     * attaches it to listView or gridView by mode, replacing any earlier adapter.
     */
    private void setAdapters() {
        if( currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        }
        else{
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Handles a tap in either view: builds and shows the popup, wires its three controls, and then
     * copies the caption at the tapped position.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Both flags are turned off, so neither an outside touch nor the back key closes the
            // popup; only the txtclose control dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();


            // These lookups work only after setContentView on the dialog, and the ids come from
            // custompopup. The local button shadows the field of the same name.
            TextView btn = dialog.findViewById(R.id.txtclose);
            Button button = dialog.findViewById(R.id.btnfollow);
            Button button2 = dialog.findViewById(R.id.rateus);
            btn.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tries the Instagram app first by pinning the intent to its package.
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");

                    // If that app is not installed, startActivity throws ActivityNotFoundException
                    // and the fallback opens the web profile with no package set, so any browser
                    // can handle it.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example.profile")));
                    }

                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market scheme is handled only by a store app; the catch opens the
                        // same details page over https. Both use the running package name, so the
                        // link follows the app's id without change.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // No store app installed, open the store page in a browser
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            String clipstring= parent.getItemAtPosition(position).toString();
            // The title is read from productList at the adapter position, so the copied text
            // matches the row shown; position 0 copies the first caption added in getProductList.
            String word= productList.get(position).getTitle();
            // "text" is only the clip's label; the caption itself is the clip's plain-text
            // content.
            clipData = ClipData.newPlainText("text", word);
            clipboardManager.setPrimaryClip(clipData);
            // The toast uses the application context and appears right after the popup is shown,
            // on top of it.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };
    /** * Method that generates a list of products */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();


        productList.add(new Product(R.drawable.cc, "Family is not an important thing. It’s everything.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The memories we make with our family is everything.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The family is one of nature’s masterpieces.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In time of test, family is best.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You don’t choose your family. They are God’s gift to you, as you are to them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am blessed to have so many great things in my life – family, friends, and God. All will be in my thoughts daily.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The family is the first essential cell of human society.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My family is my life, and everything else comes second as far as what’s important to me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A happy family is but an earlier heaven.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The family is the test of freedom; because the family is the only thing that the free man makes for himself and by himself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Think of your family today and every day thereafter, don’t let the busy world of today keep you from showing how much you love and appreciate your family.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Our family is a circle of strength of love with every birth and every union the circle grows.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is no doubt that it is around the family and the home that all the greatest virtues… are created, strengthened and maintained.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ohana means family and family means nobody gets left behind or forgotten.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "This is my family. I found it all on my own. It’s little, and broken, but still good. Yeah. Still good","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We may have our differences, but nothing’s more important than family.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It didn’t matter how big our house was; it mattered that there was love in it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To us, family means putting your arms around each other and being there.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The bond that links your true family is not one of blood, but of respect and joy in each other’s life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Families are the compass that guides us. They are the inspiration to reach great heights, and our comfort when we occasionally falter.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only rock I know that stays steady, the only institution I know that works, is the family.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A hug from family lasts a lifetime.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whoever said, \"Love 'em then leave 'em\" wasn't talking about family.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life begins with family and ends with family.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can't control what your family says, but you can control how much you listen and how you react to it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You inherited a piece of everyone in your family. If you insult them, you insult yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Family gives you the roots to stand tall and strong.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Tears flow from the eyes of loved ones the day you're born, and the day you pass.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In a family, the sadness of one is the sadness of all.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Family and friends are hidden treasures, seek them and enjoy their riches","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A happy family is but an earlier heaven.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Other things may change us, but we start and end with the family","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A man should never neglect his family for business","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Having somewhere to go is home. Having someone to love is family. Having both is a blessing","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A man travels the world over in search of what he needs, and returns home to find it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being a family means you are a part of something very wonderful. It means you will love and be loved for the rest of your life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A family is one of nature’s solubles; it dissolves in time like salt in rainwater.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Families are the compass that guides us. They are the inspiration to reach great heights, and our comfort when we occasionally falter.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think togetherness is a very important ingredient to family life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In every conceivable manner, the family is a link to our past, bridge to our future.","C l i c k  t o  c o p y !"));
        return productList;
    }



    /**
     * Inflates the main menu and lets the superclass decide the return value.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is tested with its own if, so exactly one branch runs for a known item. Every path,
     * including a handled item, returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.item_menu_1) {
            // Privacy and Feedback open as new screens on top of this one.
            Intent intent = new Intent(getApplicationContext(),Privacy.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_2) {
            Intent intent = new Intent(getApplicationContext(),Feedback.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the profile with a plain view intent and no package, so any app that can
            // handle the link may open it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.profile/"));
            startActivity(intent);
        }

        if (item.getItemId() == R.id.item_menu_4) {
            // Same store-app-then-browser fallback as the popup's rate button.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                // No store app installed, open the store page in a browser
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }

        return super.onOptionsItemSelected(item);
    }

    //interestial
    public void loadAd() {
        InterstitialAd.load(
                GirlFamily.this,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored before the callback is attached so showInterstitial can see it as
                        // soon as a back press arrives.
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
                                        // Clearing the reference first makes this second back
                                        // press skip the ad. The call runs showInterstitial again,
                                        // which now sees null and calls super.onBackPressed, so
                                        // the back press that opened the ad finishes leaving the
                                        // screen.
                                        GirlFamily.this.onBackPressed();
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        // Same ordering as on dismissal: clear first, then retry
                                        // back, so a failed show still lets the user leave.
                                        GirlFamily.this.onBackPressed();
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
                        // With no ad, every later back press goes straight to the normal back
                        // behaviour.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * A loaded ad takes over the back press; navigation then resumes from the full-screen callback
     * instead of here. With no ad, the normal back behaviour runs now.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back normally.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Calls the superclass directly, because calling this class's onBackPressed would loop
            // back into showInterstitial.
            super.onBackPressed();
        }
    }

    /**
     * Every back press, including the ones re-issued by the ad callbacks, passes through
     * showInterstitial.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
