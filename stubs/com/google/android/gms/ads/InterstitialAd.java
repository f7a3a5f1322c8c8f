// Stand-in for the ad SDK's full-screen ad: ad services are not rebuilt here. It loads nothing and
// shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
