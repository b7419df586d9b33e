/*
 * Keeps a mesh's vertices, texture coordinates and triangle indices in direct native-order buffers
 * that GL10 reads, and draws it moved, scaled, tinted and faded. Subclasses fill the three buffers
 * through the protected setters in their constructors. Every draw variant ends in drawRGBTS, which
 * saves and restores the matrix and turns blending and texturing off again afterwards, so one
 * mesh's settings do not carry over to the next one drawn.
 */
package com.veldato.world.cricket;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured, tinted mesh drawn with alpha blending. The bitmap given to loadBitmap is kept and
 * reaches GL on the first draw, so it can be loaded before a GL context exists.
 */
public class Mesh {
	private FloatBuffer mVerticesBuffer;
	private FloatBuffer mTextureBuffer;
	private ShortBuffer mIndicesBuffer;
	/**
	 * Count given to glDrawElements, for example 6 for a quad made of two triangles.
	 */
	private int mNumOfIndices;
	private Bitmap mBitmap;
	/**
	 * Set by loadBitmap and cleared after the upload; a second loadBitmap generates a new texture
	 * name on the next draw rather than reusing the old one.
	 */
	private boolean mShouldLoadTexture;
	/**
	 * -1 means no texture yet, and until one exists the mesh is drawn flat in its tint colour.
	 */
	private int mTextureId = -1;

	protected void setVertices(float[] vertices) {
		mVerticesBuffer = floatBuffer(vertices);
	}

	protected void setTextureCoordinates(float[] coords) {
		mTextureBuffer = floatBuffer(coords);
	}

	protected void setIndices(short[] indices) {
		// Two bytes per short. GL10 reads through native code, so the buffer has to be direct and
		// in the platform's byte order.
		ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
		ibb.order(ByteOrder.nativeOrder());
		mIndicesBuffer = ibb.asShortBuffer();
		mIndicesBuffer.put(indices);
		// put left the position at the end; rewinding to 0 makes GL start reading at the first
		// index.
		mIndicesBuffer.position(0);
		mNumOfIndices = indices.length;
	}

	private static FloatBuffer floatBuffer(float[] values) {
		// Four bytes per float; a quad's 12 vertex floats take 48 bytes.
		ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
		bb.order(ByteOrder.nativeOrder());
		FloatBuffer fb = bb.asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		mShouldLoadTexture = true;
	}

	public void draw(GL10 gl) {
		drawRGBTS(gl, 0, 0, 1, 1, 1, 1, 1, 1);
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawRGBTS(gl, x, y, 1, 1, 1, 1, 1, 1);
	}

	public void drawScal(GL10 gl, float sx, float sy, float x, float y) {
		drawRGBTS(gl, x, y, 1, 1, 1, 1, sx, sy);
	}

	/** Draws at (x, y), tinted by r, g, b (0..1), with alpha t, scaled by sx, sy. */
	public void drawRGBTS(GL10 gl, float x, float y, float r, float g, float b, float t, float sx, float sy) {
		// The upload waits for a draw because only then is a GL10 on the render thread at hand.
		if (mShouldLoadTexture) {
			loadGLTexture(gl);
			mShouldLoadTexture = false;
		}
		// Push and pop keep this translate and scale from affecting later draws.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		// Counter-clockwise triangles face the front and back faces are culled, so a mesh mirrored
		// by a negative sx or sy turns its back and is not drawn.
		gl.glFrontFace(GL10.GL_CCW);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glCullFace(GL10.GL_BACK);
		gl.glEnable(GL10.GL_BLEND);
		// Result = source × t + destination × (1 − t) for fully opaque texels, so t 0.5 mixes the
		// mesh half and half with what lies behind it.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glColor4f(r, g, b, t);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVerticesBuffer);
		// Texture state is only turned on once a texture exists; the disables after the draw run
		// in either case.
		if (mTextureId != -1) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		}
		gl.glDrawElements(GL10.GL_TRIANGLES, mNumOfIndices, GL10.GL_UNSIGNED_SHORT, mIndicesBuffer);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	private void loadGLTexture(GL10 gl) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		mTextureId = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		// Linear filters that need no mipmaps, since only level 0 is ever uploaded; clamping keeps
		// edge texels from wrapping to the opposite side.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		// Uploads the kept bitmap as level 0; the bitmap is not recycled here, so it stays
		// referenced by the mesh.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
	}
}
