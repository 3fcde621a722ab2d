package com.quareNix.MFExchange.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a Date with a pattern string, using the default locale.
 */
public class DateUtils {

	/** 按pattern格式化日期，如 yyyy-MM-dd */
	public static String formatDate(Date date, String pattern) {
		// A new formatter per call, because SimpleDateFormat holds mutable state and is not safe
		// to share between threads.
		return new SimpleDateFormat(pattern).format(date);
	}
}
