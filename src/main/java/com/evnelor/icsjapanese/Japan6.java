/*
 * Shows a category menu: seven fixed Korean labels bound to item_list through ArrayAdapter, where
 * tapping row n opens Japan6_(n+1). onCreate also loads a banner into mAdView and requests an
 * interstitial ad. Both exit paths, the title back button and the Back key, call show() on the
 * interstitial and then finish the activity.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan6 extends Activity {
	/**
	 * Created and loaded in onCreate; both exit paths call show() on it, so it is set before
	 * either can run.
	 */
	private InterstitialAd interstitial;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only Back is acted on. The method returns false for every key, Back included, so no key
		// is reported as handled here.
		switch (keyCode) {
		
		case KeyEvent.KEYCODE_BACK:
			interstitial.show();
			finish();
			break;
		}

		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		 interstitial  = new InterstitialAd(this);
	        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitial.loadAd(adRequest);
	        
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        TextView Top1 = (TextView) findViewById(R.id.text1);
		Top1.setText("교통수단");
		ImageButton btnPre=(ImageButton) findViewById(R.id.btn_pre);
		
		//타이틀백버튼 클릭시
		btnPre.setOnClickListener(Pre);
		
		
		// The order of these adds fixes the positions that the click handler below maps to
		// screens.
		ArrayList<String> arrayList = new ArrayList<String>();
        //어댑터 준비
        arrayList.add("길을 물을 때");
        arrayList.add("버스를 이용할 때");
        arrayList.add("지하철을 이용할 때");
        arrayList.add("기차를 이용할 때");
        arrayList.add("택시를 이용할 때");
        arrayList.add("렌터카를 이용할 때");
        arrayList.add("운전할 때");
        

        //item_list 레이아웃으로 데이터 바인딩을 한다.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Japan6.this,R.layout.item_list,arrayList);


        //ListView 준비
        ListView listView = (ListView) findViewById(R.id.list);

		
        listView.setAdapter(adapter);
       
		
		// Positions 0 to 6 open Japan6_1 to Japan6_7 in order, e.g. position 2 opens Japan6_3.
		// Since the list holds exactly seven labels, every row has a target.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	if(position == 0){

                    Intent intent = new Intent(Japan6.this,Japan6_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 1){

                    Intent intent = new Intent(Japan6.this,Japan6_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 2){

                    Intent intent = new Intent(Japan6.this,Japan6_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 3){

                    Intent intent = new Intent(Japan6.this,Japan6_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 4){

                    Intent intent = new Intent(Japan6.this,Japan6_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 5){

                    Intent intent = new Intent(Japan6.this,Japan6_6.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }
            	else if(position == 6){

                    Intent intent = new Intent(Japan6.this,Japan6_7.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+ position);
                }



                // Logged after the branch for every tap, whether or not a screen was started.
                Log.d("Item Click Event", "Click" + position);
            }
        });
		
		
	}
	private OnClickListener Pre=new OnClickListener() {
		@Override
		public void onClick(View v) {
			//종료 시키기
			interstitial.show();
			finish();
		}
	};
	private AdView mAdView;
}
