/*
 * Checks the menu on screen 2: moving to team selection, help and about and back, the share
 * chooser, the pages opened by the exit, rate and corner buttons, and the sound toggle at (0.45,
 * 0.8). Interstitials are counted through the log lines Interstitial.show writes, and pages
 * through the intents Robolectric records for the activity.
 */
package com.veldato.world.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import ads.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static final String STORE = "https://play.google.com/store/apps/details?id=com.veldato.world.cricket";
	Game game;

	@Before
	public void toMenu() {
		game = new Game();
		game.framesUntil(2, 200);
	}

	/**
	 * Tests compare the count before and after their taps rather than trusting a total.
	 */
	static int adsShown() {
		return ShadowLog.getLogsForTag(Interstitial.TAG).size();
	}

	@Test
	public void playHelpAboutAndBackMoveBetweenScreensWithAnInterstitialEach() {
		int ads = adsShown();
		game.tap(-0.8f, 0.5f);
		assertEquals(16, M.GameScreen);
		assertEquals(ads + 1, adsShown());
		game.tap(-0.7f, -0.87f);
		assertEquals(2, M.GameScreen);

		// (-0.77, 0.1) opens help (19), which no tap leaves; back returns to 2, as it does from
		// about (12), opened at (-0.75, -0.3).
		game.tap(-0.77f, 0.1f);
		assertEquals(19, M.GameScreen);
		game.tap(0.6f, 0.5f);
		assertEquals("no touch leaves help", 19, M.GameScreen);
		game.start.onBackPressed();
		assertEquals(2, M.GameScreen);

		game.tap(-0.75f, -0.3f);
		assertEquals(12, M.GameScreen);
		game.start.onBackPressed();
		assertEquals(2, M.GameScreen);
		// Back from help or about must not close the activity.
		assertFalse(game.start.isFinishing());
		// One interstitial each for play, back to the menu, help and about.
		assertEquals(ads + 4, adsShown());
	}

	@Test
	public void shareOpensAChooserWithTheStoreLink() {
		game.tap(0.77f, 0.1f);
		Intent chooser = shadowOf(game.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(STORE));

		// Called directly as well to check the message body: the word Cricket and the store link.
		game.root.ShareLink();
		send = shadowOf(game.start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Cricket " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void exitRateAndCornerIconsOpenStorePages() {
		game.tap(0.75f, -0.3f);
		assertView("https://play.google.com/store/apps/developer?id=Example+Studio");
		game.tap(0.79f, 0.5f);
		assertView("market://details?id=com.veldato.world.cricket");
		game.tap(-0.8f, -0.8f);
		assertView("https://play.google.com/store/apps/details?id=com.example.speed");
		game.tap(0.8f, -0.8f);
		assertView("https://play.google.com/store/apps/details?id=com.example.cricket.beach");
		assertEquals(2, M.GameScreen);
	}

	private void assertView(String uri) {
		Intent intent = shadowOf(game.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
		// Each tap starts exactly one activity and nothing else.
		assertNull(shadowOf(game.start).getNextStartedActivity());
	}

	@Test
	public void soundToggleSilencesEverythingAndTurnsTheMenuTrackBackOn() {
		game.tap(-0.77f, 0.1f);
		ShadowSoundPool pool = shadowOf(M.effects);
		// A first click only loads the sample, so the test reports the load as complete and the
		// listener then plays it.
		pool.notifyResourceLoaded(R.drawable.click, true);
		assertTrue(pool.wasResourcePlayed(R.drawable.click));
		game.start.onBackPressed();

		game.tap(0.45f, 0.8f);
		assertFalse(M.soundOn);
		pool.clearPlayed();
		game.tap(-0.77f, 0.1f);
		assertEquals(19, M.GameScreen);
		assertFalse(pool.wasResourcePlayed(R.drawable.click));
		// With sound off, play returns right after releasing, so no music player is created.
		M.play(game.start, R.drawable.bgsound);
		assertNull(M.music);
		game.start.onBackPressed();

		game.tap(0.45f, 0.8f);
		assertTrue(M.soundOn);
		// Switching sound back on restarts the menu track, and the next tap switches it off again
		// and pauses it.
		assertTrue(M.menu.isPlaying());
		game.tap(0.45f, 0.8f);
		assertFalse(M.menu.isPlaying());
	}
}
