/*
 * Shows a menu of five hotel topics and opens the matching phrase screen when one is tapped.
 * onCreate begins loading an interstitial ad and a banner, sets the title and fills a simple list
 * from five fixed labels. Row positions 0 to 4 start Japan3_1 to Japan3_5 in the same order, so
 * the label list and the branch chain must stay aligned. Both the back key and the back button
 * show the interstitial and then finish.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan3 extends Activity {

	private AdView mAdView;
	private InterstitialAd interstitial;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key, back included, so this method reports no key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			interstitial.show();
			finish();
		}
		return false;

	}

	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View v) {
			interstitial.show();
			finish();
		}
	};

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);


		setContentView(R.layout.category1);

		// Create the interstitial.

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);

		ImageButton button = (ImageButton) findViewById(R.id.btn_pre); // 이전 버튼
		button.setOnClickListener(Pre);

		final TextView mTitle = (TextView) findViewById(R.id.text1);
		mTitle.setText("호텔 ");

		ArrayList<String> items = new ArrayList<String>();
		items.add("호텔 예약");
		items.add("체크인");
		items.add("서비스 요청");
		items.add("문제 상황");
		items.add("체크아웃");

		// Each label becomes one row in the item_list layout, and the position tested by the click
		// handler is the label's index in this list.
		ArrayAdapter adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, items);

		ListView listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// All five positions, 0 through 4, have a branch; any other position would only
				// reach the log line below.
				if (position == 0) { // 항목 1

					Intent intent = new Intent(Japan3.this, Japan3_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);

				} else if (position == 1) { // 항목 2

					Intent intent = new Intent(Japan3.this, Japan3_2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);

				} else if (position == 2) { // 항목 3

					Intent intent = new Intent(Japan3.this, Japan3_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);

				} else if (position == 3) { // 항목 4

					Intent intent = new Intent(Japan3.this, Japan3_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);

				} else if (position == 4) { // 항목 5

					Intent intent = new Intent(Japan3.this, Japan3_5.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}

				// Logged on every tap, after any activity has been started.
				Log.d("Item Click Event", "Click" + position);

			}

		});
	}
}
