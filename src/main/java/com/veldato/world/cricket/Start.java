/*
 * Sets up the only activity. It records the display size in M before anything draws, builds the
 * renderer and the GL view that runs it, lays the banner over the view's bottom edge, and passes
 * every touch to the renderer's root object. Back returns to the menu from screens 12 and 19 and
 * otherwise closes the activity. Pause and resume go on to the GL view so its render thread stops
 * and starts with the activity.
 */
package com.veldato.world.cricket;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import ads.BannerView;
import ads.Interstitial;

/**
 * The launcher activity: a GL view drawn by GameRender, with the banner ad laid over its bottom.
 */
public class Start extends Activity {
	public BannerView adView;
	Interstitial interstitial;
	GLSurfaceView mGLView;
	GameRender mRender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;

		adView = new BannerView(this);
		interstitial = new Interstitial();
		mRender = new GameRender(this);
		mGLView = new GLSurfaceView(this);
		// Asks to keep the GL context across a pause, so textures need not be uploaded again on
		// resume where the device allows it.
		mGLView.setPreserveEGLContextOnPause(true);
		mGLView.setRenderer(mRender);

		FrameLayout layout = new FrameLayout(this);
		layout.addView(mGLView);
		layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
	}

	public void loadAdInterstital() {
		interstitial.show();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mRender.root.TouchEvent(event);
		// Always reports the event as handled, so the activity's default touch handling never
		// runs.
		return true;
	}

	@Override
	public void onBackPressed() {
		// no touch handler leaves the about (12) and help (19) screens
		if (M.GameScreen == 12 || M.GameScreen == 19)
			M.GameScreen = 2;
		else
			super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}
}
