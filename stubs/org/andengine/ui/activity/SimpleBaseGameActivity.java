package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's game activity: runs its callbacks, touches and update loop; nothing is rendered. */
public abstract class SimpleBaseGameActivity extends Activity {
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler();
	private Scene mScene;
	private long mLastUpdate;
	private final Runnable mUpdate = new Runnable() {
		public void run() {
			long mNow = SystemClock.uptimeMillis();
			mScene.onUpdate((mNow - mLastUpdate) / 1000f);
			mLastUpdate = mNow;
			mHandler.postDelayed(this, 16);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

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
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.post(mUpdate);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mUpdate);
	}
}
