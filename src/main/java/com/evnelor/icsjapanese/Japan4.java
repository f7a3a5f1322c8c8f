/*
 * Shows a fixed menu of eight labels and opens the phrase screen whose class matches the picked
 * position. A banner and a full-screen ad are loaded on creation; the full-screen ad is shown and
 * the screen closed from both the back button and the back key.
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

public class Japan4 extends Activity {
	private AdView mAdView; 
	private InterstitialAd interstitial;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key does anything; every key, back included, returns false and is never
		// passed to the superclass.
		switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	interstitial.show();
        	finish();
        }
        return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		// Loaded during onCreate so it can be shown on the way out by both the back key and the
		// back button.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest0 = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest0);
	    
	    ImageButton button = (ImageButton)findViewById(R.id.btn_pre);
    	button.setOnClickListener(Pre);
    	
    	TextView txtview=(TextView)findViewById(R.id.text1);
		txtview.setText("식당");
	    
	    // The order of these eight labels must match the position checks in the listener below,
	    // since position alone picks the screen.
	    ArrayList<String> data = new ArrayList<String>();

		data.add("식사제의 / 식당찾기");
		data.add("예약 / 방문");
		data.add("주문할 때");
		data.add("식사할 때");
		data.add("계산할 때");
		data.add("패스트푸드");
		data.add("카페");
		data.add("술을 마실 때");
		
		ArrayAdapter<String> Adapter;
		Adapter = new ArrayAdapter<String>(this, R.layout.item_list, data);
		
		ListView list = (ListView)findViewById(R.id.list);
		list.setAdapter(Adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions 0 to 7 open Japan4_1 to Japan4_8 in order; position 2, for example,
				// opens Japan4_3. Any other position starts nothing and is only logged.
				if(position == 0){
					Intent intent = new Intent(Japan4.this, Japan4_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 1){
					Intent intent = new Intent(Japan4.this, Japan4_2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 2){
					Intent intent = new Intent(Japan4.this, Japan4_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 3){
					Intent intent = new Intent(Japan4.this, Japan4_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 4){
					Intent intent = new Intent(Japan4.this, Japan4_5.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 5){
					Intent intent = new Intent(Japan4.this, Japan4_6.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 6){
					Intent intent = new Intent(Japan4.this, Japan4_7.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if(position == 7){
					Intent intent = new Intent(Japan4.this, Japan4_8.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				// Logged on every tap, after any screen has been started.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}
	
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			interstitial.show();
			finish();
		}
    };
}
