package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for AndEngine's engine options: takes the settings; no sound, multi-touch or rendering. */
public class EngineOptions {
	private final Options mOptions = new Options();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	public Options getAudioOptions() { return mOptions; }
	public Options getTouchOptions() { return mOptions; }
	public Options getRenderOptions() { return mOptions; }

	public static class Options {
		public void setNeedsSound(boolean pNeedsSound) {}
		public void setNeedsMusic(boolean pNeedsMusic) {}
		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {}
		public void setDithering(boolean pDithering) {}
		public void setMultiSampling(boolean pMultiSampling) {}
	}
}
