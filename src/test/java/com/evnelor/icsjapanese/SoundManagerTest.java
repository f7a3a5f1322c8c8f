/*
 * Checks that SoundManager keeps each index given to addSound tied to its own clip, and that
 * playSound and playLoopedSound both play the clip for the index they get.
 */
package com.evnelor.icsjapanese;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

	@Test
	public void eachSoundPlaysUnderItsOwnIndex() throws Exception {
		SoundManager sounds = new SoundManager();
		sounds.initSounds(RuntimeEnvironment.getApplication());
		sounds.addSound(1, R.raw.japan1_1_1);
		sounds.addSound(2, R.raw.japan1_1_2);
		// The pool is read by reflection because the test needs its shadow to see which resources
		// were played.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		ShadowSoundPool played = shadowOf((SoundPool) pool.get(sounds));

		sounds.playSound(2);
		assertTrue(played.wasResourcePlayed(R.raw.japan1_1_2));
		// Playing index 2 must not play the clip stored under index 1.
		assertFalse(played.wasResourcePlayed(R.raw.japan1_1_1));
		sounds.playLoopedSound(1);
		assertTrue(played.wasResourcePlayed(R.raw.japan1_1_1));
	}
}
