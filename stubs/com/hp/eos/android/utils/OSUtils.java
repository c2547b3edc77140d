/*
 * Stand-in for the runtime's helpers: a String handler is run as a script in its page sandbox.
 */
package com.hp.eos.android.utils;

import com.hp.eos.android.sandbox.PageSandbox;

public class OSUtils {
	public static void executeDirect(Object script, PageSandbox pageSandbox) {
		pageSandbox.executeDirect(String.valueOf(script));
	}
}
