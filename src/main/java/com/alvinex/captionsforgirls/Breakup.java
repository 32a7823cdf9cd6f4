/*
 * Shows a fixed list of breakup captions and copies a tapped one to the clipboard, with a
 * full-screen ad shown before the screen is left. onCreate loads the ad, inflates the list and
 * grid stubs, builds the caption list, reads the saved view mode and binds the adapter. A tap
 * opens a popup with follow and rate links and puts the tapped caption on the clipboard. Pressing
 * back tries the loaded ad first; the ad's dismiss or failure callback clears the ad and calls
 * back again, and that second call leaves the screen.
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
 * Activity whose fields are set in onCreate and then read by the click listener, the menu handler
 * and the ad callbacks, so onCreate must finish before any of them run.
 */
public class Breakup extends AppCompatActivity
{
    /**
     * The two mode values are compared only with currentViewMode: 0 picks the list stub and
     * anything else picks the grid stub.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Starts at list mode and is replaced in onCreate by the value stored under "currentViewMode",
     * defaulting to VIEW_MODE_LISTVIEW when nothing is stored.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ClipData clipData;        //instance of ClipData for holding data on clipboard
    private ClipboardManager clipboardManager;
    private ListViewAdapter listViewAdapter;
    /**
     * Filled by getProductList and shared by the adapter and the click listener, so an adapter row
     * position indexes the same entry here.
     */
    private List<Product> productList;
    private GridView gridView;
    private ListView listView;

    /**
     * Set to the activity itself in onCreate so the anonymous click listener can build its Dialog
     * on an activity context.
     */
    private Context context;

    private Button button;

    private ViewStub stubList,stubGrid;
    private AdView mAdView;

