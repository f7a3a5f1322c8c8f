/*
 * Shows a menu of four situations under one heading, and tapping an entry opens the matching
 * phrase screen, Japan8_1 through Japan8_4. onCreate requests a full-screen interstitial and a
 * banner ad. The interstitial is shown when the screen is left, either through its on-screen back
 * button or the hardware back key.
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

public class Japan8 extends Activity {
	 private AdView mAdView;

	    private InterstitialAd interstitial;

	

	
	/**
	 * The on-screen back button shows the interstitial and then closes the screen, the same steps
	 * as the back-key path in onKeyDown.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {	
		public void onClick(View v) {
			 interstitial.show(); 
			finish();
		}
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Every key returns false and none reaches super.onKeyDown, and only the back key runs any
		// code here.
		switch(keyCode) {
		
		
		case KeyEvent.KEYCODE_BACK: // 안드로이드 백버튼 처리
			
			 interstitial.show(); 
			finish();
			return false;

		}
		return false;
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		// The interstitial is built and starts loading here, so that both back paths can show it
		// later.
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
       AdRequest  adRequest = new AdRequest.Builder().build();
       interstitial.loadAd(adRequest);

        // The banner is looked up in the layout and gets its own ad request, separate from the
        // interstitial's.
        mAdView = (AdView) findViewById(R.id.adView);     
        AdRequest request = new AdRequest.Builder().build();     
        mAdView.loadAd(request); 
        
        
		TextView text1 = (TextView) findViewById(R.id.text1);
		 text1.setText("생활");
		
		 ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		 button1.setOnClickListener(Pre);
		 
		// The order of adds fixes the positions the click handler tests: index 0 is the first
		// entry and index 3 is the last.
		ArrayList<String> itemList = new ArrayList<String>();
		itemList.add("전화할 때");
		itemList.add("우체국에서");
		itemList.add("인터넷/컴퓨터 사용할 때");
		itemList.add("주유소에서");	
	
		ArrayAdapter<String> Adapter;
		Adapter = new ArrayAdapter<String>(this, R.layout.item_list, itemList);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(Adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Position n opens the phrase screen numbered n + 1, e.g. position 2 starts
				// Japan8_3. This menu stays on the back stack beneath it.
				if (position == 0) {
				Intent i1 = new Intent(Japan8.this,
							Japan8_1.class);
					startActivity(i1); 
					Log.d("Intent Call", "Call List" + position); // 클릭한 항목 인덱스 출력
				} else if (position == 1) {
					Intent i1 = new Intent(Japan8.this,
							Japan8_2.class);
					startActivity(i1);
					Log.d("Intent Call", "Call List" + position);// 클릭한 항목 인덱스 출력
				} else if (position == 2) {
Intent i1 = new Intent(Japan8.this,
							Japan8_3.class);
					startActivity(i1);
					Log.d("Intent Call", "Call List" + position);// 클릭한 항목 인덱스 출력
				} else if (position == 3) {
Intent i1 = new Intent(Japan8.this,
							Japan8_4.class);
					startActivity(i1);
					Log.d("Intent Call", "Call List" + position);// 클릭한 항목 인덱스 출력
				}
				// Runs for every click, after whichever branch matched.
				Log.d("Item Click Event", "Click" + position); // 클릭한 항목 인덱스  출력
			}
		});

	}
	

}
