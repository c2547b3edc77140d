/*
 * Stand-in for the runtime's start-up failure.
 */
package com.hp.eos.android.exception;

public class InitializeException extends Exception {
	private static final long serialVersionUID = 1L;
}
