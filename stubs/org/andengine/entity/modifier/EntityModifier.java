package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseBounceOut;

/** Stand-in for AndEngine's entity modifier: takes a value from pFrom to pTo over pDuration seconds of updates. */
public class EntityModifier {
	private final float mDuration, mFrom, mTo;
	private final EaseBounceOut mEase;
	private float mElapsed;

	public EntityModifier(float pDuration, float pFrom, float pTo, EaseBounceOut pEase) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
		mEase = pEase;
	}

	/** Advances by pSeconds; returns the seconds left over once finished, else -1. */
	public float onUpdate(float pSeconds, IEntity pItem) {
		float mLeft = mElapsed + pSeconds - mDuration;
		mElapsed = Math.min(mElapsed + pSeconds, mDuration);
		float mPercent = mEase == null ? mElapsed / mDuration : mEase.getPercentage(mElapsed / mDuration);
		onSetValue(pItem, mFrom + (mTo - mFrom) * mPercent);
		if (mLeft < 0) {
			return -1;
		}
		onModifierFinished(pItem);
		return mLeft;
	}

	protected void onSetValue(IEntity pItem, float pValue) {}
	protected void onModifierFinished(IEntity pItem) {}
}
