/*
 * Shows a list of 16 words for one topic, and on a tap shows two texts and plays a clip. Resources
 * are found by building names like japank11_8_n and reading the matching static int from R.string
 * or R.raw through reflection. onCreate creates an empty MediaPlayer, loads the rows and wires the
 * buttons and the item listener. The listener maps a row position back to its number n, picks
 * texts by the parity of Loading.huriganaMode, and replaces the player with one for that row's
 * clip. The player is released on back and in onDestroy.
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

public class Word8 extends Activity {

	private AdView mAdView;
	/**
	 * A static field, so the adapter is shared by every Word8 instance, and each onCreate replaces
	 * it.
	 */
	private static CustomAdapter adapter;

	ListView listView;

	ArrayList<DataModel> dataModels;

	AudioManager am = null;

	MediaPlayer mAudio = null;
	DatabaseHelper dbFavorite;

	boolean isPlay = false;

	int StreamType = AudioManager.STREAM_MUSIC;
	private MediaPlayer mMediaPlayer;
	private ImageButton button2;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 타이틀 변경 - 1
				setContentView(R.layout.sub);
		        ((TextView) findViewById(R.id.text1)).setText("날씨(온도)");
		        // 타이틀 변경 - 2
	        

		// 광고 가져오기
		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton button3 = (ImageButton) findViewById(R.id.btn_pre);
		button3.setOnClickListener(Pre);

		// If huriganaMode were negative, % 2 would give -1, both checks below would fail, and the
		// layout's own image would stay.
		button2 = (ImageButton) findViewById(R.id.btn_hurigana);
		// Odd Loading.huriganaMode shows btn_hurigana and even shows btn_unhurigana, the same
		// parity onItemClick uses.
		if (Loading.huriganaMode % 2 == 1) {
			button2.setImageResource(R.drawable.btn_hurigana);
		} else if (Loading.huriganaMode % 2 == 0) {
			button2.setImageResource(R.drawable.btn_unhurigana);
		}

		button2.setOnClickListener(Handurigana);

		mMediaPlayer = new MediaPlayer();

		// final lets the item listener, which runs long after onCreate, write to these views.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		listView = (ListView) findViewById(R.id.list);

		dataModels = new ArrayList<>();
		// The loop covers 16 rows numbered 1 to 16. Row position p corresponds to jp = p + 1,
		// which the listener relies on.
		for (int jp = 1; jp <= 16; jp++) {

			String hurigana = "japank11_8_" + Integer.toString(jp);

			// NoSuchFieldException for a missing name is printed, and that row is not added, so
			// the list is shorter instead of failing.
			try {
				dataModels.add(new DataModel(getResources().getString(
						R.string.class.getField(hurigana).getInt(null)),
						hurigana));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

		}

		adapter = new CustomAdapter(dataModels, getApplicationContext());

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				DataModel dataModel = dataModels.get(position);

				// Position 15, the last row, gives japan11_8_16, japant11_8_16 and japans11_8_16.
				// japan11_8_16 is read from both R.string and R.raw.
				String japan = "japan11_8_"
						+ Integer.toString(position + 1);
				String japant = "japant11_8_"
						+ Integer.toString(position + 1);
				String japans = "japans11_8_"
						+ Integer.toString(position + 1);

				try {
					// The counter's parity picks the text: even uses japan, and anything else,
					// including a negative odd value, uses japant.
					if (Loading.huriganaMode % 2 == 0) {
						tv1.setText(R.string.class.getField(japan).getInt(null));
					} else {
						tv1.setText(R.string.class.getField(japant)
								.getInt(null));
					}
					tv2.setText(R.string.class.getField(japans).getInt(null));

					// Freeing the old player first keeps only one player alive and stops the clip
					// that was playing.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							getBaseContext(),
							R.raw.class.getField(japan).getInt(null));
					mMediaPlayer.start();

				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Does what the back key does in onKeyDown: it releases the player and closes the screen.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	// 설정 - 후리가나 표시
	private View.OnClickListener Handurigana = new View.OnClickListener() {
		public void onClick(View v) {
			// Loading.huriganaMode is static, so the new parity also applies on the other word
			// screens.
			Loading.huriganaMode++;
			if (Loading.huriganaMode % 2 == 0) {
				button2.setImageResource(R.drawable.btn_unhurigana);
			} else {
				button2.setImageResource(R.drawable.btn_hurigana);
			}

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		AudioManager am = (AudioManager) this
				.getSystemService(this.AUDIO_SERVICE);

		switch (keyCode) {
		// The volume keys are consumed here and always change the music stream, showing the system
		// volume UI.
		case KeyEvent.KEYCODE_VOLUME_UP:
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_BACK:

			mMediaPlayer.release();
			finish();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * Releases the player on any destruction, not only through the two back paths.
	 */
	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
}
