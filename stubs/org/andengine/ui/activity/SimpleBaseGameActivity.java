package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's SimpleBaseGameActivity. */
public abstract class SimpleBaseGameActivity extends Activity {
	private final Handler mHandler = new Handler();
	private Scene mScene;
	private final Runnable mUpdate = new Runnable() {
		public void run() {
			// Time advances in fixed 16 ms steps on the main thread here, whereas AndEngine passes
			// measured time from its update thread.
			mScene.onUpdate(0.016f);
			mHandler.postDelayed(this, 16);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();
	/**
	 * Returns null here, unlike AndEngine, which returns the engine's manager.
	 */
	public Object getVertexBufferObjectManager() { return null; }

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onCreateEngineOptions();
		onSetContentView();
	}

	protected void onSetContentView() {
		View mRenderSurfaceView = new View(this);
		mRenderSurfaceView.setOnTouchListener((v, e) -> mScene != null && mScene.onSceneTouchEvent(new TouchEvent(e)));
		setContentView(mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mScene == null) {
			onCreateResources();
			mScene = onCreateScene();
		}
		mHandler.post(mUpdate);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mUpdate);
	}
}
