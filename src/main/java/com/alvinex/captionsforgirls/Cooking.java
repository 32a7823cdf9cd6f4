/*
 * Shows a screen of cooking quotes that the user taps to copy to the clipboard, with a full-screen
 * ad shown on the way back out. onCreate starts the ad load, inflates both list and grid layouts,
 * builds the quote list and picks the visible layout from a saved view mode, and all of this must
 * finish before any tap reaches the shared click listener. A tap opens a fixed popup and copies
 * the quote at that position, so list positions and productList indexes must stay aligned. Back
 * presses go through showInterstitial, and once the ad closes the ad callback presses back again
 * to leave.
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

/**
 * Activity whose fields are filled in onCreate and then read by the click listener and the ad
 * callbacks, all on the main thread.
 */
public class Cooking extends AppCompatActivity {
    private AdView mAdView;
    /**
     * The two view modes. Any value other than 0 counts as grid in switchView and setAdapters.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static  final  int VIEW_MODE_GRIDVIEW = 1;

    /**
     * Starts as list mode, then is replaced in onCreate by the value stored in the "ViewMode"
     * preferences.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ListView listView;
    /**
     * Set to this activity in onCreate; the click listener uses it later to build its Dialog.
     */
    private Context context;
    private GridView gridView;
    private List<Product> productList;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied quote; each tap replaces it.
     */
    private ClipData clipData;
    private  Button button;


    private ListViewAdapter listViewAdapter;



    private static final String TAG = "MyActivity";
    /**
     * Null until the asynchronous load succeeds, and set back to null once the ad is dismissed or
     * fails to show. showInterstitial uses null to mean no ad is ready.
     */
    private InterstitialAd interstitialAd;



