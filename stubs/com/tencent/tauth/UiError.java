/*
 * Stand-in for the Tencent open SDK (Qzone sign-in/share service, not served by any registry): 
 * a failed request's code and message.
 */
package com.tencent.tauth;

public class UiError {
	public final int errorCode;
	public final String errorMessage;

	public UiError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
