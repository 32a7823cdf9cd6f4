/*
 * Shows a fixed list of sibling-themed captions and copies the tapped caption to the clipboard,
 * then opens a popup that can close itself, open a profile page or open this app's store listing.
 * onCreate runs the setup in a set order: start ads and preload one interstitial, grab the
 * clipboard, inflate both view stubs, build the caption list, read the saved view mode, attach the
 * click handler, then bind adapters. The back button goes through the interstitial. If an ad is
 * loaded it is shown first, and its dismiss or failure callback calls back in again. By then the
 * ad reference has been cleared, so the second pass reaches the real back navigation.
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
 * Holds the caption data, the two inflated views and the single preloaded interstitial as fields
 * shared by the click handler, the menu and the back-button path.
 */
public class SisterBrother extends AppCompatActivity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MyActivity";
    private Button button;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private Context context;
    /**
     * Filled by getProductList; a clicked position indexes straight into this list, so it must
     * stay in the same order as the adapter's data.
     */
    private List<Product> productList;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    private ViewStub stubList;
    private ViewStub stubGrid;

    private AdView mAdView;
    private InterstitialAd interstitialAd;

    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Read from shared preferences in onCreate; 0 selects the list layout and any other value
     * takes the grid branch in switchView.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Shared by both the list and the grid, so the position is always looked up in productList
     * whichever view was tapped.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the context field, which is assigned in onCreate; the dialog is only built at
            // click time, so the field is set by then.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With outside touches and the back key both disabled, the close text below is the
            // only way to dismiss this popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialog.show();
            TextView textView = dialog.findViewById(R.id.txtclose);
            Button btn = dialog.findViewById(R.id.btnfollow);
            Button btn2 = dialog.findViewById(R.id.rateus);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Tries the app-specific profile link bound to the Instagram package first.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");

                    // If that package is not installed, startActivity throws
                    // ActivityNotFoundException and the plain web link is opened instead.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });

            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appName = getPackageName();//application package name
                    // The market scheme needs a store app to handle it. Without one the same
                    // listing is opened by its https address, using the package name read above.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                    }
                }
            });
            parent.getItemAtPosition(position).toString();
            // The copy happens on the same tap that opens the popup, so the caption is already on
            // the clipboard before the user presses any popup button.
            String label1 = productList.get(position).getTitle();
            // Replaces whatever was on the primary clip; the label "text" is only the clip's
            // description, while the caption itself is the copied content.
            clipData = ClipData.newPlainText("text", label1);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The order matters. The stubs must be inflated before their views are looked up, the list
     * must exist before switchView binds adapters, and the mode must be read before switchView
     * chooses a branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts loading the only interstitial this activity ever requests; nothing reloads it
        // after it is shown or fails.
        loadAd();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Kept as a field so the anonymous click listener can build its Dialog with this activity.
        context = this;

        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front so mylistview and mygridview both exist; switchView
        // then only toggles visibility. ViewStub.setVisibility passes the change on to the view it
        // inflated.
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        getProductList();

        SharedPreferences sharedPref = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Falls back to the list layout when nothing was stored under "currentViewMode" in the
        // "ViewMode" file.
        currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Set before switchView so whichever view becomes visible already responds to taps.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        switchView();


        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the Special activity on top of this one; this activity stays on the back stack.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(SisterBrother.this, Special.class));
            }
        });
    }

    /**
     * Hides one inflated view and shows the other based on currentViewMode, then rebuilds
     * adapters. Example: a stored value of 0 shows the list and hides the grid, and 1 does the
     * reverse.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // Show ListView, hide GridView
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            // Hide ListView, show GridView
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // After switch view, we need to set adapters again
        setAdapters();
    }

    /**
     * Both branches build a ListViewAdapter over productList with the list_item layout and give it
     * to listView or gridView by mode. The adapter is recreated on each call, so it always
     * reflects the current productList reference.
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
     * Replaces productList with a fresh ArrayList on each call and also returns it; onCreate
     * relies on the field being set and ignores the return value.
     */
    private List<Product> getProductList() {

        productList = new ArrayList<>();
        // Every entry uses the same drawable and the same trailing text. Only the caption differs,
        // and that caption is what getTitle hands to the clipboard on click.
        productList.add(new Product(R.drawable.cc, "There can be no better companion than a brother. There can be no better friend than a sister.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think people that have a brother or sister don’t realize how lucky they are. Sure, they fight a lot, but to know that there’s always somebody there, somebody that’s family.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can kid the world, but not your sister", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When mom and dad don’t understand, a sister/brother always.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A brother is a friend given by nature.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brother and sister relationships are like Tom & Jerry. They tease and irritate each other, knock each other down, but can’t live without each other.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers and sisters are as close as hands and feet.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What brothers say to tease their sisters has nothing to do with what they really think of them.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "We know one another’s faults, virtues, catastrophes, mortifications, triumphs, rivalries, desires, and how long we can each hang by our hands to a bar. We’ve been banded together under pack codes and tribal laws.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You and I are brother and sister forever. Always remember that if you fall I will pick you up. As soon as I finish laughing", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers are just born to bother sisters.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Admit it: we always eat and drink slower than our brother or sister so that we can tease them at the end when we’re the only one with any left.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some relationships are like Tom and Jerry: They tease each other, knock down each other, irritate each other, but can’t live without each other!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We may look old and wish to the outside world, but to each other, we are still in junior school.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers and sisters separated by distance joined by love.", "C l i c k  t o  c o p y !"));
        // Some captions appear more than once (this one repeats an earlier entry). Each copy keeps
        // its own position, so tapping either copies the same text.
        productList.add(new Product(R.drawable.cc, "I think people that have a brother or sister don’t realize how lucky they are. Sure, they fight a lot, but to know that there’s always somebody there, somebody that’s family.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatest gift our parents gave us was each other.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "What sets sisters apart from brothers and also from friends is a very intimate mashing of heart, soul and the mystical cords of memory.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sisters and brothers just happen, we don’t get to choose them, but they become one of our most cherished relationships.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you have a brother or sister, tell them you love them every day – that’s the most beautiful thing. I told my sister how much I loved her every day. That’s the only reason I’m OK right now.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Growing up, I had a very normal relationship with my brother and sister. But, over time, they became my best friends, and now I hang out with them all the time. I’m very close with them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Growing up, I had a very normal relationship with my brother and sister. But, over time, they became my best friends, and now I hang out with them all the time. I’m very close with them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers are playmates in the beginning and best friends for life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The best thing about having four big brothers is you always have someone to do something for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being brother and sister means being there for each other.", "C l i c k  t o  c o p y !"));


        productList.add(new Product(R.drawable.cc, "Even though we grew up and went in separate directions, I want you to know I’ll always take your side no matter what.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A sister is both your mirror and your opposite.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sisters are different flowers from the same garden", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We came into the world like brother and brother; And now let’s go hand in hand, not before one another.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A brother is a gift to the heart, a friend to the spirit.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The ones that stay with you through everything — they’re your true best friends. Don’t let go of them. Also remember, sisters make the best friends in the world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "At this point, none of us are sure why we fight. We’re sisters. We need no good reason to fight, even though we have plenty of them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers don’t necessarily have to say anything to each other — they can sit in a room and be together and just be completely comfortable with each other.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Brothers are playmates in the beginning and best friends for life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sisters take care of each other, watch out for each other, comfort each other, and are there for each other through thick and thin.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Sweet is the voice of a sister in the season of sorrow.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I sought my soul, but my soul I could not see; I sought my god, but my god eluded me; and then I sought my sisters and my brothers, and in them I found all three", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends grow up and move away. But the one thing that’s never lost is your sister.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Once a brother, always a brother, no matter the distance, no matter the difference and no matter the issue.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve known every love possible, but as the years stretched out, the love I longed for the most is the one I shared with my sister.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The bond that binds us is beyond choice. We are brothers. We are brothers in what we share.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To have a loving relationship with a sister is not simply to have a buddy or a confidante. It is to have a soulmate for life", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In the cookies of life, sisters are the chocolate chips.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A sister can be seen as someone who is both ourselves and very much not ourselves — a special kind of double", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We came into the world like brother and brother, and now let’s go hand in hand, not one before another.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Sisters. Because we all need someone who will defend us behind our back and then call us on our shit to our face.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everyone knows that if you’ve got a brother, you’re going to fight.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A sister is everything you wish you could be and everything you wish you weren’t.", "C l i c k  t o  c o p y !"));

        // The list now holds every caption in insertion order, and that order is the order the
        // adapter shows them.
        return productList;
    }

    /**
     * Inflates the main menu, whose four items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is checked with its own if rather than else-if; the ids are distinct, so at most one
     * branch runs. The item is then passed to the superclass either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.page/"));
            startActivity(browserIntent);
        }
        // Uses the same market-then-web fallback as the popup's rate button, with the package name
        // as the listing id.
        if (item.getItemId() == R.id.item_menu_4) {
            final String appName = getPackageName();//application package name
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial asynchronously. The result lands in interstitialAd only through
     * onAdLoaded, so the field stays null until that callback runs.
     */
    public void loadAd() {

        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The full-screen callback ties the ad into back navigation: both
                        // dismissal and a failed show hand control back to onBackPressed.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                // interstitialAd is cleared first, so this second pass through
                                // onBackPressed finds it null and calls super.onBackPressed.
                                // Example: back pressed, ad shown, ad closed, field set to null,
                                // then back runs again and the activity goes back normally.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                interstitialAd = null;
                                // Same order as on dismissal: clearing the field before calling
                                // back in keeps showInterstitial from trying this ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    // Leaves interstitialAd null, so every later back press goes straight to the
                    // default back behaviour.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;

                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });

    }
    /**
     * Chooses between showing the preloaded ad and the real back navigation. It calls
     * super.onBackPressed directly so it does not re-enter the overridden method.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every back press is routed through showInterstitial, so at most one ad per activity instance
     * is shown before the user can leave.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }

}
