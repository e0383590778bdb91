package org.andengine.util.color;

/** Stand-in for AndEngine's colour; nothing is rendered. */
public class Color {
	public static final Color TRANSPARENT = new Color();
}
