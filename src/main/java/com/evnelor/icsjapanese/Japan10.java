/*
 * Shows a list of seven category titles; tapping a row opens the phrase screen for that row,
 * Japan10_1 through Japan10_7. onCreate loads a full-screen interstitial ad and a banner, sets the
 * header title and wires the header back button. The back key and the header button both call
 * interstitial.show() and then finish(). onCreate must therefore run before either exit path,
 * because it creates and loads the interstitial.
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

public class Japan10 extends Activity {
	/**
	 * Created and loaded only in onCreate, and shown by both exit paths, so it is non-null only
	 * after onCreate has run.
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only the back key is acted on: it shows the interstitial and then finishes. Every key,
		// back included, returns false from this method.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			interstitial.show();
			finish();
		}
		return false;
	}

	// Button Click Listener
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Same exit sequence as the back key: show the interstitial first, then close this
			// screen.
			interstitial.show();
			Japan10.this.finish();
		}	
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);

		interstitial = new InterstitialAd(this);
		// The ad unit id is set before loadAd, which the ads SDK needs in order to serve a
		// request.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Ad Banner
		mAdView = (AdView) findViewById(R.id.adView);
		// The banner gets its own request object, separate from the interstitial's.
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);

		//Actionbar Custom TextView
		TextView mTitleTextView = (TextView) findViewById(R.id.text1);
		mTitleTextView.setText("기타 표현");
		
		//Actionbar Custom Button Click Listener 
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
		
		//Array Setting
		ArrayList<String> category_name_list = new ArrayList<String>();
		// The order of these adds fixes each row's position, from 0 to 6, and the click listener
		// maps each position to a screen. Inserting or reordering an entry therefore changes which
		// screen every later row opens.
		category_name_list.add("감정 표현"); // 0
		category_name_list.add("파티 / 초대"); // 1
		category_name_list.add("날씨 표현"); // 2
		category_name_list.add("숫자 표현"); // 3
		category_name_list.add("월과 요일"); // 4
		category_name_list.add("날짜 표현(1)"); // 5
		category_name_list.add("날짜 표현(2)"); // 6
		
		// With this constructor, ArrayAdapter renders each string into the item_list row layout,
		// which must be a TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this,
				R.layout.item_list, 
				category_name_list);

		final ListView listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,View view,int position,long id){

				// Position p opens Japan10_(p+1); for example, the third row at position 2 starts
				// Japan10_3. Each branch also logs the position under the "Intent Call" tag. A
				// position outside 0 to 6 starts nothing.
				if(position == 0) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_1.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}

				else if(position == 1) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_2.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				
				else if(position == 2) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_3.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				
				else if(position == 3) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_4.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				
				else if(position == 4) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_5.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				
				else if(position == 5) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_6.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				
				else if(position == 6) {
					Intent ActivityName = new Intent(Japan10.this, Japan10_7.class);
					startActivity(ActivityName);
					Log.d("Intent Call", "Call List" + position);
				}
				// Logged for every click, after whichever branch ran.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}
}
