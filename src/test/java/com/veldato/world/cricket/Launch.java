/*
 * Runs the game for a chosen number of frames and prints each change of screen; it asserts nothing
 * and is for watching startup by hand. Unlike Game.frames it does not zero startTime before each
 * frame.
 */
package com.veldato.world.cricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric: mvn -q test -Dtest=Launch (-Dframes=N, 150 by default).
 * It builds Start, hands frames to its renderer at the game's own pace with the GL stand-in
 * (gl.NullGL) and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		Game game = new Game();
		System.out.println("Start launched; banner ad stand-in (ads.BannerView) added");
		int frames = Integer.getInteger("frames", 150);
		// -1 differs from the starting screen 0 that Game sets, so frame 1 always prints.
		int screen = -1;
		for (int i = 1; i <= frames; i++) {
			game.render.onDrawFrame(game.gl);
			game.idle();
			if (M.GameScreen != screen) {
				screen = M.GameScreen;
				System.out.println("frame " + i + ": screen " + screen);
			}
		}
		System.out.println("after " + frames + " frames: screen " + M.GameScreen + ", banner "
				+ (game.start.adView.isShown() ? "visible" : "hidden"));
	}
}
