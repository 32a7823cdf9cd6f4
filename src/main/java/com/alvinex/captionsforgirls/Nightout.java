/*
 * Shows a fixed list of night-out captions and copies the tapped caption to the clipboard, opening
 * a follow/rate dialog at the same time. onCreate loads an interstitial ad, inflates both the list
 * and grid stubs, fills productList and picks the visible layout from a stored view mode.
 * productList is shared by the adapter and the click handler, so a row position maps directly to a
 * caption. Pressing back shows the loaded ad first; the ad callbacks clear the ad reference and
 * replay the back press, so the second pass really leaves the screen.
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

@SuppressWarnings("deprecation")
public class Nightout extends AppCompatActivity {

	/**
	 * Built once by getProductList in onCreate and read by both the adapter and the click handler;
	 * a position from either view indexes into this list.
	 */
	private List<Product> productList;

	/**
	 * Set to the activity in onCreate and used as the owner of each popup Dialog.
	 */
	private Context context;
	private Button button;

	private GridView gridView;
	private ListView listView;

	private ListViewAdapter listViewAdapter;

	private ViewStub stubList;
	private ViewStub stubGrid;

	static final int VIEW_MODE_GRIDVIEW = 1;
	private static final int VIEW_MODE_LISTVIEW = 0;
	/**
	 * 0 means list mode, anything else means grid mode; onCreate overwrites this with the saved
	 * value.
	 */
	private int currentViewMode = VIEW_MODE_LISTVIEW;

	  static final private String TAG = "MyActivity";
	    private AdView mAdView;
	    /**
	     * Holds a loaded ad until it is shown or fails to show; null means back presses go
	     * straight to the default behaviour.
	     */
	    private InterstitialAd interstitialAd;
	    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	private ClipData clipData ;

	private ClipboardManager clipboardManager ;

	/**
	 * Shared by listView and gridView, so a tap in either layout copies the same caption for a
	 * given position.
	 */
	@SuppressWarnings("WeakerAccess")
	private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(final AdapterView<?> parent, View view, final int position, long id)
		{
			// A new non-cancelable dialog is built on every tap, so only its close text or an
			// external link dismisses or leaves it.
			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.custompopup);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			TextView txtclose =dialog.findViewById(R.id.txtclose);
			Button follow = dialog.findViewById(R.id.btnfollow);
			Button btnrate = dialog.findViewById(R.id.rateus);
			txtclose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			follow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Tries the Instagram app first by pinning the intent to its package; if that
					// app is missing, ActivityNotFoundException sends the same profile to any
					// handler of the web URL.
					Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
					Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
					likeIng.setPackage("com.instagram.android");
					try {
						startActivity(likeIng);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.profile")));
					}
				}
			});
			btnrate.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					try {
						// The market scheme opens a store app for this package; without one, the
						// https store page is opened instead.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				}
			});


			parent.getItemAtPosition(position).toString();
			// Copies the title (the second constructor argument), not the repeated third string;
			// for example, tapping position 0 puts "Life is a party, dress like it." on the
			// clipboard.
			String source = productList.get(position).getTitle();
			clipData = ClipData.newPlainText("text", source);
			clipboardManager.setPrimaryClip(clipData);
			// The toast uses the application context, so it does not depend on the dialog that is
			// now showing.
			Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
		}



	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Starting the load here gives the ad the whole visit to arrive before the first back
		// press asks for it.
		loadAd();

		// Must be set before any item can be tapped, because the click handler calls
		// setPrimaryClip on it without a null check.
		clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

		context = this;
		button = findViewById(R.id.rateus);
		stubList = findViewById(R.id.stub_list);
		stubGrid = findViewById(R.id.stub_grid);

		// Inflate ViewStub before get view
		stubList.inflate();
		// Both stubs are inflated up front so findViewById can return both views below; switchView
		// then only toggles visibility, which an inflated ViewStub forwards to its inflated
		// layout.
		stubGrid.inflate();

		listView = findViewById(R.id.mylistview);
		gridView = findViewById(R.id.mygridview);
		// Has to run before switchView, because setAdapters passes productList to the adapter.
		getProductList();
		SharedPreferences prefs = getSharedPreferences("ViewMode", MODE_PRIVATE);
		// Defaults to list mode (0) when no value has been saved under "currentViewMode".
		currentViewMode = prefs.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
		listView.setOnItemClickListener(onItemClick);
		gridView.setOnItemClickListener(onItemClick);
		switchView();
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(Nightout.this,Special.class);
				startActivity(intent);
			}
		});
	}
	/**
	 * Shows one stub and hides the other according to currentViewMode, then rebuilds the adapter
	 * so the view shows the current productList.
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
	 * Builds a ListViewAdapter with the list_item row layout over productList and sets it on
	 * listView or gridView according to the mode; calling it again replaces the previous adapter.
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
	 * Replaces productList with a new list of 56 captions, all using the same drawable and the
	 * same third string; repeated captions stay as separate rows.
	 */
	private List<Product> getProductList()
	{
		productList = new ArrayList<>();

		productList.add(new Product(R.drawable.cc,"Life is a party, dress like it.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"You know we’re gonna be legends tonight.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"You might call it girl’s night out, I call it therapy.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"If you obey all the rules, you miss all the fun.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s make plans. I have cute outfits that need to be shown off.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Girls night out! Leave the men at home, and let’s get our party on!","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"A girl should be two things: fabulous and classy.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Go girl, seek happy nights to happy days.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here’s to a girl’s night out with stronger women and even stronger drinks.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"I don’t get drunk. I just get less classy and more fun!","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"There are so many beautiful reasons to be happy, and these ladies are mine","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"I’m kidding. Look, we’re just having fun. It’s Girls Night Out.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Most of the girls prefer to blend in but my friends and I prefer to make a scene.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here’s to the nights that turned into mornings, and the friends that turned into family.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Give the girl a right pair of shoes and she can conquer the world.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"It’s Friday and I’m ready to swing. Pick up my girls and hit the party scene.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s get this weekend going people! That wine ain’t gonna pour itself!","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Not all girls are made of sugar and spice, some are made of sarcasm, wine and everything fine.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s have a girls’ night unless we meet up with hot guys, at which point it’s every woman for herself.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"I am looking forward to our next girls night out so we can drink lots of wine and talk about camel toes.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"I think it’s time to plan a crap talking, venting, wine drinking night… I mean let’s plan a girls night out.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Just because I’m sassy and have a mouth on me doesn’t mean I’m coming from a negative place.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"If someone says “Let’s have a girls’ night out”, I will run in the opposite direction.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"It’s not that diamonds are a girl’s best friend, but it’s your best friends who are your diamonds.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"It’s girl’s night out tonight, you want to come? I know, you need your beauty rest… Not much of it though.","C l i c k  t o  c o p y !"));

		// Captions from here on continue the same list without a gap in positions, so this first
		// entry is index 25.
		productList.add(new Product(R.drawable.cc,"One-shot, two shots, three shots, four shots than the floor.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"When life hands you lemons, bust out the Tequila and salt!","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"We meant to behave but there were too many other options","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Life was meant for good friends and great adventures with them","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s have a wine tasting on the couch Keep calm, it’s ladies night.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Pjs, good wine, and good conversation. Ladies nights are so necessary","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Booze is the greatest of all equalizers. Rich drunks and poor drunks both pass out the same way.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here’s to the memories we’ll never remember with the friends we’ll never forget.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Put on your dancing shoes, it’s girls night!","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Cinderella never asked for a prince. She asked for a night off and a dress.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Every woman needs a girls night out.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Dance the night away","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here’s to the memories we’ll never remember with the friends we’ll never forget","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Dancing under the moon with my girls","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Life was meant for good friends and great adventures with them.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s get ready to stumble","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Runnin’ wild and looking pretty","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Time to drink champagne and dance on the table","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Good times and best friends make the best memories","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here’s to the nights that turned into mornings with the friends who turned into family","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Dance it out","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"We meant to behave but there were too many other options","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Let’s have a wine tasting on the couch\n" + "Keep calm, it’s ladies night","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"All I need is a bottle of wine, a good movie, and a few of my closest friends.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"netflix and drink wine while talking about our feelings?","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"pjs, good wine, and good conversation. Ladies nights are so necessary.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Squad means family and family means no one gets left behind.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"I'm a better person in this lovely circle of ladies.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Here's to the nights that turned into mornings, and the friends that turned into family.","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"Friends who slay together, stay together","C l i c k  t o  c o p y !"));
		productList.add(new Product(R.drawable.cc,"There are so many beautiful reasons to be happy, and these ladies are mine.","C l i c k  t o  c o p y !"));

		return productList;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning the super result keeps the default menu handling after the items are added.
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Each branch checks a different item id, so at most one action runs; the result of the super
	 * call is returned in every case, whether or not an item matched.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		if (item.getItemId() == R.id.item_menu_1) {

			startActivity(new Intent(getApplicationContext(), Privacy.class));
		}
		if (item.getItemId() == R.id.item_menu_2) {
			startActivity(new Intent(getApplicationContext(), Feedback.class));

		}
		if (item.getItemId() == R.id.item_menu_3) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.profile/")));
		}
		// Same store fallback as the dialog's rate button: market scheme first, then the https
		// page when no store app can take it.
		if (item.getItemId() == R.id.item_menu_4) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
		return super.onOptionsItemSelected(item);
	}


	/**
	 * Runs only from onCreate, so at most one ad is requested per creation of the activity; the
	 * result arrives later on the callback and not on this call.
	 */
	public void loadAd() {

		InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				// Storing the ad here makes showInterstitial display it on the next back press
				// instead of leaving.
				interstitialAd = ad;
				Log.i(TAG, "onAdLoaded");
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						interstitialAd = null;
						// With the field already null, this back press reaches
						// super.onBackPressed; e.g. back, ad shown, ad closed, activity finishes,
						// without a second press by the user.
						onBackPressed();
						Log.d("TAG", "The ad was dismissed.");
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						interstitialAd = null;
						// Same replay as on dismissal, so an ad that cannot be shown still lets
						// the original back press take effect.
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
				Log.i(TAG, loadAdError.getMessage());
				// A failed load leaves the field null, so every back press uses the default
				// behaviour for the rest of this activity's life.
				interstitialAd = null;

				String error =
						String.format(
								"domain: %s, code: %d, message: %s",
								loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
			}
		});
	}


	/**
	 * Either shows the stored ad or performs the real back action; calling super here avoids
	 * re-entering the overridden onBackPressed.
	 */
	private void showInterstitial() {

		if (interstitialAd != null) {
			interstitialAd.show(Nightout.this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		// All back presses pass through showInterstitial, which decides between showing the ad and
		// leaving.
		showInterstitial();
	}

}
