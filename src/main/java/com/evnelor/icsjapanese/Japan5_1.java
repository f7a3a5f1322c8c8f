/*
 * Lists the phrases of the shop-finding topic opened from Japan5 and plays the tapped phrase's
 * clip. It finds each resource by building a name from a prefix and an index and reading the id
 * through reflection on R.string and R.raw. A tap updates the phrase and number text views and
 * replaces the MediaPlayer in mMediaPlayer. The back key, Pre and onDestroy release that player.
 * The shared static Loading.huriganaMode chooses the icon and the text variant.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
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

import java.util.ArrayList;

public class Japan5_1 extends Activity {
    /**
     * Begins as an empty player from onCreate, so that release() on the first tap, Pre or back
     * acts on an object. Every tap releases the current player and stores a new one.
     */
    private MediaPlayer mMediaPlayer;
    private AdView mAdView;
    private ImageButton button2;
    DatabaseHelper dbFavorite;
    ArrayList<DataModel> dataModels;
    ListView listView;
    /**
     * Static, so a later onCreate replaces the adapter of an earlier instance.
     */
    private static CustomAdapter adapter;
    AudioManager am =null;
    MediaPlayer mAudio =null;
    boolean isPlay = false;
    int StreamType=AudioManager.STREAM_MUSIC; // default MUSIC

    private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };
    private OnClickListener Settings = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The icon follows the parity of Loading.huriganaMode after the increment, the same
            // rule onCreate uses. Text already shown is not redrawn; the new choice applies at the
            // next row click.
            Loading.huriganaMode++;
            if(Loading.huriganaMode%2==0) {
                button2.setImageResource(R.drawable.btn_unhurigana);
            }else {
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };
    /**
     * Volume keys adjust STREAM_MUSIC with the volume UI and consume the event. Back frees the
     * player and finishes. Other keys are left to Activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView tll = (TextView) findViewById(R.id.text1);
        tll.setText("상점 찾기");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
        button1.setOnClickListener(Pre);
        button2 = (ImageButton)findViewById(R.id.btn_hurigana);
        // Only remainders 0 and 1 are handled. A negative Loading.huriganaMode gives -1 and
        // leaves the layout's own image.
        if(Loading.huriganaMode%2==1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        }else if(Loading.huriganaMode%2==0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        button2.setOnClickListener(Settings);

        mMediaPlayer = new MediaPlayer();
        final TextView group_info = (TextView) findViewById(R.id.text);

        final TextView group_num = (TextView) findViewById(R.id.text2);
        listView = (ListView)findViewById(R.id.list);
        dataModels = new ArrayList<>();
        // Fills 17 rows from japank5_1_1 to japank5_1_17. Each name is resolved as a static
        // R.string field whose int is the string id, and the text and name form a DataModel. A
        // missing name only prints the exception and drops that row, which shifts every later row
        // one position up.
        for(int j=1;j<=17;j++){
            String sub_id = "japank5_1_"+Integer.toString(j);  //japank5_1_1

            try {
                dataModels.add(new DataModel(this.getResources().getString(R.string.class.getField(sub_id).getInt(null)),sub_id));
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
                DataModel dataModel = dataModels.get(position);


                // Row positions start at 0 and names at 1: row 0 maps to japan5_1_1, japant5_1_1
                // and japans5_1_1.
                int k = position+1;
                final String info_id = "japan5_1_"+Integer.toString(k);
                final String kanji_id = "japant5_1_"+Integer.toString(k);
                final String num_id = "japans5_1_"+Integer.toString(k);
                // The handler stops at the first missing name. With no japans name, the number
                // text and the old clip stay. With no raw clip, the old player is already released
                // and silence follows.
                try {
                   // An even Loading.huriganaMode shows the japan string and an odd one the
                   // japant string. The clip always uses the japan name.
                   if(Loading.huriganaMode%2==0){
                      group_info.setText(R.string.class.getField(info_id).getInt(null));
                   }else{
                      group_info.setText(R.string.class.getField(kanji_id).getInt(null));
                  }
                    group_num.setText(R.string.class.getField(num_id).getInt(null));

                    // Release comes first so that the clip still playing is stopped and freed.
                    // MediaPlayer.create hands back a prepared player, so start() follows
                    // directly.
                    mMediaPlayer.release();
                    mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.class.getField(info_id).getInt(null));
                    mMediaPlayer.start();

                }catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Ensures the player is freed even when the screen is closed without back or Pre.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
