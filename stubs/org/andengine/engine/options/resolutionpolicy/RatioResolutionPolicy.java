package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's resolution policy; nothing is rendered. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
