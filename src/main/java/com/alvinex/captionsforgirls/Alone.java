/*
 * Shows a fixed set of quotes as either a list or a grid and, on a tap, copies the tapped quote to
 * the clipboard and opens a popup with follow and rate buttons. onCreate builds the quote list,
 * reads the saved view mode, gives both views the same click handler, then shows one view and
 * gives it an adapter. An interstitial ad is requested at startup and shown when the user presses
 * back. Its callbacks clear the stored ad and call onBackPressed again, and that second pass
 * closes the activity. The options menu opens the privacy or feedback screens, a profile page or
 * the store listing.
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

public class Alone extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used by the click handler to build the popup Dialog,
     * which needs an activity context rather than the application context.
     */
    private Context context;
    /**
     * Filled by getProductList before any adapter exists. Adapter positions match indexes in this
     * list, so a click position is used to index it directly.
     */
    List<Product> productList;
    private GridView gridView;
    private ListView listView;
    /**
     * Both stubs are inflated in onCreate. After that, switchView's setVisibility calls on them
     * are applied to the views they inflated.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recent clip only; each tap replaces it.
     */
    private ClipData clipData;
    /**
     * Rebuilt on every setAdapters call with the same row layout, whichever view it ends up
     * serving.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Mode values compared against the saved preference. Only VIEW_MODE_LISTVIEW is tested
     * explicitly, so any other stored number selects the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 0x01;
    private static final int VIEW_MODE_LISTVIEW = 0x00;
    /**
     * The list default applies only until onCreate reads the saved value.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private Button button;
    private AdView mAdView;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed, fails to show,
     * or fails to load. showInterstitial relies on this null check to choose between showing the
     * ad and leaving.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit identifier passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private static final String TAG = "MyActivity";

    /**
     * Order matters here. The layout must be set before any lookup. Both stubs must be inflated
     * before mylistview and mygridview can be found. The quote list and the click listeners must
     * be in place before switchView attaches an adapter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion listener is empty, and loadAd runs right away instead of waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });

        // Requesting the ad at startup gives it time to arrive before the user presses back.
        // loadAd is called from nowhere else, so a failed load is not retried while this activity
        // lives.
        loadAd();

        // Fetched once and reused for every copy in the click handler.
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        this.context = this;
        button =findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflating both stubs up front means both views always exist. Switching modes then only
        // changes visibility and never needs to inflate again.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Called for its side effect of filling productList; the returned reference is not kept.
        // It must run before switchView, because setAdapters hands productList to the adapter.
        getProductList();
        // Restore preferences
        SharedPreferences settings = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Reads the "currentViewMode" key from the private "ViewMode" preferences and falls back
        // to list mode when the key is absent. This activity only reads the key.
        currentViewMode = settings.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        //Set items on click
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Applies the restored mode: shows the matching view and attaches the adapter to it.
        switchView();


        FloatingActionButton fab = findViewById(R.id.fab);

        // The floating button opens the Special activity on top of this one; this activity stays
        // on the back stack.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Alone.this, Special.class);
                startActivity(intent);


            }
        });
    }

    /**
     * Shows exactly one of the two inflated views and hides the other with GONE, so the hidden one
     * takes no layout space. For example, a saved mode of 0x01 hides the list, shows the grid, and
     * setAdapters then fills the grid.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change so that only the view now on screen receives an
        // adapter.
        setAdapters();
    }

    /**
     * Builds a fresh adapter over productList and attaches it only to the view for the current
     * mode. The hidden view keeps whatever adapter it had, which is none on first launch. Both
     * modes use the R.layout.list_item row layout.
     */
    private void setAdapters() {
        // Create custom adapter for listview
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(Alone.this, R.layout.list_item, productList);
            //Set Adapter for listView
            listView.setAdapter(listViewAdapter);

        } else {
            listViewAdapter = new ListViewAdapter(Alone.this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }
    /**
     * Creates a new list on each call, so calling it again replaces the quotes rather than
     * appending duplicates. The order of the add calls is the display order and fixes which quote
     * each click position copies. Every entry uses the same drawable and the same tap-to-copy
     * label.
     */
    protected List<Product> getProductList() {
        productList = new ArrayList<Product>();
        // SET PRODUCT INFORMATION IN HERE
        productList.add(new Product(R.drawable.cc, "Some people come into your life, only to teach you how to live alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve got everything I need except a man. And I’m not one of those women who thinks a man is an answer to everything, but I’m tired of being alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t be afraid to stand for what you believe in, even if that means standing alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are feeling anxious or upset in life, know that it is just a test of patience and faith by the one above. Keep your prayers in place.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pantera is the only band I’ve ever been in, and at the start, we used to play covers to make a living.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve got a hundred million reasons to walk away, but baby I just need one good one to stay.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you said something that made me feel really bad then I’ll never forget.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be strong enough to stand alone, smart enough to know when you need help, and brave enough to ask for it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is a part of your life. It teaches us that we are not complete in ourselves.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone doesn’t necessarily mean loneliness. people are great! but being alone is wonderful. I prefer the silence of alone. and the sounds of nature.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is something immaculate about loneliness which only lonely people can understand","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I made my way here alone for a long while. It took some time to find my place. It took more time to become somebody worth protecting.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are two kinds of luxuries; being alone and being with someone who understands","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Like it or not, there are times when you need to be alone; times when you need to be lonely; times when you need to need other people.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are ever sad and think that life is hard, remember that you are not alone…","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is never too late to make a change and taking some much needed alone time for yourself to reflect is not selfish.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you make friends with yourself, you’ll never be alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to be alone and to like it. There is nothing more freeing and empowering than learning to like your own company.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A season of loneliness and isolation is when the caterpillar gets its wings. Remember that next time you feel alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Do not whine… Do not complain. Work harder. Spend more time alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never give importance to anyone more than yourself, because once that person becomes important, you become nothing….","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fall in love when you’re ready, not when you’re lonely.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single doesn’t always mean lonely. Relationship doesn’t always mean happy.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Says the reason I'm single is cause you can't handle this girl","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Yes Facebook i know I'm single,but stop with the damn dating sites ads!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single and it will take some-one very special to change it ","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And in the end all I learned was how to be strong… Alone","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s easy to stand with the crowd it takes courage to stand alone","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I used to think the worst thing in life was to end up all alone, it’s not. The worst thing in life is to end up with people that make you feel all alone."," C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes, you need to be alone. Not to be lonely, but to enjoy your free time being yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Standing alone is better than standing with people who don’t value you","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You may feel lost and alone. But God knows where you are and has a good plan for your future.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Standing alone doesn’t mean I am alone. It means I’m strong enough to handle things all by myself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes life is too hard to be alone and sometimes life is too good to be alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nobody knows about the little melt downs I have when I’m alone. They only know about the smiles and laughs I show them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think it’s very healthy, to spend time alone. You need to know how to be alone. You need to know HOW to be alone and not be defined by another person.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never say you are alone for you are not alone, your God and your genius is within.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m falling apart right in front of your eyes but you don’t even see me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It takes a strong person to remain single in a world that is accustomed to settling with anything just to say they have something.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No, I may not be physically alone. But mentally there is no one insight","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Leave me alone. I’m sick of your games. Stop it. Don’t mess with me anymore.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t be strong all the time. Sometimes you just need to be alone and let your tears out.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot be lonely if you like the person you are alone with.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We’re born alone, we live alone, we die alone. Only through our love and friendship can we create the illusion for the moment that we’re not alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To be alone is to be different and to be different is to be alone.”","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like being alone. I have control over my own shit. Therefore, in order to win me over, your presence has to feel better than my solitude. You’re not competing with another person, you’re competing with my comfort zones.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And then I think that maybe I was designed to be alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes I just want to disappear and see if anyone would miss me","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When everything is lonely I can be my best friend","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some steps need to be taken alone. It’s the only way to really figure out where you need to go and who you need to be.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Lonely is not being alone, it’s the feeling that no one cares.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t know what it’s like to not have deep emotions, even when I feel nothing, I feel it completely.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want to sleep until I feel better.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone is more painful than getting hurt.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like to be alone. But I hate being lonely.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You’re not dead, but not alive either. You’re just a ghost with a beating heart.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just need a break. In a beautiful place. Alone. To figure everything out.”","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes it’s better to be alone. Nobody can hurt you","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want someone to be afraid of losing me. No one has and I don’t think no one ever will.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "She was drowning but nobody saw her struggle.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you could read my mind, you’d be in tears.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "That feeling when you’re not necessarily sad, but you just feel really empty.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to be alone and to like it. There is nothing more empowering or freeing than learning to like your own company.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes the worst place you can be is in your own head.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Hello, darkness, my old friend. I have to talk with you, again.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just need someone to tell you you’re not as terrible as you think you are.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is sad, aloneness is blissful.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Walking with a friend in the dark is better than walking alone in the light.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are worse things than feeling alone. Things like being with someone and still feeling alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You keep a lot to yourself because it’s difficult to find people who understand.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The eternal quest of the individual human being is to shatter his loneliness.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Yes, there is joy, fulfillment and companionship—but the loneliness of the soul in its appalling self-consciousness is horrible and overpowering.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pain is when you’re slowly dying on the inside and you’re way too weak to speak about it. So you keep silent and suffer, alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The worst part of holding the memories is not the pain. It’s the loneliness of it. Memories need to be shared.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The trouble is not that I am single and likely to stay single, but that I am lonely and likely to stay lonely.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let me tell you this: if you meet a loner, no matter what they tell you, it’s not because they enjoy solitude. It’s because they have tried to blend into the world before, and people continue to disappoint them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I restore myself when I’m alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone with your feelings is the worst because you have nowhere to run. They’re here, dancing in your mind and all you can do is handle.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness does not come from being alone, but from being unable to communicate the things that seem important to you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No one saves us but ourselves. No one can and no one may. We ourselves must walk the path.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is an emotion and being alone can be a choice.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you have nobody you can make a cup of tea for, when nobody needs you, that’s when I think life is over.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t go away. I don’t want to be alone. I can’t stand being alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "As I get older I’m more and more comfortable being alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think it’s good for a person to spend time alone. It gives them an opportunity to discover who they are and to figure out why they are always alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One of the greatest regrets in life is being what others would want you to be, rather than being yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life could be wonderful if people would leave you alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Laugh and the world laughs with you, snore and you sleep alone","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One travels more usefully when alone, because he reflects more.","C l i c k  t o  c o p y !"));

        // Returns the same instance stored in the field, so callers and the adapters share one
        // list.
        return productList;
    }
    //Handler item click listView & gridView
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A new Dialog is created on every tap, so tapping again after closing the popup
            // builds a fresh one.
            final Dialog dialog = new Dialog(context);
            // tao 1 cua so moi
            dialog.setContentView(R.layout.custompopup);
            // With outside touches and the back key both disabled, the close text is the only way
            // to dismiss the popup; any button that launches another app leaves it showing
            // underneath.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // show popup
            dialog.show();
            // These lookups search the popup's content view. The rateus id therefore resolves to
            // the popup's button here, not the activity's button of the same id.
            TextView txtclose =dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            // The close text is the only control that dismisses the popup.
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // First tries to open the profile inside the Instagram app.
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW , uri);

                    // Restricting the intent to the Instagram package makes startActivity throw
                    // ActivityNotFoundException when that app is not installed, which routes the
                    // user to the fallback below.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (
                            ActivityNotFoundException e) {
                        // The fallback intent has no package set, so any app that handles a web
                        // URL, usually a browser, can open the profile page.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }

                }
            });
            // Opens this app's store listing, built from getPackageName().
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        // The market scheme only resolves when a store app is installed. Otherwise
                        // ActivityNotFoundException is thrown and the https listing for the same
                        // package id is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName() + "")));
                    }

                    catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "")));
                    }
                }
            });
            //Copy data to clipboard
            String p = parent.getItemAtPosition(position).toString();
            // The copied text comes from productList at the clicked position. For example, tapping
            // the third row, position 2, copies the third quote added in getProductList.
            p = productList.get(position).getTitle();
            // Plain-text clip labelled "text"; the label describes the clip and is not part of the
            // pasted content.
            clipData = ClipData.newPlainText("text",p);
            // Replaces whatever was on the system clipboard before.
            clipboardManager.setPrimaryClip(clipData);
            // Toast len man hinh
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The menu entries are handled in onOptionsItemSelected below.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs rather than else-ifs. Since the item ids differ, at most one
        // branch runs for a selection.
        if (item.getItemId() == R.id.item_menu_1) {
            // Opens the Privacy activity.
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_2) {
            // Opens the Feedback activity.
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the profile page with a plain view intent. Unlike the store entry below, this
            // launch has no fallback.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Same store-app-first, web-listing-second pattern as the popup's rate button.
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName() + "")));
            }

            catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "")));
            }
        }

        // Returns the superclass result whether or not a branch above handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests a single interstitial. The result arrives later through the callback, which stores
     * it in interstitialAd. Until then, a back press simply leaves the activity.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {

            @Override

            public void onAdLoaded(InterstitialAd ad) {

                // From this point on, a back press shows this ad instead of closing the activity.
                interstitialAd = ad;

                Log.i(TAG, "onAdLoaded");

                // The full-screen callback is attached before any show call, so dismissal and show
                // failure are always reported back here.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override

                    public void onAdDismissedFullScreenContent() {

                        // The ad must be cleared before calling onBackPressed. That call runs
                        // showInterstitial, which now sees null and calls super.onBackPressed to
                        // close the activity. Without the clear, the same ad would be shown again.
                        interstitialAd = null;

                        // Finishes the back navigation the user started before the ad appeared.
                        onBackPressed();

                        // Called when ad is dismissed.

                        Log.d("TAG", "The ad was dismissed.");

                    }

                    @Override

                    public void onAdFailedToShowFullScreenContent(AdError adError) {



                        // Cleared for the same reason as on dismissal: the next onBackPressed must
                        // take the exit path, not another show attempt.
                        interstitialAd = null;

                        // If the ad cannot be shown, the user's back press still completes.
                        onBackPressed();

                        // Called when ad fails to show.

                        Log.d("TAG", "The ad failed to show.");

                    }

                    @Override

                    public void onAdShowedFullScreenContent() {

                        // Don't set the ad reference to null to avoid showing the ad a second time.

                        Log.d("TAG", "The ad was shown.");

                    }

                });

            }

            @Override

            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // The load error message is written to the log under TAG.
                Log.i(TAG, loadAdError.getMessage());

                // Keeps the field null after a failed load, so later back presses leave directly.
                // No new load is requested.
                interstitialAd = null;

                String error =

                        String.format(

                                "domain: %s, code: %d, message: %s",

                                loadAdError.getDomain(),

                                loadAdError.getCode(),

                                loadAdError.getMessage());

            }

        });

    }



    /**
     * When an ad is ready, it shows the ad and leaves the exit to the ad's callbacks, which call
     * onBackPressed again once the ad is gone. When no ad is ready, it calls super.onBackPressed
     * directly. Calling this class's onBackPressed here would only come back into this method.
     */
    private void showInterstitial() {

        if (interstitialAd != null) {

            // The activity does not close here. Closing waits for the dismiss or show-failure
            // callback.
            interstitialAd.show(this);

        } else {

            // Default back handling, which normally finishes this activity.
            super.onBackPressed();

        }

    }



    /**
     * Every back press goes through showInterstitial. With a loaded ad, the sequence is: back,
     * then the ad shows, then the user dismisses it, the field is cleared, onBackPressed runs
     * again, showInterstitial finds null, and super.onBackPressed closes the screen. Without an
     * ad, the screen closes on the first press.
     */
    @Override

    public void onBackPressed() {

        showInterstitial();

    }
}
