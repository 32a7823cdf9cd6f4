/*
 * Shows a grid of quote categories and opens the matching quote screen when a cell is tapped.
 * onCreate inflates both ViewStubs, builds the fixed category list, reads the saved view mode from
 * SharedPreferences and then calls switchView, which sets stub visibility and hands the list to
 * setAdapters. The background view is hidden on first creation and revealed by a growing circle
 * once its first layout pass gives it a size. onBackPressed plays the reverse, shrinking circle
 * and finishes only when that animation ends. The tap listener maps an adapter position to a
 * destination, so its cases depend on the order in which getProductList adds items.
 */
package com.alvinex.captionsforgirls;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NextActivity extends AppCompatActivity {
    /**
     * View-mode codes stored under "currentViewMode" in the "ViewMode" preferences; 0 is also the
     * fallback when nothing is stored.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    private static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Overwritten in onCreate by the stored preference before switchView or setAdapters read it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ViewStub stubList;
    private ViewStub stubGrid;
    LinearLayout follow;
    Intent intent;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapterMain listViewAdapter;
    /**
     * Built once per creation by getProductList; setAdapters must not run before it is filled, or
     * it would still be null when passed to the adapter.
     */
    private List<Product> productList;
    /**
     * Root view that both circular animations clip; its width, height and edges are only known
     * after layout.
     */
    private View background;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses R.anim.do_not_move for both the entering and the exiting window instead of the
        // default transition, so the reveal below is the visible entrance.
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
        setContentView(R.layout.activity_next);

        background = findViewById(R.id.background);

        // Only run the animation if we're coming from the parent activity, not if
        // we're recreating a previously destroyed instance
        if (savedInstanceState == null) {
            // Kept hidden until the reveal starts, so the content does not show at full size
            // before the circle begins to grow.
            background.setVisibility(View.INVISIBLE);

            // The reveal needs a real width and height, which exist only after layout, so the
            // animation is deferred to the first global layout callback.
            final ViewTreeObserver viewTreeObserver = background.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                                circularRevealActivity();
                                // Removed after the first call so later layout passes, such as the
                                // grid filling in, do not restart the reveal; the observer is
                                // fetched again because the one captured earlier may no longer be
                                // alive.
                                background.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });
            }
        }
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStubs before get view references.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistviewmain);
        gridView = findViewById(R.id.mygridview);

        // Must come before switchView, because setAdapters passes productList to the adapter.
        this.getProductList();

        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // A missing key yields VIEW_MODE_LISTVIEW; any other stored integer takes the else
        // branches below.
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        gridView.setOnItemClickListener(onItemClick);


        gridView.setOnItemClickListener(onItemClick);

        // Runs last, once the views, the list and the mode are all in place.
        this.switchView();

    }


    /**
     * In both modes the list stub is set GONE and the grid stub VISIBLE, so the grid is what
     * appears; the adapter is attached afterwards.
     */
    private void switchView() {
        if(currentViewMode== VIEW_MODE_LISTVIEW)  {

            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        } else {

            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        this.setAdapters();
    }

    /**
     * Creates a fresh ListViewAdapterMain over productList with the grid_item layout and attaches
     * it to the grid in either mode; calling it again replaces the previous adapter.
     */
    private void setAdapters() {
        if(currentViewMode== VIEW_MODE_LISTVIEW)  {
            listViewAdapter = new ListViewAdapterMain(this,R.layout.grid_item, productList);
            gridView.setAdapter(listViewAdapter);
        } else  {
            listViewAdapter = new ListViewAdapterMain(this, R.layout.grid_item, productList);
            gridView.setAdapter(listViewAdapter);
        }
    }
    /**
     * Replaces the field with a new list and also returns it. Each entry's index is the position
     * the tap listener switches on, so inserting or reordering entries shifts every later
     * destination.
     */
    private List<Product> getProductList()  {
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.sun,"Morning Motivation", "Tap to share!"));
        productList.add(new Product(R.drawable.empower,"Empowerment", "Tap to share!"));
        productList.add(new Product(R.drawable.coaching,"Life Changing", "Tap to share!"));
        productList.add(new Product(R.drawable.achievement1,"Up Lifting", "Tap to share!"));
        productList.add(new Product(R.drawable.dream,"Dream", "Tap to share!"));
        productList.add(new Product(R.drawable.hope1,"Hope", "Tap to share!"));
        productList.add(new Product(R.drawable.fallinlove1,"Fall in Love", "Tap to share!"));
        productList.add(new Product(R.drawable.relationships1,"Relationship", "Tap to share!"));
        productList.add(new Product(R.drawable.love,"Love Quotes", "Tap to share!"));
        productList.add(new Product(R.drawable.family1,"Family Quotes", "Tap to share!"));
        productList.add(new Product(R.drawable.cool,"Happy", "Tap to share!"));
        productList.add(new Product(R.drawable.easterday,"Easter", "Tap to share!"));
        productList.add(new Product(R.drawable.kindness,"Kindness", "Tap to share!"));
        productList.add(new Product(R.drawable.calm,"Calm", "Tap to share!"));
        productList.add(new Product(R.drawable.movie1,"Movie Quotes", "Tap to share!!"));
        productList.add(new Product(R.drawable.givehappiness,"Funny Birthday", "Tap to share!"));
        productList.add(new Product(R.drawable.nature1,"Nature", "Tap to share!"));
        productList.add(new Product(R.drawable.summer1,"Summer", "Tap to share!"));
        productList.add(new Product(R.drawable.holiday,"Holiday/Vacation", "Tap to share!"));
        productList.add(new Product(R.drawable.winne,"Winnie the pooh", "Tap to share!"));
        // The last two entries lead to an external web link and to the Special screen rather than
        // to a quote list.
        productList.add(new Product(R.drawable.follow,"Instagram: Follow us", "Get new updates here"));
        productList.add(new Product(R.drawable.form,"Talk with Developer ❤", "Request|Send|Feedback"));
        return productList;
    }

    /**
     * A field initializer, so it already exists when onCreate assigns it to the grid. Positions
     * outside 0 to 21 match no case and the tap does nothing.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0:
                    startActivity(new Intent(getApplicationContext(), MorningInspirationalQuotes.class));
                    // Zero for both animation resources turns off the window transition when the
                    // quote screen opens.
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 1:
                    startActivity(new Intent(getApplicationContext(), WomenEmpowermentQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 2:
                    startActivity(new Intent(getApplicationContext(), LifeChangingQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 3:
                    startActivity(new Intent(getApplicationContext(), UpLiftingQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 4:
                    startActivity(new Intent(getApplicationContext(), DreamQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 5:
                    startActivity(new Intent(getApplicationContext(), HopeQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 6:
                    startActivity(new Intent(getApplicationContext(), FallInLoveQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 7:
                    startActivity(new Intent(getApplicationContext(), RelationshipQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 8:
                    startActivity(new Intent(getApplicationContext(), LoveQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 9:
                    startActivity(new Intent(getApplicationContext(), FamilyQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 10:
                    startActivity(new Intent(getApplicationContext(), HappyQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 11:
                    startActivity(new Intent(getApplicationContext(), HappyEasterQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 12:
                    startActivity(new Intent(getApplicationContext(), KindnessQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 13:
                    startActivity(new Intent(getApplicationContext(), CalmQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 14:
                    startActivity(new Intent(getApplicationContext(), MovieQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 15:
                    startActivity(new Intent(getApplicationContext(), FunnyBirthday.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 16:
                    startActivity(new Intent(getApplicationContext(), NatureQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 17:
                    startActivity(new Intent(getApplicationContext(), SummerQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 18:
                    startActivity(new Intent(getApplicationContext(), HolidayQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;

                case 19:
                    startActivity(new Intent(getApplicationContext(), WinnieThePoohQuotes.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;
                case 20:
                    // ACTION_VIEW hands the URL to whatever app the system picks, and no
                    // transition override is applied here; if no app can handle it, startActivity
                    // throws ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.profile/")));
                    break;

                case 21:
                    startActivity(new Intent(getApplicationContext(), Special.class));
                    NextActivity.this.overridePendingTransition(0, 0);
                    break;


            }
        }
    };
    /**
     * Grows a circle from radius 0 to the longer side of background over one second, centred 44 dp
     * in from its right and bottom edges. Example: at density 2.0 getDips(44) is 88 px, so for a
     * 1080 by 1920 view placed at its parent's origin the centre is (992, 1832) and the final
     * radius is 1920.
     */
    private void circularRevealActivity() {

        int cx = background.getRight() - getDips(44);
        int cy = background.getBottom() - getDips(44);

        float finalRadius = Math.max(background.getWidth(), background.getHeight());

        // Android native animator
        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        background,
                        cx,
                        cy,
                        0,
                        finalRadius);
        animator.setDuration(1000);

        // Made visible just before start; since the clip begins at radius 0, the view still
        // appears empty on the first frame.
        background.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates the result; for example
     * 44 dp at density 1.5 gives 66.0, so 66.
     */
    private int getDips(int dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        // Circular reveal is only available from Lollipop on; older devices take the default back
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // get the center for the clipping circle
            int cx =  background.getWidth() - getDips(44);
            // Same 44 dp inset as the entry reveal, so the circle shrinks toward the point it grew
            // from when the view starts at its parent's left edge.
            int cy = background.getBottom() - getDips(44);

            // get the final radius for the clipping circle
            float finalRadius = Math.max(background.getWidth(), background.getHeight());

            // create the animator for this view (the end radius is zero)
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(background, cx, cy, finalRadius, 0);
            // make the view invisible and finish when the animation is complete
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Keeps the view hidden once the circle reaches zero, because the clip stops
                    // applying when the animator ends.
                    background.setVisibility(View.INVISIBLE);
                    // The activity finishes here instead of through super.onBackPressed, so it
                    // stays open until the 400 ms animation has run.
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Shorter than the one-second entry, so leaving feels quicker than arriving.
            anim.setDuration(400);
            // start the animation
            anim.start();
        } else {
            super.onBackPressed();
        }
    }
}