    /**
     * Ad unit identifier passed to InterstitialAd.load; it picks which interstitial is requested.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion listener is empty, and loadAd runs right away without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        loadAd();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);


        // Both stubs are looked up and inflated at once, because mylistview and mygridview only
        // exist after inflation. On an inflated stub, setVisibility passes through to the inflated
        // view, which is how switchView toggles them later.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Must run before switchView, because setAdapters hands productList to the adapter.
        getProductList();
        SharedPreferences mPrefs = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Falls back to list mode if nothing has been stored under this key.
        currentViewMode = mPrefs.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // One listener serves both views. It is a field initializer, so it already exists when
        // onCreate runs.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Assign adapter according to current view mode.
        switchView();



        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Special activity; this screen stays on the back stack under it.
                Intent i = new Intent(Cooking.this, Special.class);
                startActivity(i);
            }
        });


    }
    /**
     * Called only from onCreate, so each activity instance requests at most one interstitial. Once
     * it is shown or fails, back presses go straight to the default behaviour.
     */
    public void loadAd() {
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is stored only on success. Until then showInterstitial treats the
                        // ad as absent and leaves at once.
                        interstitialAd = ad;

                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // interstitialAd is cleared first, so this onBackPressed reaches
                                // showInterstitial with null and runs the default back action,
                                // finishing the screen the user tried to leave. If the order were
                                // reversed, the same ad would be shown again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Same pattern as dismissal: clear the reference, then repeat the
                                // back press so the user isn't stuck on this screen when the ad
                                // can't display.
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
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves the reference null, so the next back press exits
                        // without showing an ad.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * The single path for leaving the screen. With an ad ready, the exit is put off until the ad's
     * callbacks call onBackPressed again; without one, the default back behaviour runs right away.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Calls super directly; calling this class's onBackPressed here would loop back into
            // showInterstitial.
            super.onBackPressed();
        }
    }

    /**
     * Makes exactly one of the two inflated views visible for currentViewMode, then attaches the
     * adapter. Example: a stored value of 1 hides the list and shows the grid.
     */
    private void switchView(){
        if(VIEW_MODE_LISTVIEW == currentViewMode){
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        }else{
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        setAdapters();
    }

    /**
     * A new ListViewAdapter over the shared productList is built on every call, using the
     * list_item row layout.
     */
    private void setAdapters() {

        if(currentViewMode == VIEW_MODE_LISTVIEW){
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        }else{
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }

    }
    // create our product list here
    private List<Product> getProductList(){
        productList = new ArrayList<Product>();



        productList.add(new Product
                (R.drawable.cc, "What my mother believed about cooking is that if you worked hard and prospered, someone else would do it for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking today is a young man’s game, I don’t give a bollocks what anyone says", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like snow skiing: If you don’t fall at least 10 times, then you’re not skiing hard enough", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like love. It should be entered into with abandon or not at all.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like love. It should be entered into with abandon or not at all.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I don’t like gourmet cooking or this cooking or that cooking. I like good cooking", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "If you’re not the one cooking, stay out of the way and compliment the chef", "C l i c k  t o  c o p y !"));

        productList.add(new Product
                (R.drawable.cc, "In cooking, as in all the arts, simplicity is the sign of perfection", "C l i c k  t o  c o p y !"));


        productList.add(new Product
                (R.drawable.cc, "Cooking is like making love, you do it well, or you do not do it at all", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Oh, I adore to cook. It makes me feel so mindless in a worthwhile way", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is the most succulent of human pleasures.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Approach love and cooking with reckless abandon.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cookery is become an art, a noble science; cooks are gentlemen.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "When men reach their sixties and retire, they go to pieces. Women go right on cooking.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Food imaginatively and lovingly prepared, and eaten in good company, warms the being.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "When I come home to my kitchen, I realize it is there that I can best satisfy the eccentricities of my own palate.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking certain dishes, like roast pork, reminds me of my mother", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like love. It should be entered into with abandon or not at all", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I feel a recipe is only a theme, which an intelligent cook can play each time with a variation.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Don’t eat anything your great-great-grandmother wouldn’t recognize as food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Life is too short for self-hatred and celery sticks.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "When baking, follow directions. When cooking, go by your own taste.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Popcorn for breakfast! Why not? It’s a grain. It’s like, like, grits, but with high self-esteem.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "We must have a pie. Stress cannot exist in the presence of a pie.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "The only thing I like better than talking about food is eating", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Food is for eating, and good food is to be enjoyed… I think food is, actually, very beautiful in itself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "If you combine good flavors, food turns into an orchestra", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "The closest I've been to a diet this year is erasing food searches from my browser history.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Food is really and truly the most effective medicine.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I'm just someone who likes cooking and for whom sharing food is a form of expression.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I cook with wine. Sometimes I even add it to the food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like love. It should be entered into with abandon or not at all.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I like hashtags because they look like waffles.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "There is no sincere love than the love of food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Cooking is like magic, but my wand sometimes looks like a spatula.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Let food be thy medicine and medicine be thy food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Ways to my heart: 1. Buy me food 2. Make me food 3. Be food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Happiness is homemade.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Tell me what you eat, and I will tell you what you are.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "There is no love sincerer than the love of food", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Don’t eat anything your great-great-grandmother wouldn’t recognize as food.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "Life is a combination of magic and pasta.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "The preparation of good food is merely another expression of art, one of the joys of civilized living.", "C l i c k  t o  c o p y !"));
        productList.add(new Product
                (R.drawable.cc, "I think every woman should have a blowtorch.", "C l i c k  t o  c o p y !"));

















        return productList;
    }
    //listView 'OnClick'
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Built from the activity context stored in onCreate, because a Dialog needs an
            // activity context rather than the application context.
            final Dialog dialog =new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Touches outside and the back key do not close the popup; in this listener only
            // txtclose calls dismiss.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The popup is shown before its views are looked up, and those views are found through
            // the dialog. The activity's findViewById would not see them.
            dialog.show();
            TextView txtclose;
            Button btnfollow;
            Button rateus;
            txtclose =dialog.findViewById(R.id.txtclose);
            btnfollow =dialog.findViewById(R.id.btnfollow);
            rateus =dialog.findViewById(R.id.rateus);
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Limiting the intent to the Instagram app package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, and the catch then opens
                    // the profile in any browser.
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
                    // The market scheme needs a store app on the device; without one the catch
                    // falls back to the web store page for this same package.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            String click = adapterView.getItemAtPosition(position).toString();
            // The quote is copied as soon as the popup opens, whatever button the user presses
            // next.
            String text = productList.get(position).getTitle();
            // Plain-text clip labelled "text"; setting it replaces whatever the clipboard held
            // before.
            clipData = ClipData.newPlainText("text",text);
            clipboardManager.setPrimaryClip(clipData);






            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();


        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs rather than else-ifs, but each compares against a different
        // id, so at most one branch runs. The method always returns super's result, even when an
        // item was handled here.
        if (item.getItemId() == R.id.item_menu_1) {

            startActivity(new Intent(getApplicationContext(), Privacy.class));

        }
        if (item.getItemId() == R.id.item_menu_2) {

            startActivity(new Intent(getApplicationContext(), Feedback.class));

        }
        if (item.getItemId() == R.id.item_menu_3) {

            // Opened with a plain ACTION_VIEW and no catch, so if nothing on the device can handle
            // the link, startActivity throws.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
            startActivity(intent);
        }


        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // Same store fallback as the popup's rate button: try the store app first, then
                // the web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        showInterstitial();

    }



}
