/*
 * Fills a list with 26 strings named japank6_7_1 to japank6_7_26, and on a tap shows two detail
 * strings and plays a clip, all resolved by name through reflection on generated R classes.
 * onCreate must run first, because it creates the views, the initial player, dataModels and the
 * listeners that the handlers capture. The shared static counter Loading.huriganaMode decides the
 * button image and which main-text variant a tap shows. mMediaPlayer is the only player the screen
 * holds, and every exit releases it.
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

public class Japan6_7 extends Activity {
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
     * Static, so one adapter reference is shared across instances and is replaced each time the
     * screen is created.
     */
    private static  CustomAdapter adapter;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            // Releasing here stops the current clip before the activity closes.
            mMediaPlayer.release();
            finish();
        }
    };
    private View.OnClickListener Settings = new View.OnClickListener() {
        public void onClick(View v) {
            // Each click advances the shared counter by one, and the image then reflects its
            // parity. For example, 0 becomes 1 and shows btn_hurigana, and a second click makes it
            // 2 and shows btn_unhurigana.
            Loading.huriganaMode++;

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
        tv.setText("운전할 때");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //이전페이지로 돌아간다
        ImageButton button1 = (ImageButton) this.findViewById(R.id.btn_pre);
        button1.setOnClickListener(Pre);

        //히라가나 보이기/감추기 버튼 설정
        button2 = (ImageButton) this.findViewById(R.id.btn_hurigana);

        // A negative odd counter gives a remainder of -1, so neither branch runs and the layout's
        // own image stays.
        if (Loading.huriganaMode % 2 == 1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        //히라가나 보이기/감추기 버튼에 이벤트 리스너 추가
        button2.setOnClickListener(Settings);

        // A placeholder player, so that release can be called before any clip has been loaded.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);

        dataModels= new ArrayList<>();

        //리소스 이름으로 문자열을 찾아 목록을 만든다
        int i;
        // Loads suffixes 1 through 26. If any lookup fails, the list becomes shorter and later
        // rows no longer match their suffix.
        for(i=1;i<=26;i++) {
            String strResName = "japank6_7_" + Integer.toString(i);

            try {
                // The resource name is resolved to its id by reflection, and the string is then
                // read from the app resources.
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
                // Turns the zero-based position into the one-based suffix, e.g. the first row
                // (i=0) uses japan6_7_1, japant6_7_1 and japans6_7_1.
                final int num = 1;
                DataModel dataModel= dataModels.get(i);

                //눌렀던 엘리먼트의 번호를 가져온다
                int j=i+num;


                String strResName="japan6_7_"+Integer.toString(j);
                String strtResName="japant6_7_"+Integer.toString(j);
                String strsResName="japans6_7_"+Integer.toString(j);
                /**Integer.toString(j) 는 int j 를 String으로 변환시키줌*/

                try {
                    // An even counter shows the japan-prefixed text, and any other value shows the
                    // japant-prefixed text.
                    if(Loading.huriganaMode%2==0)
                    {
                        tv1.setText(R.string.class.getField(strResName).getInt(null));
                    }

                    else {
                        tv1.setText(R.string.class.getField(strtResName).getInt(null));
                    }

                    // The second view always receives the japans string. A failure here skips the
                    // audio steps below.
                    tv2.setText(R.string.class.getField(strsResName).getInt(null));

                    // The previous player is released before it is replaced, so two clips never
                    // overlap.
                    mMediaPlayer.release();
                    // The audio resource shares the japan-prefixed name, whatever the current
                    // mode.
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

                // Handles volume up on the music stream, shows the system slider and consumes the
                // key.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back releases the player and finishes instead of passing the key to the
                // superclass.
                mMediaPlayer.release();
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player on teardown, before the superclass cleanup runs.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
