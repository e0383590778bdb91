package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

/** Stand-in for AndEngine's region factory: a region the size of the asset image. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		final BitmapFactory.Options mOptions = new BitmapFactory.Options();
		mOptions.inJustDecodeBounds = true;
		try (InputStream mInputStream = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(mInputStream, null, mOptions);
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
		return new ITextureRegion() {
			public float getWidth() { return mOptions.outWidth; }
			public float getHeight() { return mOptions.outHeight; }
		};
	}
}
