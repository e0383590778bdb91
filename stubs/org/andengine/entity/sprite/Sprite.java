package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;

/** Stand-in for AndEngine's Sprite. */
public class Sprite extends Entity {
	public Sprite(float pX, float pY, ITextureRegion pRegion, Object pVertexBufferObjectManager) {
		super(pX, pY, pRegion.getWidth(), pRegion.getHeight());
	}

	/**
	 * The region is ignored and nothing is drawn here, unlike AndEngine's Sprite.
	 */
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pRegion, Object pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
