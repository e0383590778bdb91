package org.andengine.entity.modifier;

import java.util.function.BiConsumer;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseBounceOut;

/** Stand-in for AndEngine's EntityModifier. */
public class EntityModifier {
	private final float mDuration, mFrom, mTo;
	private final EaseBounceOut mEase;
	private final BiConsumer<IEntity, Float> mSetter;
	private float mElapsed;

	public EntityModifier(float pDuration, float pFrom, float pTo, EaseBounceOut pEase, BiConsumer<IEntity, Float> pSetter) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
		mEase = pEase;
		mSetter = pSetter;
	}

	// Returns the seconds left over once finished, else -1.
	public float onUpdate(float pSeconds, IEntity pItem) {
		// AndEngine's duration modifiers return the seconds they used, not this
		// leftover-or-minus-one value.
		float mLeft = mElapsed + pSeconds - mDuration;
		mElapsed = Math.min(mElapsed + pSeconds, mDuration);
		float mPercent = mEase == null ? mElapsed / mDuration : mEase.getPercentage(mElapsed / mDuration);
		mSetter.accept(pItem, mFrom + (mTo - mFrom) * mPercent);
		if (mLeft < 0) {
			return -1;
		}
		onModifierFinished(pItem);
		return mLeft;
	}

	protected void onModifierFinished(IEntity pItem) {}
}
