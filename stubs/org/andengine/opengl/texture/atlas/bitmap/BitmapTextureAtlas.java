package org.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for AndEngine's BitmapTextureAtlas. */
public class BitmapTextureAtlas {
	private boolean mLoaded;

	public BitmapTextureAtlas(int pWidth, int pHeight) {}
	/**
	 * Only sets a flag here, whereas AndEngine uploads the texture to the GPU.
	 */
	public void load() { mLoaded = true; }
	public void unload() { mLoaded = false; }
	public boolean isLoadedToHardware() { return mLoaded; }
}
