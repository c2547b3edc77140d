/*
 * Stores one Weibo access token per user in a private preferences file whose name is a fixed
 * prefix followed by userSN, so each user keeps separate uid, token and expiry entries.
 * readAccessToken never returns null: a user with nothing stored gets empty strings and expiry 0.
 */
package com.hp.h3cuser.sns.sina;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 按用户(userSN)在私有偏好设置中保存微博Token
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "weibo_token_";
	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_EXPIRES_TIME = "expires_time";

	private static SharedPreferences preferences(Context context, String userSN) {
		return context.getSharedPreferences(PREFERENCES_NAME + userSN, Context.MODE_PRIVATE);
	}

	public static void writeAccessToken(Context context, Oauth2AccessToken token, String userSN) {
		if (context == null || token == null) {
			return;
		}
		// commit writes synchronously, so a read made right after this call sees the new token.
		preferences(context, userSN).edit().putString(KEY_UID, token.getUid())
				.putString(KEY_ACCESS_TOKEN, token.getToken())
				.putLong(KEY_EXPIRES_TIME, token.getExpiresTime()).commit();
	}

	public static Oauth2AccessToken readAccessToken(Context context, String userSN) {
		SharedPreferences pref = preferences(context, userSN);
		return new Oauth2AccessToken(pref.getString(KEY_UID, ""), pref.getString(KEY_ACCESS_TOKEN, ""),
				pref.getLong(KEY_EXPIRES_TIME, 0));
	}

	public static void clear(Context context, String userSN) {
		// Only this user's file is emptied; other users' tokens stay.
		preferences(context, userSN).edit().clear().commit();
	}
}
