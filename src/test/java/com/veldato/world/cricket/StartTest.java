/*
 * Checks startup: the display size reaches M, every SimplePlane field of GameRender, arrays
 * included, is built, the logo on screen 0 gives way to the menu after more than 90 frames with
 * the banner visible, and building a GameRender leaves the asset manager's count of open streams
 * where it was.
 */
package com.veldato.world.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startLoadsEveryTextureShowsTheLogoThenTheMenuWithTheBanner() throws Exception {
		Game game = new Game();
		assertEquals(800, (int) M.ScreenWidth);
		assertEquals(480, (int) M.ScreenHieght);
		for (Field f : GameRender.class.getDeclaredFields())
			if (f.getType().getName().contains("SimplePlane"))
				assertLoaded(f.getName(), f.get(game.render));
		assertNotNull(GameRender.advertisement);

		game.frames(1);
		assertEquals(0, M.GameScreen);
		int frames = game.framesUntil(2, 200);
		assertTrue(frames > 90);
		assertEquals(View.VISIBLE, game.start.adView.getVisibility());
		assertTrue(game.start.adView.isShown());
	}

	@Test
	public void loadingTheTexturesLeavesNoAssetStreamOpen() {
		Game game = new Game();
		// the AssetManager counts each asset stream that is open
		Object assets = game.start.getAssets();
		// Read by reflection; any asset stream the constructor left unclosed would raise this
		// count.
		int open = ReflectionHelpers.getField(assets, "mNumRefs");
		new GameRender(game.start);
		assertEquals(open, (int) ReflectionHelpers.getField(assets, "mNumRefs"));
	}

	/**
	 * Recurses into arrays, so every element must be non-null too.
	 */
	private static void assertLoaded(String name, Object value) {
		assertNotNull(name, value);
		if (value instanceof Object[])
			for (Object o : (Object[]) value)
				assertLoaded(name, o);
	}
}
