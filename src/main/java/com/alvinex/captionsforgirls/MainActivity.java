/*
 * Shows a grid of caption categories and opens the screen that matches whichever cell is tapped,
 * chosen by the cell's position. onCreate inflates both view stubs, builds the category list with
 * getProductList, reads the saved view mode from preferences, attaches the click handler and then
 * calls switchView. switchView makes the grid stub visible and calls setAdapters, which binds the
 * category list to the grid. Because a tap is routed by position alone, the order of entries in
 * getProductList must stay in step with the cases in onItemClick. An options menu opens a privacy
 * screen, a feedback screen, an external page or the app's store listing.
 */
package com.alvinex.captionsforgirls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Both stubs are inflated once in onCreate; after that, setVisibility on a ViewStub is passed
     * on to the view it inflated, so switchView can keep using these references.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListView listView;
    private GridView gridView;
    private ListViewAdapterMain listViewAdapter;
    LinearLayout follow;
    Intent intent;
    /**
     * Only these two values are compared against currentViewMode, and every other value takes the
     * else branches.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    private static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * This default is overwritten in onCreate with the stored preference, which falls back to the
     * same value when nothing has been saved.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * The index of each entry is the grid position that onItemClick switches on, so inserting or
     * reordering an entry changes which screen a cell opens.
     */
    private List<Product> productList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button always opens NextActivity, whatever the current view mode
                // is.
                Intent intent = new Intent(MainActivity.this, NextActivity.class);
                startActivity(intent);
            }
        });
        this.stubList = this.findViewById(R.id.stub_list);
        this.stubGrid = this.findViewById(R.id.stub_grid);
        // Both stubs must be inflated before the findViewById calls below, because the list and
        // grid ids exist only in the inflated layouts; a stub can be inflated only once, so these
        // calls belong in onCreate and nowhere that could run twice.
        this.stubList.inflate();
        this.stubGrid.inflate();
        this.listView = this.findViewById(R.id.mylistviewmain);
        this.gridView = this.findViewById(R.id.mygridview);
        // The list must be filled before switchView runs, because setAdapters passes productList
        // to the adapter and would otherwise hand it null.
        this.getProductList();
        // Get saved view mode from SharedPreferences.
        SharedPreferences sharedPref = this.getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // The key is read from a private preferences file named "ViewMode"; this class never
        // writes it, so without another writer the mode stays VIEW_MODE_LISTVIEW.
        currentViewMode = sharedPref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // Taps are wired only on the grid, which is the view switchView makes visible in both
        // modes.
        this.gridView.setOnItemClickListener(onItemClick);
        this.gridView.setOnItemClickListener(onItemClick);


        // Runs last, after the views, the list, the mode and the click handler are all in place.
        this.switchView();
    }

    /**
     * Hides the list stub, shows the grid stub and then rebuilds the adapter. Calling it again
     * would replace the existing adapter with a new one.
     */
    private void switchView() {
        // Both modes show the grid
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            this.stubList.setVisibility(View.GONE);
            this.stubGrid.setVisibility(View.VISIBLE);
        } else {
            this.stubList.setVisibility(View.GONE);
            this.stubGrid.setVisibility(View.VISIBLE);
        }
        setAdapters();
    }

    /**
     * Each call creates a new ListViewAdapterMain over the same productList with the grid_item
     * layout and sets it on the grid. Both branches produce the same result, so the mode has no
     * effect on what is bound here.
     */
    private void setAdapters() {
        if (currentViewMode == VIEW_MODE_LISTVIEW) {
            this.listViewAdapter = new ListViewAdapterMain(this, R.layout.grid_item,
                    this.productList);
            this.gridView.setAdapter(this.listViewAdapter);
        } else {
            this.listViewAdapter = new ListViewAdapterMain(this, R.layout.grid_item,
                    this.productList);
            this.gridView.setAdapter(this.listViewAdapter);
        }
    }

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so this
     * listener already exists when onCreate assigns it to the grid.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is the index into productList. For example, a tap on the fourth cell
            // gives position 3, which is the "Hurt : Break up" entry and opens Breakup. Any
            // position outside 0 to 38 matches no case, and the tap does nothing.
            switch (position){
                case 0:
                    startActivity(new Intent(getApplicationContext(), Alone.class));
                    // Passing 0 for both animations turns off the transition for category screens.
                    // Cases 37 and 38 leave this out, so those two screens open with the default
                    // animation.
                    overridePendingTransition(0,0);
                    break;
                case 1:
                    startActivity(new Intent(getApplicationContext(), Attitude.class));
                    overridePendingTransition(0,0);
                    break;
                case 2:
                    startActivity(new Intent(getApplicationContext(), Birthday.class));
                    overridePendingTransition(0,0);
                    break;
                case 3:
                    startActivity(new Intent(getApplicationContext(), Breakup.class));
                    overridePendingTransition(0,0);
                    break;
                case 4:
                    startActivity(new Intent(getApplicationContext(), Childhood.class));
                    overridePendingTransition(0,0);
                    break;
                case 5:
                    startActivity(new Intent(getApplicationContext(), Cooking.class));
                    overridePendingTransition(0,0);
                    break;
                case 6:
                    startActivity(new Intent(getApplicationContext(), Cool.class));
                    overridePendingTransition(0,0);
                    break;
                case 7:
                    startActivity(new Intent(getApplicationContext(), Fitness.class));
                    overridePendingTransition(0,0);
                    break;
                case 8:
                    startActivity(new Intent(getApplicationContext(), Food.class));
                    overridePendingTransition(0,0);
                    break;
                case 9:
                    startActivity(new Intent(getApplicationContext(), Friendship.class));
                    overridePendingTransition(0,0);
                    break;
                case 10:
                    startActivity(new Intent(getApplicationContext(), HairStyle.class));
                    overridePendingTransition(0,0);
                    break;
                case 11:
                    startActivity(new Intent(getApplicationContext(), Happyme.class));
                    overridePendingTransition(0,0);
                    break;
                case 12:
                    startActivity(new Intent(getApplicationContext(), Inspirational.class));
                    overridePendingTransition(0,0);
                    break;
                case 13:
                    startActivity(new Intent(getApplicationContext(), Jealous.class));
                    overridePendingTransition(0,0);
                    break;
                case 14:
                    startActivity(new Intent(getApplicationContext(), Makeup.class));
                    overridePendingTransition(0,0);
                    break;
                case 15:
                    startActivity(new Intent(getApplicationContext(), Nailart.class));
                    overridePendingTransition(0,0);
                    break;
                case 16:
                    startActivity(new Intent(getApplicationContext(), Nightout.class));
                    overridePendingTransition(0,0);
                    break;
                case 17:
                    startActivity(new Intent(getApplicationContext(), Party.class));
                    overridePendingTransition(0,0);
                    break;
                case 18:
                    startActivity(new Intent(getApplicationContext(), Petlovers.class));
                    overridePendingTransition(0,0);
                    break;
                case 19:
                    startActivity(new Intent(getApplicationContext(), Saree.class));
                    overridePendingTransition(0,0);
                    break;
                case 20:
                    startActivity(new Intent(getApplicationContext(), Selfie.class));
                    overridePendingTransition(0,0);
                    break;
                case 21:
                    startActivity(new Intent(getApplicationContext(), Heels.class));
                    overridePendingTransition(0,0);
                    break;
                case 22:
                    startActivity(new Intent(getApplicationContext(), Shopping.class));
                    overridePendingTransition(0,0);
                    break;
                case 23:
                    startActivity(new Intent(getApplicationContext(), WithoutMakeup.class));
                    overridePendingTransition(0,0);
                    break;
                case 24:
                    startActivity(new Intent(getApplicationContext(), SelfLove.class));
                    overridePendingTransition(0,0);
                    break;
                case 25:
                    startActivity(new Intent(getApplicationContext(), MotherLove.class));
                    overridePendingTransition(0,0);
                    break;
                case 26:
                    startActivity(new Intent(getApplicationContext(), FatherLove.class));
                    overridePendingTransition(0,0);
                    break;
                case 27:
                    startActivity(new Intent(getApplicationContext(), Savage.class));
                    overridePendingTransition(0,0);
                    break;
                case 28:
                    startActivity(new Intent(getApplicationContext(), Relationship.class));
                    overridePendingTransition(0,0);
                    break;
                case 29:
                    startActivity(new Intent(getApplicationContext(), Single.class));
                    overridePendingTransition(0,0);
                    break;
                case 30:
                    startActivity(new Intent(getApplicationContext(), Love.class));
                    overridePendingTransition(0,0);
                    break;
                case 31:
                    startActivity(new Intent(getApplicationContext(), Rejections.class));
                    overridePendingTransition(0,0);
                    break;
                case 32:
                    startActivity(new Intent(getApplicationContext(), GirlFamily.class));
                    overridePendingTransition(0,0);
                    break;
                case 33:
                    startActivity(new Intent(getApplicationContext(), SisterBrother.class));
                    overridePendingTransition(0,0);
                    break;
                case 34:
                    startActivity(new Intent(getApplicationContext(), FriendshipBreakup.class));
                    overridePendingTransition(0,0);
                    break;
                case 35:
                    startActivity(new Intent(getApplicationContext(), Dance.class));
                    overridePendingTransition(0,0);
                    break;
                case 36:
                    startActivity(new Intent(getApplicationContext(), Sad.class));
                    overridePendingTransition(0,0);
                    break;
                case 37:
                    // Position 37 is the "Follow us" entry. It hands a web address to whichever
                    // app handles ACTION_VIEW rather than opening a screen in this app.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/app-page/")));
                    break;
                case 38:
                    // Last item opens the feedback screen
                    Intent intent = new Intent(MainActivity.this, Feedback.class);
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Rebuilds productList from scratch on every call, storing it in the field and also returning
     * it. It holds 39 entries, indices 0 to 38, and each one maps to the switch case with the same
     * number. Each Product is made from a drawable id, a title and a subtitle.
     */
    private List<Product> getProductList() {
        this.productList = new ArrayList<Product>();
        this.productList.add(new Product(R.drawable.alone, "Alone", "Tap to share!"));
        this.productList.add(new Product(R.drawable.attitude, "Attitude", "Tap to share!"));
        this.productList.add(new Product(R.drawable.birthday, "Birthday", "Tap to share!"));
        this.productList.add(new Product(R.drawable.breakup, "Hurt : Break up", "Tap to share!"));
        this.productList.add(new Product(R.drawable.childhood, "Childhood", "Tap to share!"));
        this.productList.add(new Product(R.drawable.cookingone, "Cooking", "Tap to share!"));
        this.productList.add(new Product(R.drawable.cool, "Cool", "Tap to share!"));
        this.productList.add(new Product(R.drawable.fitnessone, "Fitness Freak", "Tap to share!"));
        this.productList.add(new Product(R.drawable.hamburger, "Foodie", "Tap to share!"));
        this.productList.add(new Product(R.drawable.friend, "Friendship", "Tap to share!"));
        this.productList.add(new Product(R.drawable.hair, "Hair Style Captions", "Tap to share!"));
        this.productList.add(new Product(R.drawable.smile, "Happy Me", "Tap to share!"));
        this.productList.add(new Product(R.drawable.inspire, "Inspirational", "Tap to share!!"));
        this.productList.add(new Product(R.drawable.jealousy, "Jealous ", "Tap to share!"));
        this.productList.add(new Product(R.drawable.makeup, "Make Up Captions", "Tap to share!"));
        this.productList.add(new Product(R.drawable.nail, "Nail Art", "Tap to share!"));
        this.productList.add(new Product(R.drawable.nightout, "Nightout Captions", "Tap to share!"));
        this.productList.add(new Product(R.drawable.party, "Party", "Tap to share!"));
        this.productList.add(new Product(R.drawable.dog, "Pet Lovers", "Tap to share!"));
        this.productList.add(new Product(R.drawable.saree, "Saree Captions", "Tap to share!"));
        this.productList.add(new Product(R.drawable.selfie, "Selfie Captions", "Tap to share!"));
        this.productList.add(new Product(R.drawable.heels, "Shoes and Heels", "Tap to share!"));
        this.productList.add(new Product(R.drawable.shopping, "Shopping", "Tap to share!"));
        this.productList.add(new Product(R.drawable.withoutmakeup, "Without Makeup", "Tap to share!"));
        this.productList.add(new Product(R.drawable.selflove1, "Self Love", "Tap to share!"));
        this.productList.add(new Product(R.drawable.motherone, "Mother Love", "Tap to share!"));
        this.productList.add(new Product(R.drawable.fatherone, "Father Love", "Tap to share!"));
        this.productList.add(new Product(R.drawable.savage, "Savage Girl", "Tap to share!"));
        this.productList.add(new Product(R.drawable.relationone, "Relationship", "Tap to share!"));
        this.productList.add(new Product(R.drawable.singleone, "Single", "Tap to share!"));
        this.productList.add(new Product(R.drawable.loveone, "Love", "Tap to share!"));
        this.productList.add(new Product(R.drawable.rejection, "Rejections", "Tap to share!"));
        this.productList.add(new Product(R.drawable.familyone, "Girl Family", "Tap to share!"));
        this.productList.add(new Product(R.drawable.coupleheartone, "Sister Brother Love", "Tap to share!"));
        this.productList.add(new Product(R.drawable.breakone, "Friendship Breakup", "Tap to share!"));
        this.productList.add(new Product(R.drawable.danceone, "Dance", "Tap to share!"));
        this.productList.add(new Product(R.drawable.sadone, "Sad", "Tap to share!"));
        // The last two entries differ from the categories in their subtitles, and they map to
        // cases 37 and 38, which open an external page and the feedback screen instead of a
        // caption screen.
        this.productList.add(new Product(R.drawable.follow, "Instagram: Follow us", "Get new updates here"));
        this.productList.add(new Product(R.drawable.form, "Talk with Developer ❤", "Request|Send|Feedback"));
        return this.productList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items from R.menu.main to the menu, then lets the superclass decide whether the
        // menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These checks are separate ifs rather than else-ifs. Because each compares against a
        // different id, at most one of them matches a given item.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));

        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }
        if (item.getItemId() == R.id.item_menu_3) {
            // Opens the same external page as grid position 37, so the menu and the grid give two
            // routes to one destination.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/app-page/")));
        }
        if (item.getItemId() == R.id.item_menu_4) {
            try {
                // The market scheme tries to open the listing in an installed store app, using the
                // package name returned by getPackageName. If no app can handle that scheme,
                // startActivity throws ActivityNotFoundException, and the catch block opens the
                // same listing as a web address instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Returning true reports every item as handled, including ids that none of the checks
        // above match, so the superclass never sees any menu selection.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling, which finishes this activity when nothing
        // else in the back stack consumes the press.
        super.onBackPressed();

    }
}
