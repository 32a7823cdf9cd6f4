/*
 * Shows a fixed set of self-love quotes in a scrolling view; tapping a quote copies it to the
 * clipboard and opens a popup with follow and rate links, and an interstitial ad is put in front
 * of the back action. onCreate sets things up in order: it starts loading the ad, inflates both
 * the list and grid stubs, builds the quote list, reads the saved view mode and picks which
 * container is visible. Item clicks look quotes up in productList by position, so the list order
 * and the adapter order must stay the same. Back presses go through showInterstitial, and the ad
 * callbacks call onBackPressed again once the ad has closed, so the default back action runs
 * afterwards.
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
 * Its fields are filled once in onCreate and read later by the item listener and the ad callbacks,
 * so those callbacks rely on onCreate having finished.
 */
public class SelfLove extends AppCompatActivity {
    /**
     * Rebuilt on every item click and handed to the clipboard straight away; nothing else reads
     * it.
     */
    private ClipData clipData;
    /**
     * Obtained in onCreate and used only inside the item listener, so it is always set before a
     * click can reach it.
     */
    private ClipboardManager clipboardManager;

    /**
     * The same list instance feeds the adapter and the click lookup; position N in the view is
     * index N here.
     */
    private List<Product> productList;
    /**
     * Once a stub is inflated, its setVisibility is forwarded to the inflated view, which is how
     * switchView shows or hides each container.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    private ListView listView;
    private GridView gridView;
    /**
     * Replaced by a new adapter each time setAdapters runs.
     */
    private ListViewAdapter listViewAdapter;
    private Button button;
    /**
     * Set to the activity in onCreate so the item listener's Dialog gets an activity context
     * rather than the application context.
     */
    private Context context;

    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show;
     * showInterstitial uses this null check to choose between showing the ad and leaving.
     */
    private InterstitialAd interstitialAd;

