/*
 * Shows a fixed set of heel-themed quotes, copies the tapped quote to the clipboard while a popup
 * with follow and rate buttons appears, and puts an interstitial ad in front of the first back
 * press. onCreate inflates both view stubs, looks up their views, fills productList and reads the
 * saved view mode before calling switchView, because the adapter is built from productList
 * according to that mode. The clipboard manager and context fields are set in onCreate and later
 * read by the shared item-click listener. The interstitialAd field is written by the load
 * callbacks and read by showInterstitial, so what a back press does depends on whether a load has
 * completed.
 */
package com.alvinex.captionsforgirls;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

public class Heels extends AppCompatActivity {

    /**
     * Holds the activity itself; set in onCreate before any tap can arrive, and used as the popup
     * dialog's context.
     */
    private Context context;
    private ListView listView;
    private Button button;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    /**
     * Built by getProductList; a row's position maps directly to an index here, which the click
     * listener relies on when copying.
     */
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recent clip written; replaced on every item tap.
     */
    private ClipData clipData;


    /**
     * Both stubs are inflated in onCreate, and after that switchView only toggles their
     * visibility.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * 0 means list mode; onCreate overwrites it from shared preferences, and any non-zero value
     * selects the grid branch.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;



    private AdView mAdView;

    /**
     * Null until a load succeeds, and reset to null after the ad is dismissed, fails to show or
     * fails to load; showInterstitial treats null as go back directly.
     */
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String TAG = "MyActivity";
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
        // Starts the interstitial load right after requesting SDK initialization, without waiting
        // for the empty completion callback.
        loadAd();

        // Fetched before the listeners are registered, because every item tap writes to it.
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

        context = this;
        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Inflating replaces each stub with its layout, so the findViewById calls below must come
        // after these two lines, or they return null and registering the listeners would throw.
        stubGrid.inflate();


        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Must run before switchView, because setAdapters hands productList to the adapter; the
        // return value is ignored because the method also stores the list in the field.
        getProductList();


        // Restore preferred view mode
        currentViewMode = getSharedPreferences(
                "ViewMode", Context.MODE_PRIVATE).getInt(
                "currentViewMode", VIEW_MODE_LISTVIEW
        );


        // Register onClickListener
        listView.setOnItemClickListener(onItemClick);
        // One listener serves both views, and the position it receives indexes productList
        // directly.
        gridView.setOnItemClickListener(onItemClick);




