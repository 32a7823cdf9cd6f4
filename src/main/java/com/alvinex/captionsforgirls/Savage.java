/*
 * Shows a fixed list of caption quotes, copies the tapped one to the clipboard and opens a popup
 * with follow and rate buttons, while preloading a full-screen interstitial ad that is shown when
 * the user presses back. onCreate builds the list, reads the saved view mode and wires both
 * stubbed views before switchView attaches the adapter. The shared item-click listener later reads
 * the caption list, clipboard manager and context that onCreate set. The ad moves from loadAd into
 * the interstitialAd field, which onBackPressed checks through showInterstitial. The ad callbacks
 * clear that field and re-enter onBackPressed, so the second pass finishes the activity.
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

public class Savage extends AppCompatActivity {

    /**
     * Interstitial ad unit passed to InterstitialAd.load; every load in this class uses this one
     * unit.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holds the last clip put on the clipboard and is rebuilt on every item tap.
     */
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    /**
     * Set to this activity in onCreate so the anonymous click listener can build a Dialog, which
     * needs an activity context to attach its window.
     */
    private Context context;
    private Button button;
    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed, fails to show or fails
     * to load; showInterstitial treats null as no ad and just goes back.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "MyActivity";
    /**
     * Mode codes read from the ViewMode preferences; switchView and setAdapters only test for
     * VIEW_MODE_LISTVIEW, so any other stored value, 1 or not, takes the grid branch.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Starts in list mode; onCreate overwrites it from preferences before switchView reads it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Filled by getProductList in onCreate; the click handler indexes into it by adapter position,
     * so its order must match the order the adapter shows.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Starts the ads SDK with an empty completion listener; loadAd is called right after
        // without waiting for that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadAd();


        // Kept in a field so the item listener can copy captions without looking the service up on
        // each tap.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        context = this;

        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated even though only one is shown; after inflation, setVisibility on
        // a ViewStub is forwarded to its inflated view, which lets switchView hide one and show
        // the other.
        stubGrid.inflate();

        // These lookups only find the views because both stubs were inflated above; before
        // inflation these ids are not in the hierarchy.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Must run before switchView, since setAdapters hands productList to the adapter; the
        // return value is ignored because the method also sets the field.
        getProductList();

        // Read current view mode from shared preference.
        SharedPreferences sharedPref = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // A missing key yields list mode; a stored 1, for example, makes switchView show the grid
        // stub instead.
        currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Set listener for ListView.
        listView.setOnItemClickListener(onItemClick);

        // Set listener for GridView.
        gridView.setOnItemClickListener(onItemClick);

        // Runs after the list exists and both listeners are set, so whichever view becomes visible
        // is already filled and clickable.
        switchView();

        FloatingActionButton mFab = findViewById(R.id.fab);



        // The floating button opens the Special activity on top of this one, leaving this activity
        // on the back stack.
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Savage.this, Special.class));

            }
        });
    }

    // Show the stub that matches the current view mode.
    private void switchView() {
        // After this if, exactly one stub's view is visible: list mode shows the list stub and
        // hides the grid, and every other mode does the opposite.
        if(currentViewMode== VIEW_MODE_LISTVIEW)  {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        // The adapter is rebuilt on each switch, so a fresh ListViewAdapter over the same
        // productList replaces the previous one.
        setAdapters();
    }

    // Attach the product adapter to the ListView or GridView by mode.
    private void setAdapters()  {
        if(currentViewMode == VIEW_MODE_LISTVIEW)  {

            // The adapter gets productList itself and the list_item layout; the click listener
            // relies on this adapter's position order when it reads productList.get(position).
            listViewAdapter = new ListViewAdapter(Savage.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        }
        else  {


            listViewAdapter = new ListViewAdapter(Savage.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * One listener object is shared by the list and the grid; every tap both opens the popup and
     * copies the tapped caption within the same click.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A new dialog is built per tap; because neither back nor an outside touch can cancel
            // it, the close text is its only way out.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // These ids are looked up in the dialog's own layout after show(); this rateus is the
            // popup's button, not the activity's field with the same id.
            TextView closetext = dialog.findViewById(R.id.txtclose);
            Button btnfollow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            closetext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent insta = new Intent(Intent.ACTION_VIEW, uri);

                    // Targets the app package first; if no installed app with that package handles
                    // the view intent, startActivity throws ActivityNotFoundException and the
                    // catch opens the web profile in any handler instead.
                    insta.setPackage("com.instagram.android");

                    try {
                        startActivity(insta);
                    } catch (ActivityNotFoundException e) {

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market scheme is tried first for the store app; on
                        // ActivityNotFoundException the same package id is opened as a web store
                        // page. Both use getPackageName(), so the link points at whichever package
                        // this build runs as.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            String item = parent.getItemAtPosition(position).toString();
            // The copied text is the product title, not the row's displayed text; position maps
            // straight into productList, so tapping row 0 copies the first caption added in
            // getProductList.
            String myData = productList.get(position).getTitle();
            clipData = ClipData.newPlainText("text", myData);

            // Replaces whatever was on the clipboard; the toast then confirms the copy while the
            // popup is already showing.
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(),"Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Rebuilds productList from scratch on each call, stores it in the field and also returns it.
     * Every entry uses the same drawable and subtitle, so only the title varies, and the title is
     * what gets copied. Add order is list order: the first add is position 0.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();

        productList.add(new Product(R.drawable.cc, "I'm not bossy, I'm the boss.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The question isn’t who is going to let me: it’s who is going to stop me.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Sunshine mixed with a little hurricane.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Sorry, I can’t hear you over the sound of how awesome I am.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You can’t move mountains by whispering at them.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Too glam to give a d**n.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "It is better to let everyone think you are stupid, then to open your mouth and remove all doubt.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’m tough, I’m ambitious, and I know exactly what I want. If that makes me a b-tch, okay.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "5'2 but my attitude 6'1.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Next time you all see someone call a little girl bossy, you walk right up to that person, big smile, and you say, 'That little girl's not bossy. That little girl has executive leadership skills.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Never interrupt someone doing what you said couldn’t be done.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I do a thing called what I want.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "It's okay if you don't like me. Not everyone has good taste.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’ve learned that you shouldn’t go through life with a catcher’s mitt on both hands; you need to be able to throw something back.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "What's a queen without her king? Well, historically speaking, more powerful.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Kill them with success and bury them with a smile", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Throw me to the wolves and I'll come back leading the pack.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I keep it real cause I'm not afraid to make enemies.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I heard you're a player. Nice to meet you, I'm the coach.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I can resist everything, except temptation.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I know I'm a handful but that's why you got two hands.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’m selfish, impatient, and a little insecure. I make mistakes, I’m out of control, and at times hard to handle. But if you can’t handle me at my worst, then you sure as hell don’t deserve me at my best.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’m single because I was born that way.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Treat me like a joke and I'll leave you like it's funny.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Sweet as sugar. Cold as ice. Hurt me once, I'll break you twice.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Love is like a brick. You can build a house, or you can sink a dead body.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Nobody can understand what you’re feeling unless they burn the way you burned.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Why chase you when I'm the catch?", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "My lips are the gun. My smile is the trigger. My kisses are the bullets. Label me a killer.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I only want one thing of men, and that is, that they should leave me alone.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Are you free tomorrow? No, I'm expensive.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "There's no 'we' in fries.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "The difference between pizza and your opinion is that I only asked for pizza.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "This is my cup of care. Oh look, it's empty.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I don’t care what you think about me; I don’t think about you at all!", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Before coffee: I hate everybody. After coffee: I feel good about hating everybody.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "If I was meant to be controlled I would have come with a remote.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Housework can’t kill you, but why take a chance?", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "An apple a day keeps anyone away if you throw it hard enough.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "If I had any talent in the world... I would be a great diva.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Someday I want to be perfect; until then, I’ll be happy being incredible.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I want a bf — and by bf I mean a Benjamin Franklin as in a hunnit dolla bill boy bye.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Didn’t they tell you that I was a savage? F— your white horse and a carriage.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "It’s the good girls who keep diaries; the bad girls never have the time.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I like my coffee how I like myself: Dark, bitter and too hot for you.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "People say I act like I don't care. It's not an act.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Keep your head high and your middle finger higher.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "They say good things take time ... that's why I'm always late.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "I’m gracing you with my presence.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You wouldn’t worry so much about what others think of you if you realized how seldom they do.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Not all girls are made of sugar, spice, and everything nice. I'm made of sarcasm, wine, and everything fine.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "You wanted fire? Sorry, my speciality is ice.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Be a stiletto in a room of flats", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Pour yourself a drink, put on some lipstick, and pull yourself together.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "There’s nothing a man can do, that I can’t do better and in heels.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Underestimate me. That'll be fun.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Out of the way world. I've got my sassy pants on today.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "If I ever let my head down it will be just to admire my shoes.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Focused. Intelligent. Motivated. Oh, and cute.", "C l i c k  t o  C o p y!"));

        productList.add(new Product(R.drawable.cc, "Life is short. Make every hair flip count.", "C l i c k  t o  C o p y!"));

        // This is the same list object the field now holds.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the Options Menu
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Separate ifs rather than else-if: each id is compared on its own, but an item has one
        // id, so at most one branch runs per call.
        if (item.getItemId() == R.id.item_menu_1) {

            // The application context only supplies the package for resolving Privacy.class; the
            // launch itself goes through this activity's startActivity.
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {

            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the web profile through any ACTION_VIEW handler, with no app package set and
            // no fallback.
            Uri uri = Uri.parse("https://www.instagram.com/demo.profile/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
        if (item.getItemId() == R.id.item_menu_4) {

            try {
                // Same store-then-web fallback as the popup's rate button, written with the raw
                // action string, which equals Intent.ACTION_VIEW.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Returns super's result even after handling an item, so the framework always gets the
        // default answer.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests one interstitial whose result arrives later in the callback, so interstitialAd may
     * still be null at the first back press, and then the activity closes without an ad.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                Savage.this.interstitialAd = interstitialAd;
                // The field and the parameter are the same object here, so the full-screen
                // callback set below applies to the ad that showInterstitial will show.
                Log.i(TAG, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.

                        Savage.this.interstitialAd = null;
                        // Re-enters the back path: with the field now null, showInterstitial falls
                        // through to super.onBackPressed, so dismissing the ad completes the back
                        // press that triggered it.
                        onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.

                        Savage.this.interstitialAd = null;
                        // Same null-then-back sequence as on dismissal, so a failed show still
                        // lets the user leave.
                        Savage.this.onBackPressed();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Clears any ad kept from an earlier successful load, so after a failed load a
                // back press leaves without an ad.
                interstitialAd = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }

    /**
     * Called only from onBackPressed; when an ad is shown, leaving waits for its dismiss or
     * show-failure callback, which calls onBackPressed again.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise, just finish the activity.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Calls the super implementation directly, not this class's onBackPressed, which would
            // route straight back into showInterstitial.
            super.onBackPressed();

        }
    }

    /**
     * Every back press goes through the ad check; with no ad loaded, it behaves like the default
     * back press.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }

}
