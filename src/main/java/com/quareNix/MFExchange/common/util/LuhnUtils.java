/*
 * Checks digit strings such as bank card numbers with the Luhn checksum.
 */
package com.quareNix.MFExchange.common.util;

/**
 * 银行卡号Luhn校验
 */
public class LuhnUtils {

	/**
	 * 从右往左，偶数位数字乘2（大于9减9），所有数字之和能被10整除即为有效卡号。
	 * cardNumber 只含数字。
	 */
	public static boolean checkLuhn(String cardNumber) {
		int sum = 0;
		boolean doubled = false;
		for (int i = cardNumber.length() - 1; i >= 0; i--) {
			int digit = cardNumber.charAt(i) - '0';
			if (doubled) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			doubled = !doubled;
		}
		// For 79927398713 the sum is 70, so the result is true; an empty string sums to 0 and also
		// passes.
		return sum % 10 == 0;
	}
}
