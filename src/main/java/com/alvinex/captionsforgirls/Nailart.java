/*
 * Presents a fixed list of nail-art captions and copies a tapped caption to the clipboard. It also
 * wires up links to a social profile, the app's store page and other screens, and shows an
 * interstitial ad when the user leaves. onCreate inflates both the list and grid layouts, restores
 * the saved view mode, attaches one shared click listener and starts loading the ad. A tap opens a
 * popup and copies the caption's title. A back press is routed through showInterstitial, which
 * either shows the loaded ad or closes the screen. The ad callbacks clear interstitialAd and then
 * re-enter onBackPressed, so the second pass falls through to normal back navigation.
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
 * Activity holding the caption list, its popup and the exit ad; all of its state lives in the
 * fields below and is set up in onCreate.
 */
public class Nailart extends AppCompatActivity {


    private Button button;
    private Context context;
    /**
     * Obtained once in onCreate and reused by every item click to replace the primary clip.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private AdView mAdView;
    /**
     * Holds the loaded interstitial, or null when none has loaded, loading failed, or the ad was
     * already shown or failed to show; showInterstitial branches on this null check.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit id passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MyActivity";

    private ListView listView;
    private GridView gridView;
    /**
     * Shared by the adapter and the click listener, so list positions index straight into it;
     * getProductList also reassigns this field while it builds the list.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;



    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Chooses which stub switchView makes visible; it starts as list mode and onCreate overwrites
     * it with the saved preference.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Both stubs are inflated once in onCreate; afterwards ViewStub.setVisibility forwards to the
     * inflated view, which is how switchView shows or hides each layout.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion listener is empty and loadAd is called right after without waiting for
        // it, so the first ad request may be sent while initialization is still running.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the asynchronous interstitial load early, so an ad may be ready by the time the
        // user presses back.
        loadAd();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Kept in a field because inside the anonymous click listener `this` is the listener, not
        // the activity, and the popup needs a Context.
        context = this;
        button =  findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both layouts are inflated up front so that both mylistview and mygridview exist; a
        // ViewStub can be inflated only once, so switchView only toggles visibility afterwards.
        stubList.inflate();
        stubGrid.inflate();

        // These ids live inside the stub layouts, so they can be found only after the inflate
        // calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        productList = getProductList();

        // load saved view mode
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Reads the "currentViewMode" key from the private "ViewMode" preferences file; when no
        // value is saved it falls back to list mode (0).
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // The same listener serves both views, so a click in either one shows the same popup and
        // copies from the same productList.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // init view
        switchView();

        // open the Special screen
        final FloatingActionButton fab = findViewById(R.id.fab);
        // The floating action button always opens the Special activity; this screen stays on the
        // back stack underneath it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(Nailart.this, Special.class);
                startActivity(intent1);

            }
        });
    }
    /**
     * Shows exactly one of the two inflated layouts according to currentViewMode, for example list
     * visible and grid gone for mode 0, then rebuilds the adapter.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);

        }
        // Runs on every switch, so each call replaces the previous adapter instance.
        setAdapters();
    }
    /**
     * Each call builds a new ListViewAdapter over the shared productList with R.layout.list_item
     * and sets it on listView or gridView according to the current mode.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }

    }
    /**
     * On any tap it shows a popup with close, follow and rate buttons, then copies the tapped
     * caption's title to the clipboard and shows a toast.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick (AdapterView<?> parent,
                                 View clickedView,
                                 int position,
                                 long id) {

            // A new Dialog is created on every tap; nothing keeps a reference to it outside this
            // call and its own button listeners.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With touch-outside and back cancellation both off, the txtclose view is the only way
            // to dismiss this popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // Looked up on the dialog rather than the activity because these views belong to
            // custompopup, which is set on the dialog above.
            TextView textClose = dialog.findViewById(R.id.txtclose);
            Button buttonfollow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);


            textClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            buttonfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tries the profile link with an explicit app package first; if that app is
                    // not installed, startActivity throws ActivityNotFoundException and the catch
                    // opens the web address with no package set.
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.page");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.page")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market: scheme opens the store app's page for this package; when no
                        // app handles that scheme, the catch falls back to the https store page in
                        // any browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            String value = parent.getItemAtPosition(position).toString();
            Product product = productList.get(position);
            // Only the title is copied; the drawable and the "C l i c k  t o  c o p y !" subtitle
            // stay out of the clipboard.
            String copyText = product.getTitle();
            // Replaces whatever primary clip was there; "text" is only the clip's label, not its
            // content.
            clipData = ClipData.newPlainText("text", copyText);
            clipboardManager.setPrimaryClip(clipData);
            // The copy and the toast happen right after dialog.show(), so the caption is already
            // on the clipboard while the popup is open.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Builds the 70 captions in display order; every entry uses the same R.drawable.cc image and
     * the same subtitle, and only the title differs.
     */
    private List<Product> getProductList() {
        // Assigns the field directly as well as returning it, so onCreate's assignment stores the
        // same list object again.
        productList = new ArrayList<Product>();

        productList.add(new Product(R.drawable.cc, "You think I’m listening, but I’m really just planning my next nail design in my head.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nails before males.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You know you’re a nail polish addict when you know the name of nail polish someone’s wearing before they tell you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m only helpless while my nails are drying.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ahhh, love is in the air!\n\nOh wait, it’s just the smell of nail polish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I make nail contact before I make eye contact.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s all fun & games until someone breaks a nail.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When all else falls, at least you’ll have nice nails!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nails are one thing you can get into shape without exercise.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My nail polish collection is complete. I don’t need another bottle. – Said no woman ever", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Chase your dreams in a killer pair of heals & perfectly painted nails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sure, my life isn’t perfect, but my nails are & that’s all that really matters.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The Doctor said I need to start buying more nail polish. Also, I’m calling myself “The doctor” now.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t always buy new nail polish, but when I do… who am I kidding, I always buy new nail polish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is short, but your nails shouldn’t be!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Great nails don’t happen by chance. They happen by appointment.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My nails are so long you could land a plane on them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s ok to love your nails more than you love most people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A woman is helpless only while her nail polish is drying.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t buy happiness, but you can buy nail polish and that’s kind the same thing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When life gets tough there’s always nail polish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When he compliments your nail polish, he’s the one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m high on life & nail polish remover. But mostly nail polish remover.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nail polish without a sparkle is like a cake with no frosting!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Surround yourself with nail polish, not negativity.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "So many nail polishes, not enough fingers.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t let anyone with bad nail polish tell you anything about life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You know you’re addicted to nail polish when you’re eating a meal out & think, “I could’ve bought more nail polish with that money.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I used to think there was only 7 colors. That was before I started shopping for nail polish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being a nail addict is never being satisfied with the amount of nail polish you own.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t ask for my mood, just check my nails. They say it all.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Once you go Shellac, you don’t go back.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Great nails require a great nail technician. A great nail technician requires passion.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I never dreamed I’d grow up to be a super cool nail tech, but here I am killin’ it!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Always be yourself unless you can be a nail technician. Then be a nail technician.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your nails should be as dope as your nail tech.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Anyone can do nails, but it takes an artist to be a nail technician.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can’t change the world, but I can change your nails", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am magical. Something like a unicorn. Except I’m a nail tech.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nail technician. Because freaking badass is not an official job title.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Imagination is the only limitation of nail art.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your nails are like jewels - don't use them like tools", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When life gives you nail polishes, make nail art.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only time a woman is helpless is when her nails are drying. Other than that, watch out.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nail art does not need to be perfect. It just needs to be you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The happiest girls always have the prettiest nails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nail art is a language.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's all fun and games until someone breaks a nail.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nail art is a vacation for plain nails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I do nails, what's your superpower?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When in doubt, paint your nails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nailed it!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nails take any old outfit and makes it new.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can't buy happiness but you can buy nail art and that's basically the same thing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your nails are a reflection of yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is not perfect, but your nails can be.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't cry because it's Monday. Smile because your nails are on point.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Love is the site of how good your nails look when you're typing on your iPhone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "So many nail art possibilities, so few fingers.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When I grow up, I want to be a nail polish namer", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My parents told me to become a psychiatrist or an architect, so I became both! A nail technician.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Good nails don't lie.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "This'll look great when I'm giving you the middle finger.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life just wouldn't be the same if we didn't have nail polish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "May your Monday be short, your coffee be strong, and your nails get compliments.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What happens at the nail salon stays at the nail salon.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When your nails are part of your outfit, they become more than nails. They become an accessory.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nails are the period at the end of the sentence. They complete the look.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is too short to have plain nails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Keep calm and do nail art.", "C l i c k  t o  c o p y !"));

        // Returns a fresh, mutable ArrayList on each call; earlier instances and any adapters
        // built on them are not updated.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main into the options menu, then lets the superclass add any items it
        // contributes.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Separate if blocks rather than else-if; the menu ids are distinct, so at most one branch
        // runs for a given item.
        if(item.getItemId() == R.id.item_menu_1){
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if(item.getItemId() == R.id.item_menu_2){
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }
        if(item.getItemId() == R.id.item_menu_3){
            // Opens the profile URL with any app that handles it; unlike the popup's follow button
            // there is no package hint and no catch.
            Intent instapage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/"));
            startActivity(instapage);

        }
        if(item.getItemId() == R.id.item_menu_4){
            // Same store fallback as the popup's rate button: market: first, then the https page
            // if no store app is present.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }
        // The superclass result is returned even when a branch above has already handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading is asynchronous: this returns at once, and interstitialAd is set only later, in
     * onAdLoaded; until then it stays null.
     */
    public void loadAd(){
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // Storing the ad is what lets showInterstitial choose to show it on the next back
                // press.
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                // The callback is attached before any show call so that dismissal and show failure
                // both lead back to closing the screen.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                        // interstitialAd was cleared on the line above, so this re-entry reaches
                        // the else branch of showInterstitial and calls super.onBackPressed,
                        // closing the activity. Without the clear, back would try to show the same
                        // ad again instead of leaving.
                        onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
                        // The same sequence as dismissal: clear first, then re-enter
                        // onBackPressed, so a failed show still lets the user leave instead of
                        // leaving back doing nothing.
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
                // With the field null after a failed load, every back press goes straight to
                // normal back navigation.
                interstitialAd = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });

    }
    /**
     * With an ad loaded, back navigation is deferred to the ad's callbacks, which clear the field
     * and re-enter onBackPressed. With none, it behaves like an ordinary back press. No new load
     * is requested here, so after one ad has been shown or has failed, later back presses never
     * show another.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Nailart.this);
        } else {
            super.onBackPressed();

        }
    }
    /**
     * Every back press, including the ones re-entered from the ad callbacks, passes through
     * showInterstitial instead of going straight to the default handler.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }


}