    private static final String TAG = "MyActivity";
    /**
     * Ad unit identifier passed to InterstitialAd.load; it selects which ad unit the request is
     * made for.
     */
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * Holds the loaded interstitial, or null before loading finishes, after a failed load, and
     * after the ad is dismissed or fails to show; showInterstitial branches on this null.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        // Starts the Mobile Ads SDK with an empty completion listener, so nothing waits for
        // initialization before loadAd runs on the next line.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }

        });


        // Requests the interstitial once per activity creation; after it is shown and dismissed
        // the field is cleared and no new request is made, so later back presses leave without an
        // ad.
        loadAd();

        // Clipboard service kept for the click listener, which writes the tapped caption to it.
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;
         button =  findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated even though only one is shown; a ViewStub can be inflated only
        // once, and switchView later toggles visibility instead of inflating again.
        stubGrid.inflate();

        // These ids exist only inside the inflated stub layouts, so these lookups work only after
        // the two inflate calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Init data
        getProductList();

        // Get saved view mode (default is ListView)
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Reads the mode from the private "ViewMode" preferences file; a missing key yields 0,
        // which selects the list stub.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW); // Default value is VIEW_MODE_LISTVIEW




        // The same listener serves both views, and it indexes productList by the clicked position
        // for either one.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);



        // Finally switch view mode
        switchView();

        // Open the Special screen
        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        // The floating action button opens the Special activity on top of this one; this screen
        // stays on the back stack.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Breakup.this, Special.class));
            }
        });

    }




    // Display View depend on current view mode
    private void switchView(){
        // Set visibility of views
        if(currentViewMode == VIEW_MODE_LISTVIEW){
            // After inflation, setting visibility on a ViewStub is applied to the view it
            // inflated, so this shows or hides the inflated list layout.
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        }else{
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        // Bind data to view
        setAdapters();
    }

    /**
     * Creates a fresh ListViewAdapter over productList with the list_item row layout each time it
     * runs; productList must already be built or the adapter gets null.
     */
    private void setAdapters(){
        // Branches on the same mode value as switchView.
        if(currentViewMode == VIEW_MODE_LISTVIEW){
            // Create adapter to bind data to list view
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);

            // Set adapter for list view
            listView.setAdapter(listViewAdapter);
        }else{
            // Create adapter to bind data to grid view
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);

            // Set adapter for grid view
            gridView.setAdapter(listViewAdapter);
        }
    }

    // Shows the popup and copies the selected caption to the clipboard
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        // Builds a popup for every tap and copies the caption at the tapped position, whichever
        // popup button is pressed later.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the activity stored in context, because a Dialog needs an activity context to
            // show its window.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);

            // With touch-outside and cancel both disabled, neither the back key nor a tap outside
            // closes the popup; only the close text view dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            // Because the popup cannot be cancelled, the back key goes to the dialog while it is
            // up and does not reach this activity's onBackPressed or the interstitial.
            dialog.setCancelable(false);
            dialog.show();

            TextView closetxt = dialog.findViewById(R.id.txtclose);
            Button followbtn = dialog.findViewById(R.id.btnfollow);
            // This rateus id is looked up in the dialog's layout, not the activity's, so it is a
            // separate button from the button field.
            Button rateus = dialog.findViewById(R.id.rateus);

            // Dismissing is the only way out of the non-cancelable dialog; without this listener
            // the popup would stay on screen.
            closetxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // Tries the Instagram app first and falls back to the web profile.
            followbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.account");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Limiting the intent to one package means startActivity throws
                    // ActivityNotFoundException when that app is not installed, instead of showing
                    // a chooser.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package set, so any app that handles http
                        // links, usually a browser, can open it.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.account")));
                    }

                }
            });

            // Opens the store page for this app's own package, built from getPackageName.
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme is handled only by a store app; where none is
                        // installed the exception sends the user to the web store page below.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });


            String string = parent.getItemAtPosition(position).toString(); // the item selected


                //getting item at specified postion

                String captiontxt = productList.get(position).getTitle();

                // Builds the clipboard entry from the caption text under the label "text". Tapping
                // the third row, position 2, copies the caption of productList.get(2), the entry
                // added third in getProductList.
                clipData = ClipData.newPlainText("text", captiontxt);
                // Replaces whatever was on the clipboard; the clipData field keeps only the latest
                // copied entry.
                clipboardManager.setPrimaryClip(clipData);

            // The toast uses the application context because it does not depend on this activity's
            // window.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

            }
    };


    // Prepare data for view
    private List<Product> getProductList() {
        // Always starts from a new list, so calling this again replaces the field's contents
        // instead of appending; the returned value is the same list stored in the field.
        productList = new ArrayList<Product>();


        // Each entry shares the same drawable and third string; only the caption text differs.
        // Display order and clicked positions follow the order of these add calls, and repeated
        // captions appear as separate rows.
        productList.add(new Product(R.drawable.cc, "I always knew looking back on the tears would make me laugh, but I never knew looking back on the laughs would make me cry.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I didn’t stop loving you. I decided to stop showing it because no matter how hard I tried, you wouldn’t get it.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "The toughest part of letting go is realizing the other person already did.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "One day they’ll realize they lost a diamond while playing with worthless stones.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Things to know about life: ‘No’ is a complete sentence. It does not require justification or explanation", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "In some relationships there comes a time when the two people just outgrow each other.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Starting today, I need to forget what’s gone. Appreciate what still remains and look forward to what’s coming next.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Sometimes, I don’t know what haunts me more.. The memories of you… Or the happy person I used to be", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Nothing else ever seems to hurt like the smile on your face.\nWhen it’s only in my memory, it don’t hit me quite the same.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "The hardest part about walking away from someone is the part where you realize that, no matter how slowly you go, they will never run after you.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Never allow someone to be your priority while allowing yourself to be their option.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Remember that sometimes not getting what you want is a wonderful stroke of luck.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "When I get sad, I stop being sad and be awesome instead.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Nothing in the universe can stop you from letting go and starting over.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Hearts will never be practical until they are made unbreakable.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "One day they’ll realize they lost a diamond while playing with worthless stones.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "The people who are quick to walk away are the ones who never meant to stick around.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "No matter how hard your heart is broken, the world doesn’t stop for your grief.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If you really want closure… at some point, you have to shut the door.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Accept what is, let go of what was, and have faith in what will be.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Love is unconditional. Relationships are not.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "In some relationships there comes a time when the two people just outgrow each other.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Pain is inevitable. Suffering is optional.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I know my heart will never be the same, But I’m telling myself I’ll be okay.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If you start to miss me…remember, I didn’t walk away. YOU let me go.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If you lost it, it’s because you’re meant to find something better. Trust, let go, and make room for what’s coming.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Breaking up is just like having the worst nightmare after having the best dream.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Every time your heart is broken, a doorway cracks open to a world full of new beginnings, new opportunities.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Alone also means available for someone outstanding.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "He brought out the worst in me, and was the best thing that ever happened to me.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I cannot compromise my respect for your love. You can keep your love, I will keep my respect.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "My mouth says, “I’m ok.” My fingers text, “I’m fine.” My heart says, “I’m broken.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Love is never lost. If not reciprocated, it will flow back and soften and purify the heart.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "You can love someone so much…But you can never love people as much as you can miss them.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "A breakup is like a broken mirror. It is better to leave than risk hurting yourself trying to pick up all of the broken pieces.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If someone makes you miserable more than they make you happy, then it is time to let them go, no matter how much you love them", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If you really love someone, set them free. If they do not come back to you, then it was not meant to be.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Failed relationships can be described as so much wasted make-up.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "If someone does not care about losing you, then move on. There are many people out there that would die if it meant losing you.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Don’t cry when the sun is gone because the tears won’t let you see the stars.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "No matter how hard your heart is broken, the world doesn’t stop for your grief.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I used to think that asking you out was the hardest and scariest thing that I would ever have to do. You were everything that I thought I wanted, but would you want me back? But now I realize that saying goodbye forever is the hardest thing to do.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I’m not crying because of you; you’re not worth it. I’m crying because my delusion of who you were was shattered by the truth of who you are.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I had many reasons to give up on you but I chose to stay. You had many reasons to stay but you chose to give up.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Never cry for the person who has hurt you. Just smile and thank them for giving you a chance to find someone better who actually deserve you.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Don’t you dare, for one more second, surround yourself with people who are not aware of the greatness that you are.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Some people think that holding on makes you stronger, but sometimes it is the opposite. Sometimes, letting go can make you stronger.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Never regret a relationship that has ended. If it was good, then that is wonderful. If it was bad, then you have experience.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Sometimes you have to accept that just because you can have room for someone in your heart, it does not always mean that you should have room for them in your life.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Every time your heart is broken, a doorway cracks open to a world full of new beginnings, new opportunities.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Always put yourself in the other's shoes. If you feel that it hurts you, it probably hurts the person too.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Being single and happy is better than being sad and afraid in an abuse relationship.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Strangers can become best friends just as quickly as best friends can become strangers.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I tried to keep us together, you were busy keeping secrets.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "You didn’t just cheat on me; you cheated on us. You didn’t just break my heart; you broke our future.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Your time is way too valuable to be wasted on people that can’t accept who you are, and who don’t give you the time back you deserve.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Our hearts are not in the same place, so teach me how to break up with you with grace.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "The biggest distance between the two persons is “misunderstanding”", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Because sometimes you just can’t tell the truth", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Everything in your life happens for a reason. The things which hurt you the most, Make you more strong", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Never beg someone to stay.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "People love and they leave, you just never know when. it will be okay soon. you won’t need them anymore.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I shall rise again wiser, fitter and learn better and stronger than I’ve ever been and I’ll show you things that you’ve never seen", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Our relationship is over, but there were more smiles than tears. So it was worth it.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Stop waiting for Friday, for summer, for someone to fall in love with you, for life. Happiness is achieved when you stop waiting for it and make the most of the moment you are in now.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Baby, we need to talk. I’ve been thinking a lot about us, and it’s just not working.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "I love you so much and it so sad to hear that you are going to leave me.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Sometimes you just have to face whatever it is that’s causing you pain.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Today it feels like I just woke up from months of sleeping.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "My darling, how is it that you look into the mirror and lose your reflection", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Start loving yourself before you want someone to love you. Take care of yourself before you want to be taken care of ❤", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "The memories of us, you keep on fading every single day. I want to forget you and at the same time cling onto every beautiful moment we shared. Letting you go is tough and so is keeping you alive in my memories with the hope that you will return.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "someday I hope you hate yourself for it.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "It was harder than I thought, but breakups are never easy after all I guess.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Get up and get busy! Woke up feeling great today. I got this! You got this! Let’s do this!!", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "You get hurt because you care and you care because you’re in love. You know it’s love when it wrecked you but you know you’re the only one in love when he/she intentionally wrecked you. Because when you’re in love with someone, there’s no way you do something that you know will break him/her.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Some days, I stay up hoping I’ll get a moment of clarity", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "It was harder than I thought, but breakups are never easy after all I guess.", "C l i c k  t o  c o p y !"));

        productList.add(new Product(R.drawable.cc, "Everything in your life happens for a reason. The things which hurt you the most, Make you more strong", "C l i c k  t o  c o p y !"));

        // The return value is not used by onCreate, which relies on the field being set as a side
        // effect.
        return productList;



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the main menu whose four item ids are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Each id is tested in its own if, so exactly one branch runs for a given item, and ids
        // outside these four fall through to the superclass.
        if (item.getItemId()==R.id.item_menu_1){
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId()==R.id.item_menu_2){


            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId()==R.id.item_menu_3){
            // Unlike the popup's follow button, this intent has no package set, so the system
            // picks any app that handles the link and there is no fallback.
            Uri uri = Uri.parse("https://www.instagram.com/demo.page/");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        }
        if (item.getItemId()==R.id.item_menu_4){
            // Same store link with a web fallback as the popup's rate button, so either entry
            // point reaches the same page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The superclass result is returned even for handled items, so this method does not report
        // the click as consumed on its own.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the interstitial asynchronously; the field stays null until onAdLoaded runs, so a back
     * press made before that leaves the screen directly.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The callbacks below run on the main thread after the request completes; either success
        // or failure may arrive, and only success sets the field.
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad here is what lets showInterstitial show it on the next
                        // back press.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // Registers the full-screen callback before the ad is shown, so dismissal
                        // and show failure can both end the back navigation.
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // The ad was dismissed.
                                        interstitialAd = null;


                                        // The field was cleared just above, so this onBackPressed
                                        // reaches showInterstitial with a null ad and calls
                                        // super.onBackPressed, leaving the screen. Without the
                                        // clearing, the same ad would be shown again on every back
                                        // press.
                                        onBackPressed();

                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // The ad failed to show.
                                        interstitialAd = null;
                                        // Same sequence as dismissal: the ad is cleared first so
                                        // this back press leaves instead of trying to show the
                                        // failed ad again.
                                        onBackPressed();

                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    // Logs only; leaving is deferred until the dismiss callback
                                    // runs.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // The ad was shown.

                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The load error message is logged; the formatted string built below is
                        // only assigned locally.
                        Log.i(TAG, loadAdError.getMessage());
                        // Keeping the field null on failure makes every later back press go
                        // straight to super.onBackPressed.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }
                });
    }

    /**
     * Decides whether a back press shows the ad or leaves. With a loaded ad, leaving waits for the
     * ad's dismiss or failure callback; with none, the screen is left at once.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go back.
        if (interstitialAd != null) {
            // Shows the ad without finishing; the activity stays until the full-screen callback
            // calls onBackPressed again.
            interstitialAd.show(this);
        } else {

            // Calls the superclass directly, not the overridden onBackPressed, so this branch does
            // not loop back into showInterstitial.
            super.onBackPressed();
        }
    }

    /**
     * Every back press goes through showInterstitial, including the ones made by the ad callbacks
     * after dismissal or show failure.
     */
    @Override
    public void onBackPressed() {
       // Show an interstitial ad before leaving
        showInterstitial();
    }

}
