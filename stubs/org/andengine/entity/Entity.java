package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Entity. */
public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mScale = 1, mAlpha = 1, mRotation;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }
	public void setHeight(float pHeight) { mHeight = pHeight; }
	public void setScale(float pScale) { mScale = pScale; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public boolean hasParent() { return mParent != null; }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	public void registerEntityModifier(EntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public int getEntityModifierCount() { return mEntityModifiers.size(); }

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachSelf() {
		boolean mDetached = mParent != null && mParent.mChildren.remove(this);
		mParent = null;
		return mDetached;
	}

	public void onUpdate(float pSeconds) {
		mEntityModifiers.removeIf(mModifier -> mModifier.onUpdate(pSeconds, this) >= 0);
		for (Entity mChild : mChildren) {
			mChild.onUpdate(pSeconds);
		}
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		// Here rotation is ignored and scale is undone about the centre, whereas AndEngine applies
		// the entity's full inverse transform.
		return new float[] { (p[0] - mX - mWidth / 2) / mScale + mWidth / 2, (p[1] - mY - mHeight / 2) / mScale + mHeight / 2 };
	}
}
