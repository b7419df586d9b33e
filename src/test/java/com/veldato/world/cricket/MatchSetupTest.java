/*
 * Checks the steps from the menu to the first delivery: choosing both teams on screen 16, picking
 * a match entry by dragging on 17, and choosing day or night before the help intro leads to screen
 * 4. @Before taps the menu's play button at (-0.8, 0.5). Team numbers run 0 to 15 and wrap both
 * ways; a locked entry shows a toast and does not start.
 */
package com.veldato.world.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchSetupTest {
	Game game;

	@Before
	public void toTeamSelection() {
		game = new Game();
		game.framesUntil(2, 200);
		game.tap(-0.8f, 0.5f);
		game.frames(1);
		assertEquals(16, M.GameScreen);
	}

	@Test
	public void arrowsCycleBothTeamsThroughTheSixteenFlagsWrappingBothWays() {
		// User team starts at 1, so two taps on its left arrow give 1, 0, 15; the opponent goes
		// from 0 back to 15, then forward twice to 0 and 1.
		game.tap(-0.8f, 0f);
		assertEquals(0, Constatnt.USER_TEAM_NUMBER);
		game.tap(-0.8f, 0f);
		assertEquals(15, Constatnt.USER_TEAM_NUMBER);
		game.tap(-0.2f, 0f);
		assertEquals(0, Constatnt.USER_TEAM_NUMBER);
		game.tap(0.2f, 0f);
		assertEquals(15, Constatnt.OPP_TEAM_NUBER);
		game.tap(0.8f, 0f);
		game.tap(0.8f, 0f);
		assertEquals(1, Constatnt.OPP_TEAM_NUBER);
		assertEquals(16, M.GameScreen);

		int ads = MenuTest.adsShown();
		// (-0.7, -0.87) backs out to the menu and (0.7, -0.87) goes on to 17; with the play tap,
		// each shows one interstitial.
		game.tap(-0.7f, -0.87f);
		assertEquals(2, M.GameScreen);
		game.tap(-0.8f, 0.5f);
		game.tap(0.7f, -0.87f);
		assertEquals(17, M.GameScreen);
		assertEquals(ads + 3, MenuTest.adsShown());
	}

	@Test
	public void aDragSnapsToOneEntryAndOnlyUnlockedEntriesStartAMatch() {
		game.tap(0.7f, -0.87f);
		drag(0.6f, -0.6f);
		// A leftward drag from 0.6 to -0.6 moves on exactly one entry, and the longer drag below
		// still moves only one.
		assertEquals(-1f, Constatnt.CURRENT_MENU_POSITION, 0);
		assertEquals(1, Constatnt.MY_CURRENT_VALUE_IS);
		drag(0.6f, -0.9f);
		assertEquals("one entry at most per release", 2, Constatnt.MY_CURRENT_VALUE_IS);
		drag(-0.6f, 0.6f);
		assertEquals(1, Constatnt.MY_CURRENT_VALUE_IS);

		// Entry 1 is still locked, so the start tap shows the toast and the screen stays at 17.
		game.tap(0f, -0.2f);
		assertEquals(17, M.GameScreen);
		assertEquals("First Unlock This Level", ShadowToast.getTextOfLatestToast());

		drag(-0.6f, 0.6f);
		assertEquals(0, Constatnt.MY_CURRENT_VALUE_IS);
		ShadowToast.reset();
		game.tap(0f, -0.2f);
		assertNull(ShadowToast.getLatestToast());
		// Starting an unlocked entry resets score and wickets and moves on to screen 8.
		assertEquals(8, M.GameScreen);
		assertEquals(Constatnt.WICKET[0], game.render.mWickets);
		assertEquals(0, game.render.mScore);
	}

	/**
	 * Four MOVE steps lie between DOWN and UP at y 0.5; from 0.6 to -0.6 they pass 0.3, 0, -0.3
	 * and -0.6.
	 */
	private void drag(float from, float to) {
		game.touch(MotionEvent.ACTION_DOWN, from, 0.5f);
		for (int i = 1; i <= 4; i++)
			game.touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, 0.5f);
		game.touch(MotionEvent.ACTION_UP, to, 0.5f);
	}

	@Test
	public void dayOrNightPicksTheBackgroundThenTheHelpIntroLeadsToTheFirstBall() {
		for (int choice = 0; choice < 2; choice++) {
			// Jumping straight to 17 starts entry 0 again; after 20 frames the slide-in box must
			// rest at x 0 before the choice is tapped.
			M.GameScreen = 17;
			game.tap(0f, -0.2f);
			game.frames(20);
			assertEquals(0, M.BOX_X, 0);
			// (-0.34, -0.05) picks day, giving bgno 0, and (0.3, -0.05) picks night, giving bgno
			// 1.
			game.tap(choice == 0 ? -0.34f : 0.3f, -0.05f);
			game.framesUntil(13, 40);
			assertEquals(choice, game.render.bgno);
			game.framesUntil(4, 400);
			assertEquals(Constatnt.WICKET[0], game.render.mWickets);
			assertEquals(0, game.render.Cureent_Over);
			assertEquals(1, game.render.CurrentBall);
			assertEquals(1f, game.render.throw_ball.x, 0);
		}
	}
}
