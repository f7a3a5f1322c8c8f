/*
 * Lists the user's saved favorite phrases. DatabaseHelper supplies rows of three category values,
 * which are joined into resource names such as japank + c1 + _ + c2 + _ + c3, and each row becomes
 * one list entry. Tapping an entry shows its Japanese text and subtitle and plays its clip, with
 * the same hurigana parity rule as the phrase screens. An interstitial is loaded on create and
 * shown when leaving by back key or previous button. The save button restarts this activity so the
 * list is read again.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan_Favorite extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_f);
		// The interstitial is requested at start so it has time to load before it is shown on
		// exit.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequestX = new AdRequest.Builder()
        .build();
		interstitial.loadAd(adRequestX);
		 mAdView= (AdView) findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder()
	     .build();
	     mAdView.loadAd(adRequest);
		 
	     android.widget.TextView view1 = (android.widget.TextView) findViewById(R.id.text1);
		 view1.setText("즐겨찾기");
		 
		 ImageButton button1 = (ImageButton) findViewById (R.id.btn_pre);
		 button1.setOnClickListener (Pre);
		 ImageButton button3 = (ImageButton) findViewById (R.id.btn_save);
		 button3.setOnClickListener (Save);
		 button2= (ImageButton) findViewById (R.id.btn_hurigana);
			if (Loading.huriganaMode % 2 ==1) {
				// 후리가나 : 나타냄
				button2.setImageResource(R.drawable.btn_hurigana);
			} else if (Loading.huriganaMode % 2 ==0) {
				// 후리가나 : 나타내지 않음
				button2.setImageResource(R.drawable.btn_unhurigana);
			}
			 
			button2.setOnClickListener(Settings);		
			mMediaPlayer = new MediaPlayer(); 
			final TextView tv1 = (TextView) findViewById(R.id.text);
			final TextView tv2 = (TextView)findViewById(R.id.text2);
			listView=(ListView)findViewById(R.id.list);
			
			dataModels= new ArrayList<DataModel>();			
			
			dbFavorite = new DatabaseHelper(this);  
		
			// Items in this raw list are cast to Presentation. Its order must match dataModels,
			// because a click position indexes both.
			final ArrayList tmpArr = dbFavorite.getAllItems();
	  
			// The count comes from a separate query; the loop below reads tmpArr up to this many
			// items.
			int numRows = dbFavorite.numberOfRows();
			 
			 
			// With no rows, only the empty message is set and no adapter or click listener is
			// attached, so the list stays blank.
			if (numRows > 0) {	 
				tv1.setText("원하는 문장을 선택하세요.");
				
		        
		        for (int i = 0; i < numRows; i++) {
					
					// For example, a row with categories 9, 5 and 3 gives japank9_5_3, the same
					// name the 9_5 screen builds for its third entry.
					String strResID = "japank"+ ((Presentation)tmpArr.get(i)).getCategory1() + "_" + ((Presentation)tmpArr.get(i)).getCategory2() + "_" + ((Presentation)tmpArr.get(i)).getCategory3() ;
					try {
						// If no R.string field has this name, the exception is logged and that row
						// is skipped.
						dataModels.add(new DataModel(getResources().getString(R.string.class.getField(strResID).getInt(null)),strResID));	
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (NoSuchFieldException e) {
						e.printStackTrace();
					}       
		        }
				 
				 
				
				// The adapter is stored in a static field; CustomAdapterFavorite renders the
				// entries with the application context.
				adapter= new CustomAdapterFavorite(dataModels,getApplicationContext());
		
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
						DataModel dataModel= (DataModel) adapter.getItem(position);
					 
						// The three names are rebuilt from the row at the tapped position, using
						// the prefixes japan, japant and japans.
						String sound = "japan" + ((Presentation)tmpArr.get(position)).getCategory1() + "_" + ((Presentation)tmpArr.get(position)).getCategory2() + "_" + ((Presentation)tmpArr.get(position)).getCategory3() ;
						String japanesei = "japant" + ((Presentation)tmpArr.get(position)).getCategory1() + "_" + ((Presentation)tmpArr.get(position)).getCategory2() + "_" + ((Presentation)tmpArr.get(position)).getCategory3();
						String subTitle = "japans" + ((Presentation)tmpArr.get(position)).getCategory1() + "_" + ((Presentation)tmpArr.get(position)).getCategory2() + "_" + ((Presentation)tmpArr.get(position)).getCategory3();
						try { 
							// Even mode shows the R.string entry named like the sound, and odd
							// mode shows the japant entry, as on the phrase screens.
							if (Loading.huriganaMode % 2 == 0) {
								tv1.setText(R.string.class.getField(sound).getInt(null));
							} else {
								tv1.setText(R.string.class.getField(japanesei).getInt(null));
							}  
							tv2.setText(R.string.class.getField(subTitle).getInt(null));
			    			// The old player is released before its reference is replaced by the
			    			// clip player for this row.
			    			mMediaPlayer.release();
			    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(sound).getInt(null));
			    			mMediaPlayer.start();
		    			
		    			} catch (NoSuchFieldException e) {
		    				e.printStackTrace();
		    			} catch (IllegalAccessException e) {
		    				e.printStackTrace();
		    			}
						
					}
				});
			} else {
				tv1.setText("즐겨찾기 내역이 없습니다.");
			}
	}	
	
	// User define
	AudioManager am = null;
	MediaPlayer mAudio = null;
	
    private InterstitialAd interstitial;
	DatabaseHelper dbFavorite;
	ListView listView;
	private static  CustomAdapterFavorite adapter;
	ArrayList<DataModel> dataModels;
	private ImageButton button2;
	private MediaPlayer mMediaPlayer;
	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;
	private AdView mAdView;

	/**
	 * The previous button frees the player, shows the interstitial and closes the screen.
	 */
	private OnClickListener Pre = new OnClickListener() {
	public void onClick(View v) {
	mMediaPlayer.release();
	interstitial.show();   //전면광고 띄우기
	finish();
	}
			 
	};
	 /**
	  * getIntent() is kept before finish() so the same intent can be started again, which runs
	  * onCreate anew and rereads the favorites table.
	  */
	 private OnClickListener Save = new OnClickListener() {
     public void onClick(View v) {
    	 Intent intent = getIntent(); //인텐트			 
    	 mMediaPlayer.release();
    	 finish(); //현재 액티비티 종료 실시
    	 startActivity(intent); //현재 액티비티 재실행 실시
     	}
			 
};
	 
	/**
	 * Adds one to the shared counter and swaps only the icon; text changes form on the next tap.
	 */
	private OnClickListener Settings = new OnClickListener() {
		public void onClick(View v) {			
			
			Loading.huriganaMode += 1;
			
			if (Loading.huriganaMode % 2 ==0) {
				// 후리가나 : 나타내지 않음
				button2.setImageResource(R.drawable.btn_unhurigana);
			} else {
				button2.setImageResource(R.drawable.btn_hurigana);
			}
		}
	}; 
	
	 /**
	  * Volume keys adjust STREAM_MUSIC with the system UI; back releases the player, shows the
	  * interstitial and finishes; other keys go to super.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 AudioManager audioManager;
		 audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		 
		 switch(keyCode) {
			 case KeyEvent.KEYCODE_VOLUME_UP:
				 //사운드 UP
				 audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				 return true;
			 case KeyEvent.KEYCODE_VOLUME_DOWN:
				 audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				 return true;
			 case KeyEvent.KEYCODE_BACK:	
				 mMediaPlayer.release();
				 interstitial.show();   //전면광고 띄우기
				 finish();
				 return true;
		 }
		 return super.onKeyDown(keyCode, event);
	 }
	
	/**
	 * Frees the current player when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
	}
