/*
 * Shows a fixed list of quote captions, copies the tapped caption to the clipboard, and shows an
 * interstitial ad when the user presses back. onCreate starts loading the ad, inflates both a list
 * layout and a grid layout, fills productList, reads the stored view mode and then calls
 * switchView, which shows one layout and attaches the adapter through setAdapters. One click
 * listener serves both views: it opens a popup with follow and rate links and copies the title of
 * the clicked entry. Every back press goes through showInterstitial. Once the ad is dismissed or
 * fails to show, the ad callbacks clear interstitialAd and call onBackPressed again, so the second
 * pass finishes the activity.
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
 * Keeps the views, the quote list, the view mode and the loaded ad as instance state. All of it is
 * set up in onCreate, and the click, menu and ad callbacks read it later.
 */
public class Test extends AppCompatActivity {
    /**
     * Both this and gridView are looked up only after their stubs are inflated, because the ids
     * live in the inflated layouts and findViewById returns null for views not yet in the
     * hierarchy.
     */
    private ListView listView;
    private GridView gridView;
    /**
     * Built once in onCreate by getProductList. Click positions index straight into this list, so
     * its order must stay the same as the order the adapter was given.
     */
    private List<Product> productList;
    /**
     * Fetched once in onCreate and reused by every click. clipData below is replaced on each
     * click.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private Button button;
    /**
     * Replaced with a new adapter each time setAdapters runs.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Holds the activity itself so the anonymous listeners can hand it to Dialog; inside those
     * listeners, this refers to the listener, not the activity.
     */
    private Context context;
    /**
     * Both stubs are inflated once in onCreate. After that, setVisibility on a ViewStub applies to
     * the view it inflated into, which is how switchView shows one layout and hides the other.
     */
    private ViewStub stubGrid,stubList;
    /**
     * Starts in list mode and is overwritten from preferences in onCreate. It can use the constant
     * declared below because a static final int is a compile-time constant.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * switchView compares only against this value, so any stored mode other than 0, including
     * values other than VIEW_MODE_GRIDVIEW, selects the grid branch.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;

    private AdView mAdView;
    /**
     * Stays null until a load succeeds, and is set back to null after the ad is dismissed, fails
     * to show or fails to load. showInterstitial uses null to decide whether to finish straight
     * away.
     */
    private InterstitialAd interstitialAd;
    private static final String TAG = "MyActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion callback is empty, and loadAd runs right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        loadAd();
        clipboardManager = (ClipboardManager)getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // ViewStub.inflate works only once per stub, so both are inflated here up front. A mode
        // change must use visibility, as switchView does, rather than inflating again.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // The return value is ignored because the method also stores the list in productList. It
        // must run before switchView and before any click, since both read that field.
        getProductList();
        // Reads the private "ViewMode" preferences file. A missing "currentViewMode" key yields
        // list mode. Nothing in this class writes the key, so the mode only changes if other code
        // stores it.
        SharedPreferences preferences = getSharedPreferences(
                "ViewMode", MODE_PRIVATE
        );
        currentViewMode =
                preferences.getInt(
                        "currentViewMode",
                        VIEW_MODE_LISTVIEW
                );
        // Shared by listView and gridView. The position i is used as an index into productList,
        // which matches the row order the adapter was built from.
        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the stored activity context, because this here would be the listener. A new
                // dialog is created on every click.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custompopup);
                // With both cancel paths turned off, neither a back press nor a touch outside
                // closes the popup. Only the txtclose view below dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                TextView closeBtn = dialog.findViewById(R.id.txtclose);
                Button buttonFollow = dialog.findViewById(R.id.btnfollow);
                // rateus is the same id looked up on the activity in onCreate. Calling
                // findViewById on the dialog finds the popup's own button instead.
                Button buttonRate = dialog.findViewById(R.id.rateus);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                buttonFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The _u path form is sent only to the app intent. The fallback below
                        // opens the plain profile URL.
                        final String username = "sample_profile";
                        Uri uri = Uri.parse("http://instagram.com/_u/" + username);
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                        // Limiting the intent to the app package makes startActivity throw
                        // ActivityNotFoundException when that app is not installed. The catch then
                        // retries with no package set, so any browser can open the web profile.
                        likeIng.setPackage("com.instagram.android");
                        try {
                            startActivity(likeIng);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + username)));
                        }
                    }
                });
                buttonRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The market scheme opens this app's own store page, since getPackageName
                        // returns this app's package. If no app handles that scheme, the catch
                        // opens the same listing over https in a browser.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + getPackageName())));
                        } catch (ActivityNotFoundException ex) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                    }
                });
                adapterView.getItemAtPosition(i).toString();
                // Copies the title of the entry at the clicked position. The popup and the copy
                // both happen on every click, so the toast appears while the popup is open.
                String text1 = productList.get(i).getTitle();
                // "text" is only the clip's label. The copied content is text1.
                clipData = ClipData.newPlainText("text",text1);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();
            }
        };

        // The same listener instance goes to both views, so clicks behave the same in either mode.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Called only after the list and both listeners exist, because it applies the stored mode
        // and attaches the adapter.
        switchView();
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Special on top of this activity. This activity stays on the back stack,
                // so returning to it does not trigger the ad flow.
                Intent intent = new Intent(Test.this, Special.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Shows exactly one of the two inflated layouts for the current mode, then attaches the
     * adapter. With mode 0 the list is visible and the grid is gone; with any other value it is
     * the other way round.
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
     * Builds a new ListViewAdapter from this activity, the list_item layout and productList, and
     * stores it in listViewAdapter, replacing the previous adapter.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(this,R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this,R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }
    /**
     * Makes a new ArrayList on each call and assigns it to productList. Calling it again would
     * replace the list that the click handler indexes, while the existing adapter would still hold
     * the old list.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();
        // Each entry uses the same drawable and the same trailing label; only the middle text
        // changes. Some quotes appear more than once and show as separate rows, and tapping either
        // copy copies the same text.
        productList.add(new Product(R.drawable.cc, "Some people come into your life, only to teach you how to live alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone is one thing but feeling alone is a whole different story.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you make friends with yourself you will never be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Lonely is not a feeling when you are alone. Lonely is a feeling when no one cares.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t be strong all the time. Sometimes you just need to be alone and let your tears out.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’re feeling alone, just look up at the sky. The stars are there for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you feel uncomfortable about something, then leave it alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When we truly realize that we are all alone is when we need others the most.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you always give, you will always have.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is full of misery loneliness and suffering — and it’s all over much too soon.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I learned the hard way not to vent to others. Write it down. Throw it out. Tell God. Keep it to yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is my least favorite thing about life. The thing that I’m most worried about is just being alone without anybody to care for or someone who will care for me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes life is too hard to be alone, and sometimes life is too good to be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People think being alone makes you lonely, but I don’t think that’s true. Being surrounded by the wrong people is the loneliest thing in the world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The loneliest moment in someone’s life is when they are watching their whole world fall apart and all they can do is stare blankly.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hate when people say they miss you but don’t make an effort to speak to you or see you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Until you get comfortable with being alone you’ll never know if you’re choosing someone out of love or loneliness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Alone time is when I distance myself from the voices of the world so I can hear my own.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We’re born alone, we live alone, we die alone. Only through our love and friendship can we create the illusion for the moment that we’re not alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "As I am getting older, I am getting more and more comfortable being alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whenever I feel lonely I keep myself busy in just enjoying myself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My best companion is my good book at the time of solitude; it allows us to be at any time or any place.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being lonely is like a ship stuck in the middle of the sea. But it depends on how you travel through that sea.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Just close your eyes, and think about the one who truly loves & cares for you. That’s the moment you will not feel alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A lot of times, when a band finds success with a certain style or sound, they have a really hard time breaking away from that to grow as artists.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes, you need to be alone. Not to be lonely, but to enjoy your free time being yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am shy by nature and in a way it is a blessing in disguise because being alone does not really make me feel lonely and it is better to be alone with your thoughts rather than in a crowd.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If You Don’t Love me at my worst. then you don’t deserve me at my best.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone and being lonely are different. You can be happy while being alone but you can’t be happy while being lonely.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s so lonely when you don’t even know yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve got everything I need except a man. And I’m not one of those women who thinks a man is an answer to everything, but I’m tired of being alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t be afraid to stand for what you believe in, even if that means standing alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are feeling anxious or upset in life, know that it is just a test of patience and faith by the one above. Keep your prayers in place.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pantera is the only band I’ve ever been in, and at the start, we used to play covers to make a living.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’ve got a hundred million reasons to walk away, but baby I just need one good one to stay.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you said something that made me feel really bad then I’ll never forget.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be strong enough to stand alone, smart enough to know when you need help, and brave enough to ask for it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is a part of your life. It teaches us that we are not complete in ourselves.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone doesn’t necessarily mean loneliness. people are great! but being alone is wonderful. I prefer the silence of alone. and the sounds of nature.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is something immaculate about loneliness which only lonely people can understand", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I made my way here alone for a long while. It took some time to find my place. It took more time to become somebody worth protecting.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are two kinds of luxuries; being alone and being with someone who understands", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Like it or not, there are times when you need to be alone; times when you need to be lonely; times when you need to need other people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are ever sad and think that life is hard, remember that you are not alone…", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is never too late to make a change and taking some much needed alone time for yourself to reflect is not selfish.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you make friends with yourself, you’ll never be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to be alone and to like it. There is nothing more freeing and empowering than learning to like your own company.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A season of loneliness and isolation is when the caterpillar gets its wings. Remember that next time you feel alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Do not whine… Do not complain. Work harder. Spend more time alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never give importance to anyone more than yourself, because once that person becomes important, you become nothing….", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Fall in love when you’re ready, not when you’re lonely.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single doesn’t always mean lonely. Relationship doesn’t always mean happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Says the reason I'm single is cause you can't handle this girl", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Yes Facebook i know I'm single,but stop with the damn dating sites ads!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Single and it will take some-one very special to change it ", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And in the end all I learned was how to be strong… Alone", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s easy to stand with the crowd it takes courage to stand alone", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I used to think the worst thing in life was to end up all alone, it’s not. The worst thing in life is to end up with people that make you feel all alone.", " C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes, you need to be alone. Not to be lonely, but to enjoy your free time being yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Standing alone is better than standing with people who don’t value you", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You may feel lost and alone. But God knows where you are and has a good plan for your future.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Standing alone doesn’t mean I am alone. It means I’m strong enough to handle things all by myself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes life is too hard to be alone and sometimes life is too good to be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nobody knows about the little melt downs I have when I’m alone. They only know about the smiles and laughs I show them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think it’s very healthy, to spend time alone. You need to know how to be alone. You need to know HOW to be alone and not be defined by another person.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never say you are alone for you are not alone, your God and your genius is within.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m falling apart right in front of your eyes but you don’t even see me.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It takes a strong person to remain single in a world that is accustomed to settling with anything just to say they have something.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No, I may not be physically alone. But mentally there is no one insight", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Leave me alone. I’m sick of your games. Stop it. Don’t mess with me anymore.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t be strong all the time. Sometimes you just need to be alone and let your tears out.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot be lonely if you like the person you are alone with.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We’re born alone, we live alone, we die alone. Only through our love and friendship can we create the illusion for the moment that we’re not alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To be alone is to be different and to be different is to be alone.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like being alone. I have control over my own shit. Therefore, in order to win me over, your presence has to feel better than my solitude. You’re not competing with another person, you’re competing with my comfort zones.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And then I think that maybe I was designed to be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes I just want to disappear and see if anyone would miss me", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When everything is lonely I can be my best friend", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some steps need to be taken alone. It’s the only way to really figure out where you need to go and who you need to be.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Lonely is not being alone, it’s the feeling that no one cares.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t know what it’s like to not have deep emotions, even when I feel nothing, I feel it completely.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want to sleep until I feel better.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone is more painful than getting hurt.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like to be alone. But I hate being lonely.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You’re not dead, but not alive either. You’re just a ghost with a beating heart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just need a break. In a beautiful place. Alone. To figure everything out.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes it’s better to be alone. Nobody can hurt you", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I want someone to be afraid of losing me. No one has and I don’t think no one ever will.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "She was drowning but nobody saw her struggle.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you could read my mind, you’d be in tears.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "That feeling when you’re not necessarily sad, but you just feel really empty.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learn to be alone and to like it. There is nothing more empowering or freeing than learning to like your own company.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes the worst place you can be is in your own head.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Hello, darkness, my old friend. I have to talk with you, again.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just need someone to tell you you’re not as terrible as you think you are.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is sad, aloneness is blissful.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Walking with a friend in the dark is better than walking alone in the light.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There are worse things than feeling alone. Things like being with someone and still feeling alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You keep a lot to yourself because it’s difficult to find people who understand.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The eternal quest of the individual human being is to shatter his loneliness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Yes, there is joy, fulfillment and companionship—but the loneliness of the soul in its appalling self-consciousness is horrible and overpowering.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pain is when you’re slowly dying on the inside and you’re way too weak to speak about it. So you keep silent and suffer, alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The worst part of holding the memories is not the pain. It’s the loneliness of it. Memories need to be shared.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The trouble is not that I am single and likely to stay single, but that I am lonely and likely to stay lonely.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let me tell you this: if you meet a loner, no matter what they tell you, it’s not because they enjoy solitude. It’s because they have tried to blend into the world before, and people continue to disappoint them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I restore myself when I’m alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being alone with your feelings is the worst because you have nowhere to run. They’re here, dancing in your mind and all you can do is handle.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness does not come from being alone, but from being unable to communicate the things that seem important to you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No one saves us but ourselves. No one can and no one may. We ourselves must walk the path.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Loneliness is an emotion and being alone can be a choice.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you have nobody you can make a cup of tea for, when nobody needs you, that’s when I think life is over.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t go away. I don’t want to be alone. I can’t stand being alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "As I get older I’m more and more comfortable being alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think it’s good for a person to spend time alone. It gives them an opportunity to discover who they are and to figure out why they are always alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One of the greatest regrets in life is being what others would want you to be, rather than being yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life could be wonderful if people would leave you alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Laugh and the world laughs with you, snore and you sleep alone", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One travels more usefully when alone, because he reflects more.", "C l i c k  t o  c o p y !"));

        // Returns the same list instance that was just stored in productList.
        return  productList;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item_menu_1 is handled here. Other items fall through to the superclass, and the
        // superclass result is returned even after Privacy is started.
        int id = item.getItemId();
        if (id==R.id.item_menu_1){
            Intent intent = new Intent(getApplicationContext(),Privacy.class);
            startActivity(intent);
            // Passing 0 for both animations turns off the enter and exit transition when Privacy
            // opens.
            overridePendingTransition(0, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts one asynchronous interstitial load. It is called only from onCreate, so once the ad
     * has been shown or has failed, no new ad is loaded for this activity instance.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored so the next back press can show it instead of finishing.
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                // The callback is set before the ad can be shown, so dismissal and failure both
                // bring control back to the back-press flow.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Must be cleared before the onBackPressed call. Otherwise
                        // showInterstitial would find the same ad and try to show it again instead
                        // of falling through to finish.
                        interstitialAd = null;
                        Test.this.onBackPressed();  // no ad left, so this finishes the activity
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Same order as on dismissal. A failed show still ends by finishing the
                        // activity, so the user's back press is not lost.
                        interstitialAd = null;
                        Test.this.onBackPressed();  // no ad left, so this finishes the activity
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Nothing happens here. The activity stays open until the dismissal
                        // callback runs.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failed load interstitialAd stays null and there is no retry, so every
                // later back press finishes the activity at once.
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }
        });
    }

    /**
     * Calls super.onBackPressed directly rather than this.onBackPressed, because the override
     * below would route straight back into this method. When an ad exists, show returns right away
     * and finishing is left to the ad callbacks.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Test.this);
        } else {
            // If the interstitial ad is not loaded yet, call the parent method to finish the activity
            super.onBackPressed();
        }
    }
    @Override
    public void onBackPressed() {
        showInterstitial();
    }
}
