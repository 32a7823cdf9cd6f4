/*
 * Shows a fixed list of attitude quotes, copies a tapped quote to the clipboard and opens a popup
 * with follow and rate buttons. onCreate starts the ad load, inflates both the list and grid
 * stubs, builds productList, reads the stored view mode from preferences and calls switchView,
 * which shows one stub and then calls setAdapters. Clicks from either view go to the shared
 * onItemClick listener, which indexes productList by position, so the list order and the adapter's
 * data order must match. Back presses go through showInterstitial: if loadAd has stored an
 * interstitial, it is shown, and its dismiss or failure callback clears the reference and runs
 * back handling again, which then falls through to the default.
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

public class Attitude extends AppCompatActivity {

    /**
     * Log tag for the load callbacks. The full-screen content callbacks log under the literal
     * "TAG" instead, so their messages appear under a different tag.
     */
    private static final String TAG = "MyActivity";
    /**
     * Compared with the int read from preferences: 0 selects the list stub, and any other value (1
     * or anything else) selects the grid stub, because switchView only tests for the list value.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Starts as list mode, but onCreate overwrites it from preferences before switchView reads it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Filled by getProductList before any adapter is built. onItemClick looks up entries by
     * adapter position, so this list must stay in the same order as the data handed to the
     * adapter.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    /**
     * Obtained once in onCreate. onItemClick reuses it on every click.
     */
    private  ClipboardManager clipboardManager;
    /**
     * Holds the most recent clip built by onItemClick. Each click replaces it.
     */
    private ClipData clipData;
    private Button button;
    private AdView mAdView;
    /**
     * Interstitial unit id passed to InterstitialAd.load. The whole ad flow depends on this value.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Null until onAdLoaded runs. It is set back to null on load failure, after the ad is
     * dismissed, or when it fails to show. showInterstitial uses this null check to choose between
     * showing the ad and a normal back press.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set to this in onCreate. The onItemClick field is created before onCreate runs, but it only
     * reads this at click time, when the field is already set.
     */
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion listener is empty, and loadAd is called right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts a single asynchronous load. The result arrives later in the callbacks and only
        // sets interstitialAd, so the rest of onCreate does not depend on it.
        loadAd();
        clipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        button=findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both stubs are inflated up front so that listView and gridView both exist. After
        // inflation, calling setVisibility on a ViewStub passes the change to the view it
        // inflated, which is what switchView relies on.
        stubList.inflate();
        stubGrid.inflate();

        // Must come after the inflate calls. Before inflation these ids are not in the view
        // hierarchy, and findViewById would return null.
        listView = findViewById(R.id.mylistview);

        gridView = findViewById(R.id.mygridview);

        // Assigns the productList field; the returned value is not used here. This has to run
        // before switchView, because setAdapters passes productList to the adapter.
        getProductList();

        // A missing key falls back to VIEW_MODE_LISTVIEW, so a first run shows the list. Nothing in
        // this class writes the value.
        SharedPreferences prefsGet = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = prefsGet.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Both views share one listener, so a click's position means the same productList index
        // whichever view is showing.
        listView.setOnItemClickListener(onItemClick);

        gridView.setOnItemClickListener(onItemClick);

        // Requires currentViewMode, both stubs and productList to be ready, which the steps above
        // provide.
        switchView();

        FloatingActionButton myFab = findViewById(R.id.fab);
        // The floating button only navigates forward. The current screen stays on the back stack.
        myFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent iv = new Intent(Attitude.this,Special.class);
                startActivity(iv);
            }});
    }

    /**
     * Shows the stub for the current mode and hides the other with GONE, so the hidden one takes
     * no layout space. It then rebuilds the adapter. For example, a stored value of 1 makes the
     * grid stub visible and the list stub gone.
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
     * Creates a new ListViewAdapter over productList with the list_item row layout and attaches it
     * to the visible view. Each call replaces the previous adapter with a fresh one over the same
     * list object.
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
     * Rebuilds productList from scratch, using a new ArrayList on each call, so repeated calls
     * never append duplicates onto an old list. Entries are added in display order, and each one
     * gets the same drawable and the same spaced-out "Click to copy!" prompt. A Product's index
     * here is the position onItemClick receives. The method returns the same list it stores in the
     * field.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "A bad attitude is like a flat tire. If you don’t change it, you’ll never go anywhere.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My attitude is that if you push me towards something that you think is a weakness, then I will turn that perceived weakness into a strength.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A healthy attitude is contagious, but don’t wait to catch it from others. Be a carrier.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You are the conductor of your own attitude! Nobody else can compose your thoughts for you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you have even one percent doubt on me, then I am not for you","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We are all in the gutter, but some of us are looking at the stars.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t change your attitude and character for anyone, the one who wants you, will not change you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,  "A bad attitude can literally block love, blessings, and destiny from finding you. Don’t be the reason you don’t succeed.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everybody wants to be in the number one position but nobody wants to start from zero.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your attitude is either the lock on or the key to the door of success.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Adopting the right attitude can convert negative stress into a positive one","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can’t change how people treat you or what they say about you. All you can do is change how you react to it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Having a positive mental attitude is asking how something can be done rather than saying it can’t be done.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you don’t think you are somebody, you will do things like everybody","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I have learned to be proud of who I am irrespective of my performance, though it matters, I cannot do beyond my best.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is little difference in people, but that little difference makes a big difference. The little difference is attitude. The big difference is whether it is positive or negative.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whatever happens, take responsibility","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Have goals so big you get uncomfortable telling small-minded people.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The lion and bear may be stronger but the wolf doesn’t perform in the circus.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The meaning of things lies not in the things themselves, but in our attitude towards them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is our attitude at the beginning of a difficult undertaking that, more than anything else, will determine its successful outcome.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatest discovery of all time is that a person can change his future by merely changing his attitude","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If an opportunity does not knock, build a door.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Excellence is not a skill, it’s an attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Attitude is a little thing that makes a big difference.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "None can destroy iron, but its own rust can! Likewise, none can destroy a person, but its own mindset can! – Ratan Tata","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I treat people like their behavior","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m successful every day because I look in the mirror, and I’m happy with who I am.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your attitude, not your aptitude, will determine your altitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People may hear your words, but they feel your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am the king because I know how to rule.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t teach me how to behave if your ego speaks then my attitude comes.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t be too honest in the world, because Straight trees are always chosen for cutting.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You may never be good enough for everybody, but you will always be the best for somebody.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your Attitude decides your position","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some of my attitude is a result of your action, so if you don’t like my attitude blame yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A founder is not a job, it’s a role, an attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Winner don’t do different things they do things differently.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your day is going to be good or bad it depends upon your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A positive attitude is definitely one of the keys to success. My definition of a positive attitude is a simple one: Looking for the good in all circumstances.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Do you want to come into my life, the door is open. Do you want to get out of my life, the door is open. Just one request. Don’t stand at the door you are blocking the traffic.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ability is what you’re capable of doing. Motivation determines what you do. Attitude determines how well you do it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatest day in your life and mine is when we take total responsibility for our attitudes. That’s the day we truly grow up.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "But the attitude of faith is to let go and become open to truth, whatever it might turn out to be.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They can’t put me down, so they hate me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Strong women don’t have an attitude they have a standard.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t care for people, who don’t care for me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Attitude is like a price tag, it shows how valuable you are.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t care how you see me because I don’t see you at all.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am the girl every guy wants, not the girl every guy had.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Hating me doesn’t make you pretty.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If they need me temporarily, I will ignore them permanently.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes I pretend to be normal, but it gets boring so I go back to being me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am the kind of person that doesn’t talk with anyone unless they talk to me first.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be yourself everyone else is already taken.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m the queen who isn’t looking for a prom king.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t flirt with me because if I flirt back you will fall in love alone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Behind every successful person lies a pack of haters.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never love someone at the cost of your dignity and Self Respect.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ignore me once and I will ignore You so hard, You will start to doubt Your own existence.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you want to improve your life, start working on your attitude first.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Silence is the best response when you’re dealing with an idiot.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The best revenge is to show them life is getting better after they are gone.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A woman is beautiful when her passions define her more than her looks.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let people think what they want to think about you. It’s none of your business anyway.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t be a queen waiting for a \u049cing. Be a queen busy with her \u049cingdom until her \u049cing arrives.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Beauty is not about having a pretty face and a perfect body. It’s about being confident in being yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every person who has mastered a profession is a skeptic concerning it","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never allow someone to be your priority while allowing yourself to be their option","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Acting is magical. Change your look and your attitude, and you can be anyone","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you don’t like something, change it. If you can’t change it, change your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t show me your attitude as you cannot handle mine","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let them hate. Just make sure they spell your name right.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Give a girl the right shoes and she can conquer the world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If your path demands you to walk through hell, walk as if you own the place.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am coming for everything they say I couldn't have.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Spoil me with loyalty. I can finance myself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You have to be ‘ODD’ to be number ‘ONE’.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t have an attitude problem, you have a perception problem","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can either take me as I am or watch me as I leave.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m just a vibe you can’t find nowhere else.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Guess what? Dragons are imaginations, orelse I would burn each one of you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Aside from gravity, nothing in life can keep me down.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For someone who claims to hate my guts, you sure think and talk about me a lot. How about you get a life and stop worrying about mine?","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Silence is the best response when you’re dealing with an idiot.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m really not cranky. I just have a violent reaction when I meet stupid people.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Attitude is like a wristwatch. Every watch shows different time than other and everyone thinks his watch is showing the right time.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t change so people will like you. Be yourself and the right people will love the real you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t follow others, I only follow my orders because I am my own boss.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t have an attitude!! I have a personality you can’t handle!!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am who I am today because of the choice I made yesterday.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ain’t here to do good to you…hope you don’t get me to do bad either!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Coffee in one hand, confidence in the other.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never lower your standards for a guy, make him raise his standards for you!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You had me. You lost me, So keep walking cause I am done talking.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Only a strong man can handle a strong woman. A weak man will just say that she has an attitude problem.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You’re on a different road, I’m in the Milky Way, you want me down on earth, but I up in","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I am a good enough person to forgive you. But not stupid enough to trust you again.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You will search for me in another person. I promise. And you will never find me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Better to be strong than pretty and useless.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In the land of gods and monsters, I was an angel.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let your smile change the world, But don’t let the world change your smile.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be the kind of woman that when your feet hit the floor each morning the devil says, “Oh crap, she’s up!","C l i c k  t o  c o p y !"));
        // This entry contains an explicit newline escape, so its text spans two lines in the row
        // and is copied to the clipboard with the line break intact.
        productList.add(new Product(R.drawable.cc, "Treat me like a Queen and I’ll treat you like a king. \nTreat me like a game, and I’ll show you how it’s played.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let me adjust my crown and get my day started.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you like me then raise your hands, if not then raise your standards.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you cannot attract them with your charms just repel them with your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Kill them with success and bury them with a smile.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t let someone dim your light, simply because it’s shining in their eyes","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t like my attitude? Report me @ whocares.com","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t like to take the right decision, I take decisions and make them right.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A bad attitude is like a flat tire, you won’t get anywhere till you change it.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "He said to be cool but I’m already coolest.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If people treated you like an option, leave them like a choice.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If life gives you lemons, add vodka and have a party!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Success is the by-product of your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you need to burn bridges to stop yourself from crossing them again.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A strong, positive attitude has the power to move mountains. Because life is only 10% how you make it, and 90% how you take it","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Work until one day your signature will be called an autograph.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s funny how people judge other’s mistakes while they also do the same thing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be careful: attitudes are contagious. Make sure that yours is worth catching.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A can-do attitude is all one needs. It acts like a bridge between success and failure.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes you need to step outside, get some air, and remind yourself of who you are and where you want to be.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life isn’t about waiting for the storm to pass, it’s about learning to dance in the rain.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be happy in front of people who don’t like you, it kills them.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "May my enemies live long enough to see me succeed.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s okay to be a glowstick, sometimes we need to break before we shine.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People are going to judge you anyway. So forget everyone and be yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When life puts you in tough situations, don’t say “why me” say “try me”.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My attitude forecast for today: Partly crabby with an 80% chance of moodiness.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When a storm comes through, have enough sense to stop and play in the mud.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My middle finger salutes your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t want to be in a relationship, I would rather be in a Range Rover.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are going to speak bad things about me on my back, come to me. I’ll tell you more.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Thank you to every person who has ever told me I can’t. You are just another reason I will.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Morality is simply the attitude we adopt towards people we personally dislike.","C l i c k  t o  c o p y !"));
        // Returns the field itself, not a copy, so callers share the list the adapter and
        // onItemClick use.
        return productList;
    }
    /**
     * Created when the activity object is constructed, before onCreate runs. It only touches
     * context, productList and clipboardManager inside onItemClick, and by then onCreate
     * has set all of them.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // A new Dialog is built on every click. Repeated taps create separate popups rather
            // than reusing one.
            final Dialog dialog = new Dialog(context);

            dialog.setContentView(R.layout.custompopup);
            // Both outside touches and the back key are blocked, so the popup closes only through
            // txtclose.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Shown before the lookups below. This still works because setContentView has already
            // attached the popup layout, and dialog.findViewById searches that layout.
            dialog.show();
            TextView txtclose;
            Button btnFollow,rateus;
            txtclose = dialog.findViewById(R.id.txtclose);
           btnFollow = dialog.findViewById(R.id.btnfollow);
            // Looked up inside the popup's layout. It is a different view from the activity's
            // button field, even though it uses the same id.
            rateus=dialog.findViewById(R.id.rateus);
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Tries the Instagram app first by pinning the intent's package. If that app is not
            // installed, startActivity throws ActivityNotFoundException and the catch opens the
            // web profile with a plain ACTION_VIEW intent.
            btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample_profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample_profile")));
                    }
                }
            });
            // Tries the Play Store app through the market scheme with this app's package name. If
            // no app handles that scheme, it falls back to the https store page.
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

            // Clicked item value
            String itemValue = (String) parent.getItemAtPosition(position).toString();
            // The adapter position is used directly as a productList index. This holds because
            // setAdapters built the adapter over this same list in the same order. For example,
            // tapping the third row copies productList.get(2).
            String s=productList.get(position).getTitle();
            // Copy the caption to the clipboard
            clipData=ClipData.newPlainText("text",s);
            clipboardManager.setPrimaryClip(clipData);
            // Uses the application context, so the toast does not depend on the popup, which is
            // already showing over the activity.
            Toast.makeText(getApplicationContext(),
                    "Captions Copied!", Toast.LENGTH_SHORT)
                    .show();

        }
    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items from R.menu.main, then lets the superclass decide the return value.
        getMenuInflater().inflate(R.menu.main,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.item_menu_1){
            Intent intent = new Intent(getApplicationContext(),Privacy.class);
            startActivity(intent);
        }
        if(item.getItemId()==R.id.item_menu_2){
            Intent intent = new Intent(getApplicationContext(),Feedback.class);
            startActivity(intent);
        }

        if(item.getItemId()==R.id.item_menu_3){
            // No package is set, so any app that can view the profile URL (the Instagram app or a
            // browser) may open it. If none exists, nothing catches the failure here.
            Uri uri = Uri.parse("https://www.instagram.com/demo_profile/");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        }
        if(item.getItemId()==R.id.item_menu_4){
            // Same store fallback as the popup's rate button: the market scheme first, then the
            // https store page if no app handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Requests one interstitial. It is only called from onCreate, so once the ad has been shown,
     * dismissed or has failed, no new load starts, and later back presses take the default path.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;

                        Log.i(TAG, "onAdLoaded");
                        // The full-screen callback is attached before any show call, so the
                        // dismiss and failure handlers are in place whenever showInterstitial
                        // runs.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // The reference is cleared so the ad is not
                                // shown a second time.
                                interstitialAd = null;
                                // The reference has already been cleared, so this re-entry reaches
                                // showInterstitial's else branch and performs the default back
                                // press. The user gets the navigation they asked for once the ad
                                // closes. Clearing before this call prevents a loop of showing the
                                // ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // The reference is cleared so the ad is not
                                // shown a second time.
                                interstitialAd = null;
                                // Same ordering as the dismiss case. The cleared reference makes
                                // this call fall through to the default back press, so a failed
                                // show does not leave the user stuck on this screen.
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
                        // Log the load error.
                        Log.i(TAG, loadAdError.getMessage());
                        // With the reference null after a failed load, every back press skips the
                        // ad and goes straight to default handling.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
    /**
     * Chooses between the ad and normal back navigation. With an ad loaded, the first back press
     * only shows it, and the dismiss callback finishes the navigation. With no ad, it goes back at
     * once.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            // Needs the activity to present the ad. Back navigation has not happened yet; it
            // happens in the full-screen callback.
            interstitialAd.show(Attitude.this);
        } else {
            // Calls the superclass directly instead of this class's onBackPressed. The override
            // routes back here, so calling it would recurse without end.
            super.onBackPressed();
        }
    }
    /**
     * Intercepts every back press so an available interstitial can be shown before the default
     * navigation.
     */
    @Override
    public void onBackPressed(){
        showInterstitial();
    }
}
