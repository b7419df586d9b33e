/*
 * A plain mutable point whose coordinates any code may read or overwrite; set_ball writes both at
 * once.
 */
package com.veldato.world.cricket;

/**
 * The ball's position in GL units. Group.GameLogic moves it each frame.
 */
public class Player {
	public float x, y;

	/** Places the ball at (x, y); the game gives it no speed of its own, so vx and vy go unused. */
	public void set_ball(float x, float y, float vx, float vy) {
		this.x = x;
		this.y = y;
	}
}
