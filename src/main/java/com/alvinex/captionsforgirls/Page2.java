/*
 * Shows a scrollable grid of category tiles built from a fixed list of Product entries, and opens
 * another screen when a tile, an options menu entry or the floating button is tapped. onCreate
 * inflates both view stubs, builds the list, reads the saved view mode and attaches the shared
 * click listener. It then calls switchView, which calls setAdapters, so the product list must
 * exist before that first call. The item listener chooses its target by adapter position alone, so
 * reordering getProductList changes which tile opens which screen.
 */
package com.alvinex.captionsforgirls;

import android.content.ActivityNotFoundException;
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

public class Page2 extends AppCompatActivity {

    /**
     * Values stored under the "currentViewMode" preference key; 0 is also the default used when
     * nothing has been saved.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    private static final int VIEW_MODE_GRIDVIEW = 1;

    /**
     * Starts at list mode and is replaced in onCreate by the saved preference before any layout
     * happens.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * After inflate() a ViewStub leaves the hierarchy, but setVisibility on it is still forwarded
     * to the layout it inflated, which is how switchView shows or hides these layouts.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    LinearLayout follow;

    private ListView listView;


    private GridView gridView;

    Intent intent;


    /**
     * Replaced by a new adapter each time setAdapters runs.
     */
    private ListViewAdapterMain listViewAdapter;

