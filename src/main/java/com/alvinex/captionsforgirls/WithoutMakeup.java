/*
 * Shows a fixed set of makeup-themed captions and copies a caption to the clipboard when
 * it is tapped. onCreate builds the caption list, inflates both layout stubs and reads the saved
 * view mode, then switchView and setAdapters bind the data. Tapping a row opens a popup with
 * follow and rate links. An interstitial ad is loaded once at startup and is shown on the first
 * back press. The activity finishes only after that ad is dismissed or fails to show, or straight
 * away if no ad has loaded.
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

public class WithoutMakeup extends AppCompatActivity {

    /**
     * Stored under the "currentViewMode" preference. Any stored value other than 0 selects the
     * grid branch in switchView and setAdapters.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW  = 1;
    /**
     * Starts as list mode but is replaced in onCreate by the stored preference before switchView
     * runs.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    private Context context;
    /**
     * Fetched once in onCreate and reused on every item click.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private Button button;
    /**
     * Holds the loaded ad until it is shown. It stays null while loading, after a load failure,
     * and after the ad is dismissed or fails to show; showInterstitial uses null to mean "finish
     * now".
     */
    private InterstitialAd interstitialAd;
    private static final String TAG="MyActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Filled once in onCreate. Clicks read it by position, so its order must match the order the
     * adapter shows.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });




        // Starts an asynchronous load; the ad is not ready yet when onCreate returns.
        loadAd();
        clipboardManager=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        context=this;


        this.button = this.findViewById(R.id.rateus);



        this.stubList = this.findViewById(R.id.stub_list);
        this.stubGrid = this.findViewById(R.id.stub_grid);
        // Both stubs are inflated here, whatever the mode. Views inside a ViewStub do not exist
        // until it is inflated, so the findViewById calls below would return null without this
        // step.
        this.stubList.inflate();
        this.stubGrid.inflate();
        this.listView = this.findViewById(R.id.mylistview);
        this.gridView = this.findViewById(R.id.mygridview);
        this.productList = this.getProductList();

        // Retrieve the currently show view layout.
        SharedPreferences sharedPreferences = this.getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Falls back to list mode when the "ViewMode" preferences hold no stored value.
        this.currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Set Item Click Listener
        this.listView.setOnItemClickListener(onItemClick);
        // Both views share one listener, so a click behaves the same in either layout.
        this.gridView.setOnItemClickListener(onItemClick);

        // Must run after productList and the view fields are assigned, because setAdapters builds
        // the adapter from them.
        this.switchView();

        // The floating button only opens the Special activity; it does not affect the list or the
        // ad.
        FloatingActionButton float_btn = findViewById(R.id.fab);
        float_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(WithoutMakeup.this,Special.class);
                startActivity(i);
            }
        });
    }

    private void switchView()
    {
        // After inflation, ViewStub.setVisibility is applied to the inflated layout, so this shows
        // one layout and hides the other.
        if(this.currentViewMode== VIEW_MODE_LISTVIEW)  {
            this.stubList.setVisibility(View.VISIBLE);
            this.stubGrid.setVisibility(View.GONE);
        } else {
            this.stubList.setVisibility(View.GONE);
            this.stubGrid.setVisibility(View.VISIBLE);
        }

        this.setAdapters();
    }


    /**
     * Builds a new adapter from productList on each call, so the rows reflect the list as it is at
     * that moment.
     */
    private void setAdapters() {
        if(this.currentViewMode == VIEW_MODE_LISTVIEW)  {
            this.listViewAdapter = new ListViewAdapter(this, R.layout.list_item, this.productList);;
            this.listView.setAdapter(this.listViewAdapter);
        } else {
            this.listViewAdapter = new ListViewAdapter(this, R.layout.list_item, this.productList);;
            this.gridView.setAdapter(this.listViewAdapter);
        }
    }

    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The dialog cannot be cancelled by the back key or by an outside touch, so the close
            // text is the only way to dismiss it.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // These ids are looked up inside the dialog's own layout, so they are separate from
            // the activity's rateus button.
            TextView textView = dialog.findViewById(R.id.txtclose);
            Button followBtn=dialog.findViewById(R.id.btnfollow);
            Button rateBtn=dialog.findViewById(R.id.rateus);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/example.captions");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to the Instagram app makes startActivity throw
                    // ActivityNotFoundException when that app is missing. The catch then opens the
                    // plain web profile in any handler instead.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example.captions")));
                    }
                }
            });

            rateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme needs a store app to handle it. If none is installed,
                        // the catch falls back to the store's https page for the same package
                        // name.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            });

            String selectedItem=parent.getItemAtPosition(position).toString();
            // Copies the title at the clicked index. With 17 entries, positions 0 to 16 map
            // directly to the list built in getProductList.
            String title = productList.get(position).getTitle();
            clipData=ClipData.newPlainText("text",title);
            clipboardManager.setPrimaryClip(clipData);
            // The copy runs right after the dialog is shown, so every tap copies the caption and
            // shows the toast, whichever dialog button is used.
            Toast.makeText(getApplicationContext(), "Captions Copied!",Toast.LENGTH_SHORT).show();
        }
    };

    private List<Product> getProductList() {
        // Every entry uses the same drawable and the same third string; only the caption text
        // differs.
        List<Product> list = new ArrayList<Product>();
        list.add(new Product(R.drawable.cc,"I believe all women are pretty without makeup – but with the right makeup can be pretty powerful.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Good skin is the best foundation for your makeup.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"I feel beautiful without makeup on, but when I do put makeup on, it just gives me this extra pop.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Whether I’m wearing lots of makeup or no makeup, I’m always the same person inside.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"I love natural beauty, and I think it’s your best look, but I think makeup as an artist is so transformative.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"I really believe less is more. When you get older, too much makeup can be aging, and when you’re young, you should enjoy the fact your skin is free from lines and wrinkles rather than overloading it with products.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"That’s the mistake women make – you shouldn’t see your makeup. We don’t want to look like we’ve made an effort.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"There’s beauty in the things we think are imperfect. That sounds very cliche, but it’s true.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Less makeup is better, and it’s always better to let your natural beauty shine. Essentially, be happy with your appearance.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"“Makeup is not a mask that covers up your beauty; it’s a weapon that helps you express who you are from the inside.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"The best thing is to look natural, but it takes makeup to look natural.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Keep it simple. You don’t want to overdo it with too much makeup or crazy, over–the–top hairstyles. Let your natural beauty show through","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"I don’t have makeup on all the time, but when I want, I have fun with my friends choosing clothes and putting nail polish on.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Beauty to me is about being comfortable in your own skin. That, or a kick-ass red lipstick","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"Real beauty isn’t about symmetry or weight or makeup: it’s about looking life right in the face and seeing all its magnificence reflected in your own.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"I’m very proud of my skin and face, and I have no problem not wearing makeup. I don’t wear makeup because I feel like I need to cover myself up or because I don’t feel confident. I wear makeup because it’s fun; it’s like painting on my face.","C l i c k  t o  c o p y !"));
        list.add(new Product(R.drawable.cc,"To me, beauty is natural beauty. If you’re naturally yourself, you’re beautiful.","C l i c k  t o  c o p y !"));


        return list;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // Returns the superclass result after inflating R.menu.main, so the inflated items are
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only item_menu_1 is handled. Passing 0, 0 to overridePendingTransition opens Privacy
        // without an animation, and every item still falls through to the superclass.
        if (id == R.id.item_menu_1) {
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later through the callback, and no load is retried after a failure or
        // after the ad is shown.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The full-screen callback is attached only after a successful load, so
                        // the dismiss and failure paths below run only for a loaded ad.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                interstitialAd = null;
                                // interstitialAd is cleared on the line before this call. That
                                // makes onBackPressed reach super.onBackPressed and finish the
                                // activity instead of showing the same ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                // Same ordering as the dismiss path: the field is cleared first,
                                // so this back press ends the activity without another show
                                // attempt.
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Leaving the field null means a later back press skips the ad and
                        // finishes at once.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }
    /**
     * If the ad is ready, the activity stays open and the full-screen callback finishes it later.
     * If not, the default back handling runs at once.
     */
    private void showInterstitial() {
        // Show the ad if it's ready; otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Calls the superclass directly, not this class's onBackPressed, so it cannot loop
            // back into showInterstitial.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through the ad check first, so the first press shows a ready ad
        // instead of leaving.
        showInterstitial();
    }


}
