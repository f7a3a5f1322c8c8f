/*
 * Builds a phrase list screen from 44 string resources found by composed names, shown through
 * CustomAdapter in a ListView. A tap converts the row position into an index, then sets the main
 * text to the japan- or japant-prefixed string by the parity of the shared Loading.huriganaMode
 * and the second text to the japans-prefixed string. It then replaces the single player with one
 * for the raw clip named japan4_3_<index>. The header button increments the shared counter, volume
 * keys adjust the music stream, and back or the previous button release the player and finish.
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

public class Japan4_3 extends Activity {

    /**
     * Static field shared across instances; the latest onCreate's adapter wins.
     */
    private static CustomAdapter adapter;
    ListView listView;
    ArrayList<DataModel> dataModels;

    DatabaseHelper dbFavorite;

    /**
     * The stream adjusted by the volume keys below.
     */
    int StreamType =AudioManager.STREAM_MUSIC;


    private AdView mAdView;
    /**
     * Only one player exists at a time: taps release and replace it, and the exit paths release
     * it.
     */
    private MediaPlayer mMediaPlayer;

    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView t = (TextView) findViewById(R.id.text1);
        t.setText(("주문할 때"));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default ad request to the banner view in the layout.
        mAdView.loadAd(adRequest);

        ImageButton btn_Pre = (ImageButton) findViewById(R.id.btn_pre);
        btn_Pre.setOnClickListener(Pre);

        button2 = (ImageButton) this.findViewById(R.id.btn_hurigana);
        // Loading.huriganaMode is shared by every screen, so a parity toggled elsewhere carries
        // over here. Odd shows btn_hurigana, even shows btn_unhurigana.
        if (Loading.huriganaMode % 2 == 1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        button2.setOnClickListener(SETTINGS);

        // An idle player is created so the first tap has something to release.
        mMediaPlayer = new MediaPlayer();

        final TextView tv = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();


        for( int i=1; i<=44; i++) {

            String target = "japank4_3_" + Integer.toString(i);

            try {

                // A name with no R.string field throws NoSuchFieldException; the catch prints it
                // and skips that row, so fewer than 44 rows can result.
                int count = R.string.class.getField(target).getInt(null);

                String Title = getResources().getString(count);

                // The title is what the row shows; the click handler rebuilds names from the
                // position, not from this stored name.
                dataModels.add(new DataModel(Title, target));

            } catch(IllegalAccessException e) { e.printStackTrace(); }
            catch(NoSuchFieldException e) { e.printStackTrace(); }
        }



        adapter = new CustomAdapter(dataModels, getApplicationContext());

        listView.setAdapter(adapter);

        // 리스트 클릭된후 선택된 항목 가져오기
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    DataModel dataModel = dataModels.get(position);
                    // The list is zero-based and names are one-based: position 43 maps to
                    // japan4_3_44, which holds only while no row was skipped.
                    int soundIndex = position+1;

                    String target = "japan4_3_" + Integer.toString(soundIndex);

                try {
                        // Parity picks the text: for example, huriganaMode 2 shows
                        // japan4_3_<index> and huriganaMode 5 shows japant4_3_<index>.
                        if (Loading.huriganaMode % 2 == 0) {
                            int count = R.string.class.getField(target).getInt(null);

                            tv.setText(count);
                        }

                        else {
                            String target_2 = "japant4_3_" + Integer.toString(soundIndex);

                            int count_2 = R.string.class.getField(target_2).getInt(null);

                            tv.setText(count_2);
                        }

                    // The second text uses the japans-prefixed name regardless of parity.
                    String target_3 = "japans4_3_" + Integer.toString(soundIndex);

                    int count_3 = R.string.class.getField(target_3).getInt(null);

                    tv2.setText(count_3);

                    // Releasing comes after every string lookup, so a failed lookup leaves the
                    // previous player untouched.
                    mMediaPlayer.release();

                        // The clip name equals the even-parity text name, so audio does not change
                        // with the mode.
                        mMediaPlayer = MediaPlayer.create(getBaseContext(),
                                R.raw.class.getField(target).getInt(null));
                        mMediaPlayer.start();

                } catch(NoSuchFieldException e) { e.printStackTrace(); }
                catch(IllegalAccessException e) { e.printStackTrace(); }
            }
        });

    }

    private View.OnClickListener Pre = new View.OnClickListener() {


        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };


    private ImageButton button2;

    private View.OnClickListener SETTINGS = new View.OnClickListener() {


        public void onClick(View v) {

            // The counter is shared with other screens; the change shows on this screen only at
            // the next tap.
            Loading.huriganaMode++;

           // The else branch covers every non-even value, including a negative odd one.
           if (Loading.huriganaMode % 2 == 0) {
                button2.setImageResource(R.drawable.btn_unhurigana);
            } else {
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager objAudio=(AudioManager)getSystemService(AUDIO_SERVICE);

        switch(keyCode){
            // Volume keys are consumed with true, and FLAG_SHOW_UI brings up the system volume
            // panel.
            case KeyEvent.KEYCODE_VOLUME_UP:
                objAudio.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                objAudio.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                return true;
            // Back releases the player and finishes without calling the default handler.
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
        // Frees the player when the activity is destroyed.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
