/*
 * Shows a fixed list of pet quotes and copies the tapped one to the clipboard. onCreate builds the
 * quote list, restores the saved view mode and inflates both the list and grid layouts, then
 * switchView picks which one is visible and attaches the adapter. A tap on either view opens a
 * popup with follow, rate and close actions, and the quote at that position is copied at once.
 * Back presses go through showInterstitial, which shows the interstitial fetched by loadAd if one
 * is ready. The ad callbacks then clear it and replay the back press, so the second pass leaves
 * the screen.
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

public class Petlovers extends AppCompatActivity {

    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    /**
     * Both stubs are inflated in onCreate; after that, setVisibility on a stub is forwarded to the
     * view it inflated, which is how switchView shows one layout and hides the other.
     */
    private ViewStub stubGrid;
    /**
     * Built once by getProductList; a clicked position indexes straight into this list, so its
     * order must match the order the adapter displays.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    /**
     * switchView only tests for VIEW_MODE_LISTVIEW, so any other stored value, not just this one,
     * takes the grid branch.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Starts in list mode and is overwritten in onCreate from the ViewMode preferences, which
     * default to list mode when nothing is stored.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Fetched once in onCreate and reused by every item click.
     */
    private ClipboardManager clipboardManager;
    /**
     * Replaced with a new plain-text clip on every tap, so it always holds the most recently
     * copied quote.
     */
    private ClipData clipData;
    private Button button;
    /**
     * Set to the activity itself in onCreate; the popup Dialog is built with it.
     */
    private Context context;

    private AdView mAdView;
    /**
     * Null until a load succeeds, and set back to null when the ad is dismissed, fails to show or
     * fails to load; showInterstitial treats null as no ad and goes straight back.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Used by the load callbacks; the full-screen callbacks log under the literal "TAG" instead.
     */
    private static final String TAG = "MyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the stubs and buttons would not
        // be found.
        setContentView(R.layout.activity_test);
