/*
 * Shows a fixed list of shopping captions, copies the tapped caption to the clipboard, and opens a
 * popup with follow and rate buttons. It also puts an interstitial ad in front of leaving the
 * screen with back. onCreate builds productList, inflates both the list and grid stubs, restores
 * the saved view mode and binds the adapter through switchView and setAdapters, so getProductList
 * must run before them. The shared item-click listener reads productList by the clicked position,
 * so row order and list order must match. loadAd stores a loaded ad in interstitialAd, and
 * onBackPressed shows it once. The ad's dismiss or failure callbacks clear the field and call
 * onBackPressed again, which then falls through to the default back action.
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

public class Shopping extends AppCompatActivity {
    private ListView listView;
    /**
     * Filled once by getProductList in onCreate and shared by the adapter and the click listener,
     * which indexes it by the clicked position.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    /**
     * Null until a load succeeds and again after the ad is dismissed or fails to show;
     * showInterstitial treats null as "go back without an ad".
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "MyActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    static final int VIEW_MODE_GRIDVIEW = 1;

    private Button button;

    private GridView gridView;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private Context context;
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Read from the ViewMode preferences in onCreate; any value other than VIEW_MODE_LISTVIEW
     * makes switchView show the grid stub instead of the list stub.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private static final int VIEW_MODE_LISTVIEW = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        // loadAd is called right after this, not from the completion listener, so the ad request
        // does not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        context = this;

        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both stubs are inflated up front so findViewById can find both mylistview and
        // mygridview. A stub can be inflated only once, and after inflation its setVisibility
        // calls pass to the inflated view, which is how switchView hides one of them.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Must run before switchView, because setAdapters hands productList to the adapter and the
        // click listener indexes it.
        getProductList();

        SharedPreferences prefs = getSharedPreferences("ViewMode",
                Context.MODE_PRIVATE);

        // Check which view mode is selected (listview is default) and set it as
        // current view mode
        currentViewMode = prefs.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Both views share one listener, so a click in either copies the productList entry at the
        // clicked position.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        switchView();

        // Find the floating action button in the layout and open the Special activity when it is clicked.
        FloatingActionButton myfab = findViewById(R.id.fab);
        myfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Shopping.this, Special.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Shows exactly one of the two inflated views according to currentViewMode, then rebinds the
     * adapter, so it must run after both stubs are inflated and productList is filled.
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
     * Builds a fresh ListViewAdapter over productList with the list_item row layout and attaches
     * it to listView or gridView by mode.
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
     * Runs on every row tap. It opens a new popup, wires its three buttons, then copies the tapped
     * caption and shows a toast, so the copy happens whether or not the popup buttons are used.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(context); //Defining the dialog
            dialog.setContentView(R.layout.custompopup); //set the dialog box contents

            // Neither back nor a touch outside closes the dialog, so txtclose is its only way out;
            // the follow and rate buttons open other screens without dismissing it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // These views are looked up in the dialog's layout, not the activity's, so the ids
            // must exist in custompopup or the setOnClickListener calls below throw a
            // NullPointerException.
            TextView close = dialog.findViewById(R.id.txtclose);
            Button followbutton = dialog.findViewById(R.id.btnfollow);
            Button rateus_button = dialog.findViewById(R.id.rateus);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            followbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to the Instagram app package makes startActivity
                    // throw ActivityNotFoundException when that app is missing, and the catch then
                    // opens the profile in a browser instead.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });
            rateus_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The market scheme needs an installed store app; without one, the catch
                        // opens the same listing over https in a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            final String selectedItem = parent.getItemAtPosition(position).toString();

            // The position indexes productList directly; for example, tapping the third row copies
            // "It's an \"add to cart\" kind of day!".
            Product product = productList.get(position);
            String lyric = product.getTitle();

            // Only the title is copied, under the label "text"; the third Product field is never
            // placed on the clipboard.
            clipData = ClipData.newPlainText("text", lyric);
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "Captions Copied!",
                    Toast.LENGTH_SHORT).show();


        }
    };

    /**
     * Replaces productList with a new list and returns it, though onCreate ignores the return
     * value and relies on the field. Every entry uses the same drawable and the same subtitle, so
     * only the title differs, and that title is what a tap copies.
     */
    private List<Product> getProductList(){
        productList = new ArrayList<Product>();

        productList.add(new Product(R.drawable.cc, "It's shop o'clock somewhere!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nothing haunts us like the things we didn't buy", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's an \"add to cart\" kind of day!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Shortest horror story every told: sold out.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is too short to wear boring clothes.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I wish retail therapy was covered by my health insurance.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Buy now or cry later.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Me, every morning: I really need some new clothes.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Shopping is always a good idea.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is short. Buy the dress.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I could give up shopping, but I'm not quitter.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Work hard so you can shop harder.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Born to shop. Forced to work.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Just let me shop and no one gets hurt.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I'm nicer when I like my outfit.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you can't stop thinking about it, then buy it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's all about good friends and good shopping.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Shopping is an art and I'm an artist.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My favorite words: It's on sale.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you can’t stop thinking about it, then buy it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whoever said money can‘t buy happiness didn‘t know where to go shopping", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fashion is what you buy, style is what you do with it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whoever said that money can’t buy happiness simply didn’t know where to go shopping.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Happiness is not in money, but in shopping.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Each day is a page in your fashion story.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Keep calm and go shopping.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Shopping is an art and I’m an artist.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Shopping is the only sport I need", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My favorite words: It’s on sale", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When I get tired of shopping, I sit down and try on shoes", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I love to go shopping and see what catches my eye", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I always say shopping is cheaper than a psychiatrist.", "C l i c k  t o  c o p y !"));


        return productList;
    }

    /* Invoke the default options menu. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Menu items come from R.menu.main, and returning the superclass result keeps its decision
        // on whether the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /* Define the action that needs to be initiated on clicking an option in the menu. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Additionl Menu Options
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        // The checks are separate ifs, but item ids are distinct, so at most one branch runs; the
        // method then always returns the superclass result instead of true.
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/demo.account/")));
        }
        // Same store-app-then-browser fallback as the popup's rate button.
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }


        return super.onOptionsItemSelected(item);

    }


    //Section for load interstitial ad

    public void loadAd() {

        // Requests one interstitial for AD_UNIT_ID. Results arrive asynchronously, so
        // interstitialAd stays null until onAdLoaded runs, and back presses before then skip the
        // ad. Only onCreate calls this, so once an ad has been shown or has failed, no later back
        // press shows another.
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.

                                interstitialAd = null;
                                // With interstitialAd now null, this goes through showInterstitial
                                // to the default back action, so closing the ad also leaves the
                                // screen.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.

                                interstitialAd = null;
                                // Same path as dismissal: the user still leaves the screen even
                                // though no ad appeared.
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
                        // Leaves the field null so every back press falls straight through to the
                        // default action.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });

    }

    /**
     * Calls super.onBackPressed directly, because this class's onBackPressed would only come back
     * here. With an ad loaded, the back action is put off until the ad's callback calls
     * onBackPressed again.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Shopping.this);
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onBackPressed()
    {
        // Every back press goes through the ad check. The real back action happens in
        // showInterstitial, or after an ad from the ad's callback.
        showInterstitial();
    }

}
