/*
 * Stand-in for the runtime's marker of a widget that a pull-to-refresh view belongs to.
 */
package com.hp.eos.view.refreshable;

public interface PullInfoBase {
}
