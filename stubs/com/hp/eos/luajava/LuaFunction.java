/*
 * Stand-in for the runtime's handle on a page's Lua function. There is no Lua engine here: a run
 * or a test overrides executeWithoutReturnValue to stand for the page's function.
 */
package com.hp.eos.luajava;

public class LuaFunction {
	public void executeWithoutReturnValue(Object... args) {
	}
}
