/*
 * Rounds doubles to a set number of decimals through BigDecimal.
 */
package com.quareNix.MFExchange.common.util;

import java.math.BigDecimal;

public class NumberUtil {

	/** 按scale位小数、roundingMode方式取舍 */
	public static double roundValue(double value, int scale, int roundingMode) {
		// valueOf starts from the double's shortest decimal text, so 2.675 rounds half-up to 2.68.
		return BigDecimal.valueOf(value).setScale(scale, roundingMode).doubleValue();
	}

	/** 保留两位小数，四舍五入 */
	public static double roundValue(double value) {
		return roundValue(value, 2, BigDecimal.ROUND_HALF_UP);
	}
}
