package org.andengine.entity;

/** Stand-in for AndEngine's IEntity. */
public interface IEntity {
	void setAlpha(float pAlpha);

	void setScale(float pScale);

	void setRotation(float pRotation);

	boolean detachSelf();
}
