/*
 * Returns the device model, OS release string and product name, read directly from the
 * android.os.Build constants.
 */
package com.example.lzflibrarys.util;

import android.content.Context;
import android.os.Build;

/**
 * 手机信息
 */
public class PhoneUtil {

	/** 手机型号 */
	public static String getPhoneModel(Context context) {
		return Build.MODEL;
	}

	/** 系统版本号 */
	public static String getPhonVesion(Context context) {
		return Build.VERSION.RELEASE;
	}

	/** 产品名称 */
	public static String getPhoneProduct(Context context) {
		return Build.PRODUCT;
	}
}
