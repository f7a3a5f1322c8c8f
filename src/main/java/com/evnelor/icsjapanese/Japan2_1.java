/*
 * Drives the first travel lesson screen of 20 entries: a heading, a banner ad, and a list whose
 * labels are string resources found by name. A row tap puts the entry's main and second texts on
 * screen and plays its clip. The main text is chosen by the parity of the shared static counter
 * Loading.huriganaMode, which btn_hurigana steps. A single MediaPlayer field is created in
 * onCreate, then released before each new clip, on both back paths and in onDestroy.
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

public class Japan2_1 extends Activity {
    private AdView mAdView;
    private ImageButton button2;
    private MediaPlayer mMediaPlayer;
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;

    DatabaseHelper dbFavorite;

    /**
     * Static, so the adapter reference is shared across instances of this class and reset by each
     * onCreate.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;
    ListView listView;

    private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    /**
     * Each tap flips the parity of Loading.huriganaMode. The parity picks the icon here and the
     * text set used on the next row tap; text already on screen is not redrawn.
     */
    private View.OnClickListener Settings = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Example: 1 becomes 2, remainder 0, so the btn_unhurigana icon shows and later taps
            // read japan2_1_ strings.
            Loading.huriganaMode = Loading.huriganaMode + 1;
            if (Loading.huriganaMode % 2 == 0) {
                button2.setImageResource(R.drawable.btn_unhurigana);
            } else {
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView tt1 = (TextView) findViewById(R.id.text1);
        tt1.setText("항공권 예약");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
        btn_pre.setOnClickListener(Pre);
        button2 = (ImageButton) findViewById(R.id.btn_hurigana);
        // Parity picks the starting icon. A negative Loading.huriganaMode leaves a remainder of
        // -1, so neither branch runs and the layout's own image stays.
        if (Loading.huriganaMode % 2 == 1) {

            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {

            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        button2.setOnClickListener(Settings);
        // The player exists before any tap, so release() in the tap handler, Pre, the back key or
        // onDestroy never runs on an empty field.
        mMediaPlayer = new MediaPlayer();
        final TextView text = (TextView) findViewById(R.id.text);
        final TextView text2 = (TextView) findViewById(R.id.text2);


        listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();
        // Names japank2_1_1 to japank2_1_20 are looked up by reflection on R.string, giving an ID
        // and then the label. Each name is saved in its DataModel.
        for(int i=1; i<=20; i++) {
            String RString = "japank2_1_" + Integer.toString(i);
            try {
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(RString).getInt(null)), RString));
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
                DataModel dataModel= dataModels.get(position);
                // The last row, position 19, becomes suffix 20: japan2_1_20, japant2_1_20 and
                // japans2_1_20.
                int ii = position + 1;
                String RString1 = "japan2_1_" + Integer.toString(ii);
                String RString2 = "japant2_1_" + Integer.toString(ii);
                String RString3 = "japans2_1_" + Integer.toString(ii);
                try {
                    // An even count shows the japan2_1_ text; any other remainder shows the
                    // japant2_1_ text. The japans2_1_ text always fills the second view.
                    if (Loading.huriganaMode % 2 == 0) {
                        text.setText(R.string.class.getField(RString1).getInt(null));
                    } else {
                        text.setText(R.string.class.getField(RString2).getInt(null));
                    }
                    text2.setText(R.string.class.getField(RString3).getInt(null));
                    // The old player is released only after the text lookups succeed. A lookup
                    // that throws skips to the catch and keeps the current player.
                    mMediaPlayer.release();
                    // The clip resource in R.raw uses the same name as the main japan2_1_ string.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(RString1).getInt(null));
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
     * The volume keys step the music stream, show the volume panel and are consumed. Back frees
     * the player and finishes. Other codes use the default handling.
     */
    public boolean onKeyDown(int keycode, KeyEvent e) {
        AudioManager amanager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        switch (keycode){
            case KeyEvent.KEYCODE_VOLUME_UP:
                amanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                amanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
            default:
                return super.onKeyDown(keycode, e);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first, then super.onDestroy runs.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
