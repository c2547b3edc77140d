/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * whether the SDK logs.
 */
package com.sina.weibo.sdk.utils;

public class LogUtil {
	public static boolean sIsLogEnable;
}
