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

/**
 * Topic menu for emergency phrases. Each of the six rows opens one of Japan9_1 to Japan9_6.
 */
public class Japan9 extends Activity{
	
	// 전면 광고
	private InterstitialAd interstitial;
			
	private AdView mAdView;
			
	//이전버튼 눌렀을 시 동작
	private View.OnClickListener Pre = new View.OnClickListener() {		
		// Shows the full-screen ad and then closes this menu, the same as the hardware back key.
		@Override
		public void onClick(View v) { 
			// 전면 광고
			interstitial.show();
			finish();
		}		
	};
	
	// 하드키버튼
  		@Override
  		public boolean onKeyDown(int keyCode, KeyEvent event) {
  			// Back is the only key acted on. super.onKeyDown is never called, so finish() here
  			// takes the place of the default back handling.
  			if(keyCode == KeyEvent.KEYCODE_BACK ){
	    		// 전면 광고
	    		interstitial.show();
	    		finish();
  			}
  					
  			return false;
  		}		

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.category1);	
		
		// 전면광고
		interstitial = new InterstitialAd(Japan9.this);
        // Loading starts in onCreate so the ad has time to be ready when the user leaves through
        // Pre or back.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // 전면 광고 요청
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
		
		 // R.layout.category1 must contain adView, text1, btn_pre and list, or these lookups
		 // return null.
		 mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest1 = new AdRequest.Builder().build();
	 		       
		 // Start loading the ad in the background.
		 mAdView.loadAd(adRequest1);
        
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("응급 상황");
		
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
				
		// Row order must match the click handler: positions 0 to 5 map to Japan9_1 to Japan9_6.
		// Reordering rows means reordering the branches as well.
		ArrayList<String> datas   = new ArrayList<String>(); 
		datas.add("응급상황");
		datas.add("분실물, 도난 시"); 
		datas.add("교통사고/위반");
		datas.add("병원에서"); 
		datas.add("약국에서");
		datas.add("화장실 관련"); 

		
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,datas);	
		ListView listview=(ListView) findViewById(R.id.list);	
		listview.setAdapter(adapter);
		
	
		// 여기서 부터 리스트뷰 선택 시 화면전환 이벤트
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    // A position outside 0 to 5 starts nothing, but it is still logged below.
		    public void onItemClick(AdapterView<?> parent,View view,int position,long id)
		    {
		    	// 클릭한 순서에 따라 position으로 구별해서 화면이동 
		    	if(position == 0)	// 응급상황
		    	{	    
		    		// 인텐트 및 화면이동, position 값 확인
		    	    Intent i = new Intent(Japan9.this, Japan9_1.class);
		    	    startActivity (i);

		    	    Log.d("Intent Call", "Call List" + position);
		    	} 
		    	else if(position == 1)	// 분실물,도난시
		    	{
		    		// 인텐트 및 화면이동, position 값 확인
		    		Intent i = new Intent(Japan9.this, Japan9_2.class);
		    		startActivity (i);

		    		Log.d("Intent Call", "Call List" + position);
		    	}
		    	else if(position == 2)	// 교통사고/위반
		    	{	    
		    		// 인텐트 및 화면이동, position 값 확인
		    	    Intent i = new Intent(Japan9.this, Japan9_3.class);
		    	    startActivity (i);

		    	    Log.d("Intent Call", "Call List" + position);
		    	}
		    	else if(position == 3)	// 병원에서
		    	{	    
		    		// 인텐트 및 화면이동, position 값 확인
		    	    Intent i = new Intent(Japan9.this, Japan9_4.class);
		    	    startActivity (i);

		    	    Log.d("Intent Call", "Call List" + position);
		    	}
		    	else if(position == 4)	// 약국에서
		    	{	    
		    		// 인텐트 및 화면이동, position 값 확인
		    	    Intent i = new Intent(Japan9.this, Japan9_5.class);
		    	    startActivity (i);

		    	    Log.d("Intent Call", "Call List" + position);
		    	}
		    	else if(position == 5)	// 화장실 관련
		    	{	    
		    		// 인텐트 및 화면이동, position 값 확인
		    	    Intent i = new Intent(Japan9.this, Japan9_6.class);
		    	    startActivity (i);

		    	    Log.d("Intent Call", "Call List" + position);
		    	}   	

		    	// position값 및 클릭 되었는지 확인(디버깅용)
		        Log.d("Item Click Event", "Click" + position);
		    }
		});

	}
}
