/*
 * Submenu for the first category. It lists five topic labels and opens Japan1_1 through Japan1_5
 * for positions 0 through 4. onCreate loads a banner ad and starts loading an interstitial. The
 * back key and the previous button both show the interstitial and then finish the activity, so
 * interstitial must be assigned in onCreate before either can fire.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan1 extends Activity {

	private AdView mAdView;

	/**
	 * Only the back key is acted on. The method returns false for every key, including back,
	 * without calling the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Shown before finish, so the ad appears as this screen closes.
			interstitial.show();
			finish();
		}
		return false;

	}

	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);

		interstitial = new InterstitialAd(Japan1.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts as the screen opens, so the ad has the whole visit to become ready before
		// it is shown.
		interstitial.loadAd(adRequest);

		// Lookup the AdView in the layout.xml
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest1);

		TextView Text1 = (TextView) findViewById(R.id.text1);
		Text1.setText("기본표현");

		ImageButton PreButton = (ImageButton) findViewById(R.id.btn_pre);
		PreButton.setOnClickListener(Pre);

		String a = "기본인사/안부/소개";
		String b = "간단한 대답";
		String c = "감사/축하/칭찬";
		String d = "사과/부탁";
		String e = "간단한 질문과 답변";

		// Insertion order sets each label's position, which the click handler maps to a screen.
		ArrayList<String> list = new ArrayList<String>();
		list.add(a);
		list.add(b);
		list.add(c);
		list.add(d);
		list.add(e);

		// No text view id is given, so ArrayAdapter puts each string into item_list's root view,
		// which therefore must be a TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		ListView listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Positions 0 to 4 open Japan1_1 through Japan1_5 in order. Any other position
				// opens nothing but is still logged.
				if (position == 0) {
					Intent intent = new Intent(Japan1.this, Japan1_1.class);
					Japan1.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 1) {
					Intent intent = new Intent(Japan1.this, Japan1_2.class);
					Japan1.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 2) {
					Intent intent = new Intent(Japan1.this, Japan1_3.class);
					Japan1.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 3) {
					Intent intent = new Intent(Japan1.this, Japan1_4.class);
					Japan1.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 4) {
					Intent intent = new Intent(Japan1.this, Japan1_5.class);
					Japan1.this.startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}

				Log.d("Item Click Event", "Click" + position);

			}
		});
	}

	/**
	 * Handler for the previous button. It shows the interstitial and then finishes, just like the
	 * back key.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			interstitial.show();
			finish();
		}
	};
}
