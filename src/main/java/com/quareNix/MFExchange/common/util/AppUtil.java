package com.quareNix.MFExchange.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up the versionCode of an installed package by name and returns 0 when the package manager
 * does not find it.
 */
public class AppUtil {

	/** 已安装应用的版本号，未安装时为0 */
	public static int getAppVersionCode(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
