/*
 * Shows childhood captions as a list, or as a grid when the saved view mode is 1; a tap copies the
 * caption, toasts and opens the follow-and-rate popup. An interstitial loaded at start is shown on
 * the first back press, and its callbacks press back again to leave. Written like Alone.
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

public class Childhood extends AppCompatActivity {
    private Context context;
    private List<Product> productList;
    private GridView gridView;
    private ListView listView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ClipboardManager clipboardManager;
    private ListViewAdapter listViewAdapter;
    private static final int VIEW_MODE_LISTVIEW = 0;
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String TAG = "MyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.context = this;
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        productList = getProductList();
        currentViewMode = getSharedPreferences("ViewMode", Context.MODE_PRIVATE).getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Childhood.this, Special.class));
            }
        });
    }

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

    private void setAdapters() {
        listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listView.setAdapter(listViewAdapter);
        } else {
            gridView.setAdapter(listViewAdapter);
        }
    }

    /** The captions in display order; Saree and Selfie, the same screen, give their own. */
    protected List<Product> getProductList() {
        List<Product> productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "Still a kid at heart, just with a bigger bedtime.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Scraped knees, sticky fingers and the best summers of my life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Back when my only worry was who got the swing first.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pillow forts were my first dream house.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Grew up, but never out of cartoons.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Childhood friends are the ones who knew you before you knew yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Take me back to chalk drawings and ice cream trucks.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Little me would be proud of big me.", "C l i c k  t o  c o p y !"));
        return productList;
    }

    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            TextView txtclose = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/sample.profile"));
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", productList.get(position).getTitle()));
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/")));
        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadAd() {
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared first, so that onBackPressed now leaves instead of showing it again.
                        interstitialAd = null;
                        onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        onBackPressed();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
