/*
 * Shows one phrase list screen. onCreate uses reflection to look up string resources named
 * japank5_3_1 to japank5_3_20 and shows them as DataModel rows through CustomAdapter. Tapping a
 * row builds three more names from the same index, fills the two text views and plays the raw
 * sound that has the base name, replacing the previous MediaPlayer. The static
 * Loading.huriganaMode is shared by the hurigana button and the click handler, and its parity
 * picks which text variant is shown. The title back button, the Back key and onDestroy all release
 * mMediaPlayer.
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

public class Japan5_3 extends Activity{
	/**
	 * Static, so one adapter reference is shared by every instance of this screen; each onCreate
	 * overwrites it.
	 */
	private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    ListView listView;
	public Japan5_3() {
		super();
	}
	private AdView mAdView;
	DatabaseHelper dbFavorite;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	int StreamType = 3;
	private MediaPlayer mMediaPlayer;
	private ImageButton button2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		//상단바 타이틀 설정
		TextView Top1 = (TextView) findViewById(R.id.text1);
		Top1.setText("가격흥정/ 계산/ 포장");
		//광고생성
		mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		//타이틀백버튼 클릭시
		ImageButton btnPre=(ImageButton) findViewById(R.id.btn_pre);
		btnPre.setOnClickListener(Pre);
		//히라가나 설정
		button2=(ImageButton)findViewById(R.id.btn_hurigana);
		// Parity of Loading.huriganaMode picks the button image; reading it here carries over a
		// toggle made on another screen. A negative value gives huriganaMode%2 == -1, which
		// matches neither branch.
		if(Loading.huriganaMode%2==1){
			button2.setImageResource(R.drawable.btn_hurigana);
		}else if(Loading.huriganaMode%2==0){
			button2.setImageResource(R.drawable.btn_unhurigana);
		}
		button2.setOnClickListener(Settings);
		// Starts with an idle player so the first tap's release() and the exit paths always have a
		// non-null object to call.
		mMediaPlayer = new MediaPlayer();
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);
        listView = (ListView) findViewById(R.id.list);
        dataModels = new ArrayList<>();
        // Indices 1 to 20 give names such as japank5_3_1. A name with no string resource only
        // prints a stack trace and is skipped, so the list can end up shorter than 20.
        for (int i = 1; i <= 20; i++){
        	 String str = "japank5_3_"+Integer.toString(i); //the string to resolve, defined at runtime
             Field field;
			try {
				// getField throws NoSuchFieldException for an absent name; getInt(null) works
				// because the generated R fields are static.
				field = R.string.class.getField(str);
				int id = field.getInt(null);
				String toSpeak = getResources().getString(id);
				dataModels.add(new DataModel(toSpeak, str));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
           
			
        }
		
        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        
        // The handler turns the tapped position back into a suffix with position+1, so row 0 maps
        // to japan5_3_1; this matches the list only while the loop above skipped no name.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
            	DataModel dataModel= dataModels.get(position);
            	String str = "japan5_3_"+Integer.toString(position+1); //the string to resolve, defined at runtime
            	String stru = "japant5_3_"+Integer.toString(position+1);
            	String strs = "japans5_3_"+Integer.toString(position+1);
                Field field;
				try {
					// Even mode shows the japan text; any other value, negatives included, takes
					// the else branch and shows japant. For example, mode 3 at position 4 shows
					// japant5_3_5.
					if(Loading.huriganaMode%2==0){
						field = R.string.class.getField(str);
						int id = field.getInt(null);
						tv1.setText(id);
					}else{
						field = R.string.class.getField(stru);
						int id = field.getInt(null);
						tv1.setText(id);
					}
					// The japans string for the same index goes to the second text view in both
					// modes.
					field = R.string.class.getField(strs);
					int id = field.getInt(null);
					tv2.setText(id);
					
					// All text lookups run first. If one throws, control reaches the catch before
					// this release, so the sound already playing keeps going.
					mMediaPlayer.release();	//이전에 재생하던 음악이 있다면 중지하고
					// The sound shares its name with the even-mode text, e.g. japan5_3_5 in both
					// R.string and R.raw.
					Field raw = R.raw.class.getField(str);
					int resid= raw.getInt(null);
					mMediaPlayer=MediaPlayer.create(getBaseContext(),resid);	//재생이 완료되어있어도 release()를 했으므로, 다시 MediaPlayer를 생성하고
					mMediaPlayer.start();	//음악을 재생시킨다.

				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
            	
                
                
            }
        });
		
		
	}
	
	
	private OnClickListener Pre=new OnClickListener() {
		@Override
		public void onClick(View v) {
			//종료 시키기
			mMediaPlayer.release();
			finish();
		}
	};

	//히라가나 버튼
	private OnClickListener Settings=new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the button image changes now; the shown text keeps its variant until the next
			// row tap reads the new parity.
			Loading.huriganaMode++;

						if(Loading.huriganaMode%2==0){
							button2.setImageResource(R.drawable.btn_unhurigana);
						}else{
							button2.setImageResource(R.drawable.btn_hurigana);
						}
			
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEevnt)
	{
		// Starts true so the Back case, which never assigns it, reports the key as handled.
		boolean result = true;
		AudioManager audioi = null;
		audioi = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			//화면 종료
			mMediaPlayer.release();
			finish();

			break;
			//볼륨업다운 버튼 
			/*
			 AudioManager.ADJUST_RAISE : 볼륨 높이기 
             AudioManager.ADJUST_LOWER : 볼륨 낮추기 
             AudioManager.ADJUST_MUTE : 음소거 
             AudioManager.ADJUST_UNMUTE : 음소거 해제 
             AudioManager.ADJUST_TOGGLE_MUTE : 음소거 전환 (음소거이면 해제/ 음소거 아니면 음소거로 전환)
             -----------------------------------------------------------------------------------------------------
             AudioManager.FLAG_SHOW_UI     
             라는 플래그도 있는데. 이 값을 사용하면 볼륨 설정할 때 화면에 볼륨 막대를 표시해준다. 
			 	*/
			//볼륨다운
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// Volume keys change the music-stream volume with the on-screen bar and are reported
			// handled.
			audioi.adjustStreamVolume(AudioManager.STREAM_MUSIC
					, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			result = true;
			break;
			//볼륨업
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioi.adjustStreamVolume(AudioManager.STREAM_MUSIC
					,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, keyEevnt);
			break;
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
}
