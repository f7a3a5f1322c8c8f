/*
 * Shows one phrase-list screen. On creation it fills a ListView with up to 11 entries read by name
 * from string resources. Tapping an entry shows that phrase's text and second text and plays its
 * audio clip. Resource names are a fixed prefix plus the 1-based entry number, resolved by
 * reflection on R.string and R.raw. The static counter Loading.huriganaMode is shared state: its
 * parity picks the toggle button image and which text variant a tap shows, and the toggle button
 * increments it. One MediaPlayer field is replaced on each tap and released when the btn_pre
 * button, the back key or destroy ends the screen.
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

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Japan2_2 extends Activity {

    ArrayList<DataModel> dataModels;
    ListView listView;
    private static CustomAdapter adapter;
    /**
     * Player for the clip of the last tapped entry; each tap releases it and assigns a new one,
     * and each exit path releases it.
     */
    private MediaPlayer mMediaPlayer;
    DatabaseHelper dbFavorite;
    private ImageButton button2;
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);

        TextView tv = (TextView) findViewById(R.id.text1);
        // Header text for this screen; the list, texts and buttons come from the sub layout.
        tv.setText("항공권 예약확인/변경");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton button = (ImageButton)findViewById(R.id.btn_pre);
        button.setOnClickListener(Pre);

        button2 = (ImageButton) findViewById(R.id.btn_hurigana);

        // The image follows the parity of the shared counter on entry, so a mode toggled on
        // another screen carries over here.
        if (Loading.huriganaMode % 2 == 1){
            button2.setImageResource(R.drawable.btn_hurigana);
        }
        else if (Loading.huriganaMode % 2 == 0){
            button2.setImageResource(R.drawable.btn_unhurigana);
        }

        button2.setOnClickListener(Settings);

        // An empty player exists from the start so the first tap's release call has an object to
        // act on.
        mMediaPlayer = new MediaPlayer();
        final TextView title = (TextView)findViewById(R.id.text);
        final TextView title2 = (TextView)findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);
        dataModels= new ArrayList<>();

        // list entries are string resources looked up by name
        for (int i =1; i <= 11; i++){
            // For i = 1 the name is japank2_2_1; numbers 1 to 11 fill list positions 0 to 10 when
            // every name resolves.
            String no = String.valueOf("japank2_2_" + Integer.toString(i));
            try {
                Field field_name = R.string.class.getField(no);
                // getInt(null) reads the static int id held by the R.string field; the DataModel
                // keeps the resolved text together with the resource name.
                dataModels.add(new DataModel(getResources().getString(field_name.getInt(null)), no));
            } catch (IllegalAccessException e){
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                // A missing name is printed and that entry is left out; the loop goes on with the
                // next number.
                e.printStackTrace();
            }

        }

        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                DataModel dataModel= dataModels.get(position);

                // Positions are 0-based and names 1-based: tapping position 3 builds japan2_2_4,
                // japant2_2_4 and japans2_2_4.
                String no = String.valueOf("japan2_2_" + Integer.toString(position + 1));
                String no2 = String.valueOf("japant2_2_" + Integer.toString(position + 1));
                String no3 = String.valueOf("japans2_2_" + Integer.toString(position + 1));

                try {

                    // even counter: text without furigana, odd: with furigana
                    if (Loading.huriganaMode % 2 == 0){
                        Field field_title = R.string.class.getField(no);
                        // setText with an int treats the field value as a string resource id.
                        title.setText(field_title.getInt(null));
                    }
                    else{
                        Field field_title2 = R.string.class.getField(no2);
                        title.setText(field_title2.getInt(null));
                    }

                    // The second text view uses the japans name whatever the counter's parity.
                    Field field_title3 = R.string.class.getField(no3);
                    title2.setText(field_title3.getInt(null));
                    // The previous player is released before a new one is created, so only one
                    // clip plays at a time.
                    mMediaPlayer.release();
                    // The clip is looked up under the japan name, so both text variants share one
                    // sound.
                    Field mp3 = R.raw.class.getField(no);
                    mMediaPlayer = MediaPlayer.create(Japan2_2.this.getBaseContext(), mp3.getInt(null));
                    mMediaPlayer.start();

                } catch (NoSuchFieldException e) {
                    // On a missing name the rest of the try block is skipped; steps done before
                    // the failing lookup keep their effect.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Releases the player before leaving so playback stops with the screen.
            mMediaPlayer.release();
            finish();
        }
    };

    private OnClickListener Settings = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The counter is static in Loading, so the new parity holds for each screen that reads
            // it; texts already shown stay until the next tap.
            Loading.huriganaMode ++;

            if (Loading.huriganaMode % 2 == 0){
                button2.setImageResource(R.drawable.btn_unhurigana);
            }
            else{
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        switch(keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys change the music stream's volume and show the system volume bar;
                // returning true keeps the key from the default handling.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC ,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                return(true);
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC ,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                return(true);

            case KeyEvent.KEYCODE_BACK:
                // Back releases the player and finishes here instead of taking the default back
                // handling.
                mMediaPlayer.release();
                finish();
                return(true);
        }
        // Any other key gets the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the player when the activity is destroyed, covering exits not handled above.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
