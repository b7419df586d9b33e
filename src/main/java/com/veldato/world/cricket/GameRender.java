/*
 * Loads the game's images from the app's assets into textured planes when constructed, then serves
 * as the OpenGL renderer. Each frame it clears the screen, shows or hides the ad banner according
 * to the current game screen, hands all drawing to the root Group, and sleeps to hold the pace
 * near 30 frames per second. Images pass through LoadImgfromAsset and then add or addBitmap, which
 * size each plane against an 800 by 480 reference, and sprite sheets are cut into equal frames
 * with Bitmap.createBitmap. The constructor needs a Start context and builds root before init
 * fills the fields that helpers such as drawNumber and drawText read. GameReset clears the score,
 * wickets and counters for a new game.
 */
package com.veldato.world.cricket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRender implements GLSurfaceView.Renderer {

	/**
	 * Static, so every instance shares it and the last init to reach its final step replaces it;
	 * it stays null if init stops early.
	 */
	public static Advertisement advertisement;

	Random mRand = new Random();
	Group mGame;
	SimplePlane mTex_HighScoreNotification;
	SimplePlane mTex_GameOverText;
	SimplePlane mTex_LeftArrow[], mTex_RightArrow[], mTex_Next[], mTex_Back[];
	SimplePlane mTex_You[], mTex_Opponent[], mTex_TeamSelectionText, mTex_Vs;
	SimplePlane[] mTex_Font, mTex_Font1, mTex_Alpha;
	SimplePlane[] mImg_outBar, mTex_Select_Match[];
	SimplePlane mTex_Box;
	SimplePlane mImg_scoreBar, mImg_batBase, mTex_Pause;
	SimplePlane[] mTex_RunAnimation[];
	SimplePlane[] mImg_bat, mImg_black, mImg_green, mImg_six, mImg_TypeName;
	SimplePlane mTex_Type_Text;
	SimplePlane[] mTex_MenuSlide, mTex_TileSelect;
	SimplePlane mTex_Tex_SelectMatch, mTex_Lock;
	SimplePlane[] mImg_ball1;
	SimplePlane[] mTex_Flag;

	SimplePlane[] mImg_player1, mTex_PlayerColor1, mImg_player2,
			mTex_PlayerColor2;
	SimplePlane[] mImg_stump;
	SimplePlane mImg_stumpBase;

	SimplePlane mTex_ScoreBord, mTex_ScoreList;

	SimplePlane mImg_Bg[];

	/**
	 * A field rather than a local because font() uses it as its loop counter, so it holds 10 once
	 * font() returns.
	 */
	int fontIndex;
	Start mStart;
	float ySpeed;

	/**
	 * onDrawFrame compares this with M.GameScreen to decide whether the ad banner is hidden.
	 */
	public static final int GS_GAMEPLAY 	= 4;

	SimplePlane mTex_AboutScreen = null;

	public int bgno = 0;

	Random mfRand = new Random();
	/**
	 * Must be created before GameReset runs, because GameReset sets its position and calls
	 * set_ball on it.
	 */
	Player throw_ball;
	int resumeCounter = 0;
	int mSel = 0;
	int mMenusel = 0;
	int mScore = 0;
	int set_value;
	int mBestScore = 0;
	int mWickets = 0;
	int mLevel = 0;

	int mHighScoreWicket1 = 0;
	int mHighScoreWicket5 = 0;
	int mHighScoreWicket11 = 0;

	SimplePlane mTex_Oops, mTex_DrinkText;
	SimplePlane mTex_LogoCom;
	SimplePlane mTex_PlayerMy, mTex_YouWin, mTex_MenuLogo, mTex_HelpScreen;
	SimplePlane mTex_MatchCurve, mTex_menuCruve;
	SimplePlane[] mTex_MenuB, mTex_Replay;

	/**
	 * Created in the constructor with this renderer before init runs; onDrawFrame delegates all
	 * scene drawing to it.
	 */
	final Group root;

	int countX1 = 0;
	int countX2 = 0;
	int countP1 = 0;
	int countW1 = 0;
	int CurrentBall = 1;
	int countValue = 0;
	int countX11 = 0;
	int Cureent_Over = 0;

	/**
	 * The cast throws ClassCastException unless the context is a Start, whose adView and
	 * loadAdInterstital this class uses.
	 */
	public GameRender(Context context) {
		mContext = context;
		mStart = (Start) mContext;
		root = new Group(this);
		init();
	}

	Random r = new Random();

	/**
	 * Returns a value from Low up to but not including High, e.g. Low 2 and High 5 give nextInt(3)
	 * plus 2, so 2, 3 or 4; High must be greater than Low or nextInt throws.
	 */
	public int getRandomeNO(int Low, int High) {
		return r.nextInt(High - Low) + Low;
	}

	long startTime = System.currentTimeMillis();

	/**
	 * Maps nextFloat's range into start up to end, e.g. start 1, end 3 and a draw of 0.25 give
	 * 0.25 * 2 + 1 = 1.5.
	 */
	float getRandm(float start, float end) {
		return (mRand.nextFloat() * (end - start) + start);
	}

	Context mContext;

	/**
	 * The whole load sits in one try, so an exception at any step ends loading there, leaving
	 * later fields null and skipping the resets and ad setup at the end.
	 */
	public void init() {
		try {

			mTex_App1 = add("icon/app1.png");
			mTex_App2 = add("icon/app2.png");
			
			mTex_PlayerMy = add("player.png");
			mTex_MatchCurve = add("match/curvebgmatchsel.png");

			mTex_menuCruve = add("menu/bg_curve.png");

			mTex_YouWin = add("MyText/youwin.png");

			mTex_Value = new SimplePlane[3];
			for (int i = 0; i < mTex_Value.length; i++) {
				// Files alpha/37.png to alpha/39.png, since i runs 0 to 2.
				mTex_Value[i] = add("alpha/" + (i + 37) + ".png");
			}

			mTex_Font1 = new SimplePlane[10];
			for (int i = 0; i < mTex_Font1.length; i++) {
				// Digit glyphs alpha/0.png to alpha/9.png, indexed by digit value in drawNumber2.
				mTex_Font1[i] = add("alpha/" + i + ".png");
			}
			mTex_Alpha = new SimplePlane[26];
			for (int i = 0; i < mTex_Alpha.length; i++) {
				// Letter glyphs alpha/10.png to alpha/35.png; drawText indexes them by character
				// minus 'A', so 'C' gives index 2 and file alpha/12.png.
				mTex_Alpha[i] = add("alpha/" + (i + 10) + ".png");
			}

			mTex_ScoreBord = add("bg/sbord.png");

			mTex_Type_Text = add("match/choosmatch.png");

			mTex_Lock = add("match/lock.png");

			mTex_TileSelect = new SimplePlane[2];
			mTex_TileSelect[0] = add("match/round0.png");
			mTex_TileSelect[1] = add("match/round1.png");

			mImg_TypeName = new SimplePlane[7];

			mImg_TypeName[0] = add("match/0.png");
			mImg_TypeName[1] = add("match/1.png");
			mImg_TypeName[2] = add("match/2.png");
			mImg_TypeName[3] = add("match/3.png");
			mImg_TypeName[4] = add("match/4.png");
			mImg_TypeName[5] = add("match/5.png");
			mImg_TypeName[6] = add("match/6.png");

			mTex_MenuSlide = new SimplePlane[2];
			mTex_MenuSlide[0] = add("match/box0.png");
			mTex_MenuSlide[1] = add("match/box1.png");

			mTex_LeftArrow = new SimplePlane[2];
			mTex_LeftArrow[0] = add("team/arrow_bt0.png");
			mTex_LeftArrow[1] = add("team/arrow_bt1.png");

			mTex_RightArrow = new SimplePlane[2];
			mTex_RightArrow[0] = add("team/arrow_t0.png");
			mTex_RightArrow[1] = add("team/arrow_t1.png");

			mTex_Next = new SimplePlane[2];
			mTex_Next[0] = add("next_bt0.png");
			mTex_Next[1] = add("next_bt1.png");

			mTex_Back = new SimplePlane[2];
			mTex_Back[0] = add("back_bt0.png");
			mTex_Back[1] = add("back_bt1.png");

			mTex_TeamSelectionText = add("team/selection_text.png");
			mTex_Vs = add("team/VS.png");

			mTex_You = new SimplePlane[2];
			mTex_You[0] = add("team/you_bt0.png");
			mTex_You[1] = add("team/you_bt1.png");

			mTex_Opponent = new SimplePlane[2];
			mTex_Opponent[0] = add("team/opponent_bt0.png");
			mTex_Opponent[1] = add("team/opponent_bt1.png");

			// menu screen
			mTex_MenuBg = add("menu/menubg.jpg");
			mTex_MenuLogo = add("menu/logo.png");

			mTex_PlayB = new SimplePlane[2];
			mTex_PlayB[0] = add("menu/play0.png");
			mTex_PlayB[1] = add("menu/play1.png");

			mTex_PlayB2 = new SimplePlane[2];
			mTex_PlayB2[0] = add("button/play_bt0.png");
			mTex_PlayB2[1] = add("button/play_bt1.png");

			mTex_Rateus = new SimplePlane[2];
			mTex_Rateus[0] = add("menu/rate_us0.png");
			mTex_Rateus[1] = add("menu/rate_us1.png");

			mTex_AboutB = new SimplePlane[2];
			mTex_AboutB[0] = add("menu/about0.png");
			mTex_AboutB[1] = add("menu/about1.png");

			mTex_Sound = new SimplePlane[4];
			mTex_Sound[0] = add("menu/sound0.png");
			mTex_Sound[1] = add("menu/sound1.png");
			mTex_Sound[2] = add("menu/sound20.png");
			mTex_Sound[3] = add("menu/sound21.png");

			mTex_HelpB = new SimplePlane[2];
			mTex_HelpB[0] = add("menu/help0.png");
			mTex_HelpB[1] = add("menu/help1.png");

			mTex_Exit = new SimplePlane[2];
			mTex_Exit[0] = add("menu/exit0.png");
			mTex_Exit[1] = add("menu/exit1.png");

			mTex_ShareB = new SimplePlane[2];
			mTex_ShareB[0] = add("menu/setting_bt0.png");
			mTex_ShareB[1] = add("menu/setting_bt1.png");

			mTex_Box = add("box.png");

			// First index picks day or night, second picks the file suffix 0 or 1, like the other
			// two-image arrays.
			mTex_Select_Match = new SimplePlane[2][2];
			mTex_Select_Match[0][0] = add("button/day0.png");
			mTex_Select_Match[0][1] = add("button/day1.png");

			mTex_Select_Match[1][0] = add("button/night0.png");
			mTex_Select_Match[1][1] = add("button/night1.png");

			mTex_ScoreList = add("rightscore.png");

			mTex_Tex_SelectMatch = add("MyText/choose_match_type.png");

			// The sheet is cut into a grid of 5 rows by 6 columns; frame [r][i] starts at x =
			// width * i / 6 and y = height * r / 5. With a 600 by 500 sheet, [2][3] starts at 300,
			// 200 and is 100 by 100. Multiplying before dividing keeps integer offsets exact for
			// each cell.
			mTex_RunAnimation = new SimplePlane[5][6];
			Bitmap tempImg = LoadImgfromAsset("MyText/runs_animation.png");

			for (int i = 0; i < 6; i++) {
				mTex_RunAnimation[0][i] = addBitmap(Bitmap
						.createBitmap(
								tempImg,
								tempImg.getWidth() * i / 6,
								(tempImg.getHeight() * 0 / 5),
								(tempImg.getWidth() / 6),
								(tempImg.getHeight() / 5),
								null, true));

				mTex_RunAnimation[1][i] = addBitmap(Bitmap
						.createBitmap(
								tempImg,
								tempImg.getWidth() * i / 6,
								(tempImg.getHeight() * 1 / 5),
								(tempImg.getWidth() / 6),
								(tempImg.getHeight() / 5),
								null, true));

				mTex_RunAnimation[2][i] = addBitmap(Bitmap
						.createBitmap(
								tempImg,
								tempImg.getWidth() * i / 6,
								(tempImg.getHeight() * 2 / 5),
								(tempImg.getWidth() / 6),
								(tempImg.getHeight() / 5),
								null, true));

				mTex_RunAnimation[3][i] = addBitmap(Bitmap
						.createBitmap(
								tempImg,
								tempImg.getWidth() * i / 6,
								(tempImg.getHeight() * 3 / 5),
								(tempImg.getWidth() / 6),
								(tempImg.getHeight() / 5),
								null, true));

				mTex_RunAnimation[4][i] = addBitmap(Bitmap
						.createBitmap(
								tempImg,
								tempImg.getWidth() * i / 6,
								(tempImg.getHeight() * 4 / 5),
								(tempImg.getWidth() / 6),
								(tempImg.getHeight() / 5),
								null, true));
			}

			mTex_Pause = add("button/pauseicon.png");

			mImg_outBar = new SimplePlane[2];
			mImg_outBar[0] = add("MyText/out0.png");
			mImg_outBar[1] = add("MyText/out1.png");

			mTex_DrinkText = add("MyText/drinktime.png");

			mTex_MenuB = new SimplePlane[2];
			mTex_MenuB[0] = add("button/menu0.png");
			mTex_MenuB[1] = add("button/menu1.png");

			mTex_HighScoreNotification = add("MyText/highscorebox.png");

			mTex_Replay = new SimplePlane[2];
			mTex_Replay[0] = add("button/replay0.png");
			mTex_Replay[1] = add("button/replay1.png");

			mTex_Loading = add("MyText/loading.png");

			mTex_LogoCom = add("bg/logo.jpg");

			mTex_AboutScreen = add("bg/aboutus.png");
			mTex_Oops = add("MyText/whoops.png");
			mTex_GameOverText = add("MyText/bestsocore.png");
			mTex_HelpScreen = add("bg/help.png");
			mImg_batBase = add("bat0.png");
			mImg_scoreBar = add("scorebar.png");
			mImg_stumpBase = add("stumpbase.png");

			mImg_Bg = new SimplePlane[2];
			mImg_Bg[0] = add("bg0.png");
			mImg_Bg[1] = add("bg1.png");
			mImg_black = new SimplePlane[2];
			mImg_black[0] = add("black.png");
			mImg_black[1] = add("blacksel.png");
			mImg_green = new SimplePlane[2];
			mImg_green[0] = add("green.png");
			mImg_green[1] = add("greensel.png");
			mImg_bat = new SimplePlane[2];
			mImg_bat[0] = add("bat0.png");
			mImg_bat[1] = add("bat1.png");
			mImg_six = new SimplePlane[2];
			mImg_six[0] = add("six.png");
			mImg_six[1] = add("sixsel.png");

			// One flag per entry of Constatnt.TEAM_NAME, read from team/flag/0.png upward, so the
			// flag index matches the team index.
			mTex_Flag = new SimplePlane[Constatnt.TEAM_NAME.length];

			for (int i = 0; i < mTex_Flag.length; i++) {
				mTex_Flag[i] = add("team/flag/" + i + ".png");
			}

			mTex_wickets = add("tex/wickets.png");
			// Recycled only after all 30 run-animation frames have been cut from it and passed to
			// addBitmap.
			tempImg.recycle();
			mImg_ball1 = new SimplePlane[3];
			tempImg = LoadImgfromAsset("balls.png");

			// Splits the sheet horizontally into as many equal frames as the array holds, here 3.
			for (int i = 0; i < mImg_ball1.length; ++i) {
				mImg_ball1[i] = addBitmap(Bitmap.createBitmap(tempImg,
						tempImg.getWidth() * i / mImg_ball1.length, 0, tempImg
								.getWidth() / mImg_ball1.length, tempImg
								.getHeight(), null, true));
			}

			mTex_PlayerColor1 = new SimplePlane[2];
			tempImg = LoadImgfromAsset("player10.png");
			for (int i = 0; i < mTex_PlayerColor1.length; ++i) {
				mTex_PlayerColor1[i] = addBitmap(Bitmap.createBitmap(tempImg,
						tempImg.getWidth() * i / mTex_PlayerColor1.length, 0,
						tempImg.getWidth() / mTex_PlayerColor1.length, tempImg
								.getHeight(), null, true));
			}

			mImg_player1 = new SimplePlane[2];
			tempImg = LoadImgfromAsset("player1.png");
			for (int i = 0; i < mImg_player1.length; ++i) {
				mImg_player1[i] = addBitmap(Bitmap.createBitmap(tempImg,
						tempImg.getWidth() * i / mImg_player1.length, 0, tempImg
								.getWidth() / mImg_player1.length, tempImg
								.getHeight(), null, true));
			}

			// Same horizontal cut as above, into 8 frames; the stump sheet below uses 5.
			mImg_player2 = new SimplePlane[8];
			tempImg = LoadImgfromAsset("player2.png");
			for (int i = 0; i < mImg_player2.length; ++i) {
				mImg_player2[i] = addBitmap(Bitmap.createBitmap(tempImg,
						tempImg.getWidth() * i / mImg_player2.length, 0, tempImg
								.getWidth() / mImg_player2.length, tempImg
								.getHeight(), null, true));
			}

			mTex_PlayerColor2 = new SimplePlane[8];
			tempImg = LoadImgfromAsset("player20.png");
			for (int i = 0; i < mTex_PlayerColor2.length; ++i) {
				mTex_PlayerColor2[i] = addBitmap(Bitmap.createBitmap(tempImg,
						tempImg.getWidth() * i / mTex_PlayerColor2.length, 0,
						tempImg.getWidth() / mTex_PlayerColor2.length, tempImg
								.getHeight(), null, true));
			}

			mImg_stump = new SimplePlane[5];
			tempImg = LoadImgfromAsset("stump.png");
			for (int i = 0; i < mImg_stump.length; ++i) {
				mImg_stump[i] = addBitmap(Bitmap.createBitmap(tempImg, tempImg
						.getWidth()
						* i / mImg_stump.length, 0, tempImg
						.getWidth()
						/ mImg_stump.length, tempImg.getHeight(), null, true));
			}

			throw_ball = new Player();
			// Builds the digit strip used by drawNumber before the game state is reset.
			font();
			// GameReset zeroes mLevel and mWickets, and the next two lines then set both to 11, so
			// after init the score is 0 while level and wickets are 11.
			GameReset();
			mLevel = 11;
			mWickets = 11;
			M.GameScreen = 0;
			// The no-argument Handler inside Advertisement binds to the Looper of the thread
			// running init, and that is where its posted work runs.
			advertisement =new Advertisement();
		} catch (Exception e) {
		}
	}

	/**
	 * Clears score, level and wickets, returns the ball to the origin and zeroes the six counters;
	 * throw_ball must already exist.
	 */
	void GameReset() {
		mLevel = 0;
		mScore = 0;
		mWickets = 0;

		throw_ball.x = 0;
		throw_ball.y = 0;
		throw_ball.set_ball(1, -0.1f, 0, 0);
		countX2 = countX11 = countX1 = countW1 = countValue = countP1 = 0;
	}

	/**
	 * Sets fixed GL state once per surface; the GL_LEQUAL depth test lets a plane drawn at the
	 * same depth as an earlier one still appear.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glClearColor(0, 0, 0, 0);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
	}

	// Ad view visibility must be changed on the UI thread
	private final Handler handler = new Handler() {
		// msg.what carries a View visibility constant directly, posted by onDrawFrame.
		@Override
		public void handleMessage(Message msg) {
			mStart.adView.setVisibility(msg.what);
		}
	};

	/**
	 * Clears buffers, resets the modelview matrix, syncs the banner, draws the scene through root,
	 * then sleeps off any remaining frame time.
	 */
	public void onDrawFrame(GL10 gl) {
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		// The banner is hidden only while batting (screen 4). A message is posted only when the
		// current visibility differs, though several frames may post the same value before the
		// first one is applied.
		if (M.GameScreen != GS_GAMEPLAY) {
			if (mStart.adView.getVisibility() == View.INVISIBLE) {
				try {
					handler.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {
				}
			}
		} else {
			if (mStart.adView.getVisibility() == View.VISIBLE) {
				try {
					handler.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {
				}
			}
		}

		// All scene and screen drawing happens inside the root Group.
		root.Draw(gl);
		// cap the frame rate at roughly 30 fps
		long dt = System.currentTimeMillis() - startTime;
		// For example, a 20 ms frame sleeps 13 ms, while a 40 ms frame does not sleep at all.
		if (dt < 33) {
			try {
				Thread.sleep(33 - dt);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next dt measures from the end of this frame; the first
		// frame measures from construction.
		startTime = System.currentTimeMillis();

	}

	/**
	 * Accepts sensor callbacks but does nothing with them; onShake below is empty in the same way.
	 */
	public void onAccelerationChanged(float mAccelerationX,
			float mAccelerationY, float mAccelerationZ) {
	}

	public void onShake(float force) {
	}

	/**
	 * Projection and modelview are both identity, so drawing uses normalized coordinates from -1
	 * to 1 on each axis whatever the screen's aspect ratio.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

	}

	/**
	 * Returns null if the asset is missing or cannot be decoded; try-with-resources closes the
	 * stream on either path.
	 */
	Bitmap LoadImgfromAsset(String mFileName) {
		Bitmap tBitMap = null;
		try (InputStream in = mContext.getAssets().open(mFileName)) {
			tBitMap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
		}
		return tBitMap;
	}

	/**
	 * Plane size is the bitmap size over 800 by 480, so a 400 by 240 image gives 0.5 by 0.5. A
	 * null bitmap throws inside the try and yields null, while a failure in loadBitmap returns the
	 * plane without its texture.
	 */
	SimplePlane add(String name) {
		Bitmap mBitMap = LoadImgfromAsset(name);

		SimplePlane sp = null;
		try {
			sp = new SimplePlane(mBitMap.getWidth() / 800.0f,
					mBitMap.getHeight() / 480.0f);
			sp.loadBitmap(mBitMap);
		} catch (Exception e) {

		}
		return sp;
	}

	/**
	 * Same sizing as add but for an already decoded bitmap, used for frames cut from sprite
	 * sheets.
	 */
	SimplePlane addBitmap(Bitmap mBitMap) {
		SimplePlane sp = null;
		try {
			sp = new SimplePlane(mBitMap.getWidth() / 800.0f,
					mBitMap.getHeight() / 480.0f);

			sp.loadBitmap(mBitMap);

		} catch (Exception e) {

		}
		return sp;

	}

	/**
	 * Draws each decimal digit at full scale, one glyph width apart; for 307 the digits go at x, x
	 * + w and x + 2w. A minus sign gives a negative index and is skipped but still takes a slot.
	 */
	void drawNumber(GL10 gl, int no, float x, float y) {
		float w = mTex_Font[0].width();
		String s = "" + no;
		for (int i = 0; i < s.length(); i++) {
			int tNo = s.charAt(i) - '0';
			if (tNo < 0 || tNo >= mTex_Font.length)
				continue;
			mTex_Font[tNo].drawPos(gl, x + i * w, y);
		}
	}

	/**
	 * Half-scale version using the alpha digit glyphs, so the step is half a glyph width.
	 */
	void drawNumber2(GL10 gl, int no, float x, float y) {
		float w = mTex_Font1[0].width() / 2.0f;
		String s = "" + no;
		for (int i = 0; i < s.length(); i++) {
			int tNo = s.charAt(i) - '0';
			if (tNo < 0 || tNo >= mTex_Font1.length)
				continue;
			mTex_Font1[tNo].drawScal(gl, 0.5f, 0.5f, x + i * w, y);
		}
	}

	/**
	 * Only 'A' to 'Z' are drawn; any other character is skipped but still advances x. A null
	 * string becomes "null", which is all lowercase, so nothing is drawn.
	 */
	void drawText(GL10 gl, String s, float x, float y) {

		float w = mTex_Alpha[0].width() / 2.0f;
		s = "" + s;
		for (int i = 0; i < s.length(); i++) {
			int tNo = s.charAt(i) - 'A';
			if (tNo < 0 || tNo >= mTex_Alpha.length) {
				continue;
			}
			mTex_Alpha[tNo].drawScal(gl, 0.5f, 0.5f, x + i * w, y);
		}
	}

	/**
	 * Cuts tex/fontstrip.png into 10 equal-width digit frames, from 0 on the left.
	 */
	void font() {
		mTex_Font = new SimplePlane[10];
		Bitmap temp = LoadImgfromAsset("tex/fontstrip.png");
		for (fontIndex = 0; fontIndex < mTex_Font.length; fontIndex++) {
			mTex_Font[fontIndex] = addBitmap(Bitmap.createBitmap(temp,
					fontIndex * temp.getWidth() / mTex_Font.length, 0, temp
							.getWidth()
							/ mTex_Font.length, temp.getHeight(), null, true));
		}
	}

	SimplePlane mTex_App1, mTex_App2, mTex_MenuBg;
	SimplePlane mTex_Sound[], mTex_Exit[], mTex_ShareB[];
	SimplePlane mTex_HelpB[], mTex_Rateus[], mTex_PlayB[], mTex_AboutB[],
			mTex_PlayB2[];
	SimplePlane[] mTex_Value;
	SimplePlane mTex_Loading;
	SimplePlane mTex_wickets;

	/**
	 * Unlike add, both sides are divided by 480, so a 240 by 480 bitmap gives a 0.5 by 1.0 plane.
	 */
	SimplePlane addBitmapRotate(Bitmap mBitMap) {
		SimplePlane sp = null;
		try {
			sp = new SimplePlane(mBitMap.getWidth() / 480.0f,
					mBitMap.getHeight() / 480.0f);
			sp.loadBitmap(mBitMap);

		} catch (Exception e) {

		}
		return sp;

	}

	Bitmap FlipHorizontal(Bitmap bit) {
		Matrix matrix = new Matrix();
		// A negative x scale mirrors the image left to right, and createBitmap applies the matrix
		// to the whole bitmap.
		matrix.postScale(-1, 1); // horizontal flip
		matrix.postRotate(0);
		return Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(),
				matrix, true);
	}

	/**
	 * Scales to the requested size, then rotates by Angle in degrees; a 100 by 50 bitmap asked for
	 * 200 by 100 gets a scale of 2 on each axis.
	 */
	Bitmap resizeImg(Bitmap bit, float newWidth, float newHeight,
			float Angle) {
		int width = bit.getWidth();
		int height = bit.getHeight();
		float scaleWidth = newWidth / width;
		float scaleHeight = newHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		matrix.postRotate(Angle);
		Bitmap resizedBitmap = Bitmap.createBitmap(bit, 0, 0, width, height,
				matrix, true);
		return resizedBitmap;
	}
	
	/**
	 * Hands interstitial loading to the Looper captured in the constructor, so showAdvertisement
	 * can be called from the GL thread and loadAdInterstital still runs on the Handler's thread.
	 */
	public  class Advertisement {
		private final Handler adsHandler;
		public Advertisement(){
			adsHandler = new Handler();
			
		}
		/**
		 * One Runnable is reused for every post rather than built per call.
		 */
		final Runnable showAdsRunnable = new Runnable() {
			@Override
			public void run() {
				showAds();
			}
		};
		private void showAds(){
			mStart.loadAdInterstital();
		}
		public void showAdvertisement() {
			adsHandler.post(showAdsRunnable);
		}
	}
}
