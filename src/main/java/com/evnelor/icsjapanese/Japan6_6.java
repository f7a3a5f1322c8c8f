/*
 * Presents 21 items drawn from string resources named japank6_6_1 to japank6_6_21, and on a tap
 * looks up the related strings and audio by building their names and reading R fields through
 * reflection. onCreate sets the header, ad and buttons, then builds dataModels and attaches
 * CustomAdapter and the row listener. The display-mode toggle only changes the button image and
 * the shared counter, and the row listener reads that counter on each later tap. One MediaPlayer
 * field is replaced on each tap and released on every exit path.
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

/**
 * List screen over the 21 strings japank6_6_1 to japank6_6_21. Text choice and button image follow
 * the parity of Loading.huriganaMode.
 */
public class Japan6_6 extends Activity {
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
     * Shared across all instances because it is static, and reassigned on each onCreate.
     */
    private static  CustomAdapter adapter;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            // Frees the audio player first, then closes the screen.
            mMediaPlayer.release();
            finish();
        }
    };
    private View.OnClickListener Settings = new View.OnClickListener() {
        public void onClick(View v) {
            // The increment is shared through Loading, so the parity set here is the one the next
            // screen starts with. Only the parity changes the image, e.g. 10 becomes 11 and shows
            // btn_hurigana.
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
        tv.setText("렌터카를 이용할 때");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //이전페이지로 돌아간다
        ImageButton button1 = (ImageButton) this.findViewById(R.id.btn_pre);
        button1.setOnClickListener(Pre);

        //히라가나 보이기/감추기 버튼 설정
        button2 = (ImageButton) this.findViewById(R.id.btn_hurigana);

        // Restores the button image from the counter as it stood when the screen opened, so the
        // image matches the mode already chosen.
        if (Loading.huriganaMode % 2 == 1) {
            button2.setImageResource(R.drawable.btn_hurigana);
        } else if (Loading.huriganaMode % 2 == 0) {
            button2.setImageResource(R.drawable.btn_unhurigana);
        }
        //히라가나 보이기/감추기 버튼에 이벤트 리스너 추가
        button2.setOnClickListener(Settings);

        // Starts with an unprepared player so that the release calls elsewhere never act on a null
        // field.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);

        dataModels= new ArrayList<>();

        //리소스 이름으로 문자열을 찾아 목록을 만든다
        int i;
        // Twenty-one entries are read. The list order must follow these suffixes for the row
        // listener's position+1 mapping to find the right names.
        for(i=1;i<=21;i++) {
            String strResName = "japank6_6_" + Integer.toString(i);

            try {
                // A name with no generated field throws NoSuchFieldException, which is logged, and
                // the loop moves on without that row.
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
                // Converts the zero-based list position to the one-based suffix, e.g. position 20
                // becomes suffix 21.
                final int num = 1;
                DataModel dataModel= dataModels.get(i);

                //눌렀던 엘리먼트의 번호를 가져온다
                int j=i+num;


                String strResName="japan6_6_"+Integer.toString(j);
                String strtResName="japant6_6_"+Integer.toString(j);
                String strsResName="japans6_6_"+Integer.toString(j);
                /**Integer.toString(j) 는 int j 를 String으로 변환시키줌*/

                try {
                    // An even counter chooses the japan6_6_j text for the main view, and an odd
                    // one chooses japant6_6_j.
                    if(Loading.huriganaMode%2==0)
                    {
                        tv1.setText(R.string.class.getField(strResName).getInt(null));
                    }

                    else {
                        tv1.setText(R.string.class.getField(strtResName).getInt(null));
                    }

                    // Any exception above or here stops the steps that follow, so the audio is
                    // replaced only after all three texts have been found.
                    tv2.setText(R.string.class.getField(strsResName).getInt(null));

                    // Releasing before the new player is created keeps at most one clip alive.
                    mMediaPlayer.release();
                    // The raw clip is always looked up as japan6_6_j, independent of the text
                    // variant.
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

                // Volume keys change the music stream directly, and returning true stops further
                // handling.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back frees the player and closes without calling the superclass handler.
                mMediaPlayer.release();
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the superclass tears the activity down.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
