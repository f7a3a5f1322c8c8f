/*
 * Phrase screen for the second category. It lists 14 entries whose text comes from string
 * resources japank10_2_1 through japank10_2_14, looked up by name through reflection. A tap on row
 * p builds names from p+1, then fills a top and a bottom text view and plays the raw clip named
 * like the plain text key. The top text depends on the parity of the static Loading.huriganaMode,
 * which the header toggle changes and which other screens share. A single MediaPlayer field is
 * replaced on every tap and released on the back key, the header button and onDestroy. The volume
 * keys are mapped to the music stream.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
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

public class Japan10_2 extends Activity {
	private AdView mAdView;
	/**
	 * The clip of the most recent tap. onCreate starts it as an empty player, so release() has an
	 * object to act on before any row is tapped.
	 */
	private MediaPlayer mMediaPlayer;

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	ArrayList<DataModel> dataModels;
	ListView listView;
	private static CustomAdapter adapter;
	private ImageButton button2;
	DatabaseHelper dbFavorite;


	int StreamType = AudioManager.STREAM_MUSIC;
	
	// Button Click Listener
		private View.OnClickListener Pre = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops and frees the playing clip before the activity finishes.
				mMediaPlayer.release();
				Japan10_2.this.finish();
			}	
		};
		
		private View.OnClickListener Settings = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Loading.huriganaMode is static, so flipping it here also changes the text
				// shown on the other phrase screens. Even means the unhurigana icon and the "japan"
				// text key; odd means the hurigana icon and the "japant" key.
				Loading.huriganaMode++;
				if(Loading.huriganaMode % 2 == 0) {
					button2.setImageResource(R.drawable.btn_unhurigana);
				}	
				else {
					button2.setImageResource(R.drawable.btn_hurigana);
				}
			}
		};
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.sub);
		
			TextView mTitleTextView = (TextView) findViewById(R.id.text1);
			mTitleTextView.setText("파티 / 초대");

			//Ad Banner
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			//Actionbar Custom Button Click Listener 
			ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
			button1.setOnClickListener(Pre);

			//Furigana toggle button
			button2 = (ImageButton) findViewById(R.id.btn_hurigana);

			// The icon is taken from the current parity, so it matches a choice made on an earlier
			// screen.
			if(Loading.huriganaMode % 2 == 1) {
				button2.setImageResource(R.drawable.btn_hurigana);
			}
			else if(Loading.huriganaMode % 2 == 0) {
				button2.setImageResource(R.drawable.btn_unhurigana);
			}

			button2.setOnClickListener(Settings);

			// Setting MediaPlayer audio
			mMediaPlayer = new MediaPlayer();		
					
			// Final so that the anonymous click listener below can capture both views.
			final TextView tv1,tv2;
				
			tv1 = (TextView) findViewById(R.id.text);
			tv2 = (TextView) findViewById(R.id.text2);

			listView=(ListView)findViewById(R.id.list);

			dataModels= new ArrayList<DataModel>();
		
		// i runs from 1 to 14 inclusive, so row position equals i-1 as long as no lookup fails. A
		// name that is not found is printed and skipped, and each later row's position then no
		// longer matches the number in its resource name.
		for(int i=1;i<=14;i++)
				{
					String d="japank10_2_"+Integer.toString(i);
					try {
						// getInt(null) reads the static resource id from the generated R.string
						// field named d. The text and the key name are stored together in a
						// DataModel.
						dataModels.add(new DataModel(getResources().getString(R.string.class.getField(d).getInt(null)),d));
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (NoSuchFieldException e) {
						e.printStackTrace();
					}
				}
		
				// The adapter gets the application context rather than this activity.
				adapter= new CustomAdapter(dataModels,getApplicationContext());

				listView.setAdapter(adapter);

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						DataModel dataModel= dataModels.get(position);
						// Worked example: position 13, the last row, gives a=14 and the keys
						// japan10_2_14, japant10_2_14 and japans10_2_14.
						int a = position+1;
						String b = "japan10_2_"+Integer.toString(a);
						String c = "japant10_2_"+Integer.toString(a);
						String d = "japans10_2_"+Integer.toString(a);

						try {
							if(Loading.huriganaMode % 2 == 0) {
								tv1.setText(R.string.class.getField(b).getInt(null));
							}
							else
								tv1.setText(R.string.class.getField(c).getInt(null));
								// Despite its indentation, this runs in both modes: the bottom
								// line always shows the japans string.
								tv2.setText(R.string.class.getField(d).getInt(null));
								
								// The previous clip is freed before a new one is created, so taps
								// never stack players. Audio is found under key b, the same name
								// as the plain text string.
								mMediaPlayer.release();
								// MediaPlayer.create prepares the clip, so start() can be called
								// on it directly.
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(b).getInt(null));
								mMediaPlayer.start();
						} catch (NoSuchFieldException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} 
					}
				});
			}
			public boolean onKeyDown(int KeyCode, KeyEvent event) {
				// Looked up on every key press; the field of the same name is not used here.
				AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);
		
				switch (KeyCode) {
				case KeyEvent.KEYCODE_BACK:
					// Frees the clip, finishes, and returns true so the key is not also passed to
					// super.
					mMediaPlayer.release();
					finish();
						return true;
				case KeyEvent.KEYCODE_VOLUME_UP:
						// Each volume key moves STREAM_MUSIC one step and shows the system volume
						// panel.
						am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);          
						return true;
				case KeyEvent.KEYCODE_VOLUME_DOWN: 
						am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
						return true;
				default:
						// Keys not handled above get the Activity's default behaviour.
						return super.onKeyDown(KeyCode, event); 
				}
			}

	@Override
	protected void onDestroy() {
		// Runs last in the lifecycle and releases the player again before super.onDestroy().
		mMediaPlayer.release();
		super.onDestroy();
	}
}
