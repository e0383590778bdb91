package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's sprite: an entity, by default the size of its region; nothing is rendered. */
public class Sprite extends Entity {
	public Sprite(float pX, float pY, ITextureRegion pRegion, VertexBufferObjectManager pManager) {
		super(pX, pY, pRegion.getWidth(), pRegion.getHeight());
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pRegion, VertexBufferObjectManager pManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
