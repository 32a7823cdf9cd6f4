/*
 * Shows a fixed set of caption texts as either a list or a grid, and when one is tapped it copies
 * that caption to the clipboard and opens a popup with a follow link and a store-rating link.
 * onCreate builds the caption list once, inflates both the list and grid holders, reads the saved
 * view mode and gives both views the same tap handler before switchView picks which one is
 * visible. An interstitial ad is requested at start-up and kept in a field. Pressing back shows
 * that ad if it has loaded, and the activity only really goes back after the ad is closed or fails
 * to show. The options menu opens other screens, a profile page or the store listing.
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
 * Activity whose view, data and ad fields are all filled in during onCreate or by the ad
 * callbacks, and are read later by the listeners; none of them holds a value before onCreate runs.
 */
public class Cool extends AppCompatActivity {

    // The AddView Object Declared
       private AdView mAdView;
    //  Interstitial Ad...
       private InterstitialAd interstitialAd;
       /**
        * Ad unit identifier passed to InterstitialAd.load; it is the only ad unit this class
        * requests.
        */
       private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
       /**
        * Log tag for the ad-loaded and load-failure messages; the full-screen callbacks further
        * down log under a literal tag instead.
        */
       private static final String TAG = "MyActivity";

    /**
     * System clipboard service, fetched once in onCreate; the tap handler writes the chosen
     * caption into it.
     */
    private ClipboardManager clipboardManager;
    /**
     * Most recently created clip; a new one replaces it on every tap.
     */
    private ClipData clipData;
    /**
     * Backing data for both the list and the grid; a tap's position indexes straight into this
     * list, so its order must match what the adapters show.
     */
    private List<Product> productList;
    /**
     * Adapter attached to the visible view; setAdapters builds a new instance each time it runs,
     * so this always refers to the latest one.
     */
    private  ListViewAdapter listViewAdapter;
    private Button button;
    /**
     * Activity reference kept so the anonymous tap listener can build a Dialog, where a bare this
     * would mean the listener object itself.
     */
    private Context context;
    /**
     * Holder for the list layout; once inflated, setVisibility on the stub is passed on to the
     * inflated view, which is how switchView shows and hides it.
     */
    private ViewStub stubList;

    // View Modes
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * switchView and setAdapters only test for the list value, so any stored mode other than 0 is
     * handled as grid, not only this value.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Default mode, used until onCreate reads the saved preference.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * Holder for the grid layout, handled the same way as stubList.
     */
    private ViewStub stubGrid;
    /**
     * Found by id only after stubList has been inflated, because the id is not in the layout
     * before that.
     */
    private ListView listView;

    /**
     * Found by id only after stubGrid has been inflated, for the same reason as listView.
     */
    private GridView gridView;





    /**
     * The order of steps matters: the stubs must be inflated before their views are looked up, and
     * productList must be built before switchView, because setAdapters hands productList to the
     * adapter and would otherwise pass null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        // The completion callback is empty, and loadAd below is called straight away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The ad is requested once for each creation of this activity; nothing else in the class
        // requests another ad after one has been shown or cleared.
        loadAd();





        // Stored in a field so the tap listener can reuse it instead of looking up the service on
        // every tap.
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        // Captured here for the dialog built in onItemClick.
        context = this;


            button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front, so both views exist for the whole life of the activity
        // and switching modes only changes visibility; before inflation findViewById would return
        // null for their ids.
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // The return value is ignored, because the method also stores the list in the productList
        // field, which the rest of the class reads.
        getProductList();

        // Private preferences file holding the last chosen view mode.
        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Falls back to list mode when the key has never been written, for example on first
        // launch.
        int mode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        currentViewMode = mode;

        // Both views share one listener, so a tap behaves the same way in either mode.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Applies the loaded mode; this is the only place in the shown code where switchView is
        // called.
        switchView();

        FloatingActionButton mFloatingActionButton = findViewById(R.id.fab);

        // The floating button is the only way from this screen to the Special activity.
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts Special on top of this activity; this one stays on the back stack and is
                // not finished.
                startActivity(new Intent(Cool.this, Special.class));


            }

        });
    }

    /**
     * Makes the view for currentViewMode visible, hides the other one, then attaches a fresh
     * adapter to the visible view; the hidden view keeps whatever adapter it had before.
     */
    private void switchView() {
        // For example, a stored mode of 1 fails this test and takes the grid branch, showing
        // stubGrid and hiding stubList.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // List view mode: show the list stub

            // Switch visibility of ViewStubs
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            // Grid view mode: show the grid stub

            // Switch visibility of ViewStubs
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Set view adapters.
        setAdapters();
    }

