/*
 * Shows a fixed menu of eight topic titles. A tap starts the matching activity from Japan2_1 to
 * Japan2_8, in title order. A banner ad loads with the layout. An interstitial is created and
 * starts loading in onCreate, and both exits, the back key and the on-screen back button, show it
 * and then finish this screen. The interstitial field is set only in onCreate, so both exit paths
 * depend on onCreate having run.
 */
package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Japan2 extends Activity {

    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Only the back key does anything here: it shows the interstitial and finishes. Every key,
     * back included, returns false, and super.onKeyDown is never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK ) {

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

        // The unit ID is assigned before loadAd below, because the request is made for that unit.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

// Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

// Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner gets its own request object rather than reusing the interstitial's.
        AdRequest jadRequest = new AdRequest.Builder().build();
        mAdView.loadAd(jadRequest);

        TextView tt1 = (TextView) findViewById(R.id.text1);
        tt1.setText("비행기 / 공항");
        ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
        btn_pre.setOnClickListener(Pre);


        // Titles are added in the same order as the position checks below, so index 0 opens
        // Japan2_1 and index 7 opens Japan2_8.
        ArrayList<String> listData = new ArrayList<String>();

        listData.add("항공권 예약");
        listData.add("항공권 예약확인/변경");
        listData.add("항공권 발권/수하물 접수");
        listData.add("보안검색/출입국심사");
        listData.add("기내에서");
        listData.add("기내식/서비스");
        listData.add("수하물 찾을 때/ 세관 심사");
        listData.add("공항에서 (환전/로밍/교통이용)");


        // Each string becomes one row built from the item_list layout. ArrayAdapter puts the
        // string in that layout as its text.
        ArrayAdapter<String> ad = new ArrayAdapter<String>(this, R.layout.item_list, listData);
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(ad);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position p starts Japan2_(p+1); tapping position 3 opens Japan2_4. A
                // position outside 0 to 7 starts nothing but is still logged below.
                if (position == 0) {
                    Intent intent = new Intent(Japan2.this, Japan2_1.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 1) {
                    Intent intent = new Intent(Japan2.this, Japan2_2.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 2) {
                    Intent intent = new Intent(Japan2.this, Japan2_3.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 3) {
                    Intent intent = new Intent(Japan2.this, Japan2_4.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 4) {
                    Intent intent = new Intent(Japan2.this, Japan2_5.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 5) {
                    Intent intent = new Intent(Japan2.this, Japan2_6.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 6) {
                    Intent intent = new Intent(Japan2.this, Japan2_7.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 7) {
                    Intent intent = new Intent(Japan2.this, Japan2_8.class);

                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                // Logged on every tap, after any activity has been started.
                Log.d("Item Click Event", "Click" + position);
            }
        });
    }
    /**
     * Same exit as the back key: show the interstitial, then finish.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

}
