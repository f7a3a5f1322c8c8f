/*
 * Shows 28 string resources, named japank6_4_1 to japank6_4_28, in a list under a fixed header. A
 * row tap shows two related strings and plays a raw clip, all looked up by name through
 * reflection. The display-mode button and the row listener both depend on the parity of the shared
 * counter Loading.huriganaMode. The one mMediaPlayer field passes from tap to tap and is released
 * on every exit path. onCreate has to finish wiring the views and building dataModels before any
 * tap can use them.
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

public class Japan6_4 extends Activity {
    AudioManager am = null;

    MediaPlayer mAudio = null;

    ArrayList<DataModel> dataModels;
    DatabaseHelper dbFavorite;
    ListView listView;

    boolean isPlay = false;

    private ImageButton button2;

    private MediaPlayer mMediaPlayer;

    int StreamType = AudioManager.STREAM_MUSIC;

    /**
     * Being static, this reference is shared by all instances of the screen, and the most recent
     * onCreate sets it.
     */
    private static  CustomAdapter adapter;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            // Stops and frees any clip before closing, because finish alone would not do it.
            mMediaPlayer.release();
            finish();
        }
    };
    private View.OnClickListener Settings = new View.OnClickListener() {
        public void onClick(View v) {
            // The counter is shared with every screen that reads Loading.huriganaMode, so a
            // toggle here also changes which variant the next screen starts with.
            Loading.huriganaMode++;

            // The image follows the parity of the new value, e.g. a count of 7 becomes 8 and shows
            // btn_unhurigana.
            if (Loading.huriganaMode % 2 == 0) {
                button2.setImageResource(R.drawable.btn_unhurigana);
            } else {
                button2.setImageResource(R.drawable.btn_hurigana);
            }
        }
    };
    private AdView mAdView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);

        TextView tv = (TextView) findViewById(R.id.text1);
        tv.setText("기차를 이용할 때");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //이전페이지로 돌아간다
        ImageButton button1 = (ImageButton) this.findViewById(R.id.btn_pre);
        button1.setOnClickListener(Pre);

        //히라가나 보이기/감추기 버튼 설정
        button2 = (ImageButton) this.findViewById(R.id.btn_hurigana);

        // The else-if checks for an even value explicitly, so a negative odd count, whose
        // remainder is -1, sets neither image.
        if (Loading.huriganaMode % 2 == 1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        //히라가나 보이기/감추기 버튼에 이벤트 리스너 추가
        button2.setOnClickListener(Settings);

        // This blank player exists only so that the first release call, on a tap or on exit, has
        // an object to act on.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);

        dataModels= new ArrayList<>();

        //리소스 이름으로 문자열을 찾아 목록을 만든다
        int i;
        // The bound of 28 must match the highest japank6_4 suffix. Entries with missing names are
        // skipped, not added as empty rows.
        for(i=1;i<=28;i++) {
            String strResName = "japank6_4_" + Integer.toString(i);

            try {
                // The row text is the resolved string, and the resource name itself is stored
                // beside it in the DataModel.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(strResName).getInt(null)), strResName));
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shifts the zero-based row position onto the one-based suffixes, e.g. the first
                // row (i=0) uses suffix 1.
                final int num = 1;
                DataModel dataModel= dataModels.get(i);

                //눌렀던 엘리먼트의 번호를 가져온다
                int j=i+num;


                String strResName="japan6_4_"+Integer.toString(j);
                String strtResName="japant6_4_"+Integer.toString(j);
                String strsResName="japans6_4_"+Integer.toString(j);
                /**Integer.toString(j) 는 int j 를 String으로 변환시키줌*/

                try {
                    // Even counts read japan6_4_j and odd counts read japant6_4_j for the main
                    // text. The second line always comes from japans6_4_j.
                    if(Loading.huriganaMode%2==0)
                    {
                        tv1.setText(R.string.class.getField(strResName).getInt(null));
                    }

                    else {
                        tv1.setText(R.string.class.getField(strtResName).getInt(null));
                    }

                    // If this lookup throws, the steps below it never run, so the previous clip
                    // goes on playing.
                    tv2.setText(R.string.class.getField(strsResName).getInt(null));

                    // Release must come before the new player is assigned, or the old clip would
                    // lose its only reference while it is still held open.
                    mMediaPlayer.release();
                    // Sound uses the japan6_4_j name in R.raw even when the main text shows the
                    // japant variant.
                    mMediaPlayer=MediaPlayer.create(getBaseContext(),R.raw.class.getField(strResName).getInt(null));
                    mMediaPlayer.start();

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:

                // Consuming the volume keys keeps them tied to the music stream, and the system
                // volume slider is shown.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Handles back the same way as the on-screen back button.
                mMediaPlayer.release();
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the activity is torn down by any route.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
