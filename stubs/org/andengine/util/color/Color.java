package org.andengine.util.color;

/** Stand-in for AndEngine's Color. */
public class Color {
	public static final Color TRANSPARENT = new Color();
}
