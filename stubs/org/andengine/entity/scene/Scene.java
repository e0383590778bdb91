package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Scene. */
public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mBindingOnActionDown, mFrontToBack;
	private Entity mBoundTouchArea;

	public Scene() { super(0, 0, 0, 0); }
	public void registerTouchArea(Entity pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mBindingOnActionDown = pEnabled; }
	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

	/**
	 * Only touch areas are tried here, whereas AndEngine's Scene also tries a child scene and a
	 * scene touch listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		Entity mBound = mBoundTouchArea;
		if (mBound != null && !pEvent.isActionDown()) {
			if (!pEvent.isActionMove()) {
				mBoundTouchArea = null;
			}
			float[] p = mBound.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
			return mBound.onAreaTouched(pEvent, p[0], p[1]);
		}
		for (int i = 0, n = mTouchAreas.size(); i < n; i++) {
			Entity mArea = mTouchAreas.get(mFrontToBack ? n - 1 - i : i);
			float[] p = mArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
			if (p[0] >= 0 && p[1] >= 0 && p[0] <= mArea.getWidth() && p[1] <= mArea.getHeight()
					&& mArea.onAreaTouched(pEvent, p[0], p[1])) {
				if (mBindingOnActionDown && pEvent.isActionDown()) {
					mBoundTouchArea = mArea;
				}
				return true;
			}
		}
		return false;
	}
}
