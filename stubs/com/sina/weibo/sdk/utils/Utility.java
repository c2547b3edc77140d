/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * helpers.
 */
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
	public static String generateGUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
