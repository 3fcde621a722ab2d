/*
 * Runs double arithmetic through BigDecimal and converts the result back to double.
 * BigDecimal.valueOf uses the decimal string of each double, so multiply2(0.1, 3) gives 0.3, where
 * plain 0.1*3 gives 0.30000000000000004.
 */
package com.quareNix.MFExchange.common.util;

import java.math.BigDecimal;

/**
 * 用BigDecimal做double运算，避免二进制误差
 */
public class BigDecimalUtils {

	/** 除法保留的小数位数 */
	private static final int DIVIDE_SCALE = 10;

	public static double multiply2(double v1, double v2) {
		return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
	}

	public static double divide2(double v1, double v2) {
		// The quotient is rounded to 10 decimals, half up, so divide2(1, 3) is 0.3333333333. A v2
		// of 0 throws ArithmeticException.
		return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static double subtract2(double v1, double v2) {
		return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
	}

	/** 保留scale位小数，四舍五入 */
	public static double roundTo(double value, int scale) {
		return NumberUtil.roundValue(value, scale, BigDecimal.ROUND_HALF_UP);
	}
}
