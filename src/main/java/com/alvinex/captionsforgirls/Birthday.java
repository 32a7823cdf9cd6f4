/*
 * Shows a scrollable list of birthday captions and copies the tapped caption to the clipboard.
 * onCreate inflates both view stubs, builds the caption list, restores the saved view mode and
 * then picks the visible container and adapter through switchView and setAdapters. A tap opens a
 * popup with close, follow and rate buttons and copies the caption at the same index of
 * productList. An interstitial ad is loaded once at start and shown on the first back press. The
 * back press finishes the activity only after that ad is dismissed or fails, or at once if no ad
 * is loaded.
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

/**
 * One screen of the app. Its state is the view mode, the caption list and the single loaded
 * interstitial. The click listener and the ad callbacks all read and write these fields.
 */
public class Birthday extends AppCompatActivity {
    /**
     * Mode value for the list layout. It is also the default when nothing is stored under the
     * saved view-mode key.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;

    // By default, let's use ListView.
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Holds the clip most recently built from a tapped caption. It is replaced on every tap.
     */
    private ClipData clipData;

    /**
     * System clipboard service, fetched once in onCreate. The item click listener relies on it
     * being set before any tap.
     */
    private ClipboardManager clipboardManager;

    /**
     * This activity itself, kept so that the anonymous click listener can build its Dialog with an
     * activity context.
     */
    private Context context;

    private Button button;

    /**
     * Stubs for the two containers. After inflate() each stub forwards setVisibility to the view
     * it inflated, which is how switchView toggles the containers.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    /**
     * Bound after both stubs are inflated. Before that, findViewById for these ids would return
     * null.
     */
    private ListView listView;
    private GridView gridView;


    /**
     * Caption data that every adapter is built over. Tap positions index straight into it, so its
     * order must match the order the adapter shows.
     */
    private List<Product> productList;
    /**
     * Keeps the adapter most recently created by setAdapters.
     */
    private com.alvinex.captionsforgirls.ListViewAdapter listViewAdapter;

    private AdView mAdView;

    /**
     * Ad unit passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Log tag used by the load callbacks.
     */
    private static final String TAG = "MyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters here. The layout must be set before any findViewById, both stubs
        // must be inflated before binding the containers, and productList must exist before
        // switchView creates an adapter over it.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_test);

        // Starts the ads SDK. The completion callback is empty, so nothing waits for it before
        // loadAd is called.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requests the single interstitial for this activity instance. It is stored asynchronously
        // in interstitialAd if loading succeeds.
        loadAd();

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Saved so that code inside anonymous listeners can reach the activity as a Context.
        this.context = this;

        button = findViewById(R.id.rateus);

        // Find the ViewStubs for listView and gridView.
        this.stubList = findViewById(R.id.stub_list);
        this.stubGrid = findViewById(R.id.stub_grid);

        // Inflate the ViewStub.
        // Careful: inflate() may be called only once on each ViewStub.
        // If the ViewStub is inflated, it goes away; THEN if you try to inflate it again,
        // exception occurs.
        this.stubList.inflate();
        // Both stubs are inflated even though only one mode is visible. This lets both containers
        // be looked up and given click listeners, and switchView then only toggles visibility. A
        // stub may be inflated only once, so this must not run again, for example on a second
        // onCreate path.
        this.stubGrid.inflate();

        // Bind with the inflated ListView and GridView.
        this.listView = findViewById(R.id.mylistview);
        // These lookups succeed only because both stubs were inflated just above. Otherwise they
        // return null and the setOnItemClickListener calls below throw.
        this.gridView = findViewById(R.id.mygridview);

        // Get the Product list
        this.getProductList();

        // Read the user's last selected view mode (GridView or ListView).
        SharedPreferences sharedPref = this.getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Restores the mode from private preferences, defaulting to 0 (list). Any stored value
        // other than 0 sends switchView and setAdapters down their else branch.
        this.currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // The same listener serves both containers. It uses only the position argument, so it
        // behaves the same whichever container was tapped.
        this.listView.setOnItemClickListener(onItemClick);
        this.gridView.setOnItemClickListener(onItemClick);

        // Switch the ViewStub
        this.switchView();

