/*
 * Converts between dp and px using the display density, rounding to the nearest int.
 */
package com.quareNix.MFExchange.common.util;

import android.content.res.Resources;

/**
 * dp与px换算
 */
public class DensityUtils {

	public static int dipToPx(float dp, Resources resources) {
		// Adding 0.5 before the int cast rounds positive values to the nearest int. At density 3,
		// 10.2dp becomes 30.6+0.5=31.1, which gives 31.
		return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
	}

	public static int pxToDip(float px, Resources resources) {
		return (int) (px / resources.getDisplayMetrics().density + 0.5f);
	}
}
