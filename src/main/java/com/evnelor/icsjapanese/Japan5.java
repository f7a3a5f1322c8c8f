/*
 * Shows the shopping menu of four entries and opens one of the phrase screens Japan5_1 to Japan5_4
 * according to the tapped row. Leaving through the Pre button or the back key shows an
 * interstitial ad that onCreate begins loading, then finishes the activity. A banner ad also loads
 * into the layout.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan5 extends Activity {
    private AdView mAdView;
    /**
     * Created, given its unit id and loaded once in onCreate, then shown on exit by Pre and by the
     * back key.
     */
    private InterstitialAd interstitial;

    private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };
    /**
     * Back shows the interstitial and finishes. Every key, back included, returns false, and
     * super.onKeyDown is never called.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            interstitial.show();
            finish();
        }
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adrequest = new AdRequest.Builder().build();
        interstitial.loadAd(adrequest);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        TextView sub_title = (TextView)findViewById(R.id.text1);
        sub_title.setText("쇼핑");

        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
       final ListView listview ;

        // The order of these labels must match the position branches below: row 0 opens Japan5_1,
        // row 1 Japan5_2, row 2 Japan5_3 and row 3 Japan5_4.
        ArrayList<String> long_menu = new ArrayList<String>();
        // ArrayList<String>객체 생성
        long_menu.add("상점 찾기");
        // add() 메서드로 아이템 추가
        long_menu.add("물건 찾기");

        long_menu.add("가격흥정/ 계산 / 포장");
        long_menu.add("교환/환불");

        // Each label is shown through the item_list layout.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_list, long_menu);
        listview = (ListView)findViewById(R.id.list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 3 open a screen. Any other position only reaches the log
                // line at the end.
                if(position==0){
                    Intent intent = new Intent(Japan5.this, Japan5_1.class);
                    startActivity(intent);

                    Log.d("Intent Call", "Call List"+position);
                }else if(position==1){
                    Intent intent = new Intent(Japan5.this, Japan5_2.class);
                    startActivity(intent);

                    Log.d("Intent Call", "Call List"+position);
                }else if(position==2){
                    Intent intent = new Intent(Japan5.this, Japan5_3.class);
                    startActivity(intent);

                    Log.d("Intent Call", "Call List"+position);
                }else if(position==3){
                    Intent intent = new Intent(Japan5.this, Japan5_4.class);
                    startActivity(intent);

                    Log.d("Intent Call", "Call List"+position);
                }
                // Logged for every tap, after the branch has started its activity.
                Log.d("Item Click Event", "Click"+position);
            }
        });
    }

}
