/*
 * Checks the phrase and word screens: each lists its rows in order, plays the tapped row's clip
 * and releases the previous player. Volume keys step the music stream, and back and btn_pre stop
 * playback and close the screen. The furigana toggle is one mode shared by all screens.
 */
package com.evnelor.icsjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evnelor.icsjapanese.Screens.*;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhraseScreenTest {

	/** Each phrase and word screen with its row count. */
	static final String SCREENS = "Japan1_1 27, Japan1_2 10, Japan1_3 22, Japan1_4 33, Japan1_5 33, "
			+ "Japan2_1 20, Japan2_2 11, Japan2_3 24, Japan2_4 24, Japan2_5 19, Japan2_6 18, Japan2_7 22, "
			+ "Japan2_8 19, Japan3_1 28, Japan3_2 8, Japan3_3 25, Japan3_4 21, Japan3_5 13, Japan4_1 22, "
			+ "Japan4_2 26, Japan4_3 44, Japan4_4 49, Japan4_5 25, Japan4_6 12, Japan4_7 16, Japan4_8 14, "
			+ "Japan5_1 17, Japan5_2 28, Japan5_3 20, Japan5_4 12, Japan6_1 17, Japan6_2 24, Japan6_3 26, "
			+ "Japan6_4 28, Japan6_5 14, Japan6_6 21, Japan6_7 26, Japan7_1 19, Japan7_2 18, Japan7_3 22, "
			+ "Japan7_4 24, Japan8_1 30, Japan8_2 19, Japan8_3 10, Japan8_4 10, Japan9_1 35, Japan9_2 23, "
			+ "Japan9_3 28, Japan9_4 29, Japan9_5 11, Japan9_6 22, Japan10_1 41, Japan10_2 14, Japan10_3 20, "
			+ "Japan10_4 25, Japan10_5 19, Japan10_6 21, Japan10_7 31, Word1 23, Word2 22, Word3 19, "
			+ "Word4 20, Word5 18, Word6 23, Word7 18, Word8 16, Word9 12, Word10 12";

	@Before
	public void setUp() {
		// Loading.huriganaMode is static and players is a shared list, so both are reset before
		// each test to keep earlier tests from leaking in.
		Screens.giveMediaInfo();
	}

	@Test
	public void phraseScreenShowsAndPlaysTheTappedRowAndCloses() throws Exception {
		Activity screen = open(Japan1_1.class);
		AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
		// The volume is set to 3 so the key steps below can be checked as 4 going up and 3 coming
		// back down.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

		assertEquals("기본인사/안부/소개", text(screen, R.id.text1));
		assertEquals(R.drawable.btn_unhurigana, icon(screen, R.id.btn_hurigana));
		tap(screen, 2);
		assertShows(screen, "japan", "1_1_3");
		// Each volume key changes STREAM_MUSIC by exactly one step and is reported as handled.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The player is kept before closing, while lastPlayer is still the one playing row 2.
		ShadowMediaPlayer player = lastPlayer();
		screen.findViewById(R.id.btn_pre).performClick();
		assertEquals(State.END, player.getState());
		assertTrue(screen.isFinishing());

		Activity word = open(Word5.class);
		tap(word, 0);
		assertTrue(word.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals(State.END, lastPlayer().getState());
		assertTrue(word.isFinishing());
	}

	@Test
	public void everyScreenListsItsRowsInOrderPlaysTheLastAndReleasesItsPlayers() throws Exception {
		for (String entry : SCREENS.split(", ")) {
			String screenName = entry.split(" ")[0];
			int rows = Integer.parseInt(entry.split(" ")[1]);
			// The key drops the class prefix: Japan2_7 gives 2_7, while Word5 gives 11_5 because
			// the word screens form category 11.
			String key = screenName.startsWith("Word") ? "11_" + screenName.substring(4)
					: screenName.substring(5);
			@SuppressWarnings("unchecked")
			ActivityController<Activity> shown = Robolectric
					.buildActivity((Class<Activity>) Class.forName("com.evnelor.icsjapanese." + screenName)).setup();
			Activity screen = shown.get();
			ListView list = screen.findViewById(R.id.list);

			// The screen name is the failure message, so a wrong count names its screen.
			assertEquals(screenName, rows, list.getAdapter().getCount());
			for (int i = 0; i < rows; i++) {
				assertEquals("japank" + key + "_" + (i + 1),
						((DataModel) list.getAdapter().getItem(i)).getName());
			}
			tap(screen, 0);
			// Tapping the first row and then the last means at least two players exist, so the
			// loop below can check that the earlier ones were released.
			tap(screen, rows - 1);
			assertShows(screen, "japan", key + "_" + rows);
			for (ShadowMediaPlayer earlier : players.subList(0, players.size() - 1)) {
				assertEquals(screenName, State.END, earlier.getState());
			}
			// Destroying the activity must end the player that is still playing.
			shown.destroy();
			assertEquals(screenName, State.END, lastPlayer().getState());
		}
	}

	@Test
	public void furiganaModeIsSharedByEveryScreen() throws Exception {
		Activity first = open(Japan1_1.class);
		first.findViewById(R.id.btn_hurigana).performClick();
		assertEquals(R.drawable.btn_hurigana, icon(first, R.id.btn_hurigana));

		Activity screen = null;
		// These screens open after the toggle, so they must take the shared mode when they are
		// created.
		for (Class<? extends Activity> type : List.of(Japan2_3.class, Japan2_7.class, Japan9_5.class)) {
			screen = open(type);
			assertEquals(R.drawable.btn_hurigana, icon(screen, R.id.btn_hurigana));
			tap(screen, 0);
			assertShows(screen, "japant", type.getSimpleName().substring(5) + "_1");
		}
		screen.findViewById(R.id.btn_hurigana).performClick();
		assertEquals(R.drawable.btn_unhurigana, icon(screen, R.id.btn_hurigana));
		// The first screen was created before the mode went back off, yet its next tap uses japan,
		// so the mode is read at tap time.
		tap(first, 0);
		assertShows(first, "japan", "1_1_1");
	}
}
