/*
 * Plays whole matches through the real renderer and touch path to check batting: a missed ball
 * costs a wicket, struck balls score by zone, matches are won or lost, pause stops play, and a new
 * record shows its banner. @Before reaches the menu (screen 2). startMatch then unlocks and
 * selects one entry and walks the setup screens to screen 4. Taps at (0.6, -0.8) are swings and
 * (-0.8, 0.8) is the pause button.
 */
package com.veldato.world.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class BattingTest {
	Game game;

	@Before
	public void toMenu() {
		game = new Game();
		game.framesUntil(2, 200);
	}

	/** From the match type screen through day and the help intro to the first delivery. */
	void startMatch(int entry) {
		// Entry n goes with carousel position -n, the value a drag to that entry leaves, as
		// MatchSetupTest shows for entry 1.
		Constatnt.Lock_POSITION[entry] = true;
		Constatnt.MY_CURRENT_VALUE_IS = entry;
		Constatnt.CURRENT_MENU_POSITION = -entry;
		M.GameScreen = 17;
		game.tap(0f, -0.2f);
		game.frames(20);
		game.tap(-0.34f, -0.05f);
		game.framesUntil(4, 400);
		// the game's own random draws, seeded: hits pick stroke 3, then 4
		game.render.mRand = new Random(1);
		game.render.mfRand = new Random(1);
		game.frames(101);
	}

	/** Swings as the ball reaches the batsman, then plays until the next delivery or the match ends. */
	void swing() {
		// A tap once the ball has come this far in is a strike, as the ballHit check confirms.
		game.framesUntil(() -> game.render.throw_ball.x <= -0.28f, 80);
		game.tap(0.6f, -0.8f);
		game.frames(8);
		assertTrue("struck", game.root.ballHit);
		nextDelivery();
	}

	void nextDelivery() {
		int ball = game.render.CurrentBall;
		// Stops when the ball counter moves on or the screen leaves 4 because the match ended;
		// fails after 300 frames.
		game.framesUntil(() -> M.GameScreen != 4 || game.render.CurrentBall != ball, 300);
	}

	@Test
	public void aBallMissedTakesTheStumpsAndCostsAWicket() {
		startMatch(0);
		// This tap before the ball arrives uses up the delivery's one swing, so the tap below
		// cannot strike.
		game.tap(0.6f, -0.8f);
		game.framesUntil(() -> game.render.throw_ball.x <= -0.28f, 80);
		game.tap(0.6f, -0.8f);
		assertFalse("one swing a delivery", game.root.setShots);
		game.framesUntil(() -> game.root.setStumps, 80);
		// Two such misses leave 0 wickets (runningOutOfWicketsOrOversLoses), so WICKET[0] is 2 and
		// one miss leaves 1.
		assertEquals(Constatnt.WICKET[0] - 1, game.render.mWickets);
		assertTrue("stumps hit behind the batsman", game.render.throw_ball.x < -0.9f);
		game.frames(20);
		assertEquals("stumps fall", 2, game.render.countW1);
		nextDelivery();
		assertFalse(game.root.setStumps);
		assertEquals(2, game.render.CurrentBall);
		assertEquals(1, game.render.mWickets);
	}

	@Test
	public void bothStrokesScoreByTheirZoneAndAWholeMatchIsWon() {
		startMatch(0);
		swing();
		// With the seeded draws, the first hit is stroke 3 into the 4-run zone and the second is
		// stroke 4, a six: 4 + 6 = 10.
		assertEquals(4, game.render.mScore);
		assertEquals(2, game.render.CurrentBall);
		swing();
		assertEquals(10, game.render.mScore);
		// At most 12 more swings, ending as soon as the match leaves screen 4.
		for (int i = 0; i < 12 && M.GameScreen == 4; i++)
			swing();
		// Screen 18 follows a win, and winning entry 0 unlocks entry 1 only.
		assertEquals(18, M.GameScreen);
		assertTrue(game.render.mScore > Constatnt.TARGET[0]);
		assertTrue(Constatnt.Lock_POSITION[1]);
		assertFalse(Constatnt.Lock_POSITION[2]);

		game.tap(-0.35f, -0.6f);
		assertEquals("replay", 16, M.GameScreen);
	}

	@Test
	public void winningTheLastEntryEndsTheMatch() {
		startMatch(5);
		// Starting level with the target, the first scoring hit wins.
		game.render.mScore = Constatnt.TARGET[5];
		// a record above the score keeps the high-score banner away
		game.render.mHighScoreWicket5 = Constatnt.TARGET[5] + 10;
		swing();
		assertEquals(18, M.GameScreen);
	}

	@Test
	public void runningOutOfWicketsOrOversLoses() {
		startMatch(0);
		nextDelivery();
		nextDelivery();
		game.frames(1);
		// Two unplayed deliveries take both wickets, and the loss screen 6 also releases the match
		// music.
		assertEquals(0, game.render.mWickets);
		assertEquals(6, M.GameScreen);
		assertNull("match music stopped", M.music);
		game.tap(0.25f, -0.6f);
		assertEquals(2, M.GameScreen);

		startMatch(0);
		// Set to the last ball of the last over, so the next delivery ends the overs with one
		// wicket left, which also loses.
		game.render.Cureent_Over = Constatnt.OVER[0] - 1;
		game.render.CurrentBall = 5;
		nextDelivery();
		game.frames(1);
		assertEquals(Constatnt.OVER[0], game.render.Cureent_Over);
		assertEquals(1, game.render.mWickets);
		assertEquals(6, M.GameScreen);
	}

	@Test
	public void pauseStopsTheMusicAndPlayOrMenuLeavesIt() {
		startMatch(0);
		assertTrue(M.music.isPlaying());
		assertFalse("banner hidden while batting", game.start.adView.isShown());
		// Pausing releases the music at once and shows the banner again one frame later.
		game.tap(-0.8f, 0.8f);
		assertEquals(5, M.GameScreen);
		assertNull(M.music);
		game.frames(1);
		assertTrue(game.start.adView.isShown());
		float x = game.render.throw_ball.x;
		game.frames(10);
		// Exact equality: the ball does not move at all while paused.
		assertEquals("play stops while paused", x, game.render.throw_ball.x, 0);

		game.tap(0.4f, -0.4f);
		assertEquals(4, M.GameScreen);
		assertTrue(M.music.isPlaying());

		game.tap(-0.8f, 0.8f);
		// From pause, (0.4, -0.4) resumes and (-0.4, -0.4) returns to the menu.
		game.tap(-0.4f, -0.4f);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void aRecordInAFiveWicketMatchShowsTheBannerThenPlayGoesOn() {
		startMatch(3);
		// Entry 3 plays with 5 wickets, whose record is kept in mHighScoreWicket5.
		assertEquals(5, game.render.mLevel);
		game.framesUntil(() -> game.render.throw_ball.x <= -0.28f, 80);
		game.tap(0.6f, -0.8f);
		// The hit's 4 runs set a new record, shown on screen 10; play then returns to 4 with the
		// box back at its start x.
		game.framesUntil(10, 60);
		assertEquals(4, game.render.mScore);
		game.framesUntil(4, 120);
		assertEquals(4, game.render.mHighScoreWicket5);
		assertEquals(1.5f, M.BOX_X, 0);
	}
}
