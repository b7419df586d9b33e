/*
 * A two-triangle rectangle centred on its origin with a fixed texture mapping. For example,
 * SimplePlane(0.5f, 0.25f) spans x from -0.5 to 0.5, half the screen's width.
 */
package com.veldato.world.cricket;

/**
 * A quad of half-extents w and h in GL units (the screen spans -1..1 both ways), wound
 * counter-clockwise, with the bitmap's top row at its top.
 */
public class SimplePlane extends Mesh {
	private final float w, h;

	public SimplePlane(float w, float h) {
		this.w = w;
		this.h = h;
		setVertices(new float[] { -w, -h, 0, w, -h, 0, w, h, 0, -w, h, 0 });
		setTextureCoordinates(new float[] { 0, 1, 1, 1, 1, 0, 0, 0 });
		// Both triangles, 0-1-2 and 0-2-3, run counter-clockwise, as Mesh's back-face culling
		// needs.
		setIndices(new short[] { 0, 1, 2, 0, 2, 3 });
	}

	public float width() {
		return w;
	}

	public float Height() {
		return h;
	}
}
