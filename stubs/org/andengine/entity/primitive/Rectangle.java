package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

/** Stand-in for AndEngine's Rectangle. */
public class Rectangle extends Entity {
	public Rectangle(float pX, float pY, float pWidth, float pHeight, Object pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * Does nothing here, whereas AndEngine sets the fill colour.
	 */
	public void setColor(Color pColor) {}
}
