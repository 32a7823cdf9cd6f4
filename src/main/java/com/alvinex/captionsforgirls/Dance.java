/*
 * Shows a fixed set of dance captions and, on each tap, opens a follow-and-rate popup
 * and copies the tapped caption to the clipboard. onCreate builds the caption list, restores the
 * saved view mode, attaches one shared click listener to both the list and grid views and then
 * calls switchView, which picks the visible stub and attaches the adapter. An interstitial ad is
 * requested at start-up and held in a field. The back key is routed through it, so leaving the
 * screen first shows that ad when one has loaded and otherwise goes back at once. The options menu
 * and a floating button lead to other screens or to external store and profile pages.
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

public class Dance extends AppCompatActivity {

    /**
     * Ad unit id passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String TAG = "MyActivity";
    /**
     * View mode values compared against currentViewMode; 0 is also the default used when no mode
     * has been saved.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Read from SharedPreferences in onCreate and checked by both switchView and setAdapters, so
     * those two always act on the same mode.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapter listViewAdapter;
    /**
     * Filled by getProductList and shared by the adapter and the item click handler. The click
     * handler indexes it by the tapped position, so its order must match the rows the adapter
     * shows.
     */
    private List<Product> productList;
    private Button button;
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    /**
     * Holds the activity itself so the anonymous click listener can build its Dialog from it.
     */
    private Context context;
    private AdView mAdView;
    /**
     * Holds the loaded interstitial. It is null before loading finishes, after a load failure, and
     * after the ad is closed or fails to show. showInterstitial uses that null to decide whether
     * to go back directly.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The completion callback does nothing, and loadAd runs right after without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadAd();

        // Cached so each item tap can place text on the clipboard without looking the service up
        // again.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;

        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Both stubs are inflated up front, before the id lookups below, so the views they bring
        // in exist when looked up. After inflation, setVisibility on a ViewStub is applied to the
        // inflated view, which is how switchView shows one and hides the other.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Must run before switchView because it fills productList, which setAdapters hands to the
        // adapter. Its return value is not needed here because the method also sets the field.
        getProductList();
        SharedPreferences preferences = getSharedPreferences("ViewMode",MODE_PRIVATE);
        // Falls back to list mode when nothing is saved. Any stored value other than 0 takes the
        // else branches in switchView and setAdapters.
        currentViewMode = preferences.getInt("currentViewMode",VIEW_MODE_LISTVIEW);
        // The same listener is set on both views, so a tap behaves the same in either mode.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Runs last, once the stubs, the views and productList are all ready.
        switchView();

                  FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the Special screen on top of this one, leaving this activity on the back
                // stack.
                Intent intent = new Intent(Dance.this, Special.class);
                startActivity(intent);
            }
        });
    }

    private void switchView() {
        // Only one stub is shown at a time. GONE also drops the hidden one from layout, so the
        // visible one gets all the space.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Called after visibility is set, so the adapter step follows the same currentViewMode
        // value.
        setAdapters();
    }

    private void setAdapters() {
        // In both branches the adapter is built with the list_item row layout over productList and
        // attached to the visible view.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }
    /**
     * Handles a tap in either view. It opens a popup with close, follow and rate controls, then
     * copies the tapped caption to the clipboard and shows a toast. Both happen on every tap, so a
     * later tap replaces the clipboard with its own caption.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // With both cancel options off, neither an outside touch nor the back key closes the
            // popup; only the close text dismisses it. While it is showing, the back key therefore
            // never reaches this activity's onBackPressed.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            TextView close = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Targets the Instagram app package first. If that app is not installed,
                    // startActivity throws ActivityNotFoundException, and the catch opens the web
                    // profile in any app that handles http links.
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.page");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.page")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market: scheme is tried first; when no store app can take it, the
                        // https store page is opened instead. Both use getPackageName(), so the
                        // link always points at this app's own listing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            String editComment = parent.getItemAtPosition(position).toString();
            // The copied text is getTitle() of the productList entry at the tapped position. This
            // matches the row on screen because the adapter was built over the same list in the
            // same order. For example, a tap on the first row copies the first caption added in
            // getProductList.
            editComment = productList.get(position).getTitle();
            // The first argument is only the clip's label. setPrimaryClip replaces whatever the
            // clipboard held before.
            clipData = ClipData.newPlainText("text",editComment);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Rebuilds productList from scratch on every call, assigning the field and returning that same
     * list. Each entry pairs the same drawable with a caption and the same label text. Order
     * matters because item taps index this list by position. There are 69 entries, and a few
     * captions appear more than once, each as its own row.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<>();

        productList.add(new Product(R.drawable.cc, "To watch us dance is to hear our hearts speak.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancers are athletes of God.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I did everything he did, but backwards and in high heels.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life isn’t about waiting for the storm to pass; it’s about learning to dance in the rain.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A star danced, and under that was I born.","C l i c k  t o  c o p y !"));
        // The pieces are joined with +, so this caption is a single string with its phrases
        // separated by a comma and a space, with no line breaks.
        productList.add(new Product(R.drawable.cc, "You’ve gotta dance like there’s nobody watching, " +
                "Love like you’ll never be hurt, " +
                "Sing like there’s nobody listening, " +
                "And live like its heaven on earth","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Everything in the universe has rhythm. Everything dances.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing is creating a sculpture that is visible only for a moment.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life may not be the party we hoped for, but while we’re here we should dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance is the only art of which we ourselves are the stuff of which it is made.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Socrates learned to dance when he was 70 because he felt that an essential part of himself had been neglected.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you dance, your purpose is not to get to a certain place on the floor. It’s to enjoy each step along the way.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing is the loftiest, the most moving, the most beautiful of the arts. For it is no mere translation or abstraction of life. It is life itself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance is an art that imprints on the soul.  It is with you every moment, it expresses itself in everything you do.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "And those who were seen dancing were thought to be insane by those who could not hear the music.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing: The highest intelligence in the freest body.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There is a bit of insanity in dancing that does everybody a great deal of good.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To touch, to move, to inspire. This is the true gift of dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Kids: they dance before they learn there is anything that isn’t music.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing allows me to explore myself in so many ways, to learn about my limitations and strengths, my ability to cope with adversity and to go farther than I thought I could.  You find out what you’re made of.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "It is impossible for a man to learn what he thinks he already knows.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance is meditation in movement, a walking into silence where every movement becomes prayer.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Learning to walk sets you free. Learning to dance gives you the greatest freedom of all: to express with your whole self, the person you are.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Classical dancing is like being a mother: if you’ve never done it, you can’t imagine how hard it is.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I’d rather learn from one bird how to sing than to teach ten thousand stars how not to dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "First comes the sweat. Then comes the beauty if you’re very lucky and have said your prayers.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only way to make sense out of change is to plunge into it, move with it, and join the dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "All there is to be said for work compared to dance is that the latter is so much easier.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing’s just a conversation between two people. Talk to me.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only way to make sense out of change is to plunge into it, move with it, and join the dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Hand in hand, on the edge of the sand, they danced by the light of the moon.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance is the hidden language of the soul.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Nobody cares if you can’t dance well. Just get up and dance. Great dancers are great because of their passion.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The job of feets is walking, but their hobby is dancing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing is a perpendicular expression of a horizontal desire.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To dance is to be out of yourself. Larger, more beautiful, more powerful… This is power, it is glory on earth and it is yours for the taking","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Those who were seen dancing were thought to be insane by those who could not hear the music.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance, when you’re broken open. Dance, if you’ve torn the bandage off. Dance in the middle of the fighting. […] Dance when you’re perfectly free.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Every day brings a chance for you to draw in a breath, kick off your shoes, and dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "This is why the idea of finding love across the dance floor endures – symbolizing that, when we know the true rhythm of our heart, we know the other.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I feel that the essence of dance is the expression of man – the landscape of his soul. I hope that every dance I do reveals something of myself or some wonderful thing a human can be.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Any kind of dancing is better than no dancing at all.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing is creating a sculpture that is visible only for a moment.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dancing is surely the most basic and relevant of all forms of expression. Nothing else can so effectively give outward form to an inner experience.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you’ve got nothing to dance about, find a reason to sing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When you dance, you can enjoy the luxury of being you.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "If you look at a dancer in silence, his or her body will be the music. If you turn the music on, that body will become an extension of what you’re hearing.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I don’t want to hide. I want to slow dance with you again. I want to dance with you forever.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "To live is to be musical, starting with the blood dancing in your veins. Everything living has a rhythm. Do you feel your music?","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "There was still no likelihood that we could make a living from dance. We were doing it because we loved it… We realized how full we felt; we were surrounded by music and dancing and joy.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Our biological rhythms are the symphony of the cosmos, music embedded deep within us to which we dance, even when we can’t name the tune.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "For I have trained myself and am training myself always to be able to dance lightly in the service of thought","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "One step, two steps, three steps; like winds of time experience joy of centuries, when movements become revelations of the dance of destinies.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "I do not try to dance better than anyone else. I only try to to dance better than myself.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let us dance in the sun, wearing wild flowers in our hair…","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is a dance. Mindfulness is witnessing that dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is short and there will always be dirty dishes, so let’s dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We should consider every day lost on which we have not danced at least once.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Sometimes in life confusion tends to arise and only dialogue of dance seems to make sense.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Dance and sing to your music. Embrace your blessings. Make today worth remembering.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Disco’s are tricky. You look a total wally if you dance too early but after one crucial song tips the disco over, you look a sad saddo if you don’t.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "She would be half a planet away, floating in a turquoise sea, dancing by moonlight to flamenco guitar.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Life is sweet when you pay attention. When it doesn’t seem sweet, put a sticker on your nose and do a funky dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "We think to dance, and dance in thought. But to hibernate in the mind, is to bring upon us an apocalypse of the Soul.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "People have asked me why I chose to be a dancer. I did not choose. I was chosen to be a dancer, and with that, you live all your life.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Let us read, and let us dance; these two amusements will never do any harm to the world.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Caution not spirit, let it roam wild; for in that natural state dance embraces divine frequency.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "The only way to make sense out of change is to plunge into it, move with it, and join the dance.","C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Music… will help dissolve your perplexities and purify your character and sensibilities, and in time of care and sorrow, will keep a fountain of joy alive in you.","C l i c k  t o  c o p y !"));

        return productList;
    }


@Override
public boolean onCreateOptionsMenu(Menu menu) {

    // Inflates the main menu resource; selections arrive in onOptionsItemSelected.
    getMenuInflater().inflate(R.menu.main, menu);

    return super.onCreateOptionsMenu(menu);
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked in its own if. A match starts its screen or link and then still
        // reaches the final call to super, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.item_menu_1) {
            // Opens the Privacy screen from the application context.
            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
        }
        if (id == R.id.item_menu_2) {
            Intent intent = new Intent(getApplicationContext(), Feedback.class);
            startActivity(intent);
        }
        if (id == R.id.item_menu_3) {
            // Opens the profile page with a plain ACTION_VIEW intent, handled by whichever app
            // takes web links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample.profile/")));
        }
        if (id == R.id.item_menu_4) {
            // Same store fallback as the popup's rate button: market: first, then the https page
            // if no app handles that.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one interstitial and, on success, stores it in interstitialAd and attaches
     * callbacks that finish the back navigation once the ad goes away. This class calls it only
     * from onCreate, so once that ad has been used or has failed, later back presses leave the
     * screen directly.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // From this point a back press shows this ad instead of leaving at once.
                Dance.this.interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The field is cleared before onBackPressed is called again, so
                        // showInterstitial finds null and takes the plain back path. With the
                        // order swapped, the same ad object would be shown again instead of the
                        // screen closing.
                        Dance.this.interstitialAd = null;
                        Dance.this.onBackPressed();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Same sequence when showing fails, so a back press that could not show
                        // the ad still leaves the screen.
                        Dance.this.interstitialAd = null;
                        Dance.this.onBackPressed();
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
                // With no ad held, showInterstitial falls back to the normal back action.
                Dance.this.interstitialAd = null;
                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }
    // Shows the loaded interstitial before leaving; without one, goes back directly.
    private void showInterstitial() {
        // interstitialAd is non-null only while a loaded ad that has not yet closed is held. In
        // that case leaving is deferred to the ad's dismiss or show-failure callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // super goes to AppCompatActivity's back handling and skips this class's override, so
            // this path cannot loop back into showInterstitial.
            super.onBackPressed();
        }
    }
    @Override
    public void onBackPressed() {
        // Every back press, including the one the ad callbacks trigger, passes through
        // showInterstitial.
        showInterstitial();
    }
}
