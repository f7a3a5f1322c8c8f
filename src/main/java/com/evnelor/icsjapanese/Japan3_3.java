/*
 * Lists 25 phrases for one topic, read from string resources whose names are a fixed prefix plus a
 * number, and plays a matching clip when a row is tapped. onCreate sets the title, ad banner, back
 * button, reading-mode toggle and row listener. The reading mode is the static
 * Loading.huriganaMode, so a change here carries to every screen that reads it.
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

public class Japan3_3 extends Activity {
	ListView listView;
    /**
     * Static, so one adapter is shared by every instance of this class; each onCreate replaces it
     * with one bound to that instance's rows.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    DatabaseHelper dbFavorite;
    
    AudioManager am = null;
    MediaPlayer mAudio = null ;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    private MediaPlayer mMediaPlayer;
    private AdView mAdView;
    
	@Override
    public void onCreate(Bundle onSavedInstanceState){
    	super.onCreate(onSavedInstanceState);
    	setContentView(R.layout.sub);
    	
    	TextView txtview=(TextView)findViewById(R.id.text1);
		txtview.setText("서비스 요청");
    	
    	mAdView = (AdView) findViewById(R.id.adView);
    	final AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
    	
    	ImageButton button = (ImageButton)findViewById(R.id.btn_pre);
    	button.setOnClickListener(Pre);
    	
    	button2 = (ImageButton)findViewById(R.id.btn_hurigana);
		
		// Only the parity of Loading.huriganaMode is read here. A negative value gives -1, which
		// matches neither branch, so the layout's own image stays.
		if(Loading.huriganaMode%2 == 1) {
			button2.setImageResource(R.drawable.btn_hurigana);
		} else if(Loading.huriganaMode%2 == 0){
			button2.setImageResource(R.drawable.btn_unhurigana);
		}
		
		button2.setOnClickListener(Settings);
    	
    	// Starts as an empty player so the first row tap and every exit path have something to
    	// release before any clip exists.
    	mMediaPlayer = new MediaPlayer();
		final TextView text = (TextView) findViewById(R.id.text);   
		final TextView text2 = (TextView) findViewById(R.id.text2);
		
		// Construct the data source
		listView=(ListView)findViewById(R.id.list);
		dataModels= new ArrayList<>();
		
        // Builds rows 1 to 25 from R.string fields named "japank3_3_" plus the number, found by
        // reflection; a missing name is logged and skipped, leaving fewer rows.
        for(int i= 1 ; i <= 25 ; i++ ){
        	
        	String japan = "japank3_3_" + Integer.toString(i);
        	try {
        		dataModels.add(new DataModel(getResources().getString(R.string.class.getField(japan).getInt(null)), japan));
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            	
            	final DataModel dataModel = dataModels.get(position);
            	
            	// Rows count from 0 and names from 1: position 4 gives num 5 and the names
            	// "japan3_3_5", "japant3_3_5" and "japans3_3_5".
            	int num = position + 1;
            	String str = "japan3_3_";
            	String strtipe = "japant3_3_";
            	String txt = "japans3_3_";
            	
            	String textTem= str + Integer.toString(num);
            	String textTem2= strtipe + Integer.toString(num);
            	String textTem3= txt + Integer.toString(num);
            	
    			try {
    				// Even mode shows the "japan" string, odd mode the "japant" one; the second
    				// line and the clip ignore the mode.
    				if(Loading.huriganaMode%2== 0){
    					text.setText(R.string.class.getField(textTem).getInt(null));
    				} else {
    					text.setText(R.string.class.getField(textTem2).getInt(null));
    				}
					text2.setText(R.string.class.getField(textTem3).getInt(null));
					// The old player is freed before the field is replaced, so only one clip plays
					// at a time; the clip is the raw resource named like the even-mode string.
					mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext() ,R.raw.class.getField(textTem).getInt(null));
    				mMediaPlayer.start();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
            }
       });
	}
	
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
    };
    
    private ImageButton button2;
	private View.OnClickListener Settings = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each tap flips the parity, so 0 becomes 1, the icon turns to btn_hurigana and the
			// next row tap shows the "japant" text.
			Loading.huriganaMode++;
			if(Loading.huriganaMode%2 == 0) {
				button2.setImageResource(R.drawable.btn_unhurigana);
			} else {
				button2.setImageResource(R.drawable.btn_hurigana);
			}
		}
	};
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		AudioManager mAm = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
            	// Volume keys adjust the music stream with the system volume bar shown; returning
            	// true keeps them from the default handling.
            	mAm.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				         AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            	return true;
                
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            	mAm.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				         AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            	return true;
            case KeyEvent.KEYCODE_BACK:
    			// Frees the player before finishing, as the back button does.
    			mMediaPlayer.release();
    			finish();
        		return true;
        	default:
        		return super.onKeyDown(keyCode, event);
        }
	}

    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
