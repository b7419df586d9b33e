/*
 * Draws each frame and handles touches for a cricket batting game, with every screen chosen by the
 * shared value M.GameScreen. Draw sends each frame to a screen painter. On the play screen,
 * DrawGamePlay waits 100 frames and then calls GameLogic once per frame, which moves the ball,
 * tests stump, bat and scoring-zone overlaps, and updates score and wickets through mGr.
 * TouchEvent sends MotionEvents, by the same screen value, to handlers that set mGr.mSel on press
 * or move and act on release. Several boxes slide in from M.BOX_X 1.5, park at 0, and after
 * release slide past -2, where DaySelectionReset reads mSel to pick the next screen.
 */
package com.veldato.world.cricket;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps per-game flags and frame counters as fields and reads or writes the rest of its state
 * through mGr, M and Constatnt.
 */
public class Group extends Mesh {
	 
	float ScalX, ScalY;
	/**
	 * cnt1 counts play-screen frames before GameLogic starts. cnt is shared by the logo countdown
	 * and the screen-13 intro, so each entry into the intro resets it to 0 first.
	 */
	int cnt1, cnt;
	int i ;
	 /**
	  * True while the current delivery still allows one tap of the bat. HandleGamePlay clears it
	  * and SetBall sets it again.
	  */
	 boolean canSwing = true;
	 
	 /**
	  * Set on the first record-breaking score. After that, SaveGameScore still updates records but
	  * no longer switches to screen 10.
	  */
	 boolean isHighScore=false;
	 /**
	  * Counts frames while the high-score notice is parked at BOX_X 0. At 50 it releases the
	  * notice.
	  */
	 int highscorecounter=0;
	 /**
	  * True from a press on the centre match slide until a single drag step moves more than 10
	  * pixels. Release only starts a match while it is true.
	  */
	 boolean isTap=false;
	 
	 
	  /**
	   * Touch x in screen pixels from the previous event, used to turn drags into slider movement.
	   */
	  float LastX=0;
	
	
	GameRender mGr= null;
	 /**
	  * Clears the scoring-zone and out flags, so the first delivery starts with nothing already
	  * scored.
	  */
	 public Group(GameRender gameRender) {
		 canSwing = true;
		 boundary6 = false ;
		 boundary4 = false ;
		 boundary3 = false ;
		 boundary2 = false ;
		 boundary1 = false ;
		 out = false;
		 mGr = gameRender;
	}
	 
