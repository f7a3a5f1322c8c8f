/*
 * Checks favourites end to end: the star on a phrase row adds or removes a stored favourite, and
 * the favourites screen lists, plays, unstars and reloads them. DatabaseHelper must keep each
 * three-number key only once. Each test starts from giveMediaInfo, so furigana is off and the
 * player list is empty. The row counts expect an empty favourites table at the start.
 */
package com.evnelor.icsjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evnelor.icsjapanese.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	@Before
	public void setUp() {
		giveMediaInfo();
	}

	static ListView list(Activity screen) {
		return screen.findViewById(R.id.list);
	}

	/** The star of `row` as the list draws it now. */
	static ImageView star(Activity screen, int row) {
		// Asks the adapter for a fresh row view rather than the on-screen child, so the icon shows
		// the adapter's state after a tap.
		return list(screen).getAdapter().getView(row, null, list(screen)).findViewById(R.id.item_info);
	}

	static void tapStar(Activity screen, int row) {
		// populateItems lays out the rows so getChildAt returns one; without it the ListView has
		// no children under Robolectric.
		shadowOf(list(screen)).populateItems();
		list(screen).getChildAt(row).findViewById(R.id.item_info).performClick();
	}

	static String label(Activity screen, int row) {
		return ((DataModel) list(screen).getAdapter().getItem(row)).getName();
	}

	@Test
	public void starOnAPhraseRowTogglesItsFavourite() {
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		Activity screen = open(Japan1_1.class);
		// Row 2 is the third phrase, so its favourite key is 1, 1, 3, and its star starts empty.
		assertEquals(R.drawable.btnstar, icon(star(screen, 2)));

		tapStar(screen, 2);
		assertEquals(1, db.getFavoriteData(1, 1, 3).getCount());
		assertEquals(1, db.numberOfRows());
		assertEquals(R.drawable.btnstar_c, icon(star(screen, 2)));

		// A second tap on the same star deletes the favourite again and leaves the table empty.
		tapStar(screen, 2);
		assertEquals(0, db.numberOfRows());
		assertEquals(R.drawable.btnstar, icon(star(screen, 2)));
	}

	@Test
	public void favouritesScreenWithNothingSavedShowsItsMessage() {
		Activity favorites = open(Japan_Favorite.class);

		assertEquals("즐겨찾기 내역이 없습니다.", text(favorites, R.id.text));
		// With no favourites the screen shows its message and sets no adapter at all.
		assertNull(list(favorites).getAdapter());
	}

	@Test
	public void favouritesScreenListsPlaysRemovesAndReloads() throws Exception {
		// Word5 row 1 is saved as category 11, topic 5, phrase 2, as its label japank11_5_2 shows.
		tapStar(open(Japan1_1.class), 2);
		tapStar(open(Word5.class), 1);
		Activity favorites = open(Japan_Favorite.class);

		assertEquals(2, list(favorites).getAdapter().getCount());
		assertEquals("japank1_1_3", label(favorites, 0));
		assertEquals("japank11_5_2", label(favorites, 1));
		tap(favorites, 0);
		assertShows(favorites, "japan", "1_1_3");
		// An odd furigana mode switches the shown text prefix from japan to japant for the next
		// tap.
		Loading.huriganaMode = 1;
		tap(favorites, 1);
		assertShows(favorites, "japant", "11_5_2");
		// The second-to-last player, from the first tap, must have ended once the second phrase
		// started.
		assertEquals(State.END, players.get(players.size() - 2).getState());

		tapStar(favorites, 0);
		assertEquals(R.drawable.btnstar, icon(star(favorites, 0)));
		// Saving finishes this screen and starts a new favourites screen; rebuilding it from that
		// intent shows that the unstarred row is gone.
		favorites.findViewById(R.id.btn_save).performClick();
		assertTrue(favorites.isFinishing());
		Intent reload = shadowOf(favorites).getNextStartedActivity();
		Activity reloaded = Robolectric.buildActivity(Japan_Favorite.class, reload).setup().get();
		assertEquals(1, list(reloaded).getAdapter().getCount());
		assertEquals("japank11_5_2", label(reloaded, 0));

		tap(reloaded, 0);
		reloaded.findViewById(R.id.btn_pre).performClick();
		assertEquals(State.END, lastPlayer().getState());
		assertTrue(reloaded.isFinishing());
		Activity again = open(Japan_Favorite.class);
		assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(again.isFinishing());
	}

	@Test
	public void aPhraseIsStoredOnceAndRemovedOnce() {
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

		assertTrue(db.insertItem(11, 5, 2));
		assertFalse(db.insertItem(11, 5, 2));
		// The same numbers in another order count as a different favourite.
		assertTrue(db.insertItem(11, 2, 5));
		assertEquals(2, db.numberOfRows());
		assertEquals(1, db.getItem(11, 5, 2).getCount());
		// 1, 15, 2 runs its digits together the same way as 11, 5, 2, yet it finds nothing, so the
		// three numbers are matched separately.
		assertEquals(0, db.getFavoriteData(1, 15, 2).getCount());
		assertEquals(1, (int) db.deleteItem(11, 5, 2));
		assertEquals(0, (int) db.deleteItem(11, 5, 2));
		Presentation left = db.getAllItems().get(0);
		assertEquals("11_2_5", left.getCategory1() + "_" + left.getCategory2() + "_" + left.getCategory3());
	}

	@Test
	public void anUpgradeStartsAFreshFavouriteTable() {
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		assertTrue(db.insertItem(1, 1, 3));

		// An upgrade from version 1 to 2 empties the table and still accepts the same key
		// afterwards.
		db.onUpgrade(db.getWritableDatabase(), 1, 2);
		assertEquals(0, db.numberOfRows());
		assertTrue(db.insertItem(1, 1, 3));
	}
}