    /**
     * Assigned inside getProductList and again by its caller in onCreate; both point at the same
     * list.
     */
    private List<Product> productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, otherwise the lookups below return null.
        setContentView(R.layout.activity_page2);


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Alone with no extras; this listener does not depend on the view mode.
                startActivity(new Intent(Page2.this, Alone.class));
            }
        });
        // These ids belong to the stubs themselves, not to the views they will inflate.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated here even though only one is shown, so both inner views can be
        // found below. Inflating the same stub a second time throws IllegalStateException, so this
        // must run only once per activity instance.
        stubGrid.inflate();

        // These ids exist only inside the inflated stub layouts, so the lookups work only after
        // the inflate calls above.
        listView = findViewById(R.id.mylistviewmain);
        gridView = findViewById(R.id.mygridview);



        // Build product data list.
        this.productList = this.getProductList();

        // Get current view mode in SharedPreferences.
        SharedPreferences sharedPreferences = this.getSharedPreferences("ViewMode",MODE_PRIVATE);
        // This class only reads the preference and never writes it, so the value stays whatever
        // was last stored, or list mode if nothing was stored.
        this.currentViewMode = sharedPreferences.getInt("currentViewMode",VIEW_MODE_LISTVIEW);

        // onItemClick is a field initializer, so it is already built when the activity is
        // constructed and is never null here.
        gridView.setOnItemClickListener(onItemClick);

        gridView.setOnItemClickListener(onItemClick);

        // Layout for first time.
        this.switchView();

    }

    /**
     * Applies the current mode to the layout and then rebinds the data. In either mode the list
     * layout is hidden and the grid layout is shown.
     */
    private void switchView()  {
        // ListView Mode.
        if(this.currentViewMode == VIEW_MODE_LISTVIEW) {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // GridView Mode.
        else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change so the adapter is always attached to the grid that is
        // now on screen.
        this.setAdapters();
    }

    // Set grid view adapters.
    private void setAdapters()  {
        // Both modes build the same adapter from R.layout.grid_item and productList and attach it
        // to gridView, so the grid looks the same whichever mode is saved.
        if(this.currentViewMode == VIEW_MODE_LISTVIEW)  {
            // Create a ListViewAdapterMain object.
            this.listViewAdapter = new ListViewAdapterMain(this, R.layout.grid_item, this.productList);
            // Assign adapter to GridView.
            this.gridView.setAdapter(listViewAdapter);
          }
        else {
            this.listViewAdapter = new ListViewAdapterMain(this, R.layout.grid_item, this.productList);
            //Assign adapter to GridView.
            this.gridView.setAdapter(listViewAdapter);
            
        }
    }

    // Build data list.
    private List<Product> getProductList()  {
        // Rebuilt from scratch on every call, so calling this again discards any earlier list
        // rather than adding duplicates.
        productList = new ArrayList<>();



        // Each entry's index is the position that onItemClick receives when its tile is tapped.
        // For example, "Happy" is at index 6, so tapping it reaches the position 6 branch and
        // opens Cool.
        productList.add(new Product(R.drawable.alone, "Best Holidays", "Tap to share!"));
        productList.add(new Product(R.drawable.attitude, "Calm ", "Tap to share!"));
        productList.add(new Product(R.drawable.birthday, "Dream", "Tap to share!"));
        productList.add(new Product(R.drawable.breakup, "Family", "Tap to share!"));
        productList.add(new Product(R.drawable.childhood, "Funny Birthday", "Tap to share!"));
        productList.add(new Product(R.drawable.cookingone, "Happy Easter", "Tap to share!"));
        productList.add(new Product(R.drawable.cool, "Happy", "Tap to share!"));
        productList.add(new Product(R.drawable.fitnessone, "Hope", "Tap to share!"));
       productList.add(new Product(R.drawable.hamburger, "Kindness", "Tap to share!"));
        productList.add(new Product(R.drawable.friend, "Life Changing", "Tap to share!"));
        productList.add(new Product(R.drawable.hair, "Love", "Tap to share!"));
        productList.add(new Product(R.drawable.smile, "Morning Motivational", "Tap to share!"));
        productList.add(new Product(R.drawable.inspire, "Movie Quotes", "Tap to share!!"));
        productList.add(new Product(R.drawable.jealousy, "Nature", "Tap to share!"));
        productList.add(new Product(R.drawable.makeup, "Relationship", "Tap to share!"));
       productList.add(new Product(R.drawable.nail, "Nail Art", "Tap to share!"));
        productList.add(new Product(R.drawable.nightout, "Nightouts Captions", "Tap to share!"));
        productList.add(new Product(R.drawable.party, "Women Empowerment", "Tap to share!"));
        productList.add(new Product(R.drawable.dog, "Summer Quotes", "Tap to share!"));
        productList.add(new Product(R.drawable.saree, "Uplifting", "Tap to share!"));
        productList.add(new Product(R.drawable.selfie, "Winnie the pooh", "Tap to share!"));

        productList.add(new Product(R.drawable.heels, "Shoes and Heels", "Tap to share!"));
       productList.add(new Product(R.drawable.shopping, "Shopping", "Tap to share!"));
        productList.add(new Product(R.drawable.withoutmakeup, "Without Makeup", "Tap to share!"));
        productList.add(new Product(R.drawable.selfloveone, "Self Love", "Tap to share!"));
        productList.add(new Product(R.drawable.motherone, "Mother Love", "Tap to share!"));
        productList.add(new Product(R.drawable.fatherone, "Father Love", "Tap to share!"));
        productList.add(new Product(R.drawable.savage, "Savage Girl", "Tap to share!"));
        productList.add(new Product(R.drawable.relationone, "Relationship Matters", "Tap to share!"));
        productList.add(new Product(R.drawable.singleone, "Single", "Tap to share!"));
        productList.add(new Product(R.drawable.loveone, "Love", "Tap to share!"));
       productList.add(new Product(R.drawable.rejection, "Rejections | No Reply", "Tap to share!"));
        productList.add(new Product(R.drawable.familyone, "Girl Family", "Tap to share!"));
        productList.add(new Product(R.drawable.coupleheartone, "Sister Brother Love", "Tap to share!"));
        productList.add(new Product(R.drawable.breakone, "Friendship Breakup", "Tap to share!"));
        productList.add(new Product(R.drawable.danceone, "Dance", "Tap to share!"));
        productList.add(new Product(R.drawable.sadone, "Sad", "Tap to share!"));


        // The last two entries sit at indices 37 and 38; onItemClick has no branch for positions
        // above 22.
        productList.add(new Product(R.drawable.follow, "Instagram: Follow us", "Get new updates here"));


        productList.add(new Product(R.drawable.form, "Talk with Developer ❤", "Request|Send|Feedback"));


        return productList;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returns the superclass result so the default handling still decides whether the menu is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested with its own if, and every id matches at most one branch.
        if (item.getItemId() == R.id.item_menu_1) {
            startActivity(new Intent(getApplicationContext(), Privacy.class));
        }
        if (item.getItemId() == R.id.item_menu_2) {
            startActivity(new Intent(getApplicationContext(), Feedback.class));
        }

        if (item.getItemId() == R.id.item_menu_3) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_account/")));
        }

        if (item.getItemId() == R.id.item_menu_4) {
            try{
                // Tries the store app first through the market scheme with this app's package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Reached only when no installed app handles the market URI; the same details page
                // is then opened as a web URL.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

           }

        // Returns true for every item, including ids not matched above, so the superclass never
        // sees a menu selection.
        return true;
    }

    /**
     * The grid uses this one listener; it reads only the tapped position and ignores the view and
     * the row id.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position,
                                long id) {

            // The branches are separate ifs on exact values, so exactly one runs for positions 0
            // through 22 and none runs for any other position.
            if(position == 0){
                Intent intent = new Intent(getApplicationContext(), CalmQuotes.class);
                startActivity(intent);
                // Passing 0 for both animations turns off the transition, so the new screen
                // appears at once; the call has to follow startActivity directly to apply to it.
                overridePendingTransition(0,0);
            }

            if(position == 1){
                Intent intent = new Intent(getApplicationContext(), Attitude.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 2){
                Intent intent = new Intent(getApplicationContext(), Birthday.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 3){
                Intent intent = new Intent(getApplicationContext(), Breakup.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 4){
                Intent intent = new Intent(getApplicationContext(), Childhood.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            if(position == 5){
                Intent intent = new Intent(getApplicationContext(), Cooking.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 6){
                Intent intent = new Intent(getApplicationContext(), Cool.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 7){
                Intent intent = new Intent(getApplicationContext(), Fitness.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 8){
                Intent intent = new Intent(getApplicationContext(), Food.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 9){
                Intent intent = new Intent(getApplicationContext(), Friendship.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            if(position == 10){
                Intent intent = new Intent(getApplicationContext(), HairStyle.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 11){
                Intent intent = new Intent(getApplicationContext(), Happyme.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 12){
                Intent intent = new Intent(getApplicationContext(), Inspirational.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 13){
                Intent intent = new Intent(getApplicationContext(), Jealous.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            if(position == 14){
                Intent intent = new Intent(getApplicationContext(), Makeup.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            if(position == 15){
                Intent intent = new Intent(getApplicationContext(), Nailart.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            if(position == 16){
                Intent intent = new Intent(getApplicationContext(), Nightout.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 17){
                Intent intent = new Intent(getApplicationContext(),Party.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 18){
                Intent intent = new Intent(getApplicationContext(), Petlovers.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 19){
                Intent intent = new Intent(getApplicationContext(), Saree.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            if(position == 20){
                Intent intent = new Intent(getApplicationContext(), Selfie.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }

            // Unlike the other positions, this one opens an external Instagram profile through
            // ACTION_VIEW rather than an activity of this app, and it leaves the default
            // transition in place.
            if(position == 21){
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example_account/")));
            }

            // Last branch handled; a tap at position 23 or higher starts nothing.
            if(position == 22){
                Intent intent = new Intent(getApplicationContext(), Test.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        }
    };






}
