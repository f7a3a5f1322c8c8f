/*
 * Shows a list of 31 phrases and, on a tap, fills two text views and plays the matching audio
 * clip. Every resource name is a prefix plus a number, turned into its generated id by reflection
 * on R.string or R.raw, so the list order, string keys and audio keys must be numbered alike. One
 * MediaPlayer field is replaced per tap and released on leaving. A static counter shared with
 * other screens is read by parity to choose the text variant and the button image.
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

public class Japan10_7 extends Activity {

    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;

    /**
     * The clip currently playing; onCreate gives it an empty player so the first tap can release
     * it.
     */
    private MediaPlayer mMediaPlayer;

    private AdView mAdView;

    private ImageButton huriganaButton;

    ListView listView;
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    DatabaseHelper dbFavorite;

    /**
     * Releases the player so sound stops, then finishes, the same steps as the back key.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View view) {

            mMediaPlayer.release();
            finish();
        }
    };

    private View.OnClickListener Settings = new View.OnClickListener() {
        public void onClick(View view) {

            // Loading.huriganaMode is read statically, so flipping it here also changes what
            // every other screen that checks its parity shows.
            Loading.huriganaMode++;

            // After the increment, odd shows btn_hurigana and even btn_unhurigana: 0 to 1 gives
            // btn_hurigana, 1 to 2 gives btn_unhurigana. Already shown text changes only on the
            // next row tap.
            if (Loading.huriganaMode % 2 == 0) {

                huriganaButton.setImageResource(R.drawable.btn_unhurigana);
            }
            else {

                huriganaButton.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub);

        TextView textHeader = (TextView) findViewById(R.id.text1);
        textHeader.setText("날짜 표현(2)");

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        ImageButton buttonPre = (ImageButton) findViewById(R.id.btn_pre);
        buttonPre.setOnClickListener(Pre);

        huriganaButton = (ImageButton) findViewById(R.id.btn_hurigana);

        // Mirrors the Settings mapping so the button shows the mode already in effect.
        if (Loading.huriganaMode % 2 == 1) {

            huriganaButton.setImageResource(R.drawable.btn_hurigana);
        }
        else if (Loading.huriganaMode % 2 == 0) {

            huriganaButton.setImageResource(R.drawable.btn_unhurigana);
        }
        huriganaButton.setOnClickListener(Settings);

        mMediaPlayer = new MediaPlayer();

        final TextView text1 = (TextView) findViewById(R.id.text);
        final TextView text2 = (TextView) findViewById(R.id.text2);

        listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();

        // Suffixes 1 to 31; the bound must equal the count of japank10_7_ strings.
        for (int x = 1;x <= 31;x++){

            String japank10_7 = "japank10_7_" + Integer.toString(x);

            try {
                // getField resolves the name on R.string and getInt(null) reads the id; a missing
                // name prints a stack trace and that row is skipped, making the list shorter.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(japank10_7).getInt(null)),japank10_7));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        adapter = new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Get the data model based on position
                DataModel dataModel= dataModels.get(position);

                // Suffix is position plus one, so position 30 gives japan10_7_31; this matches the
                // rows only if none were skipped while building the list.
                String japan10_7 = "japan10_7_" + Integer.toString(position+1);
                String japan10_7Temp = "japant10_7_" + Integer.toString(position+1);
                String japan10_7S = "japans10_7_" + Integer.toString(position+1);

                try {

                    // Even counter shows the japan10_7_ string, odd the japant10_7_ variant; text2
                    // always receives the japans10_7_ string.
                    if (Loading.huriganaMode % 2 == 0) {

                        text1.setText((R.string.class.getField(japan10_7).getInt(null)));
                    }
                    else {

                        text1.setText((R.string.class.getField(japan10_7Temp).getInt(null)));
                    }
                    text2.setText((R.string.class.getField(japan10_7S).getInt(null)));

                    // Release first so the earlier clip stops and does not play over the new one.
                    mMediaPlayer.release();

                    // The audio key is the even-mode text key, resolved against R.raw.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), (R.raw.class.getField(japan10_7).getInt(null)));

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

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Volume keys adjust the music stream with the system panel and return true so the key is
        // consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            // Back is intercepted to release the player before finish.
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
        // Also reached after Pre or back already released the player and finished.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
