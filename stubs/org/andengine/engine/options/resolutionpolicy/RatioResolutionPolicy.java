package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy. */
public class RatioResolutionPolicy {
	/**
	 * The ratios are ignored here, whereas AndEngine sizes the view by them.
	 */
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