    /**
     * Builds a new adapter over productList and attaches it only to the view that matches
     * currentViewMode.
     */
    private void setAdapters() {

        // If current view mode is list view mode
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // Both branches use the same row layout and the same list, so position n in either
            // view always refers to productList element n.
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        }

        // If current view mode is grid view mode
        else {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            // The grid gets the same adapter type as the list, so its cells reuse the list row
            // layout.
            gridView.setAdapter(listViewAdapter);
        }
    }



    /**
     * Shared tap handler: opens the popup, wires its three controls, then copies the tapped
     * caption to the clipboard and confirms it with a toast.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A new dialog is built on every tap, so repeated taps each get their own popup with
            // freshly wired buttons.
            Dialog dialog = new Dialog(context);

            // The content view must be set before the findViewById calls below, since those look
            // up ids inside this popup layout.
            dialog.setContentView(R.layout.custompopup);
            // Together with setCancelable(false), touching outside or pressing back will not close
            // the popup, so the close text is the only way to dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Showing before the copy below means the popup appears even though the copy has not
            // yet happened; both run in the same call, so the user sees them together.
            dialog.show();

            // These ids are looked up in the dialog's own layout, not the activity's, so the
            // rateus button here is a different view from the activity's button field.
            TextView close = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);


            // The only control that dismisses the popup.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
            // Opens a profile in the Instagram app when it is installed, and otherwise opens the
            // same profile through any app that can view the web address.
            follow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view){
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.page");
                    Intent like = new Intent(Intent.ACTION_VIEW, uri);

                    // setPackage limits which app can handle the intent, so when that app is
                    // missing startActivity throws ActivityNotFoundException, which the catch
                    // below handles.
                    like.setPackage("com.instagram.android");

                    try {
                        startActivity(like);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package set, so any app that can view the
                        // address may handle it, usually a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.page")));
                    }

                }

            });
            // Rating link: the store's market address is tried first, and the web listing is used
            // as a fallback.
            rateus .setOnClickListener(new View.OnClickListener() {
                public void onClick(View view){

                    try {
                        // The market scheme is handled by an installed store app; when none is
                        // present ActivityNotFoundException is thrown and the https listing is
                        // opened instead, both built from this app's package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                }

            });


            // to get value from the clicked item...


           String selectedData = (String)parent.getItemAtPosition(position).toString();
            // Reads the title straight from productList by position, which works because both
            // adapters wrap this same list in the same order; tapping row 2, for example, copies
            // "Forget the failures. Keep the lessons.".
            String  productitem =  productList.get(position).getTitle();



            // The copy happens as soon as the row is tapped, whatever the user then does in the
            // popup; the popup stays open afterwards.
            clipData = ClipData.newPlainText("text",productitem);
            clipboardManager.setPrimaryClip(clipData);

            // The application context is enough for a toast, and it works even though this code
            // runs inside the listener.
            Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();


        }
    };

    /**
     * Builds a new list on every call and replaces the field. Every entry uses the same drawable
     * and the same subtitle, and only the title differs. Duplicate titles are kept as separate
     * rows, and a trailing newline in a title is copied to the clipboard with it.
     */
    private List<Product> getProductList() {

        productList = new ArrayList<>();

        // Index 0; tap positions count from this entry in the order the add calls run.
        productList.add(new Product(R.drawable.cc,"Just keep your cool and your sense of humor","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You use your words carefully to uplift and inspire","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forget the failures. Keep the lessons." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you can't change your fate, change your attitude.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Animals are such agreeable friends - they ask no questions; they pass no criticisms","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I can take it. The tougher it gets, the cooler I get","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Our imagination is the only limit to what we can hope to have in the future." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Yet you can't learn to be cool, it's more a personality trait.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you think you're not cool enough, you will never be cool enough.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "From a distance, he looks like the coolest of dudes. He even gives the impression that he'd be doing you a favor if you pulled over and picked him up.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Those who think it is not cool to be kind are cold hearted.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,  "If you really want something, you can figure out how to make it happen.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Being cool is being your own self, not doing something that someone else is telling you to do.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You need to understand something that will liberate your life: You don't need other people's approval to be happy." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Govern a family as you would cook a small fish - very gently.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The secret of your success is determined by your daily agenda. It all comes down to what you do today.","C l i c k  t o  c o p y !"));
        // Titles with embedded newlines appear on several lines and are copied with the line
        // breaks kept.
        productList.add(new Product(R.drawable.cc, "A day with you,\nWas always so cool.\nI loved to just,\nHang around." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes one day changes everything; sometimes years change nothing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc ,"The noble-minded are calm and steady. Little people are forever fussing and fretting","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc ,"Alone we can do so little; together we can do so much.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A coach is someone who can give correction without causing resentment.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You cannot change the world,\nBut you can present the world with one improved person - Yourself","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It's not what you've got, it's what you use, that makes a difference in how your life turns out.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you are always trying to be normal, you will never know how amazing you can be","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you hear a kind word spoken\nOf some worthy soul you know,\nIt may fill his heart with sunshine\nIf you'd only tell him so." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Confidence is contagious and so is lack of confidence.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Worry never climbed a hill.\nWorry never paid a bill.\nWorry never dried a tear.\nWorry never calmed a fear.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pass the test of being grateful for the small things and big things will be released in your life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You don't have to be the biggest, the richest, the most famous, the coolest, the fastest, the most intelligent to stand out - you've just got to be different", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The difference between greatness and mediocrity is often how an individual views a mistake.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Earth provides enough to satisfy every man's needs, but not every man's greed.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "My key to dealing with stress is simple: just stay cool and stay focused.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you reach for a star, you might not get one. But you won't come up with a hand full of mud either.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The stars are a free show; it don't cost anything to use your eyes.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Never give up. When your heart becomes tired, just walk with your legs - but move on.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you run out of ideas follow the road; you'll get there.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't compare yourself with anyone else in the world. If you do so you are insulting yourself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Luck is a dividend of sweat. The more you sweat, the luckier you get.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Stop flogging yourself over the past mistakes and hurtful memories of the past.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When fate hands us a lemon, let's try to make lemonade","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Try walking forward while looking over your shoulder and see how far you get. The same goes for life. Look forward!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Empty pockets never held anyone back. Only empty heads and empty hearts can do that.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Thoughts become the experiences you live","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Practice does some cool things to the brain, too. Knowing what the brain requires for solid, long-term learning will help you get better at music, or anything else.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I read somewhere that if you pray for rain. . . don't complain about the mud!","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only real mistake is the one from which we learn nothing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Most arguments are not really disagreements but are rather little ego battles and misunderstandings.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you think you can kind of chill out, start coasting; look, you are sadly mistaken.","C l i c k  t o  c o p y !"));
        // Same text as an earlier entry; both rows are shown and both copy the same caption.
        productList.add(new Product(R.drawable.cc, "Being cool is being your own self, not doing something that someone else is telling you to do.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The goal of being more productive in daily tasks is to have MORE time to be NON-PRODUCTIVE.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Your character defines who you are by the actions you take.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I think of life as a good book. The further you get into it, the more it begins to make sense.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Personal beauty is a greater recommendation than any letter of reference.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You are responsible for how your life turns out, and your attitude shapes that life for better or worse.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "You can live feeling like God owes you an explanation or you can live realizing God has given you great gifts." ,"C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The purpose of art is washing the dust of daily life off our souls.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only person you are destined to become is the person you decide to be", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Always forgive your enemies; nothing annoys them so much.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you settle for just anything, you'll never know what you're truly worthy of.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is too short for arguments. Just say \"i dont care\" & move on.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Don't let the internet rush you. No one is posting their failures.", "C l i c k  t o  c o p y !"));
        // Appears again a few entries later, so two rows show this line.
        productList.add(new Product(R.drawable.cc,"Life goes on, with or without you.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"5’2 my height but my attitude 6’1\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Don’t Study me. You won’t Graduate!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"her attitude savage but her heart is gold.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Own what’s yours, or else others will try to.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life goes on, with or without you.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You couldn’t handle me even if I came with instructions.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Forgive, yes. Forget, never.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"There’s a hole in my heart where you use to be.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I don’t need any part-time people in my life.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Exhale the bullshit.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I got it from my mama.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Thick thighs and pretty eyes.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Be a Warrior, not a Worrier.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Go wild for a while.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Rolling with the homies.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When you are Downie, eat a brownie.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"All we have is NOW.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"We got that Friday feeling.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Catch flights, not Feelings.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Disappointed but not surprised.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"How I feel when there is no Coffee. DEPRESSO!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"50% Savage. 50% Sweetness.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"You can’t do epic shit with basic people.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It is not how much we have, but how much we enjoy, that makes happiness.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"The most important thing is to enjoy your life – to be happy – it’s all that matters.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life is not a problem to be solved, but a reality to be experienced.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I love those who can smile in trouble, who can gather strength from distress, and grow brave by reflection. ‘Tis the business of little minds to shrink, but they whose heart is firm, and whose conscience approves their conduct, will pursue their principles unto death.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"It had long since come to my attention that people of accomplishment rarely sat back and let things happen to them. They went out and happened to things.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Love can be unselfish, in the sense of being benevolent and generous, without being selfless.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When I feel a little down, I put on my favorite high heels and dance\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Women drivers rev my engine.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Watch more sunsets than Netflix.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Hey, I just met you, this is crazy.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"At least this balloon is attracted to me!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I must destroy you with hugs and kisses\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Stop looking for happiness in the same place you just lost it.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Keep smiling because life is a beautiful thing and there’s so much to smile about.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"No one is you. That’s your power!\n ", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Got my coffee and donut.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Escape the ordinary.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Proof that I can do selfies better than you\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When your mom lectures you about how you need to lose weight for an hour and you’re like ‘shit I don’t care I have got a skinny mirror to make me look good’!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"A friend will always make you Smile, especially when you don’t want to…\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Life is like a balloon..If you never let go, you will not know how high can you rise.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Sometimes life can surprise you with a happy coincidence.\n", "C l i c k  t o  c o p y !"));
        // The two string pieces are joined into a single title, so this is one row, not two.
        productList.add(new Product(R.drawable.cc,"This is to the Echos of our laughter. The looks That we Share. The never-ending gossips. " +
                "and the Sudden amazing getaways. This is to our Past And This is to Our Future. This is to our Friendship that will Never Fade.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Always classy, never trashy, and a little bit sassy.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"With You, I forget all my problems. With You, Time Stands Still.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"If you are Mine, You are Mine. I don’t like Sharing.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"When I fell for you, I fell Hard\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Good Times + Crazy Friends = Great Memories!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"Sometimes, being with your bff is all the therapy you need!\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I don’t need your approval to be me.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I was both loved and hated for being upfront. But I was just being myself.\n", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc,"I am who I am, I am what I am, I do what I do and I ain’t never gonna do it any different. I don’t care who likes it and who doesn’t.\n", "C l i c k  t o  c o p y !"));




        // Returns the same list object that was just stored in productList.
        return productList;
    }


    /**
     * Adds the main menu's items to the app bar; the items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Each item id is tested with its own if and none returns early, so every selection still
        // reaches the super call at the end.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(),  Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(),  Feedback.class));
        }

        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the profile page with whatever app handles a plain view intent for that
            // address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.page/")));
        }
        // Same market-first, web-second rating flow as the popup's rate button.
        if (item.getItemId() == R.id.item_menu_4) {

            try {
                // Throws ActivityNotFoundException when no store app is installed, which sends
                // control to the web listing below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial ad; the result arrives later in the callbacks, and until then
     * interstitialAd stays null, so back presses go back normally.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading runs asynchronously; this call returns at once and the callback below fills in
        // or clears the field.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,

                new InterstitialAdLoadCallback() {
                    // The parameter has the same name as the field, which is why the assignment
                    // below has to go through Cool.this.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.

                        Cool.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        // The full-screen callback is attached before the ad can be shown, so
                        // dismissal and show failure are always seen by this class.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                Cool.this.interstitialAd = null;
                                // The field is cleared first, so this onBackPressed call goes to
                                // the else branch of showInterstitial and really goes back,
                                // instead of showing the same ad again.
                                onBackPressed();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.

                                Cool.this.interstitialAd = null;
                                // Same clearing and back step as on dismissal, so a failed show
                                // still lets the user leave.
                                onBackPressed();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            // Nothing changes here; the field stays set until the ad is dismissed
                            // or fails.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");


                            }
                        });

                    }

                    // On a failed load no ad is kept, so later back presses skip the ad entirely.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // No field of this name exists in the callback class, so this clears the
                        // activity's interstitialAd field.
                        interstitialAd = null;

                        String error = String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }


    /**
     * Shows the loaded ad if there is one, and otherwise performs the normal back action.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go back normally.
        if (interstitialAd != null) {
            // Showing the ad does not leave the activity; leaving happens later, when the
            // dismissal or failure callback calls onBackPressed again.
            interstitialAd.show(this);
        } else {

            // Calls super directly, because calling this class's onBackPressed would route
            // straight back into showInterstitial.
            super.onBackPressed();
        }


    }
    // calling the method in the onBackPress....

    @Override
    public void onBackPressed() {


        // Every back press goes through showInterstitial. With a loaded ad, the first press shows
        // the ad, closing it runs the callback, the field becomes null, and the second
        // onBackPressed then goes back; with no ad, the first press goes back at once.
        showInterstitial();
    }



}
