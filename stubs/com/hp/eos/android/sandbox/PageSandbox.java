/*
 * Stand-in for the runtime's page sandbox. There is no Lua engine here: a script handed to the
 * page is kept, in order, in executed.
 */
package com.hp.eos.android.sandbox;

import java.util.ArrayList;
import java.util.List;

public class PageSandbox {
	private final AppSandbox appSandbox;
	public final List<String> executed = new ArrayList<String>();

	public PageSandbox(AppSandbox appSandbox) {
		this.appSandbox = appSandbox;
	}

	public AppSandbox getAppSandbox() {
		return appSandbox;
	}

	public void executeDirect(String script) {
		executed.add(script);
	}
}