        FloatingActionButton fab = findViewById(R.id.fab);
        // Floating button that opens the Special activity on top of this one.
        fab.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent intent = new Intent(Birthday.this, Special.class);
                startActivity(intent);

            }
        });

    }


    /**
     * Makes the container for the current mode visible and the other one GONE, through the stubs'
     * forwarding of setVisibility. It then rebuilds the adapter, so call it again after any change
     * to currentViewMode.
     */
    private void switchView()  {
        if(this.currentViewMode== VIEW_MODE_LISTVIEW){
            this.stubList.setVisibility(View.VISIBLE);
            this.stubGrid.setVisibility(View.GONE);
        }else {
            this.stubList.setVisibility(View.GONE);
            this.stubGrid.setVisibility(View.VISIBLE);
        }

        this.setAdapters();
    }

    /**
     * Creates a new ListViewAdapter from the list_item layout and productList and stores it in
     * listViewAdapter. Both branches attach it to the visible view.
     */
    private void setAdapters()  {
        if(this.currentViewMode== VIEW_MODE_LISTVIEW){
            ListViewAdapter adapter = listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);

            listView.setAdapter(adapter);

        }else {
            ListViewAdapter adapter = listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);


            gridView.setAdapter(adapter);
        }

    }

    /**
     * Rebuilds productList from scratch and also returns it. onCreate ignores the return value and
     * relies on the field being assigned.
     */
    private List<Product> getProductList()  {
        // A new ArrayList is allocated on each call, so any earlier list held by an adapter is not
        // the one refreshed here.
        productList = new ArrayList<Product>();

        // Every entry uses the same drawable and the same third argument. Only the caption text
        // differs between entries.
        productList.add(new Product(R.drawable.cc,"Count your life by smiles, not tears. Count your age by friends, not years. Happy birthday","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday! I hope all your birthday wishes and dreams come true.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"A wish for you on your birthday, whatever you ask may you receive, whatever you seek may you find, whatever you wish may it be fulfilled on your birthday and always. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Another adventure filled year awaits you. Welcome it by celebrating your birthday with pomp and splendor. Wishing you a very happy and fun-filled birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"May the joy that you have spread in the past come back to you on this day. Wishing you a very happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday! Your life is just about to pick up speed and blast off into the stratosphere. Wear a seat belt and be sure to enjoy the journey. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"This birthday, I wish you abundant happiness and love. May all your dreams turn into reality and may lady luck visit your home today. Happy birthday to one of the sweetest people I’ve ever known.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"May you be gifted with life’s biggest joys and never-ending bliss. After all, you yourself are a gift to earth, so you deserve the best. Happy birthday.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Count not the candles…see the lights they give. Count not the years, but the life you live. Wishing you a wonderful time ahead. Happy birthday.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forget the past; look forward to the future, for the best things are yet to come.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Birthdays are a new start, a fresh beginning and a time to pursue new endeavors with new goals. Move forward with confidence and courage. You are a very special person. May today and all of your days be amazing!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Your birthday is the first day of another 365-day journey. Be the shining thread in the beautiful tapestry of the world to make this year the best ever. Enjoy the ride.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Be happy! Today is the day you were brought into this world to be a blessing and inspiration to the people around you! You are a wonderful person! May you be given more birthdays to fulfill all of your dreams!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday! May your Facebook wall be filled with messages from people you never talk to.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You’re older today than yesterday but younger than tomorrow, happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forget about the past, you can’t change it. Forget about the future, you can’t predict it. And forget about the present, I didn’t get you one. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to one of the few people whose birthday I can remember without a Facebook reminder.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday! You know, you don’t look that old. But then, you don’t look that young, either.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to someone who is smart, gorgeous, funny and reminds me a lot of myself… from one fabulous chick to another!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t get all weird about getting older! Our age is merely the number of years the world has been enjoying us!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"As you get older three things happen. The first is your memory goes, and I can’t remember the other two. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You are only young once, but you can be immature for a lifetime. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"On your birthday, I thought of giving you the cutest gift in the world. But then I realized that is not possible because you yourself are the cutest gift in the world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to someone who is forever young!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It’s birthday time again, and wow! You’re a whole year older now! So clown around and have some fun to make this birthday your best one. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Just wanted to be the first one to wish you happy birthday so I can feel superior to your other well-wishers. So, happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Congratulations on being even more experienced. I’m not sure what you learned this year, but every experience transforms us into the people we are today. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When the little kids ask how old you are at your party, you should go ahead and tell them. While they’re distracted trying to count that high, you can steal a bite of their cake! Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Sending your way a bouquet of happiness…To wish you a very happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It’s a smile from me… To wish you a day that brings the same kind of happiness and joy that you bring to me. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You understand me more than I can even understand myself. I could never thank you enough for all that you have done for me. Happy Birthday to the best friend in this whole world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t worry about your age, you will be older next year. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I’m just here for the birthday cake.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are lucky enough to find a weirdo, never let them go. A big happy birthday to my weirdo, who’s another year older, but not wiser.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I love my crazy, goofy, sometimes stupid boyfriend and wish him a very happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday to the best boyfriend in the world. I wanted to plan you a surprise birthday party but we all know that I can’t keep a secret.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"They say it’s the thought that counts. So I thought I’d save my money instead of buying you a gift. Best wishes, happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forget about your age. Just have fun! It will catch up with you later when you find that your body can’t handle your lifestyle. Enjoy your birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Some would say you’re at an awkward stage: You’re an adult, but still not out of your teens. But you’re never this young again! Happy Birthday, enjoy it!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Thank you, God, for blessing me with another wonderful year","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday, Baby. I promise that if I get mad today, I won’t take it out on you. I’ll wait until tomorrow. Enjoy your special day.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Just wanted to say a massive thank you for all the lovely birthday wishes.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You understand me like nobody else. I have a sibling in you my friend. Happy birthday to my best friend!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Thank you always being there to listen. I am so lucky to have you as my best friend. Enjoy your birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"A friend is always valuable but a best friend’s value cannot be counted. So, I cannot tell you how valuable you are to me. Enjoy the day today!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to my best friend with whom I have spent my best years. Here’s too many more years to come!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday, Baby! Being your girlfriend rocks. Except on your birthday because you have expensive taste.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"We’ve been best friends for so long I can’t remember which one of us is the bad influence. Guess we’ll find out this weekend. Happy birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am looking forward to many more years of friendship and birthdays with you. Have a fantastic birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Every step of the way you were there for me. Through thick and thin I’ll always be there for you. Happy birthday wishes!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday to the man who makes my blood pressure rise. Love you always!","C l i c k  t o  c o p y !"));
        // Some captions end with a newline. Since the text is copied unchanged, the pasted caption
        // carries that trailing line break.
        productList.add(new Product(R.drawable.cc,"Yay! It’s my birthday once again!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am grateful that you are a part of my life. All the best on your birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life’s too short to not celebrate every chance you get! Happy Birthday to me!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You simply are the best. Never spend a moment doubting it. Keep shining, my bright star. Have the best birthday!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You understand me more than I can even understand myself. I could never thank you enough for all that you have done for me. Happy Birthday to the best friend in this whole world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Best friends are hard to find, because the very best one is already mine. Happy birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t worry about your age, you will be older next year. Happy birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"They say it’s the thought that counts. So I thought I’d save my money instead of buying you a gift. Best wishes, happy birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Have a very happy birthday from the most grateful girlfriend on the planet. I love you more than you know\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are lucky enough to find a weirdo, never let them go. A big happy birthday to my weirdo, who’s another year older, but not wiser.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forget about your age. Just have fun! It will catch up with you later when you find that your body can’t handle your lifestyle. Enjoy your birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"May your birthday be more fun and magical than a unicorn farting glittery hearts!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You may be getting older but at least I still look great! Happy birthday best friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"May your birthday be more fun and magical than a unicorn farting glittery hearts!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am grateful for your true friendship. Hope you birthday is amazing as you are my best friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Surround yourself with people who are more excited for your birthday than you are.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to my best friend, the one who laughs at my silly jokes and still stands beside me even when I do dumb and stupid things!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"A good friend knows all your stories; a best friend helped you write them. Write a new one tonight as we celebrate your birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Today, I just want to thank God for adding another year to my life.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"A friend is one with whom I share happiness, but a best friend is one with whom I can share grief, too. Happy birthday to my best friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"May your troubles be as few and far between as my grandmother’s teeth.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy, happy birthday! You deserve all the cakes, love, hugs and happiness today. Enjoy your day my friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"On this day, the most beautiful mind was born. She is my best friend and I am proud of her.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life was meant for good friends and great adventures. Let’s make your birthday one of them.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy birthday to my best friend! We are such a great team: I am smart, good-looking and talented and you are great at being my friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"For your birthday, I wanted to give you something that was both funny and charming, but then I remembered you already have me in your life.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Many friends come and go but only a true friend leaves his footprints in our hearts. Happy birthday to my best true friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Eating my cake and wearing it, too.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I want to thank everyone for the special day, come and join me as I celebrate it.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am going to spend one more year with my friend. May God bless you on your birthday for the fulfilment of all your dreams and wishes!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I feel privileged to have spent one more year of my life with you. Happy birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Birthdays are incomplete without the ones who love and care for you.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Happy Birthday, Baby. I promise that if I get mad today, I won’t take it out on you. I’ll wait until tomorrow. Enjoy your special day.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Thanks for another year of being an awesome friend. Happy birthday dear friend!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am so proud to be your best friend. May you have a happy and healthy birthday!\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Birthdays are good for you. Statistics show that the more you have the longer you live.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Thanks for giving me great memories that will last a lifetime. Best wishes to you on your Birthday.\n","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am so thankful and happy that we are best friends. Enjoy your birthday and happy birthday wishes for my best friend!\n","C l i c k  t o  c o p y !"));
        // Entries are added in display order. The index of each entry is the position passed to
        // onItemClick for the row showing it.
        productList.add(new Product(R.drawable.cc,"I don’t think of it as my 22nd birthday, I see it as my one year anniversary of being able to buy wine.\n","C l i c k  t o  c o p y !"));

        // Returns the same list object that now sits in the productList field.
        return productList;
    }

    // When the user clicks on the ListView or GridView.
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener()
    {
        // Shows the popup and copies the caption in the same tap. Any tap copies, whether or not
        // the user then uses a popup button.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Built with the activity stored in context, which onCreate sets before the listener
            // can fire.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // Both cancel paths are turned off, so outside touches and the back key do not close
            // the popup. The txtclose view below is the only way to dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The dialog is shown before its child views are looked up. The ids are searched
            // inside the dialog's content, not the activity layout.
            dialog.show();
            TextView cls = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            cls.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tries to open the profile in a specific app by pinning the intent's package. If no
            // activity in that package can handle it, startActivity throws
            // ActivityNotFoundException and the catch opens the same profile with the generic web
            // intent.
            follow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/demo.handle");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/demo.handle")));
                    }

                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // First tries the market: scheme with this app's package name as the id. If no
                    // store app handles that scheme, the catch falls back to the https store page
                    // for the same id.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                    }
                }
            });

            parent.getItemAtPosition(position).toString();
            // Copy the selected caption to the clipboard.
            String title = productList.get(position).getTitle();
            // Uses the position directly as an index into productList. It is correct only while
            // the adapter shows productList unfiltered and in the same order.
            clipData = ClipData.newPlainText("text", title);
            clipboardManager.setPrimaryClip(clipData);
            // The toast uses the application context so it can show independently of the popup
            // that is now on screen.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }

    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        // Inflates the main menu into the options menu. It then defers to the superclass for the
        // return value so the menu stays displayable.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are independent ifs. Item ids are distinct, so at most one branch runs for a
        // given selection.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if(item.getItemId() == R.id.item_menu_2){
            startActivity(new Intent(getApplicationContext(),Feedback.class));
        }
        if(item.getItemId()==R.id.item_menu_3){
            startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.handle/"))));

        }
        // Same store-then-web fallback as the popup's rate button, keyed by this app's package
        // name.
        if (item.getItemId() == R.id.item_menu_4){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
            }

        }
        // Returns the superclass result even when a branch above has already started an activity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loaded interstitial, or null when none is loaded, loading failed, or the ad has already been
     * used. showInterstitial reads this to decide whether the back press leaves the screen.
     */
    private InterstitialAd interstitialAd;

    /**
     * Issues one asynchronous load. The callbacks below run later and set or clear interstitialAd,
     * so a back press before the load finishes sees null and exits normally.
     */
    public void loadAd() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                AD_UNIT_ID, interstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ad for showInterstitial and attaches the full-screen callback
                        // that drives the second step of the back press.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                interstitialAd = null;
                                // interstitialAd is cleared before this call, so onBackPressed
                                // reaches showInterstitial's else branch and finishes the
                                // activity. Without the clear, the back press would try to show
                                // the same ad again instead of leaving.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                // Same two-step exit when the ad cannot be shown. Clearing first
                                // keeps the user from being stuck on a back press that never
                                // completes.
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
                        // A failed load leaves interstitialAd null, so every later back press
                        // falls straight through to the default behaviour.
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;

                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }


    /**
     * Runs on each back press. While an ad is loaded it shows the ad and defers leaving to the
     * dismiss or failure callback. Otherwise it calls super.onBackPressed() directly, which skips
     * this class's override and so cannot recurse.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            // Shows the ad over this activity. The ad is not reloaded after use, so only the first
            // back press per activity instance can show one.
            interstitialAd.show(Birthday.this);
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Overridden so that every back press, including the one the ad callbacks issue, goes through
     * showInterstitial.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();

    }
}
