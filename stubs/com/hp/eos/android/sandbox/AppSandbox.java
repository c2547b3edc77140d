/*
 * Stand-in for the runtime's app sandbox: it holds the screen scale of the pages.
 */
package com.hp.eos.android.sandbox;

import com.hp.eos.android.sandbox.meta.ScreenScale;

public class AppSandbox {
	public final ScreenScale scale;

	public AppSandbox(ScreenScale scale) {
		this.scale = scale;
	}
}
