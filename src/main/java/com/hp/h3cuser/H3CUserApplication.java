/*
 * Application subclass that adds nothing to the platform's default startup.
 */
package com.hp.h3cuser;

import android.app.Application;

public class H3CUserApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
