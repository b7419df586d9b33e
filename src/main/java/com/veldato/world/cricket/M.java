/*
 * Holds the game's process-wide state as static fields: the current screen number, the slide-in
 * box and help-intro positions, the display size in pixels, ball tuning, the sound switch and the
 * sound players themselves. Any screen can start or stop sound without holding a reference. play
 * and playMenuTrack both release match music first, and play also pauses the menu track, so at
 * most one of the two loops plays at a time. Because all of it is static it outlives an activity,
 * which is why the tests reset it by hand.
 */
package com.veldato.world.cricket;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Shared game state, tuning and sound. Every sound call does nothing while soundOn is false.
 */
public class M {
	/**
	 * Screen number that drives which screen is drawn and handled; Start.onBackPressed and the
	 * tests read it directly.
	 */
	public static int GameScreen = 0;

	// slide-in box, start values as Group.ResetBox sets them
	public static float BOX_X = 1.5f;
	public static float BOX_Y = 0;
	public static float BOX_SPEED = 0.10f;
	public static boolean BOX_AFTER_TOUCH = false;
	public static int COUNTER_BOX = 0;

	/**
	 * Defaults to 800x480; Start.onCreate overwrites both with the real display metrics before any
	 * frame is drawn.
	 */
	public static float ScreenWidth = 800;
	public static float ScreenHieght = 480;

	/**
	 * Clearing this does not stop a loop that is already playing, because only playStop and
	 * pauseMenuTrack do that, and both act whatever its value.
	 */
	public static boolean soundOn = true;

	// help intro start values, as Group restores them
	public static float RUN_WINDOW = 1.3f;
	public static float SHOT_ICON = -1.3f;
	public static float HELP_ME = 1.7f;

	/**
	 * Ball tuning, in GL units per logic frame. A delivery moves left by NormalSpeed and falls by a
	 * random step from Group.RandomRangeF(BallMin, BallMax), which spans 0 to 0.012 here: it reaches
	 * the batsman near y -0.39 and the stumps near -0.5. A struck ball moves by TopSpeedN less
	 * NormalSpeed and rises by YshotballN less the fall step: stroke 3 crosses the 4-run zone, stroke 4
	 * the six zone (5 and 6, which no hit picks, would cross the 3 and 2).
	 */
	public static float NormalSpeed = 0.03f;
	public static float BallMin = 0.008f;
	public static float BallMax = 0;
	public static float TopSpeed1 = 0.13f;
	public static float TopSpeed2 = 0.11f;
	public static float TopSpeed3 = 0.13f;
	public static float Yshotball1 = 0.066f;
	public static float Yshotball2 = 0.0775f;
	public static float Yshotball3 = 0.044f;
	public static float Yshotball4 = 0.026f;

	// match music and menu track: starting either stops the other
	static MediaPlayer music, menu;
	/**
	 * Created on the first effect. effectIds maps a raw resource id to the sample id that
	 * SoundPool.load returned, so each resource is loaded only once per pool.
	 */
	static SoundPool effects;
	static final HashMap<Integer, Integer> effectIds = new HashMap<Integer, Integer>();

	/** Match music, looping. */
	public static void play(Context ctx, int id) {
		// Releasing first means a second call replaces the track instead of leaving an old player
		// running; it happens even with sound off, so with sound off play only stops.
		playStop();
		if (!soundOn)
			return;
		pauseMenuTrack();
		music = MediaPlayer.create(ctx, id);
		// MediaPlayer.create gives null when the resource cannot be prepared; music then stays
		// null and playStop has nothing to release.
		if (music != null) {
			music.setLooping(true);
			music.start();
		}
	}

	public static void playStop() {
		if (music != null) {
			music.release();
			music = null;
		}
	}

	/** Starts the menu track, or resumes it where it was paused. */
	public static void playMenuTrack(Context ctx, int id) {
		// Match music is released even with sound off, so opening the menu always silences a
		// match.
		playStop();
		if (!soundOn)
			return;
		if (menu == null) {
			menu = MediaPlayer.create(ctx, id);
			if (menu == null)
				return;
			menu.setLooping(true);
		}
		// Skips start while already playing, so repeated calls neither restart nor rewind the
		// track.
		if (!menu.isPlaying())
			menu.start();
	}

	public static void pauseMenuTrack() {
		if (menu != null && menu.isPlaying())
			menu.pause();
	}

	/** Plays a short effect once; the first call loads it and plays it when the load completes. */
	public static void playEffect(Context ctx, int id) {
		if (!soundOn)
			return;
		if (effects == null) {
			// Up to four effect streams can sound at the same time.
			effects = new SoundPool.Builder().setMaxStreams(4).build();
			effects.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					// Status 0 means the load succeeded; soundOn is tested again because sound may
					// have been switched off while the sample was loading.
					if (status == 0 && soundOn)
						pool.play(sampleId, 1, 1, 1, 0, 1);
				}
			});
		}
		// Later calls find the sample id here and play it at once at full volume, priority 1, no
		// loop, normal rate.
		Integer sample = effectIds.get(id);
		if (sample == null)
			effectIds.put(id, effects.load(ctx, id, 1));
		else
			effects.play(sample, 1, 1, 1, 0, 1);
	}
}
