/*
 * Checks the menu tree. The launcher hands over to the main menu and closes, and the main menu's
 * twelve rows carry their icons and open their screens. Each category menu shows its title, opens
 * its topics in order, and closes on its back button or the back key.
 */
package com.evnelor.icsjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evnelor.icsjapanese.Screens.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void launcherOpensTheMainMenu() {
		Activity loading = open(Loading.class);

		// opened() takes the next started intent from the shadow, so it names the screen that the
		// latest action launched.
		assertEquals(Japan.class.getName(), opened(loading));
		assertTrue(loading.isFinishing());
	}

	@Test
	public void mainMenuRowsShowTheirIconsAndOpenTheirScreens() {
		// Screens and icons are parallel arrays: row 0 is the favourites star, and rows 1 to 11
		// are the categories.
		Class<?>[] screens = { Japan_Favorite.class, Japan1.class, Japan2.class, Japan3.class,
				Japan4.class, Japan5.class, Japan6.class, Japan7.class, Japan8.class, Japan9.class,
				Japan10.class, Word.class };
		int[] icons = { R.drawable.btnstar_c, R.drawable.category1, R.drawable.category2,
				R.drawable.category3, R.drawable.category4, R.drawable.category5,
				R.drawable.category6, R.drawable.category7, R.drawable.category8,
				R.drawable.category9, R.drawable.category10, R.drawable.category11 };
		Activity japan = open(Japan.class);
		ListView list = japan.findViewById(R.id.list);
		// The rows must be laid out before getChildAt can return one to read its icon.
		shadowOf(list).populateItems();

		assertEquals(12, list.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			assertEquals(icons[i], icon((ImageView) list.getChildAt(i).findViewById(R.id.item_info)));
			// Each click queues one intent and opened() consumes it, so every iteration checks
			// only its own row's target.
			shadowOf(list).performItemClick(i);
			assertEquals(screens[i].getName(), opened(japan));
		}
	}

	@Test
	public void categoryMenusShowTitleOpenTopicsAndClose() {
		// Each entry holds the menu class, its exact title text (including the trailing space of
		// the hotel title) and its topic screens in row order.
		Object[][] menus = {
				{ Japan1.class, "기본표현", new Class<?>[] { Japan1_1.class, Japan1_2.class, Japan1_3.class, Japan1_4.class, Japan1_5.class } },
				{ Japan2.class, "비행기 / 공항", new Class<?>[] { Japan2_1.class, Japan2_2.class, Japan2_3.class, Japan2_4.class, Japan2_5.class, Japan2_6.class, Japan2_7.class, Japan2_8.class } },
				{ Japan3.class, "호텔 ", new Class<?>[] { Japan3_1.class, Japan3_2.class, Japan3_3.class, Japan3_4.class, Japan3_5.class } },
				{ Japan4.class, "식당", new Class<?>[] { Japan4_1.class, Japan4_2.class, Japan4_3.class, Japan4_4.class, Japan4_5.class, Japan4_6.class, Japan4_7.class, Japan4_8.class } },
				{ Japan5.class, "쇼핑", new Class<?>[] { Japan5_1.class, Japan5_2.class, Japan5_3.class, Japan5_4.class } },
				{ Japan6.class, "교통수단", new Class<?>[] { Japan6_1.class, Japan6_2.class, Japan6_3.class, Japan6_4.class, Japan6_5.class, Japan6_6.class, Japan6_7.class } },
				{ Japan7.class, "관광", new Class<?>[] { Japan7_1.class, Japan7_2.class, Japan7_3.class, Japan7_4.class } },
				{ Japan8.class, "생활", new Class<?>[] { Japan8_1.class, Japan8_2.class, Japan8_3.class, Japan8_4.class } },
				{ Japan9.class, "응급 상황", new Class<?>[] { Japan9_1.class, Japan9_2.class, Japan9_3.class, Japan9_4.class, Japan9_5.class, Japan9_6.class } },
				{ Japan10.class, "기타 표현", new Class<?>[] { Japan10_1.class, Japan10_2.class, Japan10_3.class, Japan10_4.class, Japan10_5.class, Japan10_6.class, Japan10_7.class } },
				{ Word.class, "기본 단어", new Class<?>[] { Word1.class, Word2.class, Word3.class, Word4.class, Word5.class, Word6.class, Word7.class, Word8.class, Word9.class, Word10.class } } };
		for (Object[] menu : menus) {
			@SuppressWarnings("unchecked")
			Activity activity = open((Class<Activity>) menu[0]);
			Class<?>[] topics = (Class<?>[]) menu[2];
			ListView list = activity.findViewById(R.id.list);

			assertEquals(menu[1], text(activity, R.id.text1));
			// The row count must equal the topic count, so an extra or missing row fails even if
			// every listed topic opens.
			assertEquals(topics.length, list.getAdapter().getCount());
			for (int i = 0; i < topics.length; i++) {
				shadowOf(list).performItemClick(i);
				assertEquals(topics[i].getName(), opened(activity));
			}
			// Every menu is closed through its btn_pre button.
			activity.findViewById(R.id.btn_pre).performClick();
			assertTrue(activity.isFinishing());
		}
		Activity word = open(Word.class);
		// The word menu is also closed through the back key, this time with a real key-down event.
		word.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(word.isFinishing());
	}
}
