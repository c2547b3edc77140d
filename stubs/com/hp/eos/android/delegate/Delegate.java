/*
 * Stand-in for the runtime's marker of the methods a widget offers to Lua.
 */
package com.hp.eos.android.delegate;

public interface Delegate {
}
