package com.evnelor.icsjapanese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

/** What the tests do to the screens, as a user would, and what they read back. */
class Screens {

	static final List<ShadowMediaPlayer> players = new ArrayList<>();

	/**
	 * Starts with furigana off. The host's part: Robolectric decodes no media until it is told
	 * what each source holds.
	 */
	static void giveMediaInfo() {
		Loading.huriganaMode = 0;
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	static ShadowMediaPlayer lastPlayer() {
		return players.get(players.size() - 1);
	}

	static Activity open(Class<? extends Activity> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	static String opened(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void tap(Activity screen, int row) {
		shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(row);
	}

	static int icon(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int icon(Activity screen, int id) {
		return icon((ImageView) screen.findViewById(id));
	}

	/** Checks that the screen shows text `prefix + name` and its subtitle, and plays its clip. */
	static void assertShows(Activity screen, String prefix, String name) throws Exception {
		assertEquals(prefix + name, text(screen, R.id.text));
		assertEquals("japans" + name, text(screen, R.id.text2));
		assertEquals(R.raw.class.getField("japan" + name).getInt(null), lastPlayer().getSourceResId());
		assertEquals(State.STARTED, lastPlayer().getState());
	}
}
