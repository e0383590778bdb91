package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's texture region: its size. */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
