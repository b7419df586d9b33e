/*
 * Builds Start under Robolectric after resetting the static game state, then calls the renderer's
 * surface and frame callbacks itself with a GL10 whose calls do nothing. frames and framesUntil
 * run the game loop. touch and tap turn GL coordinates into pixels and dispatch a MotionEvent to
 * the activity, so input takes the same path through Start.onTouchEvent as on a device. After each
 * frame or touch the main looper is drained, so work posted to the UI thread is done before a test
 * checks it.
 */
package com.veldato.world.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import gl.NullGL;

/**
 * Plays the host's part for tests and the launcher: builds Start, hands frames to its renderer with
 * the GL stand-in (the GL view's own thread gets no surface here) and sends touches through the
 * activity. Positions are in GL units, turned into pixels of the 800x480 screen.
 */
class Game {
	final GL10 gl = NullGL.create();
	final Start start;
	final GameRender render;
	final Group root;

	Game() {
		// lets MediaPlayer.create load the placeholder sounds
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// the game's state is static and outlives one test's activity
		M.GameScreen = 0;
		M.soundOn = true;
		M.BOX_X = 1.5f;
		M.BOX_AFTER_TOUCH = false;
		M.RUN_WINDOW = 1.3f;
		M.SHOT_ICON = -1.3f;
		M.HELP_ME = 1.7f;
		M.music = M.menu = null;
		M.effects = null;
		// A new pool is forced by effects = null, and sample ids kept from an earlier test's pool
		// would mean nothing to it.
		M.effectIds.clear();
		Constatnt.USER_TEAM_NUMBER = 1;
		Constatnt.OPP_TEAM_NUBER = 0;
		Constatnt.CURRENT_MENU_POSITION = 0;
		Constatnt.MY_CURRENT_VALUE_IS = 0;
		Constatnt.MY_Current_Selection = 0;
		// Only entry 0 starts unlocked, undoing any unlock a previous test's win left behind.
		Constatnt.Lock_POSITION = new boolean[] { true, false, false, false, false, false };

		start = Robolectric.buildActivity(Start.class).setup().get();
		render = start.mRender;
		root = render.root;
		// Called by hand in GLSurfaceView's order: created first, then sized to 800x480.
		render.onSurfaceCreated(gl, null);
		render.onSurfaceChanged(gl, 800, 480);
	}

	/** Runs n frames without the renderer's 30 fps pause, then the UI thread's posted work. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			render.startTime = 0;
			render.onDrawFrame(gl);
		}
		idle();
	}

	/** Runs frames until the screen is reached; fails past max frames. */
	int framesUntil(int screen, int max) {
		return framesUntil(() -> M.GameScreen == screen, max);
	}

	int framesUntil(BooleanSupplier reached, int max) {
		// Returns the 1-based frame at which the condition first held, for example 1 when it holds
		// after one frame; it is never checked before the first frame.
		for (int i = 1; i <= max; i++) {
			frames(1);
			if (reached.getAsBoolean())
				return i;
		}
		throw new AssertionError("not reached in " + max + " frames; on screen " + M.GameScreen);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// x from -1 to 1 maps to 0..width and y is flipped, so (0.6, -0.8) on 800x480 lands at
		// pixel (640, 432).
		MotionEvent e = MotionEvent.obtain(now, now, action, (x + 1) / 2 * M.ScreenWidth, (1 - y) / 2 * M.ScreenHieght, 0);
		start.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up go to the same point with no frame run between them.
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
