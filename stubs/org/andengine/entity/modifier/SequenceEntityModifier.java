package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's SequenceEntityModifier. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		super(0, 0, 0, null, null);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSeconds, IEntity pItem) {
		for (; mCurrent < mEntityModifiers.length; mCurrent++) {
			pSeconds = mEntityModifiers[mCurrent].onUpdate(pSeconds, pItem);
			if (pSeconds < 0) {
				return pSeconds;
			}
		}
		// Runs again on every later update, unlike AndEngine, which finishes once.
		onModifierFinished(pItem);
		return pSeconds;
	}
}
