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
 * Phrase list for the 병원에서 topic. Each row shows its sentences and plays audio looked up by
 * resource name.
 */
public class Japan9_4 extends Activity {

    DatabaseHelper dbFavorite;

	// CustomAdapter 타입 변수들을 준비합니다. 
	private static CustomAdapter adapter;
	ArrayList<DataModel> dataModels;
	ListView listView;

	// 음성 재생용 미디어플레이어
	private MediaPlayer mMediaPlayer;
	
	// 배너 광고
	private AdView mAdView;
		
	AudioManager am = null;
	
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * The volume keys adjust this stream so they change the level of the phrase audio.
	 */
	int StreamType = AudioManager.STREAM_MUSIC; 	
	
	
	//이전버튼 눌렀을 시 동작
		private View.OnClickListener Pre = new View.OnClickListener() {		
			@Override
			public void onClick(View v) { 
				  // Releases the player before leaving, matching the back key in onKeyDown.
				  mMediaPlayer.release();
	              finish();
			}		
		};
		
		// 히라가나, 로마나 보일 버튼 위한 변수 	
		private ImageButton button2;
		

		// 하루카나, 로마나로 표기할 수 있도록 하는 설정 버튼 (ON / OFF)
		private View.OnClickListener Settings = new View.OnClickListener() {
			// Each press flips the parity of Loading.huriganaMode. Even shows btn_unhurigana and
			// picks japan9_ text on a tap. Odd shows btn_hurigana and picks japant9_ text.
			@Override
			public void onClick(View v) {
							
				// 버튼을 눌렀을 때 카운트를 증가 시켜서 표기 방식을 바꿉니다
				Loading.huriganaMode++;
							
				if(Loading.huriganaMode%2 == 0)  
	          {
					button2.setImageResource(R.drawable.btn_unhurigana);    // 로마나 버튼의 이미지 변경  
	           }
	          else 
	          {
	        		button2.setImageResource(R.drawable.btn_hurigana);     // 하루카나 버튼의 이미지 변경
	          }				
			}
		};
		
		// 하드키버튼
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			
		    AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			// Volume and back return true, so the default key handling does not run as well.
			switch (keyCode) {
			
				case KeyEvent.KEYCODE_VOLUME_UP:
			        am.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			        return true;

			    case KeyEvent.KEYCODE_VOLUME_DOWN:
			        am.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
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
			
			final TextView title = (TextView) findViewById(R.id.text1);
		    title.setText("병원에서");	   	        	    
		    
		    mAdView = (AdView) findViewById(R.id.adView);
	   	    AdRequest adRequest1 = new AdRequest.Builder().build();
	   		       
	        // Start loading the ad in the background.
	        mAdView.loadAd(adRequest1);
		    
		    //이전 버튼 OnClick Listner 등록  
		    ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		   	button1.setOnClickListener(Pre);	  	
		    
		    //하루카나 로마나 버튼 
		    button2 = (ImageButton) findViewById(R.id.btn_hurigana);
		   	    
		   	// The image follows the current parity, so a choice made on another screen is kept
		   	// here.
		   	if((Loading.huriganaMode%2) == 1) { button2.setImageResource(R.drawable.btn_hurigana);}   // 하루카나 버튼의 이미지 변경
		   	else if((Loading.huriganaMode%2) == 0) { button2.setImageResource(R.drawable.btn_unhurigana);   }   // 로마나 버튼의 이미지 변경 
		   	button2.setOnClickListener(Settings); 
		   	
		   	// 미디어플레이어 객체 생성
		   	mMediaPlayer = new MediaPlayer();

		   	final TextView hiragana = (TextView) findViewById(R.id.text);
		  	final TextView hirasub = (TextView) findViewById(R.id.text2);
		  	
		  	listView = (ListView) findViewById(R.id.list); 

		  	dataModels = new ArrayList<>();	  
		  	
		  	// Names are 1-based. japank9_4_1 to japank9_4_29 must all exist, because the click
		  	// handler rebuilds each name from the row position.
		  	for(int i=1; i<=29;i++)
			{
		  		// 동적으로 string 값을 가져옵니다.
		  		// 변수를 사용하여 getField 안에 스트링 변수를 사용해야 합니다.
				String m_title = "japank9_4_"+ Integer.toString(i);
		  		
		  		// 리플렉션으로 리소스 이름에 해당하는 int ID를 찾습니다.
				try 
				{
					// The R.string constant is found by name. For i = 29 the field is
					// japank9_4_29.
					dataModels.add(new DataModel(getResources().getString(R.string.class.getField(m_title).getInt(null)), m_title));
				} 
				catch (IllegalAccessException e) 
				{
					e.printStackTrace();
				} 
				catch (NoSuchFieldException e) 
				{
					e.printStackTrace();
				}    		
			}		
			adapter = new CustomAdapter(dataModels, getApplicationContext());

			listView.setAdapter(adapter);		
			
			// ---------------------------------------------------------------여기서부터 이벤트------------------------------------------------
			// 리스트뷰 선택 시 문장 표시 및 음성 재생
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			    public void onItemClick(AdapterView<?> parent,View view,int position,long id)
			    {
					DataModel dataModel = dataModels.get(position);

			    	// Row 0 becomes suffix 1, giving japan9_4_1, japant9_4_1 and japans9_4_1.
			    	int MyPosition = position + 1;
			    	String JAtext = "japan9_4_" + Integer.toString(MyPosition);
			    	String KAtext = "japant9_4_" + Integer.toString(MyPosition);
			    	String hirasubname = "japans9_4_" + Integer.toString(MyPosition);
			    	
			    	try {
						if(Loading.huriganaMode%2==0)
						{
							hiragana.setText(R.string.class.getField(JAtext).getInt(null));
						}
						else
						{
							hiragana.setText(R.string.class.getField(KAtext).getInt(null));
						}
						hirasub.setText(R.string.class.getField(hirasubname).getInt(null)); 
											
					    //미디어 플레이어를 해제합니다
					    mMediaPlayer.release();
					            
						// Audio always uses the japan9_ name from R.raw, whichever text is chosen.
						// Every row needs a raw file under that name.
						mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.class.getField(JAtext).getInt(null));
						mMediaPlayer.start(); 
						
						
					} catch (NoSuchFieldException e) {
						// A missing name stops at the first failed lookup, and any text already
						// set stays on screen.
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}	    			    	

			    }
			});
			
		
		} // end of onCreate	
	

	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
}
