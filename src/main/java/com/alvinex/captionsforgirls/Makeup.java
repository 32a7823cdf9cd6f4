/*
 * Shows a fixed set of makeup captions and, on a tap, copies the tapped caption's title to the
 * clipboard and opens a popup with close, follow and rate buttons. onCreate inflates both view
 * stubs, builds the caption list and reads the saved view mode. It then attaches one shared click
 * listener to both containers before switchView decides which container is visible. An
 * interstitial ad is requested once at startup; pressing back shows it if it has loaded, and its
 * dismiss or failure callback clears the reference and re-enters onBackPressed, which then
 * performs the normal back action. The options menu opens privacy and feedback screens, an
 * Instagram profile or the store listing.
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

public class Makeup extends AppCompatActivity {

    /**
     * Grid mode flag; switchView and setAdapters test only for equality with VIEW_MODE_LISTVIEW,
     * so this value or any other stored number takes the grid branch.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Default mode, used both for the field's initial value and as the fallback when the
     * preference key is absent.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Log tag for the load callbacks; the full-screen callbacks log under the literal string
     * "TAG", so a log filter needs both to see the whole ad flow.
     */
    private static final String TAG = "MyActivity";
    private Button button;
    /**
     * Assigned to this in onCreate before the listeners are attached; the item click listener uses
     * it to construct the popup Dialog, so it must be set before any tap.
     */
    private Context context;
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied caption; each tap replaces it before handing it to the
     * clipboard.
     */
    private ClipData clipData;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Backing list for the adapter and the lookup table for the click listener; getProductList
     * also assigns this field as a side effect before returning the same list.
     */
    private List<Product> productList;
    /**
     * Overwritten in onCreate from the "ViewMode" preferences; no code in this activity writes the
     * value back, so the mode only changes if something else stores it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;



    /**
     * Shared by the list and the grid, so the position it receives is used directly as an index
     * into productList; any adapter attached to either view must present productList in the same
     * order or the wrong caption is copied.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Create custom dialog object

            final Dialog dialog = new Dialog(context);

            // The popup layout must contain txtclose, btnfollow and rateus, because the lookups
            // below cast and use them without a null check.
            dialog.setContentView(R.layout.custompopup);
            // With both outside-touch and back cancellation disabled, the txtclose view is the
            // only way the user can close this dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialog.show();

            // Looked up on the dialog rather than the activity, since these views live in the
            // popup's own layout.
            final TextView txt3 = dialog.findViewById(R.id.txtclose);
            final Button loadmore = dialog.findViewById(R.id.btnfollow);
            final Button rateus = dialog.findViewById(R.id.rateus);
            // Dismissing only closes the popup; the caption has already been copied by the end of
            // this same handler.
            txt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            loadmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow button first targets the Instagram app directly, then falls back
                    // to the web profile if that app is absent.
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.account");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to the Instagram package makes startActivity throw
                    // ActivityNotFoundException when that app is not installed, which is what
                    // triggers the catch branch.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package restriction, so any installed handler
                        // for the web URL can open the profile.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.account")));
                    }

                }
            });

            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme is handled by an installed store app; getPackageName
                        // makes the link point at this app's own listing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        // Reached when no store app handles the market scheme; the same listing is
                        // opened over https instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }

            });


            final String txttemp = parent.getItemAtPosition(position).toString();

            // Copy the clicked caption to the clipboard
            String title = productList.get(position).getTitle();

            // The title is the caption text itself; for example, tapping the third row (position
            // 2) copies "Elegance comes from being as beautiful inside as outside.".
            clipData = ClipData.newPlainText("text", title);
            clipboardManager.setPrimaryClip(clipData);

            // Uses the application context so the confirmation does not depend on the popup that
            // was just shown.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    private AdView mAdView;
    /**
     * Stays null until a load succeeds and is set back to null after the ad is dismissed, fails to
     * show or fails to load; showInterstitial uses this null check to choose between showing the
     * ad and leaving.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout inflated here must contain the two view stubs, the floating button and the
        // rateus button looked up below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion listener is empty, and loadAd is called right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Requested once per onCreate; no shown path loads another ad after one is shown, so later
        // back presses go straight to the default behaviour.
        this.loadAd();
        // Must be set before any item tap, because the click listener writes to it without a null
        // check.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);


        // Both stubs are inflated unconditionally so that both the list and the grid exist and can
        // be looked up; switchView later only toggles their visibility.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ListView/GridView at runtime
        stubList.inflate();
        // A ViewStub can be inflated only once, so this setup must not run again on the same
        // views.
        stubGrid.inflate();

        // These ids belong to the inflated stub layouts, so the lookups only work after both
        // inflate calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Built fresh on every onCreate, so a recreated activity gets a new list in the same
        // order.
        productList = getProductList();

        // Get ListView mode from Preferences
        SharedPreferences settings = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Reads key "currentViewMode" from the private "ViewMode" file; a fresh install has no
        // entry and gets list mode (0).
        currentViewMode = settings.getInt("currentViewMode",
                Makeup.VIEW_MODE_LISTVIEW);

        // The same listener instance is set on both views, so its position-to-caption mapping
        // applies to whichever container is visible.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Must run after productList and both views are ready, because setAdapters builds the
        // adapter from productList.
        switchView();

        FloatingActionButton floatButton = findViewById(R.id.fab);
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The floating button only navigates to Special; nothing is passed in the intent.
                Intent intent = new Intent(Makeup.this, Special.class);
                startActivity(intent);

            }
        });

    }

    /**
     * After inflation, setVisibility on a stub is applied to the view it inflated, so these calls
     * show or hide the real containers; for example, a stored mode of 1 hides the list and shows
     * the grid.
     */
    private void switchView() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Called after the visibility change, so every mode switch also replaces the adapter with
        // a new one over the current productList.
        this.setAdapters();
    }

    /**
     * In both branches a new ListViewAdapter is built with R.layout.list_item over productList and
     * set on listView or gridView according to the mode.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(this,R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this,R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Each Product takes the shared drawable cc, the caption as its title and a fixed hint string
     * as its third argument; only the title is copied on tap. Several captions appear twice and
     * show up as separate rows, and the list order defines the positions used by the click
     * listener.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "What red can do for the spirit, it can also do for the face.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The most beautiful makeup of a woman is passion. But cosmetics are easier to buy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Elegance comes from being as beautiful inside as outside.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Make-up can only make you look pretty on the outside but it doesn’t help if you’re ugly on the inside. Unless you eat the make-up.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For beautiful eyes, look for the good in others; for beautiful lips, speak only words of kindness; and for poise, walk with the knowledge that you are never alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re sad, add more lipstick and attack", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Caring about beauty, it is necessary to start with the heart and soul, otherwise no makeup will not help.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Any woman can look her best if she feels good in her skin. It’s not a question of clothes or makeup. It’s how she sparkles.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Put on some lipstick and pull yourself together.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re going to be two-faced at least make one of them pretty.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I believe in manicures. I believe in overdressing. I believe in primping at leisure and wearing lipstick.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The best thing is to look natural, but it takes makeup to look natural.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To me, beauty and makeup and color is like the finishing touch on everything.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Personalized beauty is about each woman being able to create her own makeup routine that complements her coloring and style.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are no rules when it comes to makeup!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup is about balance. When the eye makes a statement, the lips should be quiet.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty is power, and makeup is something that really enhances that; it’s a woman’s secret.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "That’s why I began doing makeup in the first place: I was hoping that through helping people see the beauty in themselves, I could try and find it in me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I believe that all women are pretty without makeup, and can be pretty powerful with the right makeup", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Treat your makeup like jewelry for the face. Play with colors, shapes, structure – it can transform you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Creativity is your best makeup skill, don’t be afraid to experiment", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot achieve good makeup without good tools.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are endless ways to enhance beauty. You never know when you will find your perfect lipstick – unless you keep experimenting.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beautiful makeup starts with beautiful skin.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup is the finishing touch, the final accessory.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The right tools are just as important as the makeup itself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup is an extraordinary tool that allows me to share my inspirations, my fantasies, and my vision with the world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty, to me, is about being comfortable in your own skin. That, or a kick-ass red lipstick.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s not your makeup but how you are made up.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I love the confidence that makeup gives me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t wear makeup for others the same way I don’t decorate my house for others. This is my home & everything I do is for me.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The beauty of a woman is not in her facial makeup but in the kindness of her soul.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty is not about makeup it’s about what it makes you be from within.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There’s no better makeup than confidence.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All the makeup in this world can never cover up an empty brain", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The kind of beauty I want most is the hard-to-get kind that comes from within – strength, courage, dignity.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup should never be used to hide yourself. It should be used to enhance your natural beauty", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can’t wear a little makeup. I have to wear a lot of makeup or no makeup.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The makeup is simply an extension of the personality and colors, clothing, makeup all express something.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Heels and red lipstick will put the fear of God in people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only drama I enjoy is in my lashes", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never underestimate the power of brow game.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beneath the makeup and behind the smile I am just a girl who wishes for the world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All things are possible with a little coffee and mascara.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I'm addicted to buying makeup and I'm not rich enough to have this problem.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup is art. Makeup is passion. Makeup is expression.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty begins the moment you decide to be yourself", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup is the finishing touch, the final accessory", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Creativity is your best makeup skill, don’t be afraid to experiment.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your eye makeup says so much about you and your style.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I do put on a little makeup every day because it helps me feel put together. Mascara is essential.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Treat your makeup like jewelry for the face. Play with colors, shapes, structure – it can transform you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "That’s one of the things I love about makeup. You can change your whole attitude by just doing your eyeliner or lipstick differently.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I just like playing with makeup and clothes – so I really don’t feel like there are rules, and if there are rules, then I think it’s up to you to break them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty is power, and makeup is something that really enhances that; it’s a woman’s secret.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Foundation should unify tone, but it shouldn’t take away the individuality of the skin.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Girls have always wanted to be pretty, even in Egyptian times. Cleopatra wore all the eyeliner, you know", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If she likes makeup, let her wear it. If she likes fashion, let her dress up. But if she doesn’t like either, let her be.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I love being super–tough, but if I need to put on a dress and do my hair and makeup, I can do that too.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To me, the essence of truly modern makeup is the freedom to be yourself, to express who you are.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When I put on makeup, I’m not doing it to pander to antiquated patriarchal ideals of feminine beauty. I’m doing it because it makes me feel good.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Lipstick is really magical. It holds more than a waxy bit of color – it holds the promise of a brilliant smile, a brilliant day, both literally and figuratively.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fenty Beauty was created for everyone: for women of all shades, personalities, attitudes, cultures, and races. I wanted everyone to feel included. That’s the real reason I made this line.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Have a better relationship with your makeup and take the time to learn what your products will do.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Black eyeliner. It’s standard. It’s all you need. It just makes the world a better place.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Bronzer is a booster. Choose a shade that’s one shade darker than your skin tone. It adds warmth and richness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Just because you want to be glamorous, don’t be a sheep about your eye makeup.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There’s nothing worse than sleeping in makeup. You wake up looking like a painting that’s been left out in a rainstorm", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Makeup can only make you look pretty on the outside, but it doesn’t help if you’re ugly on the inside. Unless you eat the makeup", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The notion that wearing makeup is anti-feminist is silly. Cleopatra pretty much invented the eyeliner, and she ruled a kingdom!” – Natasha Scripture", "C l i c k  t o  c o p y !"));

        // Returns the same list it just assigned to the field, so the caller's assignment in
        // onCreate refers to the same object.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids handled in onOptionsItemSelected come from this menu resource.
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs rather than else-ifs; since an item has exactly one id, at
        // most one branch runs, and every path still reaches the super call at the end.
        if (item.getItemId() == R.id.item_menu_1) {
            Intent myIntent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(myIntent);

        }

        if (item.getItemId() == R.id.item_menu_2) {
            Intent myIntent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(myIntent);
        }

        if (item.getItemId() == R.id.item_menu_3) {
            // Opened through whatever app handles the web URL; unlike the popup's follow button,
            // there is no package restriction and no fallback here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.account/")));
        }

        if (item.getItemId() == R.id.item_menu_4) {
            // Same store-then-web pattern as the popup's rate button.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }


        // The super result is returned even when one of the branches above has already handled the
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading is asynchronous: the call returns at once, and the ad arrives later through the
     * callback, where it is stored in interstitialAd.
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
                        Makeup.this.interstitialAd = interstitialAd;
                        // The full-screen callback is attached as soon as the ad loads, so it is
                        // already in place whenever a back press shows the ad.
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Makeup.this.interstitialAd = null;
                                // Because the reference was cleared just above, this re-entry
                                // finds it null in showInterstitial and calls super.onBackPressed,
                                // completing the back action the user started; without that
                                // clearing it would try to show the same ad again.
                                Makeup.this.onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Makeup.this.interstitialAd = null;
                                // Same re-entry as after a dismissal: with the reference cleared,
                                // the failed show still ends in the default back behaviour instead
                                // of leaving the user on this screen.
                                Makeup.this.onBackPressed();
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
                        // Clearing the reference on a failed load makes every later back press
                        // take the default path in showInterstitial.
                        interstitialAd = null;

                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise fall back to the default back behaviour.
        if (interstitialAd != null) {
            // Showing the ad consumes this back press; the activity only leaves later, when the
            // ad's dismiss or failure callback calls onBackPressed again.
            interstitialAd.show(this);
        } else {

            // Calls the superclass directly rather than this.onBackPressed, which would route back
            // into showInterstitial.
            super.onBackPressed();
        }
    }

    // Back first shows the interstitial; its callbacks come back here once it is gone.
    @Override
    public void onBackPressed() {


        // showInterstitial is the only place in this activity that calls super.onBackPressed, so
        // every exit through back passes through the ad check first.
        showInterstitial();
    }


}
