package org.andengine.entity.modifier;

/** Stand-in for AndEngine's DelayModifier. */
public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0, null, (pItem, pValue) -> {});
	}
}
