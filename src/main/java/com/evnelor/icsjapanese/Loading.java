package com.evnelor.icsjapanese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher activity: opens the main menu and closes. It also holds the furigana mode that every
 * phrase screen toggles and reads.
 */
public class Loading extends Activity {

	/** Shared count of furigana toggles: odd shows furigana, even hides it. It starts hidden. */
	public static int huriganaMode = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Loading.this, Japan.class));
		finish();
	}
}
