/*
 * Shows a fixed list of captions about being single, and a tap on any row copies
 * that caption to the clipboard and opens a popup with follow and rate buttons. onCreate inflates
 * both layout stubs, builds the caption list, restores the saved view mode, attaches one shared
 * click listener to both views, then calls switchView, which picks the visible stub and installs
 * the adapter. An interstitial ad is requested once at startup and held in a field. Pressing back
 * shows that ad if one is loaded, and the activity closes once the ad is dismissed or fails to
 * show.
 */
package com.alvinex.captionsforgirls;

import android.app.Activity;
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
 * Activity that owns the caption list, the clipboard copy on tap, the options menu, and the
 * interstitial-before-exit flow.
 */
public class Single extends AppCompatActivity {

    private static final String TAG = "MyActivity";
    /**
     * Ad unit passed to the single interstitial load request made from loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Holds a loaded ad that has not been shown yet. It is null before loading finishes, after a
     * failed load, and after the ad is dismissed or fails to show; showInterstitial reads null as
     * "close right away".
     */
    private InterstitialAd interstitialAd;
    private ListView listView;
    private GridView gridView;
    /**
     * Filled by getProductList in onCreate. The click listener indexes it directly by row
     * position, so its order must match the order the adapter displays.
     */
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    private Button button;
/**
 * Set to this activity in onCreate, before any click can happen. The popup Dialog needs an
 * activity context, not the application context.
 */
private Context context;
    private ClipData clipData;

    // Declare our stubs
    private ViewStub stubList;
    private ViewStub stubGrid;
    private com.google.android.gms.ads.AdView mAdView;

