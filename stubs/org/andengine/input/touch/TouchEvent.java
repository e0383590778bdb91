package org.andengine.input.touch;

import android.view.MotionEvent;

/** Stand-in for AndEngine's TouchEvent. */
public class TouchEvent {
	private final MotionEvent mMotionEvent;

	public TouchEvent(MotionEvent pMotionEvent) { mMotionEvent = pMotionEvent; }
	/**
	 * Coordinates are raw view pixels here, whereas AndEngine gives scene coordinates converted
	 * through the camera.
	 */
	public float getX() { return mMotionEvent.getX(); }
	public float getY() { return mMotionEvent.getY(); }
	public boolean isActionDown() { return mMotionEvent.getAction() == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return mMotionEvent.getAction() == MotionEvent.ACTION_UP; }
	public boolean isActionMove() { return mMotionEvent.getAction() == MotionEvent.ACTION_MOVE; }
	public boolean isActionOutside() { return mMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE; }
}
