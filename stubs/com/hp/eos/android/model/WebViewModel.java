/*
 * Stand-in for the runtime's web view model.
 */
package com.hp.eos.android.model;

public class WebViewModel extends ViewModel {
	private static final long serialVersionUID = 1L;
}
