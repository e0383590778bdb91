package org.andengine.entity;

/** Stand-in for AndEngine's entity type: what modifiers and BaseGame call on an entity. */
public interface IEntity {
	void setAlpha(float pAlpha);

	void setScale(float pScale);

	void setRotation(float pRotation);

	boolean detachSelf();
}
