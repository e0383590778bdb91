package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseBounceOut;

/** Stand-in for AndEngine's RotationModifier. */
public class RotationModifier extends EntityModifier {
	/**
	 * Only a bounce-out ease is accepted here, whereas AndEngine takes any ease function.
	 */
	public RotationModifier(float pDuration, float pFrom, float pTo, EaseBounceOut pEase) {
		super(pDuration, pFrom, pTo, pEase, IEntity::setRotation);
	}
}
