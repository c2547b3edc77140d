/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * a failed sign-in or share.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
