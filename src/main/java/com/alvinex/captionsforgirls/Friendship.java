/*
 * Shows fixed friendship quotes as a list or grid, by a mode saved in shared preferences; a tap
 * copies the quote to the clipboard and opens a popup linking to Instagram and the store listing.
 * onCreate runs in a set order: inflate both stubs, build the quotes, read the mode, attach the
 * shared click listener, then call switchView to set visibility and the adapter. One interstitial,
 * loaded at start, lives in a field shared by the back-press path and the ad callbacks. The
 * options menu opens other screens, a web page or the store listing.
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

/**
 * All state lives in fields set up by onCreate; the click listener and the ad callbacks read those
 * fields later, so they assume onCreate has already finished.
 */
public class Friendship extends AppCompatActivity {
    /**
     * Log tag for the ad-load messages; the show and dismiss callbacks below log under the literal
     * "TAG" instead.
     */
    private static final String TAG = "MyActivity";
    /**
     * Replaced on every setAdapters call; it wraps the same productList that the click handler
     * indexes into.
     */
    private ListViewAdapter listViewAdapter;
    /**
     * Quotes in display order; the position of a tapped row is used as an index into this list, so
     * the adapter and the list must keep the same order and size.
     */
    private List<Product> productList;
    /**
     * Placeholders in activity_test. Both are inflated in onCreate, and after inflation a
     * ViewStub's setVisibility call is applied to the inflated layout, which is how switchView
     * shows one and hides the other.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Looked up only after the stubs are inflated, because these views exist only inside the
     * inflated layouts; a lookup before inflate would return null.
     */
    private ListView listView;
    private GridView gridView;
    /**
     * 0 shows the list and any other value shows the grid; it starts as list and is overwritten
     * from shared preferences in onCreate. This class only reads the saved value, never writes it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Fetched once in onCreate and used by every item click.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied quote and is replaced on each click.
     */
    private ClipData clipData;
    /**
     * Set to this activity in onCreate. The click listener is built with the object, before
     * onCreate runs, so it must read this field only when a click arrives, by which time it is
     * set.
     */
    private Context context;
    private Button button;
    private AdView mAdView;
    /**
     * Mode values compared against currentViewMode and against the saved preference.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Null until a load succeeds, and set back to null when the ad is dismissed, fails to show or
     * fails to load; showInterstitial treats null as "go back straight away".
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to InterstitialAd.load.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches this layout.
        setContentView(R.layout.activity_test);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Requested right after initialize is called, without waiting for its completion callback,
        // which is empty. In this class loadAd runs only here, so once the ad has been shown or
        // has failed, later back presses go straight to the normal back action.
        loadAd();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both stubs are inflated even though only one is shown, so both views exist and
        // switchView can toggle between them; a ViewStub throws if inflated a second time, so this
        // runs once per onCreate.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Must come before switchView, whose setAdapters hands this list to the adapter.
        productList = getProductList();
        // Reads the mode from the private "ViewMode" preferences, falling back to the list when
        // the key is missing. Example: a stored 1 makes switchView show the grid and hide the
        // list.
        currentViewMode = getSharedPreferences("ViewMode", Context.MODE_PRIVATE).getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // One listener serves both views, so a position means the same index into productList
        // whichever view was tapped.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Applies the loaded mode: sets visibility and attaches the adapter.
        switchView();


        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the Special screen on top of this one; this activity stays on the back stack
        // beneath it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Friendship.this, Special.class));
            }
        });
    }



    /**
     * Shows exactly one of the two inflated layouts: mode 0 shows the list and hides the grid, and
     * any other value, such as 1, does the reverse. It then rebuilds the adapter, so calling it
     * again after changing currentViewMode re-renders from scratch.
     */
    private void switchView() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the hidden layout takes up no space.
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        setAdapters();
    }

    /**
     * Each call makes a new ListViewAdapter over the shared productList, using the list_item row
     * layout, and sets it on listView or gridView by mode.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);

        } else {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }

    /**
     * Builds a new ArrayList of quotes that all share the same drawable and the same prompt text,
     * stores it in the productList field and returns that same list, so the assignment in onCreate
     * sets the field to the object it already holds. The order of the adds is the display order
     * and defines the tap index: the first add is position 0, the second is 1, and so on.
     */
    private List<Product> getProductList() {
        // A fresh list on every call, so an earlier list is replaced, not appended to.
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "A real friend is one who walks in when the rest of the world walks out.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you live to be 100, I hope I live to be 100 minus 1 day, so I never have to live without you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I like to listen. I have learned a great deal from listening carefully. Most people never listen.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is born at that moment when one person says to another, ‘What! You too? I thought I was the only one.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "True friendship comes when the silence between two people is comfortable.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sweet is the memory of distant friends! Like the mellow rays of the departing sun, it falls tenderly, yet sadly, on the heart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There’s not a word yet for old friends who’ve just met.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A single rose can be my garden… a single friend, my world.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don’t make friends who are comfortable to be with. Make friends who will force you to lever yourself up.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can make more friends in two months by becoming interested in other people than you can in two years by trying to get other people interested in you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A friend is someone who understands your past, believes in your future, and accepts you just the way you are.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "What you do not want done to yourself, do not do to others.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Ultimately the bond of all companionship, whether in marriage or in friendship, is conversation.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t need a friend who changes when I change and who nods when I nod; my shadow does that much better.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In everyone’s life, at some time, our inner fire goes out. It is then burst into flame by an encounter with another human being. We should all be thankful for those people who rekindle the inner spirit", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The real test of friendship is can you literally do nothing with the other person? Can you enjoy those moments of life that are utterly simple?", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A loyal friend laughs at your jokes when they’re not so good, and sympathizes with your problems when they’re not so bad.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is not a lack of love, but a lack of friendship that makes unhappy marriages.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is the hardest thing in the world to explain. It’s not something you learn in school. But if you haven’t learned the meaning of friendship, you really haven’t learned anything.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Growing apart doesn’t change the fact that for a long time we grew side by side; our roots will always be tangled. I’m glad for that.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One’s friends are that part of the human race with which one can be human.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For beautiful eyes, look for the good in others; for beautiful lips, speak only words of kindness; and for poise, walk with the knowledge that you are never alone", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Be slow to fall into friendship; but when thou art in, continue firm and constant.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One measure of friendship consists not in the number of things friends can discuss, but in the number of things they need no longer mention.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never idealize others. They will never live up to your expectations. Don’t over-analyze your relationships. Stop playing games. A growing relationship can only be nurtured by genuineness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In the End, we will remember not the words of our enemies, but the silence of our friends.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let us be grateful to the people who make us happy; they are the charming gardeners who make our souls blossom.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The privilege of friendship to talk nonsense, and to have her nonsense respected.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you go looking for a friend, you’re going to find they’re very scarce. If you go out to be a friend, you’ll find them everywhere.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can always tell a real friend: when you’ve made a fool of yourself he doesn’t feel you’ve done a permanent job.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Keep away from those who try to belittle your ambitions. Small people always do that, but the really great make you believe that you too can become great.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Flatter me, and I may not believe you. Criticize me, and I may not like you. Ignore me, and I may not forgive you. Encourage me, and I will not forget you. Love me and I may be forced to love you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "No person is your friend who demands your silence, or denies your right to grow.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is the only cement that will ever hold the world together.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends are those rare people who ask how we are and then wait to hear the answer.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Anybody can sympathize with the sufferings of a friend, but it requires a very fine nature to sympathize with a friend’s success.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The most beautiful discovery true friends make is that they can grow separately without growing apart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A good friend can tell you what is the matter with you in a minute. He may not seem such a good friend after telling.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Many a person has held close, throughout their entire lives, two friends that always remained strange to one another, because one of them attracted by virtue of similarity, the other by difference.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A good word is an easy obligation; but not to speak ill requires only our silence; which costs us nothing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you stop expecting people to be perfect, you can like them for who they are.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Each friend represents a world in us, a world possibly not born until they arrive, and it is only by this meeting that a new world is born.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you make friends with yourself you will never be alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A true friend is someone who thinks that you are a good egg even though he knows that you are slightly cracked.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The greatest compliment that was ever paid me was when someone asked me what I thought, and attended to my answer.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is like a glass ornament, once it is broken it can rarely be put back together exactly the same way.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A friend knows the song in my heart and sings it to me when my memory fails.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is nothing better than a friend, unless it is a friend with chocolate.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If ever there is tomorrow when we're not together… there is something you must always remember. You are braver than you believe, stronger than you seem, and smarter than you think. But the most important thing is, even if we're apart… I'll always be with you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is magic in long-distance friendships. They let you relate to other human beings in a way that goes beyond being physically together and is often more profound.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Someone to tell it to is one of the fundamental needs of human beings.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is not so much our friends’ help that helps us, as the confidence of their help", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Whenever you’re in conflict with someone, there is one factor that can make the difference between damaging your relationship and deepening it. That factor is attitude.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is partly what we make it, and partly what it is made by the friends we choose.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The tender friendships one gives up, on parting, leave their bite on the heart, but also a curious feeling of a treasure somewhere buried.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If it’s very painful for you to criticize your friends — you’re safe in doing it. But if you take the slightest pleasure in it, that’s the time to hold your tongue.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "In the sweetness of friendship let there be laughter, for in the dew of little things the heart finds its morning and is refreshed.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Truly great friends are hard to find, difficult to leave, and impossible to forget.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "They may forget what you said, but they will never forget how you made them feel.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nothing makes the earth seem so spacious as to have friends at a distance; they make the latitudes and longitudes.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A true friend is someone who is there for you when he’d rather be anywhere else.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is one of the blessings of old friends that you can afford to be stupid with them.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A friend is one who knows you and loves you just the same.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship marks a life even more deeply than love. Love risks degenerating into obsession, friendship is never anything but sharing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I cannot even imagine where I would be today were it not for that handful of friends who have given me a heart full of joy. Let’s face it, friends make life a lot more fun.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Many people will walk in and out of your life, but only true friends will leave footprints in your heart.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One of the most beautiful qualities of true friendship is to understand and to be understood.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A man’s friendships are one of the best measures of his worth.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends show their love in times of trouble, not in happiness.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends are people who know you really well and like you anyway.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friends are the people in your life that make you laugh louder, smile brighter, and live better.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Real friends don’t get offended when you insult them. They smile and insult you right back.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends knock on the door. Best friends walk into your house and start eating.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Just remember, if we get caught, you’re deaf and I don’t speak English.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friend: one million memories, ten thousand inside jokes, one hundred shared secrets.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes, being with your best friend is all the therapy you need!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There comes a time when you have to stop crossing oceans for people who wouldn’t jump puddles for you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m truly grateful to have you.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best Friends make good times better and hard times easier!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Finding friends with the same mental disorder: priceless!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hope we’re friends until we die. Then, I hope we stay ghost friends so we can walk through walls and scare the crap out of people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Strangers think I’m quiet, my friends think I’m outgoing, but my best friends know that I’m completely insane.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I can’t really see another squad trying to cross us.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Good Times + Crazy Friends = Great Memories!", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We will always be friends until we are old and senile. Then we can be new friends", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends come and go. So does a best friend, but a best friend will always find their way back.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friends are the people in your life that make you laugh louder, smile brighter, and live better", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friends are the people you can do anything and nothing with and still have the best time.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friend: one million memories, ten thousand inside jokes, one hundred shared secrets.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Having those weird conversations with your friend and thinking, If anyone heard us, we’d be in a mental hospital.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends knock on the door. Best friends walk into your house and start eating", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A good friend knows how you take your coffee. A great friend adds booze.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We all have that one friend who never learned how to whisper.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I hope we’re friends until we die. Then, I hope we stay ghost friends so we can walk through walls and scare the crap out of people together.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friends don’t let friends do silly things alone.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "True friends don’t judge each other. They judge other people together.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Best friends don’t care if your house is clean. They care if you have wine.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You know who your real friends are when you pull away from them and see who wonders why you are pulling away.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It’s not about who’s real to your face, it’s about who stays real behind your back.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’m not going to tell you to get over it. I’m going to help you get through it.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A real friend is like an angel who warms you by her presence and remembers you in her prayers", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We are best friends. Always remember that if you fall, I’ll pick you up after I finish laughing.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Friendship is born at that moment when one person says to another: ‘What! You too? I thought I was the only one.”", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Find a group of people who challenge and inspire you; spend a lot of time with them, and it will change your life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The great thing about new friends is that they bring new energy to your soul.", "C l i c k  t o  c o p y !"));
        // The caller receives the same instance the field now holds.
        return productList;
    }




    /**
     * Handles a tap on a quote in either view. It opens the popup and copies the tapped quote in
     * the same call; the copy does not wait for any popup button. Example: tapping the third row
     * gives position 2, so the getTitle text of productList.get(2) goes to the clipboard.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the context field, set in onCreate, as the dialog's owner.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With outside touches and the back key both ignored, the txtclose view is the only
            // way to close this popup.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // These ids are looked up in the dialog's own layout, not the activity's; rateus here
            // is the popup's button, separate from the one found in onCreate.
            TextView texting = dialog.findViewById(R.id.txtclose);
            Button fb = dialog.findViewById(R.id.btnfollow);
            Button rate = dialog.findViewById(R.id.rateus);
            texting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            fb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The _u path, combined with setPackage below, aims the link at the installed
                    // Instagram app.
                    Uri uri = Uri.parse("http://instagram.com/_u/example.handle");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    // Limiting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which sends control to
                    // the web-link fallback.
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);

                    } catch (ActivityNotFoundException e) {
                        // Fallback opens the profile as a plain web link, handled by whatever app
                        // takes http links, such as a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example.handle")));
                    }

                }
            });

            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)  {
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    }catch (ActivityNotFoundException e){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });






            parent.getItemAtPosition(position).toString();
            // The position indexes productList directly; this holds because the adapter was built
            // over the same list in the same order.
            String x = productList.get(position).getTitle();
            // "text" is only the clip's label; the quote is the clip's content, and setting it
            // replaces whatever was on the clipboard before.
            clipData = ClipData.newPlainText("text", x);
            clipboardManager.setPrimaryClip(clipData);
            //copy the caption to the clipboard

            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
            //toast message
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the items of the main menu resource before the superclass decides the return value.
        getMenuInflater().inflate(R.menu.main,menu);
        return super.onCreateOptionsMenu(menu);
    }



    /**
     * Checks the item id against four entries in separate ifs; since an item has one id, at most
     * one matches. After starting an activity, the method still falls through and returns the
     * superclass result unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_menu_1) {
            // Privacy and Feedback are started with the application context; the intent only needs
            // it to resolve the target class.
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_menu_2) {
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.item_menu_3) {
            // Holds a web page address, opened with any ACTION_VIEW handler.
            final String appPackageName = "https://www.instagram.com/example.page/";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
        }
        if (item.getItemId() == R.id.item_menu_4) {
            // Same store-app-then-web fallback as the popup's rate button.
            try{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }catch (ActivityNotFoundException e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }




        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests one interstitial with a default AdRequest. The result comes later on a callback:
     * success stores the ad and attaches the callbacks that drive the back-press flow, and failure
     * leaves the field null. Nothing here shows the ad; showInterstitial does that when back is
     * pressed.
     */
    public void loadAd() {
// Load the interstitial ad.
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad here is what makes the next back press show it instead of
                        // leaving.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // These callbacks fire only after show is called from showInterstitial.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                // The field is cleared first because this call re-enters
                                // showInterstitial, which now sees null and performs the normal
                                // back action. Without the clear, the non-null field would send it
                                // to show the ad again instead of leaving.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                // Same re-entry as on dismissal, so a failed show still ends with
                                // the normal back action instead of leaving the user stuck on this
                                // screen.
                                onBackPressed();
                                Log.d("TAG", "The ad failed to show.");
                            }
                            // Only logs; the field stays set until dismissal or a failure clears
                            // it.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Logs the failure; with the field null, every back press goes straight to
                        // the normal back action.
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
     * Decides what a back press does. With a loaded ad it shows the ad and nothing more, leaving
     * the real back action to the ad's dismiss or failure callback; with no ad it does the
     * superclass back action at once. Example: the first back press with a loaded ad shows it, and
     * closing the ad calls onBackPressed, which lands here with a null field and goes back.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);

        } else {



            // Calls the superclass directly, because calling this class's onBackPressed would loop
            // back into this method.
            super.onBackPressed();


        }
    }


    /**
     * Every back press is sent through the ad check instead of going back straight away.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();
    }


}
