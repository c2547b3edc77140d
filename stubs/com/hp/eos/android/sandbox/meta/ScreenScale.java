/*
 * Stand-in for the runtime's screen scale: pages are laid out on a reference width of 320 units.
 */
package com.hp.eos.android.sandbox.meta;

public class ScreenScale {
	private static final float REF_WIDTH = 320f;
	private final float screenWidth;

	public ScreenScale(float screenWidth) {
		this.screenWidth = screenWidth;
	}

	public float getRefLength(float pixels) {
		return pixels * REF_WIDTH / screenWidth;
	}
}