    // The currently selected view mode.
    // (initialized to default - stub_list)
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Any value other than VIEW_MODE_LISTVIEW takes the grid branch in switchView.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;

    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Rebuilt on every switchView call and never reused between calls.
     */
    private ListViewAdapter listViewAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion callback is empty, and loadAd runs next without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });

        loadAd();

        // Fetched once here and reused by every row click.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context=this;
        button=findViewById(R.id.rateus);
        // Initialize our stubs
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflate both stubs and grab references to their views
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Initialize the ListView/GridView with sample data
        getProductList();

        // Restore the saved view mode, then show it (switchView)
        SharedPreferences sp = getSharedPreferences("ViewMode", Activity.MODE_PRIVATE);
        // Defaults to 0, list mode, when the "ViewMode" preferences hold no saved value.
        currentViewMode = sp.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // Listeners go on before switchView so whichever view becomes visible already reacts to
        // taps. The same listener object serves both views.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Special activity on top of this one. This activity stays on the back
                // stack.
                startActivity(new Intent(Single.this, Special.class));

            }
        });


    }

    /**
     * Shows exactly one stub for currentViewMode, then rebuilds the adapter. Example: a saved mode
     * of 1 hides the list stub and shows the grid stub.
     */
    private void switchView(){
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // If current view is ListView make ListView visible
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            // If current view is GridView make GridView visible
            stubList.setVisibility(View.GONE);
                  stubGrid.setVisibility(View.VISIBLE);

        }

        setAdapters();

    }

    // Set the adapters
    private void setAdapters() {
        if (currentViewMode==VIEW_MODE_LISTVIEW) {
            // Create custom adapter for ListView
            listViewAdapter = new ListViewAdapter(Single.this, R.layout.list_item, productList);
            // Set the ListView adapter
            listView.setAdapter(listViewAdapter);
        }else {


            // Grid mode also builds the list adapter
            listViewAdapter = new ListViewAdapter(Single.this, R.layout.list_item, productList);
            // and sets it on the GridView
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Shared tap handler for both views. It opens the popup, wires its three buttons, then copies
     * the tapped caption.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

            // A new dialog is created on every tap.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With both outside-touch and back-key cancel turned off, the close text is the only
            // way to dismiss the popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // These ids are looked up inside the dialog's own layout, so they work only after
            // setContentView above.
            TextView btclose = dialog.findViewById(R.id.txtclose);
            Button btnfollow = dialog.findViewById(R.id.btnfollow);
            Button btnrate=dialog.findViewById(R.id.rateus);
            btclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // First tries the profile in the dedicated app, pinned by setPackage.
                    Uri uri = Uri.parse("http://instagram.com/_u/sampleprofile");
                    Intent likeIng= (new Intent(Intent.ACTION_VIEW, uri));

                    likeIng.setPackage("com.instagram.android");

                    // If that package is not installed, startActivity throws
                    // ActivityNotFoundException, and the catch opens the plain web profile with
                    // any browser instead.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sampleprofile")));
                    }
                }
            });
            btnrate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market scheme opens the store app on this package's listing. Devices
                        // with no handler for it fall back to the https store page in the catch.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            String textlistview = adapterView.getItemAtPosition(position).toString();

            // Position indexes productList directly. This matches the rows because the adapter was
            // built from this same list. Example: tapping the third row copies
            // productList.get(2).getTitle().
            String text = productList.get(position).getTitle();

            // The label "text" is only a description for the clip. The copied content is the title
            // string.
            clipData = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clipData);
            // The toast uses the application context, which is enough for a short message.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };
    /**
     * Rebuilds productList from scratch on every call, so calling it again gives a new list
     * instead of appending duplicates. Every entry shares the same drawable and the same prompt
     * string, and only the caption text differs.
     */
    private List<Product> getProductList(){
        productList = new ArrayList<Product>();
        //product info, info will show in one row (With image before info. see Product.java)

        productList.add(new Product(R.drawable.cc, "‘I don’t need to be in a relationship to be told how beautiful, pretty and sexy I am. I already know that.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re not happy single, you won’t be happy taken. Happiness comes from within, not from men.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "She is a strong cup of black coffee in a world that is drunk on the cheap wine of shallow love.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m still learning to love the parts of myself that no one claps for", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is better to be single and wait for what you deserve than lower your standards and settle for less than God’s best for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "‘Some women choose to follow men and some women choose to follow their dreams. If you’re wondering which way to go, remember that your career will never wake up and tell you that it doesn’t love you anymore.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It takes a strong woman to remain single in a world that is accustomed to settling with anything just to say they have something.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And you scare people because you are whole all by yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I was told I was dangerous…I asked why? They said, because you don’t need anyone. That’s when I smiled.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Stay single until someone actually complements your life in a way that makes it better not to be single. If not, its not worth it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Until you get comfortable with being alone, you’ll never know if you’re choosing someone out of love or loneliness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t settle, even if you remain alone for a lifetime. You deserve someone who will appreciate you for both your beauty and your bruises.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When I choose to remove someone from my life, it doesn’t mean that I hate them. It means I respect myself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I used to think that the worst thing in life was to end up all alone, it’s not. The worst thing in life is to end up with people that make you feel alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Of course I am not worried about intimidating men. The type of man who will be intimidated by me is exactly the type of man I have no interest in.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m single because I don’t need anyone to ruin my life. I’m ruining it perfectly on my own.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t Rush into a relationship. Focus on finding yourself first", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are some places in life where you can only go alone. Embrace the beauty of your solo journey.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Choosing to be single isn’t selfish, it’s just smarter to be alone than with the wrong person.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single is an opportunity to live life on your own terms and not apologize for something", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m not single.I’m in a long distance relationship,because my boyfriend lives in the future.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My boyfriend is so Handsome, looking all Invisible and shit.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being called cute all the time But you’re still single.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single✖\nTaken✖\nDepends on who’s asking✔", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Are you free tomorrow?\nNo I’m expensive.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When someone asks me why I’m still single.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The smartest thing a woman can learn is to never need a man.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I believe Single girls are the happiest girls.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Current relationship status:\nMade dinner for two\nAte both.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I would be such a great girlfriend too bad no one deserves me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "yes, i am currently single.no, that doesn’t mean there is\nsomething wrong with me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m single by choice not my choice, But It’s still a choice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like being single.I’m always there when I need me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m not really single,i’m dating myself.i take me out to eat,i buy me clothes.i love me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "l’m like 106% single.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The smarter the woman is,the more difficult it is to find the right man.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m not single. I’m in a long term relationship with action, adventure and fun.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Wanted by many,taken by none. Looking at some, waiting for one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m not alone! i’m with myself and myself is fabulous.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The more people I meet the more I like myself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t fear Commitment,I fear wasting my time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Me: “Why am I single?”\nGod:You the whole package you just annoying.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m gonna stay single until I meet someone who’s all about me all the time and not just when they want.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Alexa, show me directions to a good man.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Stay single until you meet someone who actually compliments your life in a way that makes it better. If not,it’s not worth it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you want somethinng real,stop entertaining temporary people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everytime I focus on someone they show me why l’m Better off single.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You were my cup of tea but i drink coffee now.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I sleep so peacefully at night knowing i’m single and ain’t nobody cheating on me tonight.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m single but i ignore people like I’m taken.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I was about to catch some feelings but then I ate a snickers because l’m not myself when I’m hungry.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m so single right now, that if I win a trip for two, I’m going twice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Maybe l’m still single because I didn’t forward that chain email to 17 of my closest friends 5 years ago", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Relationship Status:\nJust sent myself a “good night” text.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Next time l start to develop a crush on someone please just punch me in the face instead.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My level of single right now.I stood on a cliff and shouted ” love you'”.\nMy echo replied “i just want to be friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My prince is not coming on a white horse He’s obviously riding a turtle somewhere really confused.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want to find the male version of me.That would be epic.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends: You give the best relationship advice but you single.. How is possible?\nMe:Coaches don’t play.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My heart is temporarily closed due to renovation.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m single because I require too much simple shit that nobody can seem to do.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t worry if you’re single,God’s looking at you right now\nsaying I’m saving this girl for someone special.", "C l i c k  t o  c o p y !"));

        // Returns the same object just stored in the field.
        return productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu must be inflated before the super call so its items appear in the action bar.
        getMenuInflater().inflate(R.menu.main, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The four ids are checked independently. Each one starts its own screen or external view,
        // and none of them consumes the event.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if(item.getItemId() == R.id.item_menu_3)
        {
            // The profile is opened with a plain VIEW intent and no package pin or catch. Only the
            // rate item below has a fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/otherprofile/")));
        }
        if (item.getItemId() == R.id.item_menu_4) {

            try {
                // Same store-then-web fallback as the popup's rate button.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }


        // The super result is returned for every item, so the framework still receives the
        // selection.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests one interstitial. It is called only from onCreate, so after the ad is shown or the
     * load fails, nothing loads a new one in this activity's lifetime.
     */
    public void loadAd() {

        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The field is set only in this callback, which runs asynchronously. A
                        // back press before it fires finds null and closes at once.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The full-screen callback is attached before the ad can be shown, so
                        // dismissal and show failure both lead back through onBackPressed.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // The field was nulled first, so this re-entry into onBackPressed
                                // reaches showInterstitial with null and calls
                                // super.onBackPressed, which closes the activity. Calling it
                                // before the null assignment would try to show the same ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Same order as on dismissal. The field is cleared and then back
                                // is replayed, so a failed show still closes the activity instead
                                // of leaving the user stuck.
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
                        // The field is cleared so the next back press closes the activity directly
                        // instead of waiting for an ad.
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });

    }

    /**
     * Decides what a back press does. With a pending ad it only shows the ad and leaves closing to
     * the ad callbacks. Otherwise it performs the normal back action at once.
     */
    private void showInterstitial() {

        {
            if (interstitialAd != null) {
                // The activity does not close here. It closes later, when the dismiss or fail
                // callback nulls the field and calls onBackPressed again.
                interstitialAd.show(Single.this);
            } else {
                // Uses super directly because calling this class's onBackPressed would come
                // straight back into this method.
                super.onBackPressed();

            }
        }

    }

    /**
     * Every back press goes through showInterstitial. The first press with a loaded ad shows the
     * ad, and the activity closes after that ad is dismissed.
     */
    @Override
    public void onBackPressed() {

        showInterstitial();
    }

}
