/*
 * Phrase screen for the third category. It reads 20 list entries from string resources
 * japank10_3_1 through japank10_3_20 by reflecting over the generated R classes. Tapping row p
 * fills two text views from names built with p+1 and plays the raw clip that shares the plain text
 * key. The shared static Loading.huriganaMode picks which string fills the top view. The
 * MediaPlayer field is released and replaced per tap, and released again on each exit path and in
 * onDestroy. The volume keys act on the music stream.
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

public class Japan10_3 extends Activity {
	private AdView mAdView;
	/**
	 * The current clip. onCreate sets it to an empty player first, so the release() calls in the
	 * click handler and the exit paths always have an object.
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
			// Frees the clip before the activity closes.
			mMediaPlayer.release();
			Japan10_3.this.finish();
		}	
	};

	private View.OnClickListener Settings = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Loading.huriganaMode is shared static state, so the choice carries over to every
			// screen reading it. Even selects the unhurigana icon and the "japan" text key; odd
			// selects the hurigana icon and the "japant" key.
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
		mTitleTextView.setText("날씨 표현");

		//Ad Banner
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//Actionbar Custom Button Click Listener 
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);

		//Furigana toggle button
		button2 = (ImageButton) findViewById(R.id.btn_hurigana);

		// The initial icon reflects the current parity, which another screen may already have
		// changed.
		if(Loading.huriganaMode % 2 == 1) {
			button2.setImageResource(R.drawable.btn_hurigana);
		}
		else if(Loading.huriganaMode % 2 == 0) {
			button2.setImageResource(R.drawable.btn_unhurigana);
		}

		button2.setOnClickListener(Settings);

		// Setting MediaPlayer audio
		mMediaPlayer = new MediaPlayer();		

		final TextView tv1,tv2;

		tv1 = (TextView) findViewById(R.id.text);
		tv2 = (TextView) findViewById(R.id.text2);

		listView=(ListView)findViewById(R.id.list);

		dataModels= new ArrayList<DataModel>();

		// i goes from 1 to 20 inclusive. With every name present, list position is i-1, which the
		// click handler depends on. A failed lookup is printed and skipped, shifting later rows
		// away from their numbered names.
		for(int i=1;i<=20;i++)
		{
			String d="japank10_3_"+Integer.toString(i);
			try {
				// Resolves the id through the static R.string field named d and stores the text
				// with that key in a DataModel.
				dataModels.add(new DataModel(getResources().getString(R.string.class.getField(d).getInt(null)),d));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}

		// Built with the application context and the list filled above.
		adapter= new CustomAdapter(dataModels,getApplicationContext());

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DataModel dataModel= dataModels.get(position);
				// Worked example: position 4 gives a=5 and the keys japan10_3_5, japant10_3_5 and
				// japans10_3_5.
				int a = position+1;
				String b = "japan10_3_"+Integer.toString(a);
				String c = "japant10_3_"+Integer.toString(a);
				String d = "japans10_3_"+Integer.toString(a);

				try {
					if(Loading.huriganaMode % 2 == 0) {
						tv1.setText(R.string.class.getField(b).getInt(null));
					}
					else
						tv1.setText(R.string.class.getField(c).getInt(null));
					// The bottom view always shows the japans string, whichever mode is active.
					tv2.setText(R.string.class.getField(d).getInt(null));

					// Releasing before create keeps at most one clip alive. The raw name is key b,
					// identical to the plain text key.
					mMediaPlayer.release();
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
		AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);

		switch (KeyCode) {
		// Back releases the clip and closes the screen, returning true so the key is consumed.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:
			// The volume keys adjust STREAM_MUSIC with the system UI shown, and are consumed by
			// returning true.
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);          
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN: 
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		default:
			// Unhandled keys go to the default Activity handling.
			return super.onKeyDown(KeyCode, event); 
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the player before super.onDestroy(), including after an earlier release on
		// exit.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
