/*
 * Stand-in for the runtime's global Lua sandbox: the values every page script can read.
 */
package com.hp.eos.android.sandbox;

import java.util.HashMap;
import java.util.Map;

public class GlobalSandbox {
	private static final GlobalSandbox SANDBOX = new GlobalSandbox();
	private final Map<String, Object> values = new HashMap<String, Object>();

	public static GlobalSandbox sandbox() {
		return SANDBOX;
	}

	public void put_value(String name, Object value) {
		values.put(name, value);
	}

	public Object get_value(String name) {
		return values.get(name);
	}
}
