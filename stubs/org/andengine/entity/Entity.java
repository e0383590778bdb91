package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's entity: position, size, scale, alpha, rotation, children, modifiers; no rendering. */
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
	public float getScaleX() { return mScale; }
	public void setScale(float pScale) { mScale = pScale; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public float getRotation() { return mRotation; }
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

	/** Advances the modifiers by pSeconds, drops the finished ones, then updates the children. */
	public void onUpdate(float pSeconds) {
		for (EntityModifier mModifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			if (mModifier.onUpdate(pSeconds, this) >= 0) {
				mEntityModifiers.remove(mModifier);
			}
		}
		for (Entity mChild : new ArrayList<Entity>(mChildren)) {
			mChild.onUpdate(pSeconds);
		}
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** Scene point to this entity's own frame; scale and rotation turn about its centre. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		float dX = p[0] - mX - mWidth / 2, dY = p[1] - mY - mHeight / 2;
		double mAngle = Math.toRadians(-mRotation), mCos = Math.cos(mAngle), mSin = Math.sin(mAngle);
		return new float[] { (float) (dX * mCos - dY * mSin) / mScale + mWidth / 2,
				(float) (dX * mSin + dY * mCos) / mScale + mHeight / 2 };
	}

	public boolean contains(float pX, float pY) {
		float[] p = convertSceneToLocalCoordinates(pX, pY);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= mWidth && p[1] <= mHeight;
	}
}
