/*
 * Lists 24 phrases for museums, galleries and stadiums, takes row labels from string resources
 * found by name, and shows and plays the tapped phrase. Position p maps to suffix p+1 in the name
 * families japank (label), japan or japant (main text), japans (second line), and japan again for
 * the R.raw clip. The parity of the shared Loading.huriganaMode selects japan or japant, and the
 * Settings button increments it. A single MediaPlayer is swapped on each tap and released on back,
 * on the previous button and in onDestroy.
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

public class Japan7_4  extends Activity {

	private ImageButton button2;
	private MediaPlayer mMediaPlayer;
	private AdView mAdView;
    ArrayList<DataModel> dataModels;	
    ListView listView;
    DatabaseHelper dbFavorite;
    /**
     * Static, so all instances share this adapter, and each onCreate assigns a new one.
     */
    private static CustomAdapter adapter;
    
	AudioManager am = null;
	MediaPlayer mAudio = null;

	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * The player is released before finish so that playback ends when the user leaves here.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}

	};

	/**
	 * Each tap bumps the shared Loading.huriganaMode, so the choice carries over to the other
	 * phrase screens. Even shows btn_unhurigana, odd shows btn_hurigana. Text already shown updates
	 * only on the next row tap.
	 */
	private View.OnClickListener Settings = new View.OnClickListener() {
		public void onClick(View v) {

			Loading.huriganaMode++;
			if(Loading.huriganaMode % 2 == 0){
				button2.setImageResource(R.drawable.btn_unhurigana);
		
			}else{
				button2.setImageResource(R.drawable.btn_hurigana);
			}
		}

	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		final TextView textView1 = (TextView) findViewById(R.id.text1);
		textView1.setText("박물관,미술관,경기장");
		
		mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build(); 
	    mAdView.loadAd(adRequest);

		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		
		button2 = (ImageButton) findViewById(R.id.btn_hurigana);
		// The starting icon matches the shared mode, which other phrase screens may have toggled.
		if(Loading.huriganaMode % 2 ==1){
			button2.setImageResource(R.drawable.btn_hurigana);
		}else if(Loading.huriganaMode % 2 ==0){
			button2.setImageResource(R.drawable.btn_unhurigana);
		} 
		
		button2.setOnClickListener(Settings);
		// Created up front so the back key, the previous button and the first release() have a
		// player to act on.
		mMediaPlayer = new MediaPlayer();
	    final TextView tv1 = (TextView) findViewById(R.id.text);
	    final TextView tv2 = (TextView)findViewById(R.id.text2);
		listView=(ListView)findViewById(R.id.list);
        dataModels= new ArrayList<>();        
        
		// String resources are looked up by name
		for (int i = 1; i <= 24 ; i++) {
			// The first pass builds "japank7_4_1" and the last "japank7_4_24".
			String SJIS = "japank7_4_" + Integer.toString(i);
			
			try {
				// getField looks up the static R.string field for the name and getInt(null)
				// returns its id. If no resource has that name, NoSuchFieldException is printed
				// and the row is skipped.
				dataModels.add(new DataModel(getResources().getString(R.string.class.getField(SJIS).getInt(null)), SJIS));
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
		    public void onItemClick(AdapterView<?> listView, final View view, int position, long id) 
		    {
		       final DataModel dataModel= dataModels.get(position);
		    
		    // Rows count from 0 and names from 1: tapping position 0 uses "japan7_4_1",
		    // "japant7_4_1" and "japans7_4_1".
		    int _position = position + 1;
		    String SJIS = "japan7_4_" + Integer.toString(_position);
		    	String SJIS1 = "japant7_4_" + Integer.toString(_position);
		    String SJIS2 = "japans7_4_" + Integer.toString(_position);	

		    	
		    	
				try {
					// The mode is read when the row is tapped, with even giving the japan text and
					// odd the japant text, so a Settings tap changes only later taps.
					if(Loading.huriganaMode % 2 == 0){
						tv1.setText(R.string.class.getField(SJIS).getInt(null));
					}else{
						tv1.setText(R.string.class.getField(SJIS1).getInt(null));
					}
					 // The second line always shows the japans text.
					 tv2.setText(R.string.class.getField(SJIS2).getInt(null));


				// Because the text lookups precede this release, a missing text key goes to the
				// catch and the current clip plays on. Otherwise the old player is stopped and
				// freed before its replacement.
				mMediaPlayer.release();
				// The clip shares its name with the even-mode text key but is looked up in R.raw.
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class
							.getField(SJIS).getInt(null));
				mMediaPlayer.start();
				
		    }
				catch (NoSuchFieldException e1) {
					e1.printStackTrace();
				} catch (IllegalAccessException e1) {
					e1.printStackTrace();
				}
		    }
	    });
	               
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
		// Volume keys change the music stream with the panel visible; returning true stops further
		// handling.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		// Back stops and frees the player, then closes the screen, like the previous button.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		// Releases again after back or previous, and covers system teardown, so the player is
		// freed on every exit.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
