package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

/** Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory. */
public class BitmapTextureAtlasTextureRegionFactory {
	/**
	 * The atlas and position are ignored here, and AndEngine's asset base path is not prepended.
	 */
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		try (InputStream mInputStream = pContext.getAssets().open(pAssetPath)) {
			Bitmap mBitmap = BitmapFactory.decodeStream(mInputStream);
			return new ITextureRegion() {
				public float getWidth() { return mBitmap.getWidth(); }
				public float getHeight() { return mBitmap.getHeight(); }
			};
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
	}
}