        // Uses the mode just read from the ViewMode preferences, which defaults to list mode when
        // nothing is stored; this class only reads that preference.
        switchView();

        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Special screen without finishing this one, so this activity stays on
                // the back stack.
                startActivity(new Intent(Heels.this, Special.class));
            }
        });





    }


    /**
     * Shows exactly one of the two inflated containers based on currentViewMode, then rebuilds the
     * adapter. For example, a stored mode of 1 hides the list stub and shows the grid stub.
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
     * Both branches build the same ListViewAdapter over productList with the list_item layout and
     * attach it to listView or gridView, whichever the mode makes visible.
     */
    private void setAdapters() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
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
     * Creates a new list on each call, replacing the field. Every entry uses the same drawable and
     * the same button label, and only the quote text differs.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();

        productList.add(new Product(R.drawable.cc, "Red roses? violets bouquet? Listen to me : every woman unmentionable desire is shoes bouquets!", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "There are two things that do not get enough. Good friends and good shoes", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I still have my feet on the ground, I just wear better shoes.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "Shoes transform your body language and attitude. They life you physically and emotionally", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "There’s no need for face cream nor foundation, you just need a good pair of heels to cover your dark circles!", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "I don’t know who invented high heels, but all women owe him a lot", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "Maybe the reason Cinderella was so happy wasn’t because of the Prince…. but because of the shoes.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "Shoes must have very high heels and platforms to put women’s beauty on a pedestal.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "High heels can always put you in a good mood. The more depressed you are, the higher the heels you should wear", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "After all, Ginger Rogers did everything that Fred Astaire did. She just did it backwards and in high heels", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "I m not home, but my shoes are. Leave them a message.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "I did not have three thousand pairs of shoes, I had one thousand and sixty.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "Craziness in a shoe is great – you can have much more freedom, you can exaggerate and it doesn’t feel stupid. But to have too much craziness near your face, that would just feel weird.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "My happiness is measured in Inches, 2, 4, 6, 8, …. I LOVE SHOES TOO MUCH…", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "I’ve got about eight pairs of shoes, and that’s it.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "I would say that a good shoe is exactly like a good wine. These shoes are going to stay and last for a long time.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "You know you’re old when someone compliments you on your alligator shoes, and you’re barefoot.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "If I want a new pair of shoes, I buy a new pair of shoes. If I want cuddles, I buy a new pair of shoes", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "You’re “shoeaholic” if you think that the closest word to “Love” is “Louboutin”", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "If eyes are the window to the soul, shoes are the door to the subconscious.", "C l i c k  t o  c o p y !"));
        
        // Same text as an earlier entry, so it appears as two separate rows and either row copies
        // identical text.
        productList.add(new Product(R.drawable.cc, "I don’t know who invented high heels, but all women owe him a lot", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "High hopes, high heels and high standards", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "High heels were invented by a woman who had been kissed on the forehead.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "A shoe is not only a design, but it’s a part of your body language, the way you walk. The way you’re going to move is quite dictated by your shoes.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "High heels put your ass on a pedestal, where it belongs.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "If high heels were so wonderful, men would be wearing them", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "Any woman could live with just one man, but not with just one pair of shoes.", "C l i c k  t o  c o p y !"));
        
        productList.add(new Product(R.drawable.cc, "You’ve got a problem if your high heel is higher than your age", "C l i c k  t o  c o p y !"));
        

        return productList;
    }


    /**
     * Created together with the activity instance, so it already exists when onCreate registers
     * it. Each tap both opens the popup and copies the tapped quote.
     */
    private final AdapterView.OnItemClickListener onItemClick=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            // With both flags off, back presses and outside taps leave the popup open, so the
            // txtclose view is the only way to dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            
            TextView textView = dialog.findViewById(R.id.txtclose);
            // These views are looked up on the dialog, not the activity; the rateus id here
            // resolves in the popup layout even though the activity's button field uses the same
            // id.
            Button btnFollow = dialog.findViewById(R.id.btnfollow);
            Button btnRate = dialog.findViewById(R.id.rateus);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample_profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to that app's package makes startActivity throw when
                    // the app is not installed, which triggers the web fallback below.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // The fallback drops the package restriction, so any app that handles the
                        // link can open the profile page.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample_profile")));
                    }
                }
            });
            btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market scheme opens the store app on this app's own listing, built
                        // from getPackageName; if no app handles that scheme, the exception falls
                        // through to the https store page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            Object obj = adapterView.getItemAtPosition(position);

            obj.toString();

            // The position comes from whichever view was tapped and indexes productList, which
            // matches because the adapter is built over the same list.
            Product product = productList.get(position);
            String  value = product.getTitle();

            // Puts the quote on the clipboard as plain text, replacing whatever was there.
            clipData = ClipData.newPlainText("text", value);
            clipboardManager.setPrimaryClip(clipData);

            // Shown right after the clipboard write, while the popup is already open.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu whose items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks are separate ifs rather than an else chain; since the ids differ, at most one
        // branch runs for a given item.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        // Opens a profile page with a plain view intent and no package restriction, so any app
        // that handles the link can open it.
        if (item.getItemId() == R.id.item_menu_3) {

            Intent x = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/demo_profile/"));
            startActivity(x);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // Same store lookup with web fallback as the popup's rate button.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        // The superclass result is returned even after a branch has handled the item, so the
        // selection still goes on to default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial. Nothing in this class calls it again, so once the ad has been
     * used or has failed, later back presses go straight back.
     */
    public void loadAd() {
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The callbacks are attached before the ad can be shown, so dismissal or a
                        // failure to show always leads back into onBackPressed.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // The reference was cleared just above, so this call reaches
                                // super.onBackPressed through showInterstitial instead of showing
                                // the ad again. The back press that triggered the ad therefore
                                // completes after the ad closes.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Same path as dismissal: with the reference null, the pending
                                // back press completes without an ad.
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
                        // Clearing the field keeps showInterstitial on the direct-back path.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Either shows the ad and leaves navigation to its callback, which calls onBackPressed, or
     * goes back at once. It calls super.onBackPressed directly because calling the overridden
     * onBackPressed here would come straight back into this method.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Every back press goes through the ad check, and the first press after a successful load
     * shows the ad instead of leaving.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }

}
