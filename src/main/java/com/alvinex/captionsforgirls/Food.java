/*
 * Shows a fixed list of food captions and copies a tapped caption to the clipboard, while an
 * interstitial ad is shown on the way out. onCreate loads the ad, inflates both list and grid
 * stubs, builds productList, reads the saved view mode and hands control to switchView, which
 * picks the visible stub and attaches the adapter. A tap on any row opens a modal dialog with
 * follow and rate buttons and also copies that row's title, looked up by position in the same
 * productList the adapter shows. Back presses go through showInterstitial: if an ad is loaded it
 * is shown first, and its dismissal or failure callback clears the ad and re-enters onBackPressed
 * so the second pass leaves the screen.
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
import android.view.MenuInflater;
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

public class Food extends AppCompatActivity {

    /**
     * Ad unit passed to InterstitialAd.load in loadAd; it is the only ad unit this activity
     * requests.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * The two view-mode values compared against currentViewMode; any value other than
     * VIEW_MODE_LISTVIEW (0) is treated as grid mode by switchView and setAdapters.
     */
    static  final  int VIEW_MODE_GRIDVIEW=1;
    private static final int VIEW_MODE_LISTVIEW=0;
    private AdView mAdView;
    /**
     * Starts as list mode and is overwritten in onCreate from the "ViewMode" preferences before
     * switchView reads it.
     */
    private int currentViewMode=VIEW_MODE_LISTVIEW;
    /**
     * Holds the loaded interstitial, or null when none is ready; showInterstitial uses null to
     * decide between showing the ad and going straight back.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "MyActivity";
    private Button button;
    /**
     * Set to this activity in onCreate; the click listener field is created before onCreate runs,
     * so it reads this field only when a row is tapped, by which time it is set.
     */
    private Context context;
    private ClipboardManager clipboardManager;
    /**
     * Last clip placed on the clipboard by the item click listener; replaced on every tap.
     */
    private ClipData clipData;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;
    private GridView gridView;
    /**
     * Filled by getProductList; the adapter and the click listener both index this same list, so
     * row positions line up with list indexes.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The completion callback is empty and loadAd runs right after without waiting for it, so
        // initialization and the first ad request proceed together.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadAd();

        // Kept for the whole activity so each tap can set the primary clip without another service
        // lookup.
        clipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context=this;
        button=findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Both stubs are inflated up front, because mylistview and mygridview exist in the
        // hierarchy only after inflation; the lookups below would fail otherwise.
        stubList.inflate();
        stubGrid.inflate();
        listView=findViewById(R.id.mylistview);
        gridView=findViewById(R.id.mygridview);
        // Must run before switchView, since setAdapters passes productList to the adapter, and
        // before any tap, since the listener reads productList by position.
        getProductList();
        // Mode 0 is private preferences; when no "currentViewMode" key was ever stored the default
        // of list mode is used. Nothing in this class writes this key.
        SharedPreferences mViewSettings = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = mViewSettings.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // The same listener serves both views, so a tap behaves identically whichever stub is
        // visible.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Applies the restored mode: picks the visible stub and attaches the adapter.
        switchView();
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only navigates to Special; it does not finish this activity,
                // so back returns here.
                Intent intent = new Intent(Food.this, Special.class);
                startActivity(intent);
            }
        });

    }
    /**
     * After inflation a ViewStub forwards setVisibility to the view it inflated, so these calls
     * show or hide the real list and grid layouts, one VISIBLE and one GONE.
     */
    private void switchView(){
        if( currentViewMode==VIEW_MODE_LISTVIEW){
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        }else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        setAdapters();
    }
    /**
     * Creates a new ListViewAdapter over productList with the list_item row layout on every call,
     * so calling it again replaces any adapter set before.
     */
    private void setAdapters(){
        if( currentViewMode==VIEW_MODE_LISTVIEW){
            listViewAdapter= new ListViewAdapter(this, R.layout.list_item,productList);

            listView.setAdapter(listViewAdapter);
        }else {
            listViewAdapter= new ListViewAdapter(this, R.layout.list_item,productList);

            gridView.setAdapter(listViewAdapter);


        }
    }


    /**
     * Opens a popup with close, follow and rate actions and, in the same tap, copies the tapped
     * row's title to the clipboard with a short toast.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            final Dialog dialog=new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With both cancel paths off, neither a touch outside nor the back key closes the
            // popup; only the close text's dismiss does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The dialog's views exist once setContentView has run, so the lookups below find
            // them; showing first only orders when the popup appears.
            dialog.show();
            TextView closeTxt=dialog.findViewById(R.id.txtclose);
            Button btnfollow=dialog.findViewById(R.id.btnfollow);
            closeTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnfollow.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The _u path is handed to the app first; the plain profile URL below is used
                    // only when that fails.
                    Uri uri = Uri.parse("http://instagram.com/_u/example.page");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which triggers the
                    // browser fallback in the catch.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example.page")));
                    }


                }
            }));
            // Looked up in the dialog's layout, so this is the popup's rate button, separate from
            // the activity's button field.
            Button btnRate=dialog.findViewById(R.id.rateus);
            btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market scheme opens a store app if one is installed; with no handler it
                    // throws ActivityNotFoundException and the https store page is opened instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    }catch (ActivityNotFoundException e){
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            });
            adapterView.getItemAtPosition(position).toString();
            // Position maps directly to a productList index because the adapter was built over
            // this list; tapping the third row gives position 2, so the third Product's title is
            // copied.
            String text = productList.get(position).getTitle();

            // The label "text" is only a description of the clip; the copied content is the title
            // itself.
            clipData=ClipData.newPlainText("text",text);
            clipboardManager.setPrimaryClip(clipData);
            // The application context is used for the toast so it does not depend on the popup's
            // window.
            Toast.makeText(getApplicationContext(), "Captions Copied!",Toast.LENGTH_SHORT).show();


        }

    };


    /**
     * Replaces productList with a new list of 70 Products, all using the same drawable and the
     * same third string, with a different caption as title. Entries that repeat the same caption
     * stay as separate rows, each with its own position.
     */
    private List<Product> getProductList() {
        productList=new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "When you eat food with your family and friends, it always tastes better!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everything tastes good when you’re hungry.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m feeling heroic today. I think I might go rescue some alcohol trapped in some kind of bottle later.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You know what’s better than blabbering about food? Yup, eating!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In order to achieve a balanced diet, one must hold a cookie in each hand.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve always been fond of hashtags. They remind me of waffles!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There’s absolutely no need for me to go to the gym. The name of the cashier at the Mcdonald’s I frequent is Jim, so same thing!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I love Instagram because it allows me to maintain a record of every meal I partake.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Eating spaghetti requires so much attention. That’s why you can never feel lonely while eating it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Take food as your medicine before you take medicine as your food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Food is always more satisfying after a day’s hard work.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Magic happens in the kitchen during lunch time and dinner time","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you do not eat well, then you won’t be able to think well, love well, and sleep well.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Food is the ultimate pacifier. I feel like I can forgive anyone after a scrumptious meal.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Despite what psychologists say, it’s totally okay to replace love with food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If no one catches you eating it, then it has no calories. This, my friend, is the first rule of my diet","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whenever you see me seemingly thinking deep thoughts, I’m probably just thinking about food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never break a promise! On the other hand, you can break as many pie crust as you want.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Who needs love when you can eat all the chocolate in the world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I feel like stripping whenever I see good food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is no love more sincere than my love for food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re hungry and you want thousands of something, then eat rice!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you combine wine and dinner, the new word is winner","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is uncertain. Eat dessert first.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Eat whatever you want, and if someone tries to lecture you about your weight, eat them too!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your diet is a bank account. A good option is a good investment.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I told them I won’t go if there was no food involved, so here I am!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Cheese is milk’s leap towards immortality.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Food always feels like luxury when you’re hungry.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "As the old adage goes: “Keep your friends close, and your snacks closer.”","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Tasty food brings eternal bliss.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m on a feeding frenzy.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you ask me what my favorite animal is, it’s steak!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Snacks are awesome! Don’t you ever underestimate their power!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can tell a lot about people from the way they eat their jelly beans.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When words are inadequate, munch some food.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every french fry was a potato once.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Food is always more satisfying after a day’s hard work.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Most people eat to live. On the contrary, I live to eat","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Calories don’t count during the weekends.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "First we eat, then we do everything else.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One of the very nicest things about life is the way we must regularly stop whatever it is we are doing and devote our attention to eating.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't judge your taco by its price.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hate people who are not serious about meals. It is so shallow of them","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All happiness depends on a leisurely breakfast.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Food is everything we are. It's an extension of nationalist feeling, ethnic feeling, your personal history, your province, your region, your tribe, your grandma. It's inseparable from those from the get-go.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is uncertain. Eat dessert first","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People who love to eat are always the best people.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am not a great cook, I am not a great artist, but I love art, and I love food, so I am the perfect traveller.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A human being is primarily a bag for putting food into.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Part of the secret of success in life is to eat what you like and let the food fight it out inside","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Great art is horseshit, buy tacos.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Seize the moment. Remember all those women on the Titanic who waved off the dessert cart","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is no sincerer love than the love of food","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Good people drink good beer","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is a combination of magic and pasta","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My doctor told me I had to stop throwing intimate dinners for four unless there are three other people.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Vegetables are a must on a diet. I suggest carrot cake, zucchini bread and pumpkin pie","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only thing I like better than taking about food is eating","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The trouble with eating Italian food is that five or six days later, you’re hungry again.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s fun to get together and have something good to eat at least once a day. That’s what human life is all about - enjoying things.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There’s no better feeling in the world than a warm pizza box on your lap. Anything is good if it’s made of chocolate.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some days I eat salads and go to the gym. Some days I eat cupcakes and refuse to put on pants. It’s called balance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If more of us valued food and cheer and song above hoarded gold, it would be a merrier world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m trying to eat better. And, I do feel wise after drinking tea. After eating vegetables, I just feel hungry.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If we’re not willing to settle for junk living, we certainly shouldn’t settle for junk food","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I just want a guy to say the three magic words to me…’I brought food","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Perfect has seven letters, so does food. Coincidence? I think not.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you combine wine and dinner, the new word is the winner.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot taste me until you undress me. Sincerely, banana.","C l i c k  t o  c o p y !"));


        // The field is already set at this point; onCreate ignores the returned list and reads the
        // field.
        return productList;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the main menu resource so the four items handled in onOptionsItemSelected
        // appear.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // The checks are separate ifs rather than else-if; since item ids differ, at most one
        // branch runs per selection.
        if (item.getItemId() == R.id.item_menu_1){
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }

        if (item.getItemId() == R.id.item_menu_2){
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3){
            // Opens the public profile page through whichever app handles the https link.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample.page/")));
        }
        if (item.getItemId() == R.id.item_menu_4){
            // Same store fallback as the popup's rate button: market scheme first, https store
            // page when no app handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }catch (ActivityNotFoundException e){
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + getPackageName())));
            }
        }


        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Requests one interstitial asynchronously; only onCreate calls this, so each activity
     * instance gets at most one ad, and after it is used or fails interstitialAd stays null.
     */
    public void loadAd() {
        InterstitialAd.load (this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad here is what lets showInterstitial show it on the next
                        // back press.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The full-screen callback ties the ad's end back into navigation so the
                        // user still leaves the screen after the ad.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing before calling onBackPressed makes the re-entered
                                // showInterstitial take its else branch; for example, back shows
                                // the ad, dismissal nulls it, and the second pass calls
                                // super.onBackPressed and leaves.
                                interstitialAd = null;
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Same order as dismissal: without clearing first, onBackPressed
                                // would try to show the same ad again instead of going back.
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves nothing to show, so every later back press goes
                        // straight to the default behaviour.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Decides what a back press does: show the ready ad and defer leaving to its callbacks, or go
     * back at once.
     */
    private void showInterstitial(){
        // Show the ad if it's ready. If not, let the user proceed.
        if (interstitialAd!=null){
            // Leaving is deferred; the dismiss or failure callback calls onBackPressed again once
            // the ad closes.
            interstitialAd.show(this);
        }else {
            // Calls the superclass directly, because calling this class's onBackPressed here would
            // route back into showInterstitial.
            super.onBackPressed();
        }
    }

    /**
     * Every back press goes through the ad check, so with a loaded ad the first press shows it and
     * the actual back happens from the ad callback.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
