/*
 * Stand-in for the runtime's service contract: a singleton service is made once.
 */
package com.hp.eos.android.service;

public interface IService {
	boolean singleton();
}
