/*
 * Shows the word-category menu: ten fixed labels in a ListView, where tapping position 0 through 9
 * starts Word1 through Word10. A banner ad loads on create. An interstitial is also requested on
 * create and shown when the user leaves by the back key or the previous button.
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
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Word extends Activity {
    /**
     * Back shows the interstitial and finishes. The method returns false for every key, so no key
     * is reported as handled, and super is never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


    	//Back key
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		interstitial.show();
    		finish();
    	 };
         return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		// The interstitial is requested at start so it can be ready by the time the user leaves
		// this menu.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequestX = new AdRequest.Builder()
         .build();
		interstitial.loadAd(adRequestX);
	     mAdView= (AdView) findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder()
	     .build();
	     mAdView.loadAd(adRequest);
	     android.widget.TextView view = (android.widget.TextView) findViewById(R.id.text1);
		 view.setText("기본 단어");
		 ImageButton button1 = (ImageButton) findViewById (R.id.btn_pre);
		 button1.setOnClickListener (Pre);	
		// Label order is the mapping: the label at index i opens Word(i+1) in the click handler,
		// so inserting a label means shifting those branches too.
		final ArrayList itemList = new ArrayList();
	    itemList.add("사람 (관계, 직업)");
	    itemList.add("사람 (신체)");
	    itemList.add("옷, 잡화");
	    itemList.add("시간, 때");
        itemList.add("음식");
        itemList.add("장소 (건물)");
        itemList.add("이동 (교통,방향)");
        itemList.add("날씨 (온도)");
        itemList.add("자연");
        itemList.add("동물");
       
		// Each label is drawn with the item_list row layout.
		ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_list, itemList);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
			
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {		               
		        	// The branches differ only in the target class. A position above 9 starts
		        	// nothing and only reaches the final log line.
		        	if (position == 0) {
		        	 Intent intent = new Intent(Word.this,Word1.class);
		        	 startActivity(intent);
		             Log.d("Intent Call","Call List" + position);
		            }else if (position == 1) {
			        	 Intent intent = new Intent(Word.this,Word2.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
		            }else if (position == 2) {
		            	 Intent intent = new Intent(Word.this,Word3.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
		            } else if (position == 3) {
		            	 Intent intent = new Intent(Word.this,Word4.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
		            } else if (position == 4) {
		            	 Intent intent = new Intent(Word.this,Word5.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			        } else if (position == 5) {
		            	 Intent intent = new Intent(Word.this,Word6.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			        } else if (position == 6) {
		            	 Intent intent = new Intent(Word.this,Word7.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			         } else if (position == 7) {
		            	 Intent intent = new Intent(Word.this,Word8.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			         } else if (position == 8) {
		            	 Intent intent = new Intent(Word.this,Word9.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			         } else if (position == 9) {
		            	 Intent intent = new Intent(Word.this,Word10.class);
			        	 startActivity(intent);
			             Log.d("Intent Call","Call List" + position);
			         }
		         // Logged for every tap, after any activity start.
		         Log.d("Item Click Event","Click" + position);
		        }
		    });
	 }
    /**
     * The previous button shows the interstitial and closes the menu.
     */
    private OnClickListener Pre = new OnClickListener() {
        public void onClick(View v) {
        	interstitial.show();
        	finish();
       }
       
    };
    private InterstitialAd interstitial; 
    private AdView mAdView;

}
