/*
 * Stand-in for the runtime's system configuration: the app version is the manifest's versionName.
 */
package com.hp.eos.android.conf;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hp.eos.android.context.RuntimeContext;

public class SystemConfig {
	public static final SystemConfig CURRENT = new SystemConfig();

	public String getAppVersion() {
		Context context = RuntimeContext.getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
