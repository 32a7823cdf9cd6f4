/*
 * Shows a fixed list of love captions, copies a tapped caption to the clipboard, and shows an
 * interstitial ad before back navigation. onCreate inflates both view stubs, builds productList,
 * reads the saved view mode and attaches one shared click listener. switchView then picks which
 * stub is visible, and setAdapters binds productList to its view. The click listener opens a popup
 * with close, follow and rate buttons, then copies the title of productList.get(position). loadAd
 * runs once from onCreate and stores the ad in interstitialAd; onBackPressed shows that ad if
 * present, and the ad's dismiss or fail callback clears the field and calls onBackPressed again,
 * so the second pass does the default back behaviour.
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

public class Love extends AppCompatActivity {

    /**
     * Tag for the Log.i calls in the load callbacks; the other log lines pass the literal "TAG"
     * instead.
     */
    private static final String TAG = "MyActivity";

    /**
     * Ad unit passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;
    /**
     * Holds the loaded interstitial between loadAd and showInterstitial. Null means nothing has
     * loaded yet, loading failed, or the ad was already dismissed or failed to show; in each case
     * a back press goes straight to the default behaviour.
     */
    private InterstitialAd interstitialAd;

    /**
     * Both stubs are inflated once in onCreate, and switchView only toggles their visibility,
     * because a ViewStub can be inflated only once.
     */
    private ViewStub stubGrid;
    private ViewStub stubList;

    private ListView listView;
    private GridView gridView;

    /**
     * Built by getProductList in onCreate. The click listener indexes it by adapter position, so
     * its order must match the order the adapter displays.
     */
    private List<Product> productList;

    private ListViewAdapter listViewAdapter;
    /**
     * Set to this activity in onCreate, before any click can arrive; the popup Dialog is built on
     * it.
     */
    private Context context;
    private Button button;
    /**
     * Fetched in onCreate; the click listener writes each copied caption through it.
     */
    private ClipboardManager clipboardManager;

    /**
     * Holds the last clip written; it is replaced on every item click.
     */
    private ClipData clipData;

    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * These mode values are stored under "currentViewMode" in the "ViewMode" preferences.
     * switchView treats any stored value other than 0 as grid mode.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;

    /**
     * Starts in list mode and is overwritten in onCreate from preferences, which also fall back to
     * list mode when nothing was saved.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion listener is empty, so loadAd below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Starts the interstitial load early so an ad may be ready by the time the user first
        // presses back.
        loadAd();


        clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context=this;
        button=findViewById(R.id.rateus);


        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front so the findViewById calls below can find mylistview and
        // mygridview. Before inflation those views are not in the hierarchy and the lookups would
        // return null.
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);



        // Must run before switchView, which binds productList to an adapter, and before any item
        // click, which reads it. The return value is ignored because the method also assigns the
        // field.
        getProductList();



        //get the current view mode from Shared Preferences
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // An unsaved key yields VIEW_MODE_LISTVIEW, so a first launch shows the list.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        //Item click opens the popup and copies the clicked caption to the clipboard.

        listView.setOnItemClickListener(onItemClick);
        // One listener serves both views because it only uses the position against productList,
        // which backs either view. switchView runs after this, once the mode is known.
        gridView.setOnItemClickListener(onItemClick);

        //switch between listview and grid view
        switchView();



        FloatingActionButton fabAction1 = findViewById(R.id.fab);
        // Opens the Special screen, regardless of view mode or ad state.
        fabAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Love.this, Special.class));

            }
        });


    }


    /**
     * Shared item click handler. It builds and shows the popup, wires its three controls, then
     * copies the clicked caption, so the copy and toast happen at once while the popup stays open.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

            // Built on the activity stored in context, not the application context, so the dialog
            // gets a window tied to this activity.
            final Dialog dialog = new Dialog(context);

            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            // Neither an outside touch nor the back key closes the popup, so the close text view
            // is the only way to dismiss it.
            dialog.setCancelable(false);
            dialog.show();

            TextView xbutton;
            Button followus;
            Button rateus;
            // These ids are looked up in the popup's own layout, so this rateus is a different
            // view from the activity's button field.
            xbutton = dialog.findViewById(R.id.txtclose);
            followus = dialog.findViewById(R.id.btnfollow);
            rateus = dialog.findViewById(R.id.rateus);

            xbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            followus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String url = "http://instagram.com/_u/sample_profile";
                    Uri insta= Uri.parse(url);
                    Intent instalike=new Intent(Intent.ACTION_VIEW,insta);
                    // setPackage limits resolution to that one app. If it is not installed,
                    // startActivity throws ActivityNotFoundException and the catch opens the plain
                    // web profile URL instead.
                    instalike.setPackage("com.instagram.android");

                    try {
                        startActivity(instalike);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample_profile")));

                    }

                }
            });


            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The market: scheme needs a store app. Without one the catch opens the
                        // web store page for the same id; getPackageName gives this app's id, for
                        // example id=com.alvinex.captionsforgirls.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri
                                        .parse("https://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                    }

                }
            });







            final String selectedItem = parent.getItemAtPosition(position).toString();

            // The position indexes productList directly, which holds because the adapter was built
            // over this same list. For example, tapping the third row (position 2) copies "We fall
            // in love by chance, we stay in love by choice."
            Product product = productList.get(position);
            String text=product.getTitle(); //getting title AKA CAPTION
            // Plain-text clip labelled "text"; setPrimaryClip replaces whatever the clipboard held
            // before.
            clipData=ClipData.newPlainText("text",text);
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }

    };



    //switch between listview and grid view
    private void switchView() {
        //if current view is ListView then show ListView and hide GridView
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // Only visibility changes here; both inflated views stay in the hierarchy, so
            // switching back needs no inflation.
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        }
        //if current view is GridView then show GridView and hide ListView
        else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Rebinds the adapter after the visibility change.
        setAdapters();
    }

    private void setAdapters() {
        // Both branches build the same ListViewAdapter over productList with R.layout.list_item
        // and attach it to listView or gridView according to the mode.
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter=new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);

        }
        else {
            listViewAdapter=new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);

        }

    }

    //ListView
    private List<Product> getProductList(){

        // Each call replaces the field with a fresh list. Every entry shares the same drawable and
        // the same second string; only the title differs, and the title is what the click handler
        // copies.
        productList=new ArrayList<>();

        productList.add(new Product(R.drawable.cc,"All that you are is all that i’ll ever need.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love does not consist in gazing at each other, but in looking outward together in the same direction.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"We fall in love by chance, we stay in love by choice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"In a sea of people, my eyes will always search for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Nobody has ever measured, even poets, how much a heart can hold.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Real love is able to awaken your soul.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"your eyes stole all my words away.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I’m afraid to lose you and you’re not even mine.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I just want to lay on your chest and listen to your heartbeat.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"One smile can’t change the world, but Your smile change mine.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Your cute smile melt my soul.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You’re my happy place.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"No matter how dark your day is, if your partner lights up your heart, then this is the perfect love quotes for them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I swear I couldn’t love you more than I do right now, and yet I know I will tomorrow.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I fall in love with you each and every day.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Time ends too soon when I’m with you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I never craved attention, untill i tasted yours.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you fall in love with their souk before you touch their skin.It’s true love.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I don’t care how complicated this gets,i still want you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When you are truly in love,one is enough.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"True love is when both people think they have the better half of the deal.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I hate waiting,but if it’s waiting for you,i’ll wait.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"My day is not complete if i don’t tell you,i love you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Fall in love with someone who doesn’t make you think love is hard.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"IF i had my life to live again,i’d find you sooner.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When i close my eyes i see you,when i open my eyes i miss you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love has nothing to do with what you are expecting to get–only with what you are expecting to give–which is everything.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It is a curious thought, but it is only when you see people looking ridiculous that you realize just how much you love them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The greatest happiness of life is the conviction that we are loved; loved for ourselves, or rather, loved in spite of ourselves.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"There is always madness in love. But there is also always some reason in madness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love is a fire. But whether it is going to warm your hearth or burn down your house, you can never tell.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When you realize you want to spend the rest of your life with somebody, you want the rest of your life to start as soon as possible.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Lots of people want to ride with you in the limo, but what you want is someone who will take the bus with you when the limo breaks down.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love is something sent from heaven to worry the hell out of you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"There is nothing I would not do for those who are really my friends. I have no notion of loving people by halves; it is not my nature.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Being deeply loved by someone gives you strength, while loving someone deeply gives you courage.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The only thing we never get enough of is love; and the only thing we never give enough of is love.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The water shines only by the sun. And it is you who are my sun.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"There is a madness in loving you, a lack of reason that makes it feel so flawless", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You are the last thought in my mind before I drift off to sleep and the first thought when I wake up each morning", "C l i c k  t o  c o p y !"));



        productList.add(new Product(R.drawable.cc,"You know it’s love when all you want is that person to be happy, even if you’re not part of their happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Our Relationship is meant to be. Something that was written in the stars and drawn into our destiny.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"To lose balance sometimes for love is part of living a balanced life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Nobody has the ability to make me as weightless and carefree as you can", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Just when I think that it is impossible to love you any more, you prove me wrong", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love is when the other person’s happiness is more important than your own", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You have no idea how hard it is to force myself to stop thinking about you sometimes.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you live to be a hundred, I want to live to be a hundred minus one day, so I never have to live without you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"“I love you” means that I will love you and stand by you even through the worst of times.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I saw that you were perfect, and so I loved you. Then I saw that you were not perfect and I loved you even more.", "C l i c k  t o  c o p y !"));





        // Returns the same list that was just assigned to the field.
        return productList;

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; the base class result decides whether the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked on its own. For every item, including unknown ones, the base class is
        // still called and its result returned.
        if(item.getItemId()==R.id.item_menu_1){
            startActivity(new Intent(getApplicationContext(),Privacy.class));
        }

        if(item.getItemId()==R.id.item_menu_2){
            startActivity(new Intent(getApplicationContext(),Feedback.class));
        }

        // Opens the profile URL in whatever handles ACTION_VIEW for it. There is no catch here,
        // unlike the rate item, so with no handler startActivity throws.
        if(item.getItemId()==R.id.item_menu_3){


            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/demo_profile/")));


        }
        if(item.getItemId()==R.id.item_menu_4){

            // Same store-then-web fallback as the popup's rate button.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri
                                .parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
            }

        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Asynchronous: it returns at once, and interstitialAd stays null until onAdLoaded runs. It is
     * called only from onCreate, so after the ad is used or fails no new one is loaded in this
     * activity.
     */
    public void loadAd() {
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Written through Love.this because the callback parameter has the same
                        // name and shadows the field.
                        Love.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached as soon as the ad loads, before
                        // showInterstitial can show it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Code to be executed when the interstitial ad is closed.
                                Love.this.interstitialAd = null; // set the reference to null
                                // Clearing the field first ends the cycle. onBackPressed then
                                // calls showInterstitial, which sees null and calls
                                // super.onBackPressed, completing the back press the user began.
                                // Without the null it would try to show the same ad again.
                                onBackPressed();


                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Code to be executed when the interstitial ad failed to show.
                                Love.this.interstitialAd = null; // set the reference to null
                                // Same path when the ad cannot be shown, so the user's back press
                                // still completes.
                                onBackPressed();

                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Code to be executed when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Here the bare name is the field, since no parameter shadows it. Back
                        // presses then skip the ad.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * The first back press with a loaded ad only shows the ad; the real back navigation happens
     * later in the ad callback. It calls super.onBackPressed directly, because this class's
     * onBackPressed would come straight back here.
     */
    private void showInterstitial() {

        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every back press, including the ones the ad callbacks trigger, goes through
     * showInterstitial.
     */
    @Override
    public void onBackPressed() {

        showInterstitial();
    }

}
