/*
 * Shows the phrase screen for group 9_6. It lists twenty-two string resources looked up by name
 * through reflection, and a tap shows that entry's Japanese text and subtitle and plays its raw
 * clip. The parity of the shared static Loading.huriganaMode counter picks the toggle icon and
 * which text resource appears; toggling it here also affects later screens. A single MediaPlayer
 * field is replaced on each tap and released on every exit path.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;

public class Japan9_6 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		 android.widget.TextView view = (android.widget.TextView) findViewById(R.id.text1);
		 // The title is set in code since the sub layout is shared by the phrase screens.
		 view.setText("화장실 관련");
		 mAdView= (AdView) findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder()
	     .build();
	     // The banner loads asynchronously; nothing here waits for it.
	     mAdView.loadAd(adRequest);
		 ImageButton button1 = (ImageButton) findViewById (R.id.btn_pre);
		 button1.setOnClickListener (Pre);
		 button2= (ImageButton) findViewById (R.id.btn_hurigana);
			// Odd Loading.huriganaMode shows the btn_hurigana icon and even shows
			// btn_unhurigana. The same parity picks the text in onItemClick.
			if (Loading.huriganaMode % 2 ==1) {
				// 후리가나 : 나타냄
				button2.setImageResource(R.drawable.btn_hurigana);
			} else if (Loading.huriganaMode % 2 ==0) {
				// 후리가나 : 나타내지 않음
				button2.setImageResource(R.drawable.btn_unhurigana);
			}
			 
			button2.setOnClickListener(Settings);		
			// This placeholder lets the first tap call release() safely before a real clip player
			// is created.
			mMediaPlayer = new MediaPlayer(); 
			final TextView tv1 = (TextView) findViewById(R.id.text);
			final TextView tv2 = (TextView)findViewById(R.id.text2);
			listView=(ListView)findViewById(R.id.list);
			
			dataModels= new ArrayList<>();			
			
			// Runs 1 to 22, expecting japank9_6_1 through japank9_6_22; a name with no R.string
			// field is logged and left out of the list.
			for (int i = 1; i <= 22; i++) {
				String strResID = "japank9_6_" + Integer.toString(i);
				
				try {
					// The resource id comes from the static field of that name on R.string; the
					// name itself is stored alongside the text in the DataModel.
					dataModels.add(new DataModel(getResources().getString(R.string.class.getField(strResID).getInt(null)),strResID));	
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}       
	        }
			 
			 
			
			// The adapter receives the application context, not this activity.
			adapter= new CustomAdapter(dataModels,getApplicationContext());

			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
					
					DataModel dataModel = dataModels.get(position);
					
					// The 1-based suffix is position + 1, so tapping the fifth row (position 4)
					// uses japan9_6_5, japant9_6_5 and japans9_6_5.
					String sound = "japan9_6_" + Integer.toString(position + 1);
					String japanesei = "japant9_6_" + Integer.toString(position + 1);
					String subTitle = "japans9_6_" + Integer.toString(position + 1);
					try { 
						// Parity decides the text: even uses the R.string entry with the sound's
						// name, odd uses the japant one. Starting at 0, two toggles give 2, which
						// is even again.
						if (Loading.huriganaMode % 2 == 0) {
							tv1.setText(R.string.class.getField(sound).getInt(null));
						} else {
							tv1.setText(R.string.class.getField(japanesei).getInt(null));
						}  
						tv2.setText(R.string.class.getField(subTitle).getInt(null));
		    			// The previous clip's player is freed before a new one is created from the
		    			// R.raw field with the same name.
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
		
	}	
	
	// User define
	AudioManager am = null;
	MediaPlayer mAudio = null;
	
    DatabaseHelper dbFavorite;
	ListView listView;
	private static  CustomAdapter adapter;
	ArrayList<DataModel> dataModels;
	private ImageButton button2;
	private MediaPlayer mMediaPlayer;
	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;
	private AdView mAdView;
	
	/**
	 * The previous button frees the player and finishes without any other cleanup.
	 */
	private OnClickListener Pre = new OnClickListener() {
        public void onClick(View v) {
        	mMediaPlayer.release();
        	finish();
       }
       
};
	 
	/**
	 * Each press adds one to the shared counter and redraws only the icon; the visible text
	 * follows the new parity on the next tap.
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
	 * Volume up and down adjust STREAM_MUSIC, show the system UI and return true; back releases
	 * the player and finishes; every other key goes to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audioManager;
		audioManager  = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		 
		switch(keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				// 사운드 UP
				audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				// 사운드 down
				audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;	
			case KeyEvent.KEYCODE_BACK:
				mMediaPlayer.release();
				finish();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}



	/**
	 * Frees whichever player the last tap left in the field.
	 */
	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
	}
