/*
 * Stand-in for the Tencent open SDK (Qzone sign-in/share service, not served by any registry): 
 * receives the outcome of a Qzone request.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
