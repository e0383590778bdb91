/*
 * Abstract engine activity whose subclasses supply createResources and createScene. onCreateScene
 * puts a new empty Scene in mainScene before calling createScene, so createScene attaches entities
 * to mainScene, which is then returned to the engine. Banner and sticker calls do nothing until
 * setAdmob or setMobilecore turns their flag on. loadTextureRegion gives each image its own atlas,
 * loads it, and adds that atlas to the caller's list.
 */
package com.baselib.base;

import android.os.Handler;
import android.widget.FrameLayout;

import com.baselib.myinterface.IHandler;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public abstract class BaseGame extends SimpleBaseGameActivity {
	public Scene mainScene;
	public Camera mCamera;
	public HUD mHud;
	public EngineOptions mEngineOptions;
	public boolean isMultiTouch;
	/**
	 * Package-private and false by default, so no ad shows until the matching setter is called.
	 */
	boolean isAdmob, isMobilecore;

	public abstract void createResources();
	public abstract void createScene();

	@Override
	protected void onCreateResources() {
		createResources();
	}

	@Override
	protected Scene onCreateScene() {
		mainScene = new Scene();
		createScene();
		return mainScene;
	}

	public void setMultiTouch(boolean multiTouch) { isMultiTouch = multiTouch; }
	public void setAdmob(boolean admob) { isAdmob = admob; }
	public void setMobilecore(boolean mobilecore) { isMobilecore = mobilecore; }

	public void addAdmob(String key, int gravity) {
		if (isAdmob) {
			AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(key);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner takes the full width and
			// its own height, placed by gravity over the content already set.
			addContentView(mAdView, new FrameLayout.LayoutParams(-1, -2, gravity));
		}
	}

	public void showStickee() {
		if (isMobilecore) {
			MobileCore.showStickee(this);
		}
	}

	/**
	 * The new Handler binds to the calling thread's Looper. timeDelay is in milliseconds, and
	 * isMobilecore is checked only when the post fires.
	 */
	public void showStickeeHandler(int timeDelay) { new Handler().postDelayed(this::showStickee, timeDelay); }
	/**
	 * On the UI thread this runs at once; from any other thread it is queued.
	 */
	public void handlerDoWork(IHandler mIHandler) { runOnUiThread(mIHandler::doWork); }
	public void removeEntity(IEntity mEntity) { mEntity.detachSelf(); }

	public ITextureRegion loadTextureRegion(String folder, String name, int width, int height, ArrayList<BitmapTextureAtlas> list) {
		BitmapTextureAtlas mAtlas = new BitmapTextureAtlas(width, height);
		// folder and name are joined as they are, so folder needs its trailing '/'. The region
		// sits at 0,0, so width and height must cover the image.
		ITextureRegion mRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAtlas, this, folder + name, 0, 0);
		mAtlas.load();
		list.add(mAtlas);
		return mRegion;
	}
}
