/*
 * Shows a category menu with a fixed header text, a banner ad and a four-row list, and starts one
 * of Japan7_1 to Japan7_4 when a row is tapped. An interstitial ad is created and loaded in
 * onCreate, then shown by both exit paths, the back key and the previous button, just before the
 * screen finishes.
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

public class Japan7 extends Activity{
	
	private InterstitialAd interstitial;
	private AdView mAdView;
	
	/**
	 * Shows the interstitial loaded in onCreate, then closes this screen; the back key in
	 * onKeyDown takes the same two steps.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			interstitial.show();
			finish();
			}
		};
		

	/**
	 * Only the back key is handled here, and the method returns false for every key, back
	 * included.
	 */
	public boolean onKeyDown( int KeyCode, KeyEvent event ){

		switch( KeyCode ){
		case KeyEvent.KEYCODE_BACK:
			interstitial.show();
			finish();
			break;
		}
		return false;
	}


	public void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView(R.layout.category1);
		
		// The interstitial is loaded at start so that it is ready to show when the user leaves
		// through either exit path.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest ad = new AdRequest.Builder().build();
		interstitial.loadAd(ad);
		
	    mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build(); 
	    mAdView.loadAd(adRequest);
	    

	    final TextView textView1 = (TextView) findViewById(R.id.text1);
		textView1.setText("관광");
		
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
	
		
		// Row order is the contract with the click handler: the index in titles is the pos it
		// receives, so row 0 opens Japan7_1 and row 3 opens Japan7_4, and a new row needs a
		// matching branch below.
		final ArrayList<String> titles = new ArrayList<String>();
		titles.add("관광 정보 수집");
		titles.add("투어 프로그램");
		titles.add("관광 중에");
		titles.add("박물관,미술관,경기장");
	
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, R.layout.item_list, titles);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// Each branch starts its screen on top of this one without finishing it, so
				// leaving that screen returns here.
				if(pos == 0){
					Intent intent=new Intent(Japan7.this,Japan7_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + pos);
				}else if(pos == 1){
					Intent intent=new Intent(Japan7.this,Japan7_2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + pos);
				}else if(pos == 2){
					Intent intent=new Intent(Japan7.this,Japan7_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + pos);
				}else if(pos == 3){
					Intent intent=new Intent(Japan7.this,Japan7_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + pos);
				}
				// Logged for every tap; a pos outside 0 to 3 starts nothing and reaches only this
				// line.
				Log.d("Item Click Event", "Click" + pos);
			}
		});
		
		
		 
	}

}
