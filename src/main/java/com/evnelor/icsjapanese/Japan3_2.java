/*
 * Presents the check-in phrase list and plays whichever phrase is tapped. onCreate builds rows
 * from japank3_2_1 to japank3_2_8, resolving each name to a string id by reflection, and sets up
 * the back, furigana and row listeners. Tapping position p uses number p+1. The parity of the
 * shared Loading.huriganaMode decides between the plain and furigana sentence, japans3_2_n goes to
 * the second view, and mMediaPlayer is released and recreated for R.raw japan3_2_n. Exiting by the
 * back button, the back key or onDestroy releases that player.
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

public class Japan3_2 extends Activity {

	  ListView listView;
	  /**
	   * Static, so every Japan3_2 instance points to the same adapter, and it is replaced on each
	   * onCreate.
	   */
	  private static CustomAdapter adapter;
	  ArrayList<DataModel> dataModels;
	  DatabaseHelper dbFavorite;
	  
	  private AdView mAdView;
	  
	AudioManager am = null;
	MediaPlayer mAudio = null;

	private MediaPlayer mMediaPlayer;

	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;
	
	private ImageButton button2; // 후리가나 버튼
	
	
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// Released before finish so playback ends with the screen; onCreate creates the player
			// before clicks can reach this listener.
			mMediaPlayer.release(); // 음악 멈추기
			finish();
		}
	};
	
	
	private OnClickListener Settings = new OnClickListener() {
		
		
		@Override
		public void onClick(View v) { // 설정
			
			// Only the parity of the shared Loading.huriganaMode counts: odd shows furigana,
			// even hides it, e.g. 2 becomes 3 and the furigana icon appears. The sentence on screen
			// keeps its form until the next row tap.
			Loading.huriganaMode++;
			
			if (Loading.huriganaMode % 2== 0) { // 히라가나 미표시
			
			button2.setImageResource(R.drawable.btn_unhurigana);
			
			} else {
				
			button2.setImageResource(R.drawable.btn_hurigana);
			
			}			
		}
	};

	
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);


		setContentView(R.layout.sub);

		final TextView mTitle = (TextView) findViewById(R.id.text1);
		mTitle.setText("체크인");
		
		mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        
        
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre); // 이전 버튼
		button1.setOnClickListener(Pre);

		
		button2 = (ImageButton) findViewById(R.id.btn_hurigana);
		
		// Because huriganaMode is a shared static carried in from other screens, the icon is set
		// from its parity; for example, 8 shows the plain icon.
		if (Loading.huriganaMode % 2== 1) { 
		button2.setImageResource(R.drawable.btn_hurigana); // 히라가나 표시 
		} else if (Loading.huriganaMode % 2== 0) {
		button2.setImageResource(R.drawable.btn_unhurigana); // 히라가나 미표시
		}
		
		button2.setOnClickListener(Settings);
		
		// Gives release() an instance before any row is tapped.
		mMediaPlayer = new MediaPlayer();

		 final TextView text = (TextView) findViewById(R.id.text);
		 final TextView text2 = (TextView) findViewById(R.id.text2);

		 /**
		  *  데이터 하나당 문자열 불러와서 adapter에 넣어 특성을 구현후 setAdapter로 셋팅한다.
		  * 
		  * */
		 
		listView = (ListView) findViewById(R.id.list);
		dataModels = new ArrayList<>();
		
		// Only 1 to 8 here; the bound must equal the count of japank3_2_ strings.
		for(int i = 1; i <= 8; i++) {			

      String index ="japank3_2_";

      index += Integer.toString(i);

      try {

          // The field named index, e.g. japank3_2_4, holds the generated string id that
          // getInt(null) returns, and that name is stored alongside the text.
          dataModels.add(new DataModel((getResources().getString(R.string.class.getField(index).getInt(null))), index));

      } catch (IllegalAccessException e) {

          e.printStackTrace();

      } catch (NoSuchFieldException e) {

          // A name with no field is logged and skipped, which would misalign every following row
          // with its number.
          e.printStackTrace();

      }

  }

  adapter=new CustomAdapter(dataModels,getApplicationContext());

  listView.setAdapter(adapter);

  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override

      public void onItemClick(AdapterView<?> parent, final View view,
              int position, long id) {

          DataModel dataModel= dataModels.get(position);

          // Adds one to the zero-based position: for example, position 7 gives 8, so the tap uses
          // japan3_2_8, japant3_2_8 and japans3_2_8.
          final int index = position+1;
          
          String index1 ="japan3_2_";
          String indexJ ="japant3_2_";
          String indexS = "japans3_2_";
          index1 += Integer.toString(index);
          indexJ += Integer.toString(index);
          indexS += Integer.toString(index);


          try {
        	  
        	  // Checked per tap: an even mode such as 10 shows japan3_2_n, and an odd mode such as
        	  // 11 shows japant3_2_n.
        	  if (Loading.huriganaMode % 2== 0) { // 히라가나 미표시	
        	  text.setText(R.string.class.getField(index1).getInt(null));
          } else {		  
        	  text.setText(R.string.class.getField(indexJ).getInt(null)); // 히라가나 문장 표시	 
          }

          text2.setText(R.string.class.getField(indexS).getInt(null));
          
          // Freeing the old player first keeps one active clip; the audio name equals the plain
          // sentence name.
          mMediaPlayer.release();
          mMediaPlayer = MediaPlayer.create(getBaseContext(),
                  R.raw.class.getField(index1).getInt(null));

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
	 * Back releases the player, finishes and returns true so the key is consumed. Volume up and
	 * down always target the music stream with the volume UI shown. Other key codes fall through
	 * to super.
	 */
	public boolean onKeyDown(int p_keyCode, KeyEvent p_event) {
		AudioManager t_audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        switch (p_keyCode) {
            case KeyEvent.KEYCODE_BACK:
            	mMediaPlayer.release();
            	finish();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                t_audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                t_audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                return super.onKeyDown(p_keyCode, p_event);
        }
    }

	@Override
	protected void onDestroy() {
		// The player is released ahead of super.onDestroy so that it is freed with the activity.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