	 /**
	  * Tests whether a point with a radius touches a box centred at CRX,CRY whose half-extents are
	  * CRDX,CRDY. Each axis is compared on its own, so the box is really grown by Radius and its
	  * square corners count as hits. Example: box at 0,0 with half-extents 0.1 and radius 0.05
	  * accepts the point 0.14,0.14, since 0.14 ≤ 0.15 on both axes. Callers pass either half or
	  * full texture sizes, which changes the hit area.
	  */
	 boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY, double X, double Y, double Radius)
     {
		 if (Math.abs(X-CRX) > (CRDX + Radius))
		         return false;
		     if (Math.abs(Y-CRY) > (CRDY + Radius))
		         return false;
		     return true;
     }
	 
	
	/**
	 * Sends the frame to a painter by M.GameScreen. Some screens only redirect: 9 becomes 13, and
	 * 11 becomes 2, without drawing. Values not listed draw nothing.
	 */
	public void Draw(GL10 gl) {
		
		switch (M.GameScreen) {
		case 0:
			mGr.mTex_LogoCom.draw(gl);
			// The logo stays up until cnt passes 100, which is the 101st frame, then moves on to
			// screen 11.
			cnt++;
			if(cnt>100)
				M.GameScreen=11;
			break;
		case 2:
		case 15:
			DrawGameMenu(gl);
			break;
		case 4:
		case 5:
		case 6:
		case 10:
		case 13:
		case 18:
			DrawGamePlay(gl);
			break;
		case 8:
			DrawSelectDay(gl);
			break;
		case 9:
			M.GameScreen = 13;
			break;
		case 11:
		    M.GameScreen=2;	
			break;
		case 12:
		case 19:
			mGr.mImg_Bg[1].draw(gl);
			if (M.GameScreen == 12)
				mGr.mTex_AboutScreen.draw(gl);
			else
				mGr.mTex_HelpScreen.draw(gl);
			break;
		case 14:
			mGr.mImg_Bg[1].draw(gl);
			break;
		case 16:
			DrawTeamSelection(gl);
			break;
		case 17:
			DrawMathcSel(gl);
			break;
		default:
			break;
		}
	}
	 /**
	  * Draws the match slider. Entry i sits at x CURRENT_MENU_POSITION + MENU_POSITION[i], so
	  * shifting the one offset scrolls every entry together.
	  */
	 void DrawMathcSel(GL10 gl)
	  {
	  mGr.mTex_MenuBg.draw(gl);
	  mGr.mTex_MatchCurve.draw(gl);
	  mGr.mTex_Type_Text.drawPos(gl,0,0.7f);
	           for(int i=0;i<Constatnt.MENU_POSITION.length;i++)
	        	   {
	        	   // mSel is 1-based and 0 means nothing pressed, so entry i is highlighted when
	        	   // mSel is i+1.
	        	   if( mGr.mSel !=0  &&  (mGr.mSel -1) ==i)
	        	    {
	        	     
	        	     DrawTextureS(gl,mGr.mTex_MenuSlide[1],Constatnt.CURRENT_MENU_POSITION+ Constatnt.MENU_POSITION[i], -0.1f,0.7f);
	        	   }
	        	     else
		                   {
					        DrawTextureS(gl,mGr.mTex_MenuSlide[0],Constatnt.CURRENT_MENU_POSITION+ Constatnt.MENU_POSITION[i], -0.1f,0.7f);
	        	    }
	        	     DrawTextureS(gl,mGr.mImg_TypeName[i],Constatnt.CURRENT_MENU_POSITION+ Constatnt.MENU_POSITION[i], -0.1f,0.7f);
		   
		   // A false Lock_POSITION entry gets the lock icon, drawn slightly higher than the slide.
		   if( ! Constatnt.Lock_POSITION[i])
			   DrawTextureS(gl,mGr.mTex_Lock,Constatnt.CURRENT_MENU_POSITION+ Constatnt.MENU_POSITION[i], -0.1f,0.72f);
	           
		   // Dot row under the slider: entry i's dot is at x -0.2 + i*0.05, so entry 3 sits at
		   // -0.05. The filled dot marks MY_CURRENT_VALUE_IS.
		   if(Constatnt.MY_CURRENT_VALUE_IS == i)
			   mGr.mTex_TileSelect[0].drawPos(gl, -0.2f+i*0.05f, -0.6f);
		   else
			   mGr.mTex_TileSelect[1].drawPos(gl, -0.2f+i*0.05f, -0.6f);
	    }
	         }	
	  
	  /**
	   * Draws each control in its normal look, then the pressed look on top when mSel matches. 1
	   * and 2 are the user arrows, 3 and 4 the opponent arrows, 5 is back and 6 is next, the same
	   * numbering HandleTeamSelction sets.
	   */
	  void DrawTeamSelection(GL10 gl) //TEAM SCREEN
	  {
		  //MENU BACKGROUND
		  mGr.mTex_MenuBg.draw(gl);
		 
	mGr.mTex_TeamSelectionText.drawPos(gl,0f,0.8f);

	  //YOU	 MATCH VS OPPONENT
	  mGr.mTex_You[0].drawPos(gl, -0.5f, 0.0f);
	  if (mGr.mSel == 1 || mGr.mSel == 2)
	   mGr.mTex_You[1].drawPos(gl, -0.5f, 0.0f);
	  mGr.mTex_Opponent[0].drawPos(gl, 0.5f, 0.0f);
	  if (mGr.mSel == 3 || mGr.mSel == 4)
	   mGr.mTex_Opponent[1].drawPos(gl, 0.5f, 0.0f);
	  mGr.mTex_Vs.drawScal(gl,0.7f,0.7f,0.0f,-0.0f);

	  //SELECTED TEAM FROM PLAYERS
	  mGr.mTex_Flag[Constatnt.USER_TEAM_NUMBER].drawPos(gl,-0.5f,-0.0f);
	  mGr.mTex_Flag[Constatnt.OPP_TEAM_NUBER].drawPos(gl, 0.5f,-0.0f);
	  //___________________________ARROWS_________________________	 
	  //USERTEAM ARROW
	  mGr.mTex_LeftArrow[0].drawPos(gl,-0.8f,-0.0f);
	  if (mGr.mSel == 1)
	   mGr.mTex_LeftArrow[1].drawPos(gl,-0.8f,-0.0f);
	  mGr.mTex_RightArrow[0].drawPos(gl,-0.2f,-0.0f);
	  if (mGr.mSel == 2)
	   mGr.mTex_RightArrow[1].drawPos(gl,-0.2f,-0.0f);
	  //OPPONENTS TEAM ARROW
	  mGr.mTex_LeftArrow[0].drawPos(gl,0.2f,-0.0f);
	  if (mGr.mSel == 3)
	   mGr.mTex_LeftArrow[1].drawPos(gl,0.2f,-0.0f);
	  mGr.mTex_RightArrow[0].drawPos(gl,0.8f,-0.0f);
	  if (mGr.mSel == 4)
	   mGr.mTex_RightArrow[1].drawPos(gl,0.8f,-0.0f);	  
	  //___________________________BACK-NEXT__________________	    
	  if (mGr.mSel != 5)
	   mGr.mTex_Back[0].drawScal(gl,0.8f,0.8f,-0.7f,-0.87f);
	  if (mGr.mSel == 5)
	   mGr.mTex_Back[1].drawScal(gl, 0.8f, 0.8f, -0.7f, -0.87f);
	  if (mGr.mSel != 6)
	   mGr.mTex_Next[0].drawScal(gl, 0.8f, 0.8f, 0.7f, -0.87f);
	  if (mGr.mSel == 6)
	   mGr.mTex_Next[1].drawScal(gl, 0.8f, 0.8f, 0.7f, -0.87f);
	  }	
	
	void DrawSelectOver(GL10 gl) //Over SelectionScren
	{
	}
	
	/**
	 * Draws the two-choice box at BOX_X and runs the same slide-in, park and slide-out steps as
	 * the menu.
	 */
	void DrawSelectDay(GL10 gl) //SelectDaysScren
	{	
		mGr.mImg_Bg[1].draw(gl);
		mGr.mTex_Box.drawPos(gl, M.BOX_X, M.BOX_Y);
	  mGr.mTex_Tex_SelectMatch.drawPos(gl, M.BOX_X+0.15f ,0.47f);
	 if(mGr.mSel != 1)
	   mGr.mTex_Select_Match[0][0].drawPos(gl,M.BOX_X - 0.34f,-0.05f);
	 else
	  mGr.mTex_Select_Match[0][1].drawPos(gl, M.BOX_X - 0.34f,-0.05f);
	 
	 if(mGr.mSel != 2)
	  mGr.mTex_Select_Match[1][0].drawPos(gl, M.BOX_X + 0.3f,-0.05f);
	 else
	  mGr.mTex_Select_Match[1][1].drawPos(gl, M.BOX_X + 0.3f,-0.05f);
	 
	 
	// Moves the box left by BOX_SPEED each frame unless it is parked exactly at 0 and not yet
	// released.
	if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
	{
		M.BOX_X -= M.BOX_SPEED;
		
	}
	// Starting from 1.5 in 0.10 float steps, the box may land just below 0 rather than on it.
	// Snapping any negative value to exactly 0 is what makes the != 0 test above stop the slide.
	if(M.BOX_X < 0 && !M.BOX_AFTER_TOUCH)
	{
		
		M.BOX_X = 0;
	}
	// After release the box keeps sliding. From 0 at 0.10 per frame it passes -2 after about 20
	// frames, and only then does DaySelectionReset act on the held mSel.
	if(M.BOX_AFTER_TOUCH && M.BOX_X < -2)
	{
		DaySelectionReset();
	}
	
	}
	/**
	 * Menu background and player art follow BOX_X. The buttons appear only once the box is parked
	 * on screen 2.
	 */
	void DrawGameMenu(GL10 gl) { //Game GameMenuScren
		 
		 mGr.mTex_MenuBg.draw(gl);
		 //Player Paly in GreenBackgound
		 mGr.mTex_PlayerMy.drawPos(gl, M.BOX_X, -0.3f);
	if(M.GameScreen == 2)	
		mGr.mTex_MenuLogo.drawPos(gl, M.BOX_X, 0.6f);
		mGr.mTex_menuCruve.drawPos(gl, 0.0f, 0.0f);
	 	// Buttons are drawn only when BOX_X is exactly 0. The snap further down guarantees that
	 	// value once the slide-in ends.
	 	if (M.BOX_X == 0 && M.GameScreen == 2)
	 	{
		  //Play Button Texture
		   if(mGr.mSel != 1)
		    mGr.mTex_PlayB[0].drawPos(gl, -0.8f,0.5f);
		   else
		    mGr.mTex_PlayB[1].drawPos(gl,-0.8f, 0.5f);
		   //Share Button Texture
		   if(mGr.mSel != 2)
		    mGr.mTex_ShareB[0].drawPos(gl,0.77f,0.1f);
		   else
		    mGr.mTex_ShareB[1].drawPos(gl,0.77f,0.1f);
		   
		   //Exit Button Texture
		   if(mGr.mSel != 3)
		    mGr.mTex_Exit[0].drawPos(gl,0.75f, -0.3f);
		   else
		    mGr.mTex_Exit[1].drawPos(gl,0.75f,-0.3f);
		   if(mGr.mSel != 6)
		    mGr.mTex_Rateus[0].drawPos(gl,0.79f, 0.5f);
		   else
		    mGr.mTex_Rateus[1].drawPos(gl, 0.79f,0.5f);	
		  
		   // soundOn picks the sound-on pair (0/1) or sound-off pair (2/3). The second icon of
		   // each pair is the pressed look.
		   if (M.soundOn)
		   {
		    if(mGr.mSel != 7)
		     mGr.mTex_Sound[0].drawPos(gl,0.45f, 0.8f);
		    else
		     mGr.mTex_Sound[1].drawPos(gl,0.45f, 0.8f);
		   }
		   else
		   {
		    if(mGr.mSel != 7)
		     mGr.mTex_Sound[2].drawPos(gl, 0.45f, 0.8f);
		    else
		     mGr.mTex_Sound[3].drawPos(gl,0.45f, 0.8f);
		   }
		   if(mGr.mSel != 4)
		    mGr.mTex_HelpB[0].drawPos(gl, -0.77f,0.1f);
		   else
		    mGr.mTex_HelpB[1].drawPos(gl, -0.77f,0.1f);
		   
		   if(mGr.mSel != 5)
		    mGr.mTex_AboutB[0].drawPos(gl, -0.75f,-0.3f);
		   else
		    mGr.mTex_AboutB[1].drawPos(gl,-0.75f, -0.3f);
		  
		}
		mGr.mTex_App1.drawPos(gl, -0.8f, -0.8f);
	 	mGr.mTex_App2.drawPos(gl, 0.8f, -0.8f);	
	 	// Same slide rule as DrawSelectDay. BOX_X is shared, so whichever screen is showing drives
	 	// it.
	 	if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
	     	{
	     	  M.BOX_X -= M.BOX_SPEED;
	     	  
	     	 }
	     	 // Here the snap starts only below -0.1. A value between -0.1 and 0 takes one more
	     	 // step before being set to 0.
	     	 if(M.BOX_X < -0.1f && !M.BOX_AFTER_TOUCH)
	     	 {
	     	  
	     	  M.BOX_X =0;
	     	 }
	     	 if(M.BOX_AFTER_TOUCH && M.BOX_X < -2)
	     	 {
	     		 DaySelectionReset();
	     	 
	     	 }	
	}
	    
	/**
	 * Returns nextFloat scaled by (max - min) + 0.02, so the result runs from 0 up to just under
	 * that span. Example: min 0.01 and max 0.03 give values in [0, 0.04). min enters only through
	 * the difference.
	 */
	float RandomRangeF( float min, float max)
	    {
	     return ((0.02f + (max - min))
	       * mGr.mfRand.nextFloat());
	    }
	        
	/**
	 * Maps an x on an 800-wide layout to world x from -1 to 1. The screen width cancels out: 0
	 * gives -1, 400 gives 0 and 800 gives 1.
	 */
	float XPos(float f)
	{
		return screen2worldX(M.ScreenWidth/800.0f * f);
	}
	/**
	 * Maps a y on a 480-high layout to world y with the sign flipped: 0 gives 1 at the top and 480
	 * gives -1.
	 */
	float YPos(float f)
	{
		return  screen2worldY(M.ScreenHieght/480.0f * f);
	}
	
	void drawImg(GL10 gl,SimplePlane img, float x, float y)
	{
	
	img.drawPos(gl, x, y);
	}
	
	
	void drawImgScale(GL10 gl,SimplePlane img,float scale, float x, float y)
	{
	
		img.drawScal(gl, scale,scale,x,y);
	}
	
	/**
	 * Draws only when x lies between minus the image width and 800 plus half of it, in layout
	 * units. getWidth converts the world width for this test.
	 */
	void DrawTexture(GL10 gl,SimplePlane img, float x, float y)
	{
		if(x > 0-getWidth(img.width()) && x <= 800+getWidth((img.width()/2)))
			img.drawPos(gl, XPos(x), YPos(y));
	}	
	/**
	 * Converts a world width to 800-wide layout units, since 2 world units span 800. Example: 0.5
	 * gives 200.
	 */
	float getWidth(float f)
	   {
	    
	    return f*400;
	   }

	/**
	 * Converts a world height to 480-high layout units. Example: 0.5 gives 120.
	 */
	float getHeight(float f)
	   {
	    
	    return f*240;
	   }
	
	void DrawTextureS(GL10 gl,SimplePlane plane, float x, float y, float scal)
	  {
	      plane.drawScal(gl, scal, scal, x, y);
	  }
	/**
	 * Takes colour channels from 0 to 255 and passes them as 0 to 1. Example: 255 becomes 1.0 and
	 * 51 becomes 0.2.
	 */
	void DrawRGB(GL10 gl,SimplePlane img, float x, float y, float r, float g, float b)
	{
		img.drawRGBTS(gl, x, y, r/255,g/255,b/255, 1,1,1);
	}
	/**
	 * Converts a touch x in pixels to world x. Example: on an 800-pixel-wide screen, 200 gives
	 * (0.25 - 0.5) * 2 = -0.5.
	 */
	float screen2worldX(float f)
	  {
	   return  (((f) / (M.ScreenWidth)) - (0.5f))*(2.0f);
	  }

	/**
	 * Converts a touch y in pixels to world y with the axis flipped: pixel 0 gives 1 and the full
	 * height gives -1.
	 */
	float screen2worldY(float f)
	  {
	   return (((f) / (M.ScreenHieght)) - (0.5f))*(-2.0f);
	  }
	
	float Scalvalue=1.15f;
	float Scalvalue1=1.12f;
	/**
	 * True from a bat tap until the swing animation reaches frame 16. A bat hit counts only while
	 * it is set.
	 */
	boolean setShots = false;
	/**
	 * Draws the play field and runs the play logic. Logic runs only on screen 4, so the pause,
	 * intro and result screens draw a frozen or animated scene without moving the ball.
	 */
	void DrawGamePlay(GL10 gl) {
		// cnt1 grows only on screen 4, so pausing also holds the 100-frame start delay.
		if (M.GameScreen == 4) 
		   cnt1++;
		// countX11 grows every drawn frame and once more every 20th logic frame. It drives the
		// idle pose and the scoring animations.
		mGr. countX11++; 
		if(cnt1 >100 && M.GameScreen == 4)
		{
			GameLogic();
		   
		   mGr.countX1++;
		    mGr.countX2++;
		   // The swing frame countP1 advances once per logic frame.
		   mGr.countP1++;
		   // countX2 restarts with each delivery and each swing, so countW1 steps every 10 logic
		   // frames from that point.
		   if (mGr.countX2 % 10 == 0)
			mGr.countW1++;
		   if (mGr.countX2 % 20 == 0)
			mGr.countX11++;	
		}
	mGr.mImg_Bg[mGr.bgno].draw(gl);	
		// all wickets lost
		if (mGr.mWickets == 0)
		{
			cnt1 = 0;
			M.playStop();
			M.GameScreen = 6;
		}
    		
		// Swing animation: countP1 0 to 7 shows player2 frame countP1%8, and 8 to 15 hold frame 7.
		// At 16 the idle branch takes over and clears setShots.
		if (setShots && mGr.countP1 < 16)	
		{
			if(mGr.countP1>7) //player moving
			{
				DrawRGB(gl, mGr. mTex_PlayerColor2[7], -0.6f, -0.28f,Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][0], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][1], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][2]);
				mGr.mImg_player2[7].drawPos(gl, -0.6f, -0.28f);
			}
			else
			{		
				DrawRGB(gl, mGr. mTex_PlayerColor2[mGr.countP1%8], -0.6f, -0.28f,Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][0], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][1], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][2]);
				mGr.mImg_player2[mGr.countP1%8].drawPos(gl, -0.6f, -0.28f);
			}
	    }
		else
		{
			// Clearing countP1 on every idle frame means GameLogic, which runs before the
			// increment, always sees 0 while idle. The bat windows at frames 3 to 6 can therefore
			// only match during a swing.
			mGr.countP1=0;
			setShots=false;	
			// Idle pose switches every 36 counts: countX11 0 to 35 uses frame 0 and 36 to 71 frame
			// 1. On screen 5 it follows countX1, which stops with the logic, so the pose freezes.
			if(M.GameScreen != 5)		
			{			    
				DrawRGB(gl, mGr. mTex_PlayerColor1[(mGr.countX11/36)%2], -0.6f, -0.28f,Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][0], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][1], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][2]);
				mGr.mImg_player1[(mGr.countX11/36)%2].drawPos(gl, -0.6f, -0.28f);
			}
			else
			{				
				DrawRGB(gl, mGr. mTex_PlayerColor1[(mGr.countX1/36)%2], -0.6f, -0.28f,Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][0], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][1], Constatnt.PLAYER_RGB[Constatnt.USER_TEAM_NUMBER][2]);
				mGr.mImg_player1[(mGr.countX1/36)%2].drawPos(gl, -0.6f, -0.28f);
			}					
		}
		// Ball sprite cycles through three frames using countX2.
		mGr.mImg_ball1[mGr.countX2%3].drawPos(gl,mGr. throw_ball.x, mGr.throw_ball.y);
		
		mGr.mImg_stumpBase.drawPos(gl, -0.87f,-0.687f);
		
		// Falling-stump sequence: countW1 1, 2 and 3 add a stump frame, while 0 and 4 show only
		// the base stump. At 5 the else branch clears setStumps, after about 50 logic frames.
		if (setStumps && mGr.countW1 < 5) 
		{
			mGr.mImg_stump[0].drawPos(gl,-0.99f ,-0.50f);
			mGr.mImg_stump[1].drawPos(gl,-0.99f,-0.50f);
			if (mGr.countW1 % 5 == 1)
			mGr.mImg_stump[2].drawPos(gl,-1.00f, -0.50f);
			else if (mGr.countW1 % 5 == 2)
			mGr.mImg_stump[3].drawPos(gl,-1.00f,-0.50f);
			else if (mGr.countW1 % 5 == 3)
			mGr.mImg_stump[4].drawPos(gl,-1.03f,-0.50f);			
		}
		else
		{
			mGr.countW1 =0;
			setStumps=false;
			mGr.mImg_stump[0].drawPos(gl,-0.99f,-0.50f);
		}
		
		if (M.GameScreen == 4)
			 mGr. mTex_ScoreList.drawPos(gl,0.9f, 0.0f);
		 // The screen-13 intro slides the score list in from M.RUN_WINDOW 1.3 to 0.9 at 0.01 per
		 // frame, about 40 frames.
		 if (M.GameScreen == 13)
		 {
		  M.RUN_WINDOW -= 0.01f;
		  if (M.RUN_WINDOW < 0.9f)
		   M.RUN_WINDOW = 0.9f;
		  mGr. mTex_ScoreList.drawPos(gl,M.RUN_WINDOW, 0.0f);

		 }
		
		
		// Each scored zone shows its animation at its own spot and also at a shared spot at 0.19,
		// 0.26, for as long as its flag stays set during that delivery.
		if (boundary6) {			
			mGr.mTex_RunAnimation[4][mGr.countX11 %6].drawPos(gl, 0.81f,0.82f);
			mGr.mTex_RunAnimation[4][mGr.countX11 %6].drawPos(gl, 0.19f,0.26f);}
		if (boundary4) {
			mGr.mTex_RunAnimation[3][mGr.countX11 %6].drawPos(gl,0.89f,0.5f);
			mGr.mTex_RunAnimation[3][mGr.countX11 %6].drawPos(gl, 0.19f,0.26f);}
		if (boundary3) {
			mGr.mTex_RunAnimation[2][mGr.countX11 %6].drawPos(gl,0.92f,0.15f);
			mGr.mTex_RunAnimation[2][mGr.countX11 %6].drawPos(gl, 0.19f,0.26f);}
		if (boundary2) {
			mGr.mTex_RunAnimation[1][mGr.countX11 %6].drawPos(gl,0.94f,-0.23f);
			mGr.mTex_RunAnimation[1][mGr.countX11 %6].drawPos(gl, 0.19f,0.26f);}
		if (boundary1) {
			mGr.mTex_RunAnimation[0][mGr.countX11 %6].drawPos(gl,0.92f,-0.61f);
			mGr.mTex_RunAnimation[0][mGr.countX11 %6].drawPos(gl, 0.19f,0.26f);}
			
		// The out bar alternates between two frames every 10 countX1 counts while the stump
		// sequence runs.
		if (setStumps == true) {
			
			mGr.mImg_outBar[(mGr.countX1 /10) % 2].drawPos(gl,0.19f,0.26f);
			
		}

			mGr.mImg_scoreBar.drawPos(gl,-1f,-0.88f);
			
			mGr.mTex_wickets.drawPos(gl,-0.8f,-0.895f);
			mGr.drawNumber(gl,mGr.mWickets,-0.637f,-0.896f);

			// Frame 0 of the bat button means a swing is still allowed this delivery.
			if (M.GameScreen == 4) {
				if (canSwing)
			mGr.mImg_bat[0].drawPos(gl,0.6f,-0.8f);
				else
			mGr.mImg_bat[1].drawPos(gl,0.6f,-0.8f);
			}
			
	
			if (M.GameScreen == 13) {
		
				// The intro raises the bat button from M.SHOT_ICON -1.3 to -0.8 at 0.01 per frame,
				// about 50 frames.
				M.SHOT_ICON += 0.01f;
				if (M.SHOT_ICON > -0.8f)
					M.SHOT_ICON = -0.8f;
				if (canSwing)
			mGr.mImg_bat[0].drawPos(gl,0.6f,M.SHOT_ICON);
				else
			mGr.mImg_bat[1].drawPos(gl,0.6f,M.SHOT_ICON);

			
					}

			
			mGr.mTex_Pause.drawPos(gl,-0.8f,0.8f);
		
		// Pause box: mSel 1 highlights the menu button and 2 the play button, the same numbering
		// HandlePause acts on.
		if (M.GameScreen == 5) {
			mGr.mTex_Box.drawPos(gl, 0 , 0);
            mGr.mTex_DrinkText.drawPos(gl, 0.05f, 0.47f);
            if (mGr.mSel != 1)
            	mGr.mTex_MenuB[0].drawPos(gl, -0.4f, -0.4f);
            if (mGr.mSel == 1)
            	mGr.mTex_MenuB[1].drawPos(gl, -0.4f, -0.4f);

            if (mGr.mSel != 2)
            	mGr.mTex_PlayB2[0].drawPos(gl,0.4f,-0.4f);
            if (mGr.mSel == 2)
            	mGr.mTex_PlayB2[1].drawPos(gl, 0.4f,-0.4f);

		}
		
		// High-score notice: it slides in, and after 50 frames parked at 0 it releases itself.
		// Once it passes -2, DaySelectionReset returns screen 10 to 4.
		if(M.GameScreen == 10)
		{
			mGr.mTex_HighScoreNotification.drawPos(gl,M.BOX_X, M.BOX_Y);
			if(M.BOX_X != 0  || M.BOX_AFTER_TOUCH)
				M.BOX_X -= M.BOX_SPEED;
			
			if(M.BOX_X == 0)
			{
				
				highscorecounter++;
				if(highscorecounter == 50)
					M.BOX_AFTER_TOUCH = true;
			}
			
			if(M.BOX_X < 0 && !M.BOX_AFTER_TOUCH)
			{
				
				M.BOX_X = 0;
			}
			
			if(M.BOX_AFTER_TOUCH && M.BOX_X < -2)
			{
				
				highscorecounter = 0;
				DaySelectionReset();
				

			}
			
		}
		
  // Result box for screens 6 and 18. Its left and right buttons match HandleGameOver's hit boxes
  // at x -0.3 and 0.3.
  if(M.GameScreen == 6 || M.GameScreen == 18)
  {
   mGr.mTex_Box.draw(gl);
   if(M.GameScreen == 6)
    mGr.mTex_Oops.drawScal(gl, 0.7f,0.7f, 0.05f, 0.45f);
   if(M.GameScreen == 6)
    mGr.mTex_Oops.drawScal(gl, 0.7f,0.7f, 0.05f, 0.45f);
   else
    mGr.mTex_YouWin.drawScal(gl,0.7f,0.7f,0.0f,0.4f);
   mGr.mTex_Replay[0].drawPos(gl,-0.35f,-0.6f );
   mGr.mTex_MenuB[0].drawPos(gl,0.25f,-0.6f);
 
  }
	
   // Intro timeline in frames of cnt: from frame 51 the help panel drops 0.1 per frame and is held
   // at 0 until frame 300. After that it rises 0.1 per frame, and past 1.5, about 16 frames, play
   // starts.
   if(M.GameScreen == 13)
   {
    cnt++;
    if(cnt>50)
    {
    
    if(cnt<300)
     M.HELP_ME-=.1f;
    
    if(M.HELP_ME<0 && cnt<300)
     M.HELP_ME=0;       
    mGr.mTex_HelpScreen.drawPos(gl,0,M.HELP_ME);
    if(cnt>300)
    {
     
     M.HELP_ME+=.1f;
     
     if(M.HELP_ME>1.5f)
     {
      M.GameScreen=4;
      cnt=0;
      // Restores the start positions of the panel, bat button and score list, so the next intro
      // slides them in again.
      M.HELP_ME=1.7f;
      M.SHOT_ICON = -1.3f;
      M.RUN_WINDOW = 1.3f;
      
     }
    }
    
    }
   }
		
		if (M.GameScreen == 4) {
			mGr.mTex_ScoreBord.drawScal(gl,0.9f,0.9f,-0.7f, 0.75f);

			
			mGr.drawText(gl,Constatnt.TEAM_NAME[Constatnt.USER_TEAM_NUMBER],-0.9f,0.90f );
		
			// Shows the over as Cureent_Over, a dot, then CurrentBall. Example: 2 and 4 read as
			// 2.4.
			mGr.drawNumber2(gl,mGr.mScore,-0.72f,0.90f );//Score
			mGr.drawText(gl,"OVER" ,-0.9f, 0.78f );
			
			mGr.drawNumber2(gl,mGr.Cureent_Over,-0.72f,0.78f);
			mGr.mTex_Value[2].drawScal(gl,0.8f,0.8f,-0.67f,0.78f); // (.)
			mGr.drawNumber2(gl,mGr.CurrentBall,-0.63f, 0.78f); // Ball No
			mGr.drawText(gl,"TARGET",-0.9f, 0.64f);
			mGr.drawNumber2(gl, Constatnt.TARGET[Constatnt.MY_Current_Selection],-0.62f, 0.64f);
			
			// target passed: unlock the next level
			if(Constatnt.TARGET[Constatnt.MY_Current_Selection] < mGr.mScore)
			{ 			
				M.playMenuTrack(mGr.mContext, R.drawable.escape);	
				// Unlocks entry MY_Current_Selection+1, the next one on the match slider, if any.
				if (Constatnt.MY_Current_Selection+1 < Constatnt.Lock_POSITION.length)
					Constatnt.Lock_POSITION[Constatnt.MY_Current_Selection+1] = true;
				// Setting 18 before the overs check, which skips 18, keeps a win on the last ball
				// from being overwritten as a loss.
				M.GameScreen = 18;
			}
			
			// overs used up
			if(Constatnt.OVER[Constatnt.MY_Current_Selection] <= mGr.Cureent_Over && M.GameScreen != 18)
			{
				M.playMenuTrack(mGr.mContext, R.drawable.escape);
				M.GameScreen = 6;
			}
		}

	}
	

	void GameLogic() {
		// Once the ball is hit or has passed x -6, it either follows its shot path or, after
		// reaching x 6 or when not hit, a new delivery starts.
		if (ballHit || mGr.throw_ball.x <= -6) 
		{
			if (ballHit && mGr.throw_ball.x < 6) {
				// countValue picks the shot path. The hits below set only 3 or 4, each chosen at
				// random.
				switch (mGr.countValue) {
				case 3:
					 mGr.throw_ball.x += M.TopSpeed1;
					 mGr.throw_ball.y = mGr.throw_ball.y + M.Yshotball1;
					break;
				case 4:
					 mGr.throw_ball.x += M.TopSpeed2;
					 mGr.throw_ball.y = mGr.throw_ball.y + M.Yshotball2;
					break;
				case 5:
					 mGr.throw_ball.x += M.TopSpeed3;
					 mGr.throw_ball.y = mGr.throw_ball.y + M.Yshotball3;
					break;
				case 6:
					 mGr.throw_ball.x += M.TopSpeed3;
					 mGr.throw_ball.y = mGr.throw_ball.y + M.Yshotball4;
					break;

				default:
					break;
				}
			}
			else
				SetBall();
		}

		// ------------------ Constant Speed

		 mGr.ySpeed  = RandomRangeF(M.BallMin,M.BallMax);

		 // NormalSpeed is subtracted on every frame, including after a hit. A hit ball's net x
		 // step is therefore the shot's TopSpeed minus NormalSpeed.
		 mGr.throw_ball.x -= M.NormalSpeed;
		// The ball falls until y drops below -0.65. Balldown then latches and it rises each frame
		// until SetBall clears the flag.
		if (  mGr.throw_ball.y >= -0.65f && !Balldown)
			 mGr.throw_ball.y -=  mGr.ySpeed;
		else {
			Balldown = true;
			 mGr.throw_ball.y +=  mGr.ySpeed;
		}

		// ------------------ Stumbes-----------

		if (!setStumps
				&& CircRectsOverlap(
						-0.99f,
						-0.50f,
						 mGr.mImg_stump[0].width() / 2,
						 mGr.mImg_stump[0].Height() / 2,
						 mGr.throw_ball.x, mGr.throw_ball.y,
						mGr.mImg_ball1[0].Height() / 2)) {
			M.playEffect(mGr.mContext,R.drawable.wicket);	
			setStumps = true;
	
			mGr.mWickets--;
		}
		// --------------Player1--------bat--ball------//

		if (!ballHit && mGr.countP1 == 3
				&& CircRectsOverlap(-0.46f, -0.33f,
						0,
						mGr.mImg_player2[3].Height() / 4,
						 mGr.throw_ball.x, mGr.throw_ball.y,
						 mGr.mImg_ball1[0].Height() / 2)
				&& setShots) {
			M.playEffect(mGr.mContext, R.drawable.bat);
			ballHit = true;
			mGr.countValue = mGr.mRand.nextBoolean() ? 3 : 4;
		}

		if (!ballHit && mGr.countP1 == 4
				&& CircRectsOverlap(-0.43f, -0.30f,
						0,
						 mGr.mImg_player2[4].Height() / 4,
						 mGr.throw_ball.x, mGr.throw_ball.y,
						mGr.mImg_ball1[0].Height() / 2)) {
			if (setShots) {
				M.playEffect(mGr.mContext, R.drawable.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ? 3 : 4;
			}
		} else if (!ballHit && mGr.countP1 == 5
				&& CircRectsOverlap(-0.40f, -0.18f,
						0,
						 mGr.mImg_player2[5].Height() / 4,
						 mGr.throw_ball.x, mGr.throw_ball.y,
						mGr.mImg_ball1[0].Height() / 2)) {
			if (setShots) {
				M.playEffect(mGr.mContext, R.drawable.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ? 3 : 4;
			}
		} else if (!ballHit && mGr.countP1 == 6
				&& CircRectsOverlap(-0.36f, -0.10f,
						0,
						mGr.mImg_player2[6].Height() / 4,
						 mGr.throw_ball.x, mGr.throw_ball.y,
						mGr.mImg_ball1[0].Height() / 2)
				&& setShots) {
			M.playEffect(mGr.mContext, R.drawable.bat);
			ballHit = true;
			mGr.countValue = mGr.mRand.nextBoolean() ? 3 : 4;
		}

		// ---------------boundaries Conditions--------------//

		if (ballHit) {

			if (!boundary6
					&& CircRectsOverlap(
							0.915f,
							0.82f,
							 mGr.mImg_six[0].width()/2,
							 mGr.mImg_six[0].Height()/2,
							 mGr.throw_ball.x, mGr.throw_ball.y, 0.01000f)) {
				boundary6 = true;
				M.playEffect(mGr.mContext,R.drawable.cheer);
				
				 mGr.mScore += 6;
			}
			if (!boundary4
					&& CircRectsOverlap(
							0.98f,
							0.46f,
							mGr.mImg_green[0].width()/2,
							mGr.mImg_green[0].Height()/2,
							mGr.throw_ball.x, mGr.throw_ball.y,
							0.007000f)) {
				boundary4 = true;
				M.playEffect(mGr.mContext,R.drawable.cheer);
				
			    mGr.mScore += 4;

			}

			if (!boundary3
					&& CircRectsOverlap(
							0.98f,
							0.15f,
							mGr.mImg_black[0].width()/2,
							mGr.mImg_black[0].Height()/2,
							mGr.throw_ball.x, mGr.throw_ball.y, 0.00950f)) {
				boundary3 = true;
	
			    mGr.mScore += 3;
			}
			if (!boundary2
					&& CircRectsOverlap(
							0.98f,
							-0.11f,
							mGr.mImg_black[0].width()/2,
							mGr.mImg_black[0].Height()/2,
							mGr.throw_ball.x, mGr.throw_ball.y, 0.00500f)) {
				boundary2 = true;
				// cloumn Score
			    mGr.mScore += 2;
			   
			}
			if (!boundary1
					&& CircRectsOverlap(
							0.98f,
							-0.38f,
							mGr.mImg_black[0].width()/2,
							mGr.mImg_black[0].Height()/2,
							 mGr.throw_ball.x, mGr.throw_ball.y, 0.00500f)) {
				boundary1 = true;
				
			    mGr.mScore += 1;

			}
		}
		// Runs every logic frame, so a record is saved as soon as the score passes it.
		SaveGameScore();
	}
	
	/**
	 * Same box values as the start of DaySelectionReset but without the screen change, so the next
	 * slide starts from 1.5.
	 */
	void ResetBox() {
		M.BOX_X = 1.5f;
		M.BOX_Y = 0;
		M.COUNTER_BOX = 0;
		M.BOX_SPEED = 0.10f;
		M.BOX_AFTER_TOUCH = false;
	}
	
	/**
	 * Prepares the next delivery. canSwing true lets the bat be tapped again. Ball count runs 0..5:
	 * for example, 5 becomes 6, wraps to 0 and adds an over.
	 */
	void SetBall() {
		mGr.countValue = 0;
		canSwing =true;
		Balldown = false;
		setStumps = false;
		ballHit = false;
		// Each delivery starts at x 1, y -0.10 and travels left by NormalSpeed.
		mGr.throw_ball.x = 1f;
		mGr.throw_ball.y = -0.10f;
	mGr.countW1 = 0;
		// Clearing these counters restarts the ball sprite, stump sequence and out-bar timing for
		// the new delivery.
		mGr.countX2 = 0;
		mGr. countX1 = 0;

		boundary1 = false ;
		boundary2 = false ;
		boundary3 = false ;
		boundary4 = false ;
		boundary6 = false ;
		
		mGr.CurrentBall ++;
		if(mGr.CurrentBall == 6)
		{
	
			mGr.CurrentBall = 0;
			mGr.Cureent_Over++;
		}

	}
	/**
	 * Screens not listed ignore touches. The return value is false in every case.
	 */
	public boolean TouchEvent(MotionEvent event){
		switch (M.GameScreen) {
		case 2:
		case 15:
			 HandleMenu(event);

		break;
		case 4:
			HandleGamePlay(event);
		
		break;
		case 5:
			HandlePause(event);

		break;
		case 6:
		case 18:
			HandleGameOver(event);
		break;
		case 8:
		 	HandleDaySlection(event);

		break;
		case 16:
			HandleTeamSelction(event);
			
		break;
		case 17:
			HandleMatchSel(event);

		break;
		
		default :
			
		}
		return false;
	}
	
	/**
	 * Press or move selects a button. Move never clears mSel, so a button stays chosen if the
	 * finger slides off it. Release acts on the choice, then mSel resets to 0.
	 */
	void HandlePause(MotionEvent event)
	  {
	   switch(event.getAction())
	   {
	   case MotionEvent.ACTION_DOWN:
	   case MotionEvent.ACTION_MOVE:
	    if(CircRectsOverlap( -0.5,-0.40f,mGr.mTex_PlayB[0].width()/2,
	  	  		    		   	mGr.mTex_PlayB[0].Height(),screen2worldX(event.getX()),
	  	  			   	     	screen2worldY(event.getY()),0.05f))
	     mGr.mSel=1;
	    if(CircRectsOverlap(0.5,-0.40f,mGr.mTex_PlayB[0].width()/2,
	  	  		    		   	mGr.mTex_PlayB[0].Height(),screen2worldX(event.getX()),
	  	  			   	     	screen2worldY(event.getY()),0.05f))
	     mGr.mSel=2;
	    
	    break;
	   case MotionEvent.ACTION_UP:
	    switch(mGr.mSel)
	    {
	     case 1:
	     M.GameScreen = 2;
	      break;
	     case 2:
	     if(M.soundOn)
	     M.play(mGr.mContext, R.drawable.bgsound);
	      M.GameScreen = 4;
	      break;
	    }
	    if(mGr.mSel!=0)
	    M.playEffect(mGr.mContext, R.drawable.click);
	    mGr.mSel=0;
	     break;
	   }
	  }
	
	/**
	 * A release on the pause button stops the sound and pauses. Any other release may start a
	 * swing if it lands on the bat button.
	 */
	boolean HandleGamePlay(MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_UP &&  CircRectsOverlap(-0.80f, 0.80f, mGr.mTex_Pause.width()/2,
		    mGr.mTex_Pause.Height()/2, screen2worldX(event.getX()),
		    screen2worldY(event.getY()), 0.01f))
		{
		    M.playStop();
		    M.GameScreen = 5;
		}
		else
		{
			// One swing per delivery: canSwing stays false until SetBall. The counters restart so
			// the hit windows line up with frame 0.
			if (event.getAction() == MotionEvent.ACTION_UP && CircRectsOverlap( 0.60f, -0.80f,mGr.mImg_bat[0].width()/2, mGr.mImg_bat[0].Height()/2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) 
			    && !setShots && canSwing)
			{
			    setShots = true;
			    canSwing =false;
			  mGr.countW1 = 0;
			   mGr.countP1 = 0; mGr.countX2 = 0; mGr.countX1 = 0;
			}
			mGr.mSel=0;
		}
		return false;
	}
	
	/**
	 * Release on the left button goes to team selection (16) and on the right to the menu (2),
	 * each after showAdvertisement.
	 */
	void HandleGameOver(MotionEvent event)
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		if(CircRectsOverlap( -0.3f,-0.6f,mGr.mTex_PlayB[0].width()/2,
			     		mGr.mTex_PlayB[0].Height(),screen2worldX(event.getX()),
				     	screen2worldY(event.getY()),0.05f))
				mGr.mSel=1;
		if(CircRectsOverlap(0.3f,-0.6f,mGr.mTex_PlayB[0].width()/2,
		     	mGr.mTex_PlayB[0].Height(),screen2worldX(event.getX()),
			     screen2worldY(event.getY()),0.05f))
				mGr.mSel=2;			
		break;
		case MotionEvent.ACTION_UP:
		switch(mGr.mSel)
		{
		
		case 1:
			
			GameRender.advertisement.showAdvertisement();
			M.GameScreen = 16;
			break;
		case 2:
			GameRender.advertisement.showAdvertisement();
			M.GameScreen = 2;
		break;

		}
		if(mGr.mSel!=0)
			M.playEffect(mGr.mContext, R.drawable.click);
		mGr.mSel=0;
		break;
		}
	}
	
	
	
	/**
	 * Only a press picks a side. Release sets BOX_AFTER_TOUCH so the box slides out, and mSel is
	 * kept here because DaySelectionReset reads it once the box has passed -2.
	 */
	boolean HandleDaySlection(MotionEvent event)
	  {
	   switch(event.getAction())
	   {
	    case MotionEvent.ACTION_DOWN:
	     if(CircRectsOverlap(-0.40f,0,mGr.mTex_Select_Match[0][0].width(),
	       		mGr.mTex_Select_Match[0][0].Height(),screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.05f))
	         mGr.mSel = 1;
	    if(CircRectsOverlap(0.40f,0,mGr.mTex_Select_Match[0][0].width(),
	       		mGr.mTex_Select_Match[0][0].Height(),screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.05f))
	         mGr.mSel = 2;
	     
	    break;
	    case MotionEvent.ACTION_UP:
	     switch(mGr.mSel)
	     {
	      case 1:
	      M.pauseMenuTrack();
	      M.BOX_AFTER_TOUCH = true;
	      break;
	      case 2:
	      M.pauseMenuTrack();
	      M.BOX_AFTER_TOUCH = true;
	      break;
	     }
	    break;
	   }
	   if(mGr.mSel!=0)
	    M.playEffect(mGr.mContext, R.drawable.click);
	   return true;
	  }
	
	/**
	 * Press and move recompute mSel from scratch for highlighting. Release tests the touch
	 * position again and acts only on buttons under the finger, then clears mSel.
	 */
	void HandleTeamSelction(MotionEvent event)
	{
	 switch(event.getAction())
	 {
	  case MotionEvent.ACTION_DOWN:
	  case MotionEvent.ACTION_MOVE:
	   mGr.mSel=0;
	   if( CircRectsOverlap( -0.8f, -0.15f,
	       		   mGr.mTex_LeftArrow[0].width(),
	       		   mGr.mTex_LeftArrow[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 1;
	  
	   if( CircRectsOverlap( -0.2f, -0.15f,
	       		   mGr.mTex_LeftArrow[0].width(),
	       		   mGr.mTex_LeftArrow[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 2;
	   if( CircRectsOverlap(  0.2f, -0.15f,
	       		   mGr.mTex_LeftArrow[0].width(),
	       		   mGr.mTex_LeftArrow[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 3;
	   if( CircRectsOverlap(  0.8f, -0.15f,
	       		   mGr.mTex_LeftArrow[0].width(),
	       		   mGr.mTex_LeftArrow[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 4;
	   if( CircRectsOverlap( -0.7f, -0.87f,
	       		   mGr.mTex_Back[0].width(),
	       		   mGr.mTex_Back[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 5;
	   if( CircRectsOverlap( 0.7f, -0.87f,
	       		   mGr.mTex_Back[0].width(),
	       		   mGr.mTex_Back[0].Height(),
	       		   screen2worldX(event.getX()),
	       		   screen2worldY(event.getY()),0.01f))
	       mGr.mSel = 6;
	    
	    break;
	   case MotionEvent.ACTION_UP:
	    if( CircRectsOverlap( -0.8f, -0.15f,
	       		mGr.mTex_LeftArrow[0].width(),
	       		mGr.mTex_LeftArrow[0].Height(),
	       		screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	    {
	     // previous user team
	     mGr.mSel=1;
	     // Wraps from 0 to the last flag. With n flags, 0 becomes n-1.
	     Constatnt.USER_TEAM_NUMBER--;
	     if(Constatnt.USER_TEAM_NUMBER == -1)
	      Constatnt.USER_TEAM_NUMBER = mGr.mTex_Flag.length-1;
	    
	    }
	    if( CircRectsOverlap( -0.2f, -0.15f,
	       		mGr.mTex_LeftArrow[0].width(),
	       		mGr.mTex_LeftArrow[0].Height(),
	       		screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	    {
	     // next user team
	     mGr.mSel=2;
	     Constatnt.USER_TEAM_NUMBER++;
	     // Wraps past the last flag back to 0.
	     if(Constatnt.USER_TEAM_NUMBER == mGr.mTex_Flag.length )
	      Constatnt.USER_TEAM_NUMBER = 0;
	    
	    }
	    if( CircRectsOverlap(  0.2f, -0.15f,
	       		mGr.mTex_LeftArrow[0].width(),
	       		mGr.mTex_LeftArrow[0].Height(),
	       		screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	    {
	     // previous opponent team
	     mGr.mSel=3;
	     Constatnt.OPP_TEAM_NUBER--;
	     if(Constatnt.OPP_TEAM_NUBER == -1 )
	      Constatnt.OPP_TEAM_NUBER = mGr.mTex_Flag.length-1;
	    }
	    if( CircRectsOverlap(  0.8f, -0.15f,
	       		mGr.mTex_LeftArrow[0].width(),
	       		mGr.mTex_LeftArrow[0].Height(),
	       		screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	    {
	     // next opponent team
	     mGr.mSel=4;
	     Constatnt.OPP_TEAM_NUBER++;
	     if(Constatnt.OPP_TEAM_NUBER == mGr.mTex_Flag.length)
	      Constatnt.OPP_TEAM_NUBER = 0;
	    
	    }
	    if( CircRectsOverlap( -0.7f, -0.87f,
	       		mGr.mTex_Back[0].width(),
	       		mGr.mTex_Back[0].Height(),
	       		screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	    {
	     GameRender.advertisement.showAdvertisement();
	     mGr.mSel=5;
	     M.GameScreen = 2;
	    }  
	    
	    // The next button's hit box uses the back texture's size at x 0.7.
	    if(CircRectsOverlap(0.7f, -0.87f,
	       		mGr.mTex_Back[0].width(),
	       		mGr.mTex_Back[0].Height(), screen2worldX(event.getX()),
	       		screen2worldY(event.getY()),0.01f))
	      {
	       GameRender.advertisement.showAdvertisement();
	       mGr.mSel=6;
	       M.GameScreen = 17;
	      }
	    if(mGr.mSel!=0)
	     M.playEffect(mGr.mContext,R.drawable.click);
	    mGr.mSel=0;
	    break;
	 }
	}
	
	
	/**
	 * Drags the match slider, snaps it on release and starts the shown match on a short tap.
	 */
	void HandleMatchSel(MotionEvent event)
	  {
	   switch(event.getAction())
	   {
		case MotionEvent.ACTION_DOWN:
			// A press on the centre slide arms isTap for the entry currently shown.
			LastX = event.getX();
		
			mGr.mSel=0;
	    for(int i=0;i<Constatnt.MENU_POSITION.length;i++)
	     {
	      if(CircRectsOverlap(0.0f, -0.2f, mGr.mTex_MenuSlide[0].width()/3,
	      	mGr.mTex_MenuSlide[0].Height()/3,screen2worldX(event.getX()),
	      	screen2worldY(event.getY()),0.01f)
	      &&
	       Constatnt.MY_CURRENT_VALUE_IS == i )
	      {
	       mGr.mSel = i+1;
	       isTap=true;
	       
	      }
	      
	     }
	    break;
	   case MotionEvent.ACTION_MOVE:
	    // Both branches add 3*(x - LastX)/1000, so the slider follows the finger. Example: a
	    // 100-pixel drag left moves it by -0.3, one third of an entry.
	    if(LastX > event.getX())
	    {
	    Constatnt.CURRENT_MENU_POSITION += (3.0f*(event.getX()-LastX))/1000;
	    }
	    if(LastX < event.getX())
	    {
	     Constatnt.CURRENT_MENU_POSITION -= (3.0f*(LastX-event.getX()))/1000;
	    }
	    if(Math.abs(LastX-event.getX()) > 10)
	     isTap=false;
	    LastX = event.getX();
	    break;
		
	   case MotionEvent.ACTION_UP:
	    // snap the slider to the nearest entry
	    switch(Constatnt.MY_CURRENT_VALUE_IS)
	    {
	    
	    case 0:
	      // For entry k, release below -(k + 0.5) moves to k+1 at -(k+1), above -(k - 0.5) moves
	      // back to k-1, and otherwise snaps to -k. Example: k 1 at -1.6 goes to entry 2 at -2.
	      // Only one step happens per release. Entry 0 cannot go back and entry 5 cannot go
	      // forward.
	      if(Constatnt.CURRENT_MENU_POSITION < (-0.5f))
	      {
	       Constatnt.CURRENT_MENU_POSITION = -1;
	       Constatnt.MY_CURRENT_VALUE_IS++;
	       M.playEffect(mGr.mContext, R.drawable.click);
	      }
	      else
	      {
	       Constatnt.CURRENT_MENU_POSITION = 0;
	       M.playEffect(mGr.mContext, R.drawable.click);
	      }
	    break;
	    case 1:
	     if(Constatnt.CURRENT_MENU_POSITION < (-1.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -2;
	      Constatnt.MY_CURRENT_VALUE_IS++;
	     }
	     else if(Constatnt.CURRENT_MENU_POSITION > -(0.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = 0;
	      M.playEffect(mGr.mContext, R.drawable.click);
	      Constatnt.MY_CURRENT_VALUE_IS--;
	     }
	     else
	     {
	      Constatnt.CURRENT_MENU_POSITION = -1;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }  
	      
	    break;
	    case 2:
	     if(Constatnt.CURRENT_MENU_POSITION < (-2.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -3;
	      M.playEffect(mGr.mContext, R.drawable.click);
	      Constatnt.MY_CURRENT_VALUE_IS++;
	     }
	     else if(Constatnt.CURRENT_MENU_POSITION > -(1.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -1;
	      M.playEffect(mGr.mContext, R.drawable.click);
	      Constatnt.MY_CURRENT_VALUE_IS--;
	     }
	     else
	     {
	      Constatnt.CURRENT_MENU_POSITION = -2;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	    break;
	    case 3:
	     if(Constatnt.CURRENT_MENU_POSITION < (-3.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -4;
	      Constatnt.MY_CURRENT_VALUE_IS++;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	     else if(Constatnt.CURRENT_MENU_POSITION > -(2.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -2;
	      Constatnt.MY_CURRENT_VALUE_IS--;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	     else
	     {
	      Constatnt.CURRENT_MENU_POSITION = -3;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	    break;
	    case 4:
	     
	     if(Constatnt.CURRENT_MENU_POSITION < (-4.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -5;
	      Constatnt.MY_CURRENT_VALUE_IS++;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	     else if(Constatnt.CURRENT_MENU_POSITION > -(3.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -3;
	      M.playEffect(mGr.mContext, R.drawable.click);
	      Constatnt.MY_CURRENT_VALUE_IS--;
	     }
	     else
	     {
	      Constatnt.CURRENT_MENU_POSITION = -4;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	    break;
	    case 5:
	     if(Constatnt.CURRENT_MENU_POSITION > (-4.5f))
	     {
	      Constatnt.CURRENT_MENU_POSITION = -4;
	      Constatnt.MY_CURRENT_VALUE_IS--;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	     else
	     {
	      Constatnt.CURRENT_MENU_POSITION = -5;
	      M.playEffect(mGr.mContext, R.drawable.click);
	     }
	    break;
	    }
	    
	    
	    // A match starts only for an undragged tap released over the centre slide on an unlocked
	    // entry. It sets the wickets, resets the game and goes to screen 8. A locked entry shows a
	    // toast instead.
	    for(int i=0;i<Constatnt.MENU_POSITION.length;i++)
	   {
	      if(CircRectsOverlap(0.0f, -0.2f, mGr.mTex_MenuSlide[0].width()/3,
	      	mGr.mTex_MenuSlide[0].Height()/3,screen2worldX(event.getX()),
	      	screen2worldY(event.getY()),0.01f)
	      &&
	       Constatnt.MY_CURRENT_VALUE_IS == i && isTap)
	      {
	    	   if(Constatnt.Lock_POSITION[i])
	    	   {
	    		GameRender.advertisement.showAdvertisement();
	       Constatnt.MY_Current_Selection=i;
	       mGr.mWickets = Constatnt.WICKET[i];
	       ResetCompleteGame();
	       M.GameScreen = 8;
	    
	    	   }
	    	   else
	    	   {
	    		   Toast.makeText(mGr.mContext, "First Unlock This Level", Toast.LENGTH_LONG).show();
	    		   
	    	   }
	      }
	      
	     }
	    mGr.mSel =0;
	    isTap = false;
	    break;
	   }
	   
	  }
	

	
	/**
	 * Three buttons select on press or move. Release sets BOX_AFTER_TOUCH and leaves mSel for
	 * DaySelectionReset.
	 */
	void HandleOverSel(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (CircRectsOverlap(-0.5f, -0.4f, mGr.mTex_PlayB[0].width() / 2,
					mGr.mTex_PlayB[0].Height(),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGr.mSel = 1;
			if (CircRectsOverlap(0.00f, -0.4f, mGr.mTex_PlayB[0].width() / 2,
					mGr.mTex_PlayB[0].Height(),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGr.mSel = 2;
			if (CircRectsOverlap(0.5f, -0.4f, mGr.mTex_PlayB[0].width() / 2,
					mGr.mTex_PlayB[0].Height(),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGr.mSel = 3;

			break;
		case MotionEvent.ACTION_UP:
			switch (mGr.mSel) {

			case 1:
				
			case 2:
			case 3:
				M.BOX_AFTER_TOUCH=true;
				break;
			}

			if (mGr.mSel != 0)
				M.playEffect(mGr.mContext, R.drawable.click);

			break;
		}
	}
	
	/**
	 * All seven hit boxes use the play button's size. Where boxes overlap, the later test wins.
	 * Release acts on mSel.
	 */
	void HandleMenu(MotionEvent event)
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if(CircRectsOverlap(-0.8f, 0.5f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 1;
			if(CircRectsOverlap(0.77f, 0.1f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 2;
			if(CircRectsOverlap(0.77f, -0.3f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 3;
			if(CircRectsOverlap(-0.77f, 0.1f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 4;
			if(CircRectsOverlap(-0.75f, -0.3f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 5;
			if(CircRectsOverlap(0.79f, 0.5f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 6;
			if(CircRectsOverlap(0.5f, 0.8f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
				mGr.mSel = 7;
			break;
		case MotionEvent.ACTION_UP:
			switch(mGr.mSel)
			{
			case 1:
				GameRender.advertisement.showAdvertisement();
				M.GameScreen = 16;
				break;
			case 2:
				shareToFriends();
				break;
			case 3:
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				mGr.mStart.startActivity(intent);
				break;
			}
			case 4:
				GameRender.advertisement.showAdvertisement();
				M.GameScreen = 19;
				break;
			case 5:
				GameRender.advertisement.showAdvertisement();
				M.GameScreen = 12;
				break;
			case 6:
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Opens the store page for this class's package name through the market: scheme.
				intent.setData(Uri.parse("market://details?id=" + this.getClass().getPackage().getName()));
				mGr.mStart.startActivity(intent);
				break;
			}
			case 7:
				// Toggles sound and starts or pauses the menu track to match.
				M.soundOn = !M.soundOn;
				if(M.soundOn)
					M.playMenuTrack(mGr.mContext, R.drawable.escape);
				else
					M.pauseMenuTrack();
				break;
			}
			// app icons in the bottom corners
			if(CircRectsOverlap(-0.8f, -0.8f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.speed"));
				mGr.mStart.startActivity(intent);
			}
			if(CircRectsOverlap(0.8f, -0.8f, mGr.mTex_PlayB[0].width()/2,
					mGr.mTex_PlayB[0].Height()/2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.cricket.beach"));
				mGr.mStart.startActivity(intent);
			}
			// Every choice except the sound toggle resets the box, so the menu slides in again on
			// return.
			if(mGr.mSel != 0)
			{
				if(mGr.mSel != 7)
					ResetBox();
				M.playEffect(mGr.mContext, R.drawable.click);
			}
			mGr.mSel = 0;
			break;
		}
	}

	/**
	 * Resets mGr, then sets both mLevel and mWickets from WICKET for the chosen entry. The final
	 * SetBall increments CurrentBall, so the first delivery shows as ball 1.
	 */
	void ResetCompleteGame() {
		mGr.GameReset();
		mGr.mLevel = mGr.mWickets = Constatnt.WICKET[Constatnt.MY_Current_Selection];
		
		mGr.CurrentBall = 0;
		mGr.Cureent_Over = 0;
		
		SetBall();
		cnt = 0;
		M.play(mGr.mContext, R.drawable.bgsound);
	}

	boolean out = false ;
	
	/**
	 * Shares the store link as the subject, with the activity title as the chooser title. Any
	 * exception is swallowed, so a failed share has no visible effect.
	 */
	public void shareToFriends() {
		try {
			String subject = "Best App Download - " + Uri.parse("https://play.google.com/store/apps/details?id=" + this.getClass().getPackage().getName());
			 
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			 
			mGr.mStart.startActivity(Intent.createChooser(intent, mGr.mStart.getTitle()));
		} 
		catch (Exception e) {
		}
		 
	}
	
	public void ShareLink() {
		 int appName = mGr.mStart.getApplicationInfo().labelRes;
		 // The app label and the store link, a space between them.
		 String message  = mGr.mStart.getString(appName) + " " +

		"https://play.google.com/store/apps/details?id=" + this.getClass().getPackage().getName();
		 
					 
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, message);
		 
					 
		 // Opens a chooser with an empty title for the text message.
		 mGr.mStart.startActivity(Intent.createChooser(intent, ""));
       }		
	
	//Score Record
	void SaveGameScore() {
		if(mGr.mLevel == 1 &&  mGr.mHighScoreWicket1 < mGr.mScore)
		{
			if(isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			mGr.mHighScoreWicket1=mGr.mScore;
		}
		if(mGr.mLevel == 5 &&  mGr.mHighScoreWicket5 < mGr.mScore)
		{
			if(isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			mGr.mHighScoreWicket5=mGr.mScore;
		}
		if(mGr.mLevel == 11 &&  mGr.mHighScoreWicket11 < mGr.mScore)
		{
			if(isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			mGr.mHighScoreWicket11=mGr.mScore;
		}
	}
	
	
	/**
	 * Called once a released box has slid past -2. It resets the box, then reads mSel together
	 * with the current screen to choose the next one. mSel is cleared at the end.
	 */
	public void DaySelectionReset()
	{
		M.BOX_X = 1.5f;
		M.BOX_Y = 0;
		M.COUNTER_BOX = 0;
		M.BOX_SPEED = 0.10f;
		M.BOX_AFTER_TOUCH = false;
		if(mGr.mSel != 0 && mGr.mSel <= 2 && M.GameScreen == 8)
		{
			// mSel 1 or 2 picks background 0 or 1. Screen 9 then turns into the intro on the next
			// Draw.
			mGr.bgno = (mGr.mSel - 1);
			M.GameScreen = 9;
		
		}
		else if(mGr.mSel != 0 && mGr.mSel <= 3 && M.GameScreen == 9)
		{
			switch (mGr.mSel) {
			// Level and starting wickets: choice 1 gives level 1 with 1 wicket, 2 gives level 5
			// with 3, and 3 gives level 11 with 5.
			case 1:
				mGr.GameReset();
				mGr.mWickets = 1;
				mGr.mLevel = 1;
				SetBall();
				cnt = 0;
				M.play(mGr.mContext, R.drawable.bgsound);
				M.GameScreen = 13;
				break;
			case 2:
				mGr.GameReset();
				cnt = 0;
				mGr.mLevel = 5;
				mGr.mWickets = 3;

				SetBall();
				M.play(mGr.mContext, R.drawable.bgsound);
				M.GameScreen = 13;
				
				break;
			case 3:
				mGr.GameReset();
				cnt = 0;
				mGr.mLevel = 11;
				mGr.mWickets = 5;
				SetBall();
				M.play(mGr.mContext, R.drawable.bgsound);
				M.GameScreen = 13;
				
				break;
			}
		}
		else if(mGr.mSel != 0 && mGr.mSel <= 2 && M.GameScreen == 5)
		{
			switch (mGr.mSel) {
			case 1:
				M.GameScreen = 2;
				break;
			case 2:
				M.GameScreen = 4;
				break;
			}
		} 
		else if(M.GameScreen == 10)
		{
			// The high-score notice has finished, so play resumes.
			M.GameScreen = 4;
		}
		
		mGr.mSel = 0;
	}

	/**
	 * Balldown marks that the ball has reached its lowest point and is rising. setStumps is true
	 * from a stump hit until the fall sequence ends or SetBall runs.
	 */
	boolean Balldown = false, setStumps = false;

	/**
	 * True once the bat connects. It switches GameLogic to the shot path and enables the scoring
	 * zones.
	 */
	boolean ballHit = false;
	/**
	 * One flag per scoring zone, each set when the ball first enters that zone and cleared by
	 * SetBall.
	 */
	boolean boundary6, boundary4, boundary3, boundary2, boundary1;
	    
}
