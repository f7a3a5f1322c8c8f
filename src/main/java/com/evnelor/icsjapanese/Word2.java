/*
 * Shows a list of 22 words for category 2 and plays and describes the word a user taps. onCreate
 * resolves the strings named japank11_2_1 through japank11_2_22 by reflection on R.string and
 * gives them to a CustomAdapter. Tapping row n shows japan11_2_{n+1} or japant11_2_{n+1},
 * depending on the parity of the static Loading.huriganaMode, puts japans11_2_{n+1} in text2, and
 * plays the raw clip of the same japan11 name. One MediaPlayer field holds the current clip. Each
 * tap, the back button, the back key and onDestroy release it.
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

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Word2 extends Activity{
    /**
     * Static, so all instances of this activity share one adapter and each onCreate replaces it;
     * it wraps dataModels, the list the click handler indexes.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    ListView listView;
    DatabaseHelper dbFavorite;
    private AdView mAdView;
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * Holds the player for the current clip; the tap handler, both back paths and onDestroy
     * release it.
     */
    private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sub layout must contain every id looked up below, or the first call on a missing
        // view throws.
        setContentView(R.layout.sub);

        TextView Title = (TextView) findViewById(R.id.text1);
        Title.setText("사람(신체)");
        // Ad
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Pre button
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		// Furigana toggle
		button2 = (ImageButton) findViewById(R.id.btn_hurigana);
        // Loading.huriganaMode is static, so its parity carries across the word screens: odd
        // shows btn_hurigana, even btn_unhurigana. Java's % keeps the sign, so a negative value
        // matches neither branch.
        if (Loading.huriganaMode % 2 == 1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        // Settings is set up as a field initialiser before onCreate runs; button2 is assigned
        // first because the listener changes its icon.
        button2.setOnClickListener(Settings);

		// Starts as an empty player so the first tap, the back paths and onDestroy all have
		// something to release.
		mMediaPlayer = new MediaPlayer();
        final TextView text = (TextView) findViewById(R.id.text);
        final TextView text2 = (TextView) findViewById(R.id.text2);
         listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();

        // Look up Word String
        for (int i = 1; i <= 22; i++) {
            // Example: i = 22 gives japank11_2_22; the middle 2 keeps this screen's names apart
            // from the other category screens.
            String test = "japank11" + "_" + "2"+ "_" + Integer.toString(i);
            try {
                //Getting id of the element by String in Java
                Field field = R.string.class.getField(test); // get resource id
                // A name missing from R.string throws NoSuchFieldException, which is logged and
                // skipped, so the list then holds fewer than 22 rows.
                int id = field.getInt(null);
                // Each row keeps the resolved text together with the resource name it came from.
                dataModels.add(new DataModel((getResources().getString(id)),test));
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
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final DataModel dataModel = dataModels.get(position);
                // Rows are 0-based and suffixes start at 1, so position 21 maps to japan11_2_22.
                // This lines up only while every name in the loop resolved and rows stay in suffix
                // order.
                String same = ("japan11") + "_" + ("2") + "_" + Integer.toString(position + 1);
                String test2 = ("japant11") + "_" + ("2") + "_" + Integer.toString(position + 1);
                String test3 = ("japans11") + "_" + ("2") + "_" + Integer.toString(position + 1);
                try {
                    //For furigana
                    if(Loading.huriganaMode%2 == 0){
                        // Even parity shows the japan11 text and odd shows japant11, the same
                        // parity that picks the toggle icon.
                        text.setText(R.string.class.getField(same).getInt(null));
                    } else {
                        text.setText(R.string.class.getField(test2).getInt(null));
                    }
                    // The japans11 text fills text2 in either mode.
                    text2.setText(R.string.class.getField(test3).getInt(null));
                    //MediaPlayer
                    mMediaPlayer.release();
                    // Releasing first cuts off the previous clip before the new one starts. If
                    // this lookup throws, the field still holds the released player.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(same).getInt(null));
                    mMediaPlayer.start();
                } catch (NoSuchFieldException e) {
                    // Only logged: any text set before the failure stays on screen.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Assigned in onCreate before the Settings listener, which writes its icon, is attached.
     */
    private ImageButton button2;
    private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Releases the player before finishing so playback stops at once; onDestroy releases
            // the same player again.
            mMediaPlayer.release();
            finish();
        }
    };

    private View.OnClickListener Settings = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The change persists for later screens. Text already shown is not redrawn, so the new
            // mode applies from the next tap. Example: 1 becomes 2, which is even, so
            // btn_unhurigana is shown.
            Loading.huriganaMode++;
            if (Loading.huriganaMode % 2 == 0){
                button2.setImageResource(R.drawable.btn_unhurigana);
            } else {
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Volume keys are consumed here and always move the music stream, with the system volume
        // UI shown.
        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            // Same as btn_pre; returning true keeps the default back handling from also running.
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
        }
        // Every other key gets the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; after either back path, this is a second release of the
        // same player.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
