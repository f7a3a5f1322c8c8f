/*
 * Top-level category screen. It builds twelve CategoryDataModel entries, a favorites entry
 * followed by eleven categories, shows them through CategoryCustomAdapter, and loads a banner ad.
 * Tapping a row maps its position to a screen: 0 opens Japan_Favorite, 1 through 10 open Japan1
 * through Japan10, and 11 opens Word. The order in which the list is built must therefore match
 * both the adapter's position-based icons and the position checks in the click handler.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Japan extends Activity {

	ArrayList<CategoryDataModel> categoryDataModels;
	/**
	 * Static, so the adapter reference belongs to the class and is replaced each time onCreate
	 * runs.
	 */
	private static CategoryCustomAdapter adapter;
	private AdView mAdView;

	ListView listView;

	DatabaseHelper dbFavorite;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which only find views in the inflated layout.
		setContentView(R.layout.category);

		// Lookup the AdView in the layout.xml
		mAdView = (AdView) findViewById(R.id.adView);
		// A default request built with no extra options.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		listView = (ListView) findViewById(R.id.list);

		// An entry's index is its list position, and the adapter's icons and this screen's click
		// targets both depend on that index.
		categoryDataModels = new ArrayList<CategoryDataModel>();

		// The drawable passed here is stored in the model, but the adapter draws icons by position
		// instead.
		categoryDataModels
				.add(new CategoryDataModel(getResources().getDrawable(
						R.drawable.btnstar_c), "   즐겨찾기"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category1), "  기본 표현"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category2), "  비행기 / 공항"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category3), "  호텔"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category4), "  식당"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category5), "  쇼핑"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category6), "  교통수단"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category7), "  관광"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category8), "  생활"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category9), "  응급상황"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category10), "  기타 표현"));
		categoryDataModels.add(new CategoryDataModel(getResources()
				.getDrawable(R.drawable.category11), "  기본 단어"));

		// The application context is passed, so the adapter inflates rows and opens its
		// DatabaseHelper with it rather than with this activity.
		adapter = new CategoryCustomAdapter(categoryDataModels,
				getApplicationContext());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each branch starts the screen for one position. A position outside 0 to 11
				// starts nothing, but the tap is still logged below.
				if (position == 0) {
					Intent intent = new Intent(Japan.this,
							Japan_Favorite.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 1) {
					Intent intent = new Intent(Japan.this, Japan1.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 2) {
					Intent intent = new Intent(Japan.this, Japan2.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 3) {
					Intent intent = new Intent(Japan.this, Japan3.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 4) {
					Intent intent = new Intent(Japan.this, Japan4.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 5) {
					Intent intent = new Intent(Japan.this, Japan5.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 6) {
					Intent intent = new Intent(Japan.this, Japan6.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 7) {
					Intent intent = new Intent(Japan.this, Japan7.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 8) {
					Intent intent = new Intent(Japan.this, Japan8.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 9) {
					Intent intent = new Intent(Japan.this, Japan9.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 10) {
					Intent intent = new Intent(Japan.this, Japan10.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 11) {
					Intent intent = new Intent(Japan.this, Word.class);
					Japan.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}

				// Logged for every tap, after any screen has been started.
				Log.d("Item Click Event", "Click" + position);

			}
		});
	}

}
