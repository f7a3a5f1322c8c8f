/*
 * Shows the phrase list for the fourth entry of the Japan8 menu and plays a phrase when it is
 * tapped. onCreate fills the list from numbered string resources. The click handler then builds
 * three resource names from the tapped position: two fill the text views and one picks an audio
 * clip. One MediaPlayer field is reused: each tap releases the old player before creating the
 * next, and the back button, back key and onDestroy all release it. The static
 * Loading.huriganaMode counter, shared with the other phrase screens, decides which text variant
 * appears.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Japan8_4 extends Activity {
	
	private AdView mAdView;

	DatabaseHelper dbFavorite;

	ArrayList<DataModel> dataModels;

	ListView listView;

	/**
	 * Static, so every instance of this class shares one adapter reference, and each onCreate
	 * replaces it.
	 */
	private static CustomAdapter adapter;

	AudioManager am = null;

	MediaPlayer mAudio = null;

	boolean isPlay = false;

	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Set to an empty player in onCreate so the first tap's release() has an object to act on.
	 * Each tap replaces it through MediaPlayer.create.
	 */
	private MediaPlayer mMediaPlayer;

	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {

			mMediaPlayer.release();
			finish();
		}
	};
	// Toggles between the furigana and plain display modes
	private View.OnClickListener Settings = new View.OnClickListener() {

		public void onClick(View v) {
			// Loading.huriganaMode is shared across screens and only its parity counts. Even
			// means btn_unhurigana and japan text, odd means btn_hurigana and japant text. Each tap
			// flips it, e.g. 4 to 5.
			Loading.huriganaMode++;
			if (Loading.huriganaMode % 2 == 0) {
				button2.setImageResource(R.drawable.btn_unhurigana);

			} else {
				button2.setImageResource(R.drawable.btn_hurigana);
			}

		}
	};
	private ImageButton button2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		 TextView text1 = (TextView) findViewById(R.id.text1);
  		text1.setText("주유소에서");
  		 mAdView = (AdView) findViewById(R.id.adView);     

    	    AdRequest request = new AdRequest.Builder().build();     

    	    mAdView.loadAd(request);
		
		
		 ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
			button1.setOnClickListener(Pre);
			
			button2 = (ImageButton) findViewById(R.id.btn_hurigana);

			// The button image follows the parity at entry, so a mode chosen on another phrase
			// screen carries over here.
			if (Loading.huriganaMode % 2 == 1) {
				button2.setImageResource(R.drawable.btn_hurigana);

			} else if ((Loading.huriganaMode % 2 == 0)) {
				button2.setImageResource(R.drawable.btn_unhurigana);
			}
			button2.setOnClickListener(Settings);
			
			mMediaPlayer = new MediaPlayer();
			final  TextView tv1 = (TextView) findViewById(R.id.text);
			
		    final  TextView tv2 = (TextView) findViewById(R.id.text2);
		    
		   
	         
	         listView=(ListView)findViewById(R.id.list);

	         dataModels= new ArrayList<>();

	         // String resources are looked up by name through reflection
	         for (int i = 1; i <=10; i++) {
	        	 
	        	 String strName2 = "japank8_4_" + Integer.toString(i);
	               
	        	 try {
					// getInt(null) reads the static id field of R.string named japank8_4_1 through
					// japank8_4_10. A name that is missing throws NoSuchFieldException, which is
					// printed, and that entry is left out of the list.
					dataModels.add(new DataModel(getResources().getString(R.string.class.getField(strName2).getInt(null)),strName2));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}

	         }

	         adapter= new CustomAdapter(dataModels,getApplicationContext());

	         listView.setAdapter(adapter);

	        

	          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	              

	    @Override

	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	          String strName1,strName2,strName3;
              DataModel dataModel= dataModels.get(position);
              
              // List positions start at 0 but resource names start at 1, so position 2 maps to
              // japan8_4_3, japant8_4_3 and japans8_4_3.
              int position12=position+1;
              
              
              strName1 = "japan8_4_" + Integer.toString(position12);
              strName2 = "japant8_4_" + Integer.toString(position12);
              strName3 = "japans8_4_" + Integer.toString(position12);
			try {
				// Parity is read when an item is tapped, so a toggle shows only on the next tapped
				// phrase. The Settings listener does not redraw tv1.
				if (Loading.huriganaMode % 2 == 0) {
					tv1.setText(R.string.class.getField(strName1).getInt(null));
				} else {
					tv1.setText(R.string.class.getField(strName2).getInt(null));

				}
				tv2.setText(R.string.class.getField(strName3).getInt(null));

				// Releasing first stops any clip still playing, so only one clip plays at a time.
				mMediaPlayer.release();

				// The clip is looked up in R.raw under the japan name (strName1), whatever the
				// furigana mode.
				mMediaPlayer = MediaPlayer
						.create(getBaseContext(),R.raw.class.getField(strName1).getInt(null));

				
				mMediaPlayer.start();
				
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		
	    }
	   });
	    
	}
	

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:// 안드로이드 백버튼
			mMediaPlayer.release();
			finish();
			return true;
		// The volume keys adjust the music stream directly with the system volume UI. Returning
		// true consumes the key.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);// 볼륨키에 따라
																			// 미디어
																			// 볼륨값
																			// 변경하기

			return true;

		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);// 볼륨키에
																			// 따라
																			// 미디어
																			// 볼륨값
																			// 변경하기

			return true;

		// Any other key keeps the default Activity handling.
		default:
			return super.onKeyDown(keyCode, event);

		}
		

	}

	@Override
	protected void onDestroy() {
		// Frees the player however the screen ends, including when the system destroys it.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