// ADS

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Within this class loadAd runs only here, so at most one interstitial is fetched per
        // onCreate; once it has been shown and cleared, later back presses leave without an ad.
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = Petlovers.this;


        button = findViewById(R.id.rateus);


        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflating both stubs up front puts both layouts in the hierarchy, so the list and grid
        // lookups below can find their views and switchView only has to toggle visibility.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // getProductList also assigns the field itself; this assignment stores the same list
        // again.
        productList = getProductList();

        SharedPreferences preferences = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // With no saved value this yields VIEW_MODE_LISTVIEW (0), so a first launch shows the
        // list.
        currentViewMode = preferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Both views share one listener, and the position it receives is used as an index into
        // productList.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Runs after productList and the listeners are ready, because setAdapters hands
        // productList to the new adapter.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Starts Special without finishing this activity, so back from Special returns
                // here.
                startActivity(new Intent(Petlovers.this, Special.class));

            }
        });
    }


    /**
     * Shows one inflated layout and hides the other according to currentViewMode, then rebuilds
     * the adapter; for example, a stored mode of 1 hides the list and shows the grid.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            //display listview
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            //display gridview
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);

        }
        // Called after the visibility change so a fresh adapter is attached on every switch.
        setAdapters();
    }

    /**
     * Creates a new ListViewAdapter over productList with the list_item row layout on each call,
     * so repeated switches never reuse an old adapter.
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
     * On every tap, opens a new popup with close, follow and rate actions, and at the same time
     * copies the tapped quote to the clipboard.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A new Dialog is built for each tap, so the listeners below are wired to that dialog
            // only.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);

            // With both cancel paths off, neither an outside touch nor the back key closes the
            // popup; only the close text dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // Shown before the buttons are looked up; the lookups still work because the content
            // view was set above.
            dialog.show();

            TextView cancel = dialog.findViewById(R.id.txtclose);
            Button button = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // First tries a view intent pinned to one app package; if that app is not installed,
            // startActivity throws ActivityNotFoundException and the same profile opens through an
            // unpinned view intent instead.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);

                    // Pinning the package is what makes a missing app throw
                    // ActivityNotFoundException rather than show a chooser.
                    myIntent.setPackage("com.instagram.android");

                    try {
                        startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });
            // Opens this app's store listing through the market scheme and falls back to the store
            // web page when no app handles that scheme.
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            String clickItem = parent.getItemAtPosition(position).toString();

            // Position indexes productList directly: tapping the first row, position 0, copies the
            // first quote added in getProductList.
            final String getTitleText = productList.get(position).getTitle();

            // The clip label is "text", and setting the primary clip replaces whatever the
            // clipboard held before.
            clipData = ClipData.newPlainText("text", getTitleText);
            clipboardManager.setPrimaryClip(clipData);
            // The copy and toast happen on every tap, whatever the user then does in the popup.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Rebuilds the field as a new list of 62 quotes, positions 0 to 61, each with the same
     * drawable and the same third string. Some quotes appear twice, for example the "Until one has
     * loved an animal" line, so two positions can copy identical text.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();

        productList.add(new Product(R.drawable.cc, "There’s a saying. If you want someone to love you forever, buy a dog, feed it and keep it around", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A dog is the only thing on earth that loves you more than you love yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "An animal’s eyes have the power to speak a great language.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My favorite type of pet has always been a dog. They’re loyal, kind and offer endless affection.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pets are humanizing. They remind us we have an obligation and responsibility to preserve and nurture and care for all life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Animals are such agreeable friends—they ask no questions; they pass no criticisms.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If having a soul means being able to feel love and loyalty and gratitude, then animals are better off than a lot of humans", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs are our link to paradise. They don’t know evil or jealousy or discontent.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think having an animal in your life makes you a better human.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Any glimpse into the life of an animal quickens our own and makes it so much the larger and better in every way", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Until one has loved an animal, a part of one’s soul remains unawakened.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot share your life with a dog…or a cat, and not know perfectly well that animals have personalities and minds and feelings.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Our task must be to free ourselves…by widening our circle of compassion to embrace all living creatures and the whole of nature and its beauty.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Animals are sentient, intelligent, perceptive, funny and entertaining. We owe them a duty of care as we do to children.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pets have more love and compassion in them than most humans.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatness of a nation and its moral progress can be judged by the way its animals are treated.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs are the most amazing creatures; they give unconditional love.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Time spent with cats is never wasted.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot look at a sleeping cat and feel tense.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I love cats because I enjoy my home; and little by little, they become its visible soul.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No matter how little money and how few possessions you own, having a dog makes you feel rich", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If I could be half the person my dog is, I’d be twice the human I am.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is no psychiatrist in the world like a puppy licking your face.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs have a way of finding the people who need them, and filling the emptiness we didn’t ever know we had", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes losing a pet is more painful than losing a human because in the case of the pet, you were not pretending to love it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pets are like infants that never grow up. Forever children. We love them for that.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Anyone can learn how to communicate with animals if they are open to the process and willing to practice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be kind to all pets and animals because they will be kind back to you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Those who love dogs, know something about God.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Indeed, there is nothing on this earth more peaceful than a sleeping, purring cat.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes, your pet picks you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs are the best example of a being who doesn’t need to lie to protect someone’s pride.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They say the smart dog obeys but the smarter dog knows when to disobey.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You do not own a dog. You have a dog. And the dog has you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No one appreciates the very special genius of your conversation as the dog does.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In ancient times cats were worshipped as gods; they have not forgotten this.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs and angels are not very far apart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My fashion philosophy is, if you’re not covered in dog hair, your life is empty.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They motivate us to play, be affectionate, seek adventure, and be loyal.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Until one has loved an animal, a part of one’s soul remains unawakened.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The better I get to know men, the more I love dogs", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whoever said you can’t buy happiness forgot about dogs", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs never bite me; just humans.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If my dog makes you uncomfortable I’d be happy to lock you in the other room.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No home decor is complete without dog hair!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My windows aren’t dirty, that’s just my dog’s nose art.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A dog is the only thing on earth that loves you more than he loves himself", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Not to brag or anything, but I’m kind of a big deal to my dog", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "At the end of the day, I still like dogs better than people", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Love is wet noses, sloppy kisses, and wagging tails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Home is where the dog hair sticks to everything. BUT THE DOG.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs have a way of finding people who need them and filling an emptiness they didn’t know they had.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If there are no dogs in heaven, I want to go wherever they went.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All you need is love & a dog.All you need is love & a dog.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I would rather be called a dog lady than a people person", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People who say money can’t buy you happiness, have never paid an adoption fee.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dog leave paw prints on your heart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The road to my heart is paved with pawprints.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The journey of life is sweeter when traveled with a dog", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dogs do speak, but only to those who know how to listen.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In life, it’s not about where you go, but who goes with you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everyone thinks they have the best dog, and none of them are wrong.", "C l i c k  t o  c o p y !"));

        // Returns the same list object the field now holds.
        return productList;
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returns the superclass result, which lets the inflated main menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks are separate ifs rather than else-ifs; since each item has its own id, at
        // most one of them matches.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the profile page with a plain view intent, with no package pinning and no
            // fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/")));

        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // Same market-scheme-then-web fallback as the rate button in the popup.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Always returns the superclass result, even when one of the items above was handled.
        return super.onOptionsItemSelected(item);
    }

    //ADS
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; interstitialAd stays null until onAdLoaded runs, so a back
        // press before then leaves without an ad.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Petlovers.this.interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached on load so that whatever happens when the ad is
                        // shown, the reference is cleared before the back press is replayed.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when full screen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Petlovers.this.interstitialAd = null;
                                // Clearing the field before calling onBackPressed is what ends the
                                // cycle: the replayed press reaches showInterstitial, finds null
                                // and calls super.onBackPressed. Trace: back press, ad shown, user
                                // closes it, field cleared, onBackPressed, showInterstitial, the
                                // activity goes back.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when full screen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Petlovers.this.interstitialAd = null;
                                // Same order as on dismissal, so a failed show still completes the
                                // back press the user made.
                                onBackPressed();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when full screen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Keeps the field null so every later back press goes straight back.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    //Show Ads
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back.
        if (interstitialAd != null) {
            // Showing the ad delays leaving; the back navigation happens later, from the dismissal
            // or failure callback.
            interstitialAd.show(this);
        } else {

            // Calls the superclass directly, because this class's own onBackPressed would route
            // back into showInterstitial and loop.
            super.onBackPressed();

        }
    }

    //Back button
    @Override
    public void onBackPressed() {

        // Every back press, including those replayed by the ad callbacks, passes through
        // showInterstitial.
        showInterstitial();

    }


}
