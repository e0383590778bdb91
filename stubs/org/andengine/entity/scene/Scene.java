package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's scene: the root entity, handing touches to its registered touch areas. */
public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mBindingOnActionDown, mFrontToBack;
	private Entity mBoundTouchArea;

	public Scene() { super(0, 0, 0, 0); }
	public void registerTouchArea(Entity pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mBindingOnActionDown = pEnabled; }
	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

	/** Gives the event to the area bound by its down, else to the first area that holds it and takes it. */
	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		Entity mArea = mBoundTouchArea;
		if (mArea != null && !pEvent.isActionDown()) {
			if (!pEvent.isActionMove()) {
				mBoundTouchArea = null;
			}
			return touch(mArea, pEvent);
		}
		for (int i = 0, n = mTouchAreas.size(); i < n; i++) {
			mArea = mTouchAreas.get(mFrontToBack ? n - 1 - i : i);
			if (mArea.contains(pEvent.getX(), pEvent.getY()) && touch(mArea, pEvent)) {
				if (mBindingOnActionDown && pEvent.isActionDown()) {
					mBoundTouchArea = mArea;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(Entity pArea, TouchEvent pEvent) {
		float[] p = pArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
		return pArea.onAreaTouched(pEvent, p[0], p[1]);
	}
}
