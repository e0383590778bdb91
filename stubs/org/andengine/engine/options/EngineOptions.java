package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for AndEngine's EngineOptions. */
public class EngineOptions {
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	/**
	 * These return this, and the setters keep nothing here, unlike AndEngine's separate option
	 * objects.
	 */
	public EngineOptions getAudioOptions() { return this; }
	public EngineOptions getTouchOptions() { return this; }
	public EngineOptions getRenderOptions() { return this; }
	public void setNeedsSound(boolean pNeedsSound) {}
	public void setNeedsMusic(boolean pNeedsMusic) {}
	public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {}
	public void setDithering(boolean pDithering) {}
	public void setMultiSampling(boolean pMultiSampling) {}
}