    private static final String TAG = "MyActivity";
    /**
     * Passed to InterstitialAd.load as the ad unit to request.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";




    private AdView mAdView;
    /**
     * The saved mode is compared only against this value: 0 means list, and any other stored
     * number is treated as grid.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    static final int VIEW_MODE_GRIDVIEW = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The listener does nothing, and loadAd is called right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The only ad load in this class, so each activity instance can show at most one
        // interstitial.
        loadAd();

        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;

        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both stubs are inflated up front so both listView and gridView exist at once and
        // switchView only has to toggle visibility; a ViewStub can be inflated just once, so these
        // calls must not be repeated.
        stubList.inflate();
        stubGrid.inflate();


        // These lookups must come after the inflate calls; before them the views are not in the
        // hierarchy and findViewById returns null.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        productList = getProductList();

        // Reads the "currentViewMode" key from the private "ViewMode" preferences, falling back to
        // list mode; nothing in this class writes that key.
        SharedPreferences sharedPref = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // Both containers share one listener, and it indexes productList by the clicked position.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Must run after productList and both views are assigned, because setAdapters uses them.
        switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the Special activity and leaves this one on the back stack.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SelfLove.this,Special.class);
                startActivity(intent);
            }
        });


    }

    /**
     * For example, a saved mode of 0 makes the list visible and the grid GONE, while 1 does the
     * reverse; in both cases the adapter is then rebuilt.
     */
    private void switchView(){
        if(currentViewMode == VIEW_MODE_LISTVIEW){
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);

        }else{
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);

        }
        setAdapters();
    }

    /**
     * Builds a fresh ListViewAdapter over productList with the list_item row layout and attaches
     * it to listView or gridView by mode.
     */
    private void setAdapters(){
        if(currentViewMode == VIEW_MODE_LISTVIEW){
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item,productList);
            listView.setAdapter(listViewAdapter);
        }else{
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item,productList);
            gridView.setAdapter(listViewAdapter);

        }
    }



    /**
     * Created while the activity is being constructed, before onCreate runs, but it reads context
     * only when a click arrives, and by then onCreate has set it.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A new dialog is built on every click; because touching outside and the back key are
            // both disabled below, the txtclose view is the only way to close it.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // These views come from the custompopup layout; if an id is missing there,
            // findViewById returns null and the setOnClickListener call below throws.
            TextView Nothanks = dialog.findViewById(R.id.txtclose);
            Button Follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            Nothanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // Tries the profile URI in the Instagram app first, since setPackage limits the intent
            // to that package; if the app is absent, startActivity throws
            // ActivityNotFoundException and the catch opens the web address in any handler
            // instead.
            Follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/example.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // This fallback has no catch of its own, so if nothing can open http links
                        // the exception propagates out of onClick.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example.profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme opens the store app on this app's own listing, because
                        // getPackageName supplies the id; without a store app the https listing is
                        // opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });



            String TextforCopy = parent.getItemAtPosition(position).toString();

            // The position matches the productList index because the adapter is built over the
            // same list in the same order; tapping the first row, position 0, copies the title of
            // the first quote added in getProductList.
            String text = productList.get(position).getTitle();
            // The clip is labelled "text" and replaces whatever clip was on the clipboard before.
            clipData = ClipData.newPlainText("text",text);
            clipboardManager.setPrimaryClip(clipData);



            // The copy and this toast happen on the same click that shows the dialog, whatever
            // button the user later presses in it.
            Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();

        }
    };


    /**
     * Reassigns the field to a new list and returns that same object, so onCreate's assignment
     * stores the same instance; each Product gets the cc drawable, the quote as its title (the
     * text that is copied) and a fixed label string.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();

        // Insertion order sets each quote's position; some quotes appear twice, and each copy has
        // its own position.
        productList.add(new Product(R.drawable.cc,"Self-love is not selfish; you cannot truly love another until you know how to love yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Owning our story and loving ourselves through that process is the bravest thing that we’ll ever do.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Be proud of who you are, and not ashamed of how someone else sees you","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Be yourself. An original is so much better than a copy","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can’t pour from an empty cup. Take care of yourself first.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Above all, be true to yourself, and if you cannot put your heart in it, take yourself out of it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you’re searching for that one person that will change your life, take a look in the mirror","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You are allowed to be both a masterpiece and a work in progress simultaneously.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You yourself, as much as anybody in the entire universe, deserve your love and affection.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You are free, you are powerful, you are good, you are love, you have value, you have a purpose. All is well","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Put yourself at the top of your to-do list every single day and the rest will fall into place.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Eat like you love yourself. Move like you love yourself. Speak like you love yourself. Act like your love yourself. Love yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Believe in yourself a little more.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You were born to be real, not to be perfect","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"One day i woke up and realised I was not made for anyone, I was made for me. I am my own.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"There’s no need to be perfect to inspire others. Let others get inspired by how you deal with your imperfections.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You have to believe in yourself when no one else does – that makes you a winner right here.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The real difficulty is to overcome how you think about yourself","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"No one can make you feel inferior without your consent","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It’s not who you are that holds you back, it’s who you think you’re not","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Who looks outside, dreams; who looks inside, awakes","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You are very powerful, provided you know how powerful you are.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"We are each gifted in a unique and important way. It is our privilege and our adventure to discover our own special light.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"What lies behind us and what lies before us are tiny matters compared to what lies within us.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Everything worth having costs something, and the price of true love is self-knowledge.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Becoming acquainted with yourself is a price well worth paying for the love that will really address your needs.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"My willingness to be intimate with my own deep feelings creates the space for intimacy with another.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"People are like stained-glass windows. They sparkle and shine when the sun is out, but when the darkness sets in their true beauty is revealed only if there is light from within.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Above all, be true to yourself, and if you cannot put your heart in it, take yourself out of it.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Follow that will and that way which experience confirms to be your own.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The hardest challenge is to be yourself in a world where everyone is trying to make you be somebody else","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Remember always that you not only have the right to be an individual, you have an obligation to be one","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To be yourself in a world that is constantly trying to make you something else is the greatest accomplishment.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I am not bound to win, but I am bound to be true. I am not bound to succeed, but I am bound to live up to what light I have.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The most powerful relationship you will ever have is the relationship with yourself.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The only person who can pull me down is myself, and I'm not going to let myself pull me down anymore.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Most of the shadows of this life are caused by standing in one's own sunshine.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Act as if what you do makes a difference. It does.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"It ain't what they call you, it's what you answer to.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Too many people overvalue what they are not and undervalue what they are.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Scarcity of self value cannot be remedied by money, recognition, affection, attention or influence.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"The deepest principle in human nature is the craving to be appreciated","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To be beautiful means to be yourself. You don’t need to be accepted by others. You need to accept yourself.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Our entire life… consists ultimately in accepting ourselves as we are.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Your problem is you’re… too busy holding onto your unworthiness.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To accept ourselves as we are means to value our imperfections as much as our perfections.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Believing in our hearts that who we are is enough is the key to a more satisfying and balanced life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You must love yourself before you love another. By accepting yourself and fully being what you are, your simple presence can make others happy.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You yourself, as much as anybody in the entire universe, deserve your love and affection.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"You can’t build joy on a feeling of self-loathing.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"It's not your job to like me... it's mine!","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Your task is not to seek for Love, but merely to seek and find all the barriers within yourself that you have built against it.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Love is the great miracle cure. Loving ourselves works miracles in our lives.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"A loving person lives in a loving world. A hostile person lives in a hostile world. Everyone you meet is your mirror.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Self-love, my liege, is not so vile a sin, as self-neglecting.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"To love yourself right now, just as you are, is to give yourself heaven. Don't wait until you die. If you wait, you die now. If you love, you live now.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I celebrate myself, and sing myself.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Find the love you seek, by first finding the love within yourself. Learn to rest in that place within you that is your true home","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"I love myself for I am a beloved child of the universe and the universe lovingly takes care of me now","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Whatever you are doing, love yourself for doing it. Whatever you are feeling, love yourself for feeling it.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"There is nothing noble about being superior to some other man. The true nobility is in being superior to your previous self.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"It is never too late to be what you might have been.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Plant your own garden and decorate your own soul, instead of waiting for someone to bring you flowers","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"Growth begins when we start to accept our own weakness.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"When you recover or discover something that nourishes your soul and brings joy, care enough about yourself to make room for it in your life.","C l i c k  t o  C o p y!"));
        productList.add(new Product(R.drawable.cc,"It is not the mountain we conquer but ourselves","C l i c k  t o  C o p y!"));

        // Returns 66 entries, so valid click positions run from 0 to 65.
        return productList;
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the menu from R.menu.main before the default handling runs.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each id is tested in its own if; at most one can match, and every path still ends in the
        // super call.
        if(item.getItemId() == R.id.item_menu_1){
            Intent intent = new Intent(getApplicationContext(),Privacy.class);
            startActivity(intent);
        }


        if(item.getItemId() == R.id.item_menu_2){
            Intent intent1 = new Intent(getApplicationContext(),Feedback.class);
            startActivity(intent1);
        }

        if(item.getItemId() == R.id.item_menu_3){

            // Opens the page with no catch, so startActivity throws if nothing can handle the
            // https link.
            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page/"));
            startActivity(intent3);
        }

        if(item.getItemId() == R.id.item_menu_4){

            // Same store-app-then-web fallback as the rate button in the popup.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }

        // Every item, handled or not, is also passed to the default handler.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Loading runs asynchronously; until onAdLoaded fires the field stays null, so a back press in
     * that window leaves the screen at once.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored so that the next back press can show this ad.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached before the ad can be shown, so dismissal and
                        // failure always reach it.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // The field was cleared just above, so this call reaches
                                // showInterstitial's else branch and completes the user's original
                                // back press after the ad; if the clearing came after this call,
                                // the ad would be shown again instead.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Same sequence when the ad fails to show: clear the field first,
                                // then finish the pending back action.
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
                        // A failed load is only logged; the field becomes null, no retry follows,
                        // and back presses go straight to the default action.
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
     * Decides what a back press does: with an ad loaded it shows the ad and leaves the back action
     * to the ad callbacks, and without one it goes back at once.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise fall back to the default back action.
        if (interstitialAd != null) {
            // show returns right away, so the activity stays put until the dismissal or failure
            // callback calls onBackPressed again.
            interstitialAd.show(this);
        } else {
            // Calls the superclass directly; calling this class's own onBackPressed here would
            // land back in showInterstitial and recurse without end.
            super.onBackPressed();
        }
    }

    /**
     * Every back press, including the ones the ad callbacks make, is routed through
     * showInterstitial.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();

    }
}
