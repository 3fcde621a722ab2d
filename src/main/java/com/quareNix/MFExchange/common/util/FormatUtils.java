/*
 * Static helpers for an Android lending app, grouped by job: number and currency strings,
 * Spannable styling of amounts and countdowns, mapping server codes and user levels to labels,
 * drawables and colors, an estimated income for a loan, and small date and string checks. Most
 * methods are pure functions of their arguments and the Context resources they read. The one
 * shared state is the static bank maps and lists, which bankLogo and bankColor fill lazily on
 * first use. No method needs another to be called first, and the lazy fill is unsynchronized.
 */
package com.quareNix.MFExchange.common.util;

import android.content.Context;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {
	static boolean loggable = false;

	public static boolean isBlank(String value) {
		// Whitespace-only text counts as blank here, so " " gives true, while isEmpty below gives
		// false for it.
		if (value == null || value.trim().length() == 0)
			return true;
		return false;
	}

	public static boolean isEmpty(String value) {
		if (value == null || value.length() == 0)
			return true;
		return false;
	}

	/**
	 * DecimalFormat 2位有效小数
	 *
	 * @param amount
	 * @return
	 */
	public static String formatTwoDecimals(double amount) {
		// DecimalFormat类主要是用来对数字进行格式化，可以把它看作是数字的模板
		// #表示没有则为空，0表示如果没有则该位补0
		DecimalFormat df = new DecimalFormat("#0.00");
		// The pattern always keeps two fraction digits, so 3.14159 gives "3.14" and 0.5 gives
		// "0.50".
		return df.format(amount);
	}

	public static String formatCurrencyNoDecimals(double d) {
		// The Locale.CHINA currency instance puts a currency symbol in front and keeps grouping
		// separators. Only the fraction digits are removed.
		NumberFormat format = DecimalFormat.getCurrencyInstance(Locale.CHINA);
		//不要小数点
		format.setMaximumFractionDigits(0);
		return format.format(d);
	}

	//不要人民币符号
	public static String formatCurrencyNoSymbol(double d) {
		NumberFormat format;
		format = DecimalFormat.getCurrencyInstance(Locale.CHINA);
		//不要小数点
		format.setMaximumFractionDigits(0);
		// The absolute value is formatted, so the locale's own negative pattern never shows up,
		// and the sign is added by hand on the return line.
		String s = format.format(Math.abs(d));
		s = s.substring(1);
		// After the leading symbol is cut off, one more leading character is dropped if its code
		// is 160. Example: -1234 formats as the symbol plus "1,234", which gives "1,234" here and
		// "-1,234" on return.
		s = s.charAt(0) == 160 ? s.substring(1) : s;
		return (d < 0 ? "-" : "") + s;
	}


	/**
	 * Formats the double to a currency format
	 * 人民币符合 2位小数
	 */

	public static String formatCurrency(double d) {
		//货币
		NumberFormat format = DecimalFormat.getCurrencyInstance(Locale.CHINA);
		return format.format(d);
	}

	/**
	 * Formats the difference to a currency format with a plus or minus symbol
	 * 带符号的人民币
	 */
	public static String formatSignedCurrency(double diff) {
		String formattedDiff = "";
		NumberFormat format = DecimalFormat.getCurrencyInstance(Locale.CHINA);
		// This works like formatCurrencyNoSymbol but keeps the currency instance's two fraction
		// digits. Example: -1234.5 ends as "-1,234.50".
		formattedDiff = format.format(Math.abs(diff));
		String charValue = formattedDiff.substring(1);
		format.setGroupingUsed(false);
		charValue = charValue.charAt(0) == 160 ? charValue.substring(1) : charValue;
		LogUtil.log_Error("substring-- " + charValue);

		formattedDiff = ((diff < 0) ? "-" : "") + charValue;

		return formattedDiff;
	}

	/**
	 * 点后面两位截取
	 *
	 * @param amount
	 * @return
	 */
	public static double truncateDouble(double amount) {
		// toPlainString avoids exponent notation, so the split on the dot always sees plain
		// digits.
		String sNum = BigDecimal.valueOf(amount).toPlainString();
		String[] sAmount = sNum.split("\\.");
		//字符串截取
		int destIndex = sNum.length();
		if (sAmount.length >= 2) {
			// The cut keeps the integer part, the dot and two digits, which truncates toward zero.
			// Example: "12.3456" gives destIndex 5 and becomes "12.34", and "-1.239" becomes
			// "-1.23".
			destIndex = sAmount[0].length() + 3;
		}
		// Shorter fractions such as "12.3" (length 4, below destIndex 5) are kept whole.
		if (sNum.length() >= destIndex) {
			sNum = sNum.substring(0, destIndex);
		}
		return Double.parseDouble(sNum);

	}

	/** 倒计时：数字与单位分别设置颜色和字号 */
	public static SpannableString formatCountdownSpan(Context context,
													  long day, long hour, long minute, long second) {
		// "#00" pads to at least two digits. The later index steps assume hour, minute and second
		// each format to exactly two characters, so they must stay below 100. Only day may be
		// longer.
		DecimalFormat df = new DecimalFormat("#00");
		int makeColor = context.getResources().getColor(R.color.font_gray_light);
		int timeColor = context.getResources().getColor(R.color.main_cyan);
		int unitSize = (int) context.getResources().getDimension(R.dimen.font_size_small);
		int timeSize = (int) context.getResources().getDimension(R.dimen.font_size_medium);

		// The text is number-unit pairs, for example day=3, hour=4, minute=5, second=6 gives
		// "03天04时05分06秒", 12 characters.
		SpannableString spannableString = new SpannableString(df.format(day)
				+ "天" + df.format(hour) + "时" + df.format(minute)
				+ "分" + df.format(second) + "秒");
		int index = 0;
		// index is advanced inside each setSpan call. This first span covers the day digits, which
		// are 0 to 2 in the example, and the unit character after them gets the gray, small style.
		spannableString.setSpan(new ForegroundColorSpan(timeColor), index, index = df
						.format(day).length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(timeSize), 0, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(makeColor), index,
				index += 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(unitSize), index - 1, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Each further pair works the same way: two digits in the cyan, medium style, then one
		// unit character in the gray, small style. In the example the hours take 3 to 5 and "时"
		// takes 5 to 6.
		spannableString.setSpan(new ForegroundColorSpan(timeColor), index,
				index += 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(timeSize), index - 2, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(makeColor), index,
				index += 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(unitSize), index - 1, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannableString.setSpan(new ForegroundColorSpan(timeColor), index,
				index += 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(timeSize), index - 2, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(makeColor), index,
				index += 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(unitSize), index - 1, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannableString.setSpan(new ForegroundColorSpan(timeColor), index,
				index += 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(timeSize), index - 2,
				index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(makeColor), index,
				index += 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(unitSize), index - 1, index,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;

	}

	/**
	 * 去除末尾多余的0。
	 */
	public static String trimTrailingZeros(float number) {
		// Float's string form is short, so the only trailing-zero case is a whole value such as
		// "160.0". Other values, such as "1.5", are returned unchanged on the next line.
		String numberString = "" + number;
		if (!numberString.endsWith("0")) {
			return numberString;
		} else {
			String numberDecimals = "";
			boolean onlyZero = true;
			// Example: "160.0" splits into "160" and "0". Every fraction digit is '0', so onlyZero
			// stays true and "160" is returned without a dot.
			String[] seperatedString = numberString.split("\\.");
			if (seperatedString.length >= 2) {
				char[] decimalChars = seperatedString[1].toCharArray();
				for (int i = 0; i < decimalChars.length; i++) {
					/*
					 * Simple Case where instead of 160.0 its 160
					 */
					if (decimalChars[i] != '0') {
						onlyZero = false;
					}
					/*
					 * Cut the decimals at a zero that follows a non-zero digit
					 */
					if (i > 1
							&& decimalChars[i] <= '0'
							&& decimalChars[i - 1] > '0') {
						// The cut only fires for a zero at fraction index 2 or later that follows
						// a non-zero digit. The kept digits are then joined straight onto the
						// integer part.
						numberDecimals = seperatedString[1].substring(0, i);
						onlyZero = false;
						break;
					}
				}
			} else {
				return numberString;
			}
			// If the loop neither found a non-zero digit nor cut, only the integer part is
			// returned. If it found non-zero digits without a cut, numberDecimals is still empty,
			// so the integer part alone is returned.
			if (onlyZero) {
				return seperatedString[0];
			} else {
				return seperatedString[0] + numberDecimals;
			}
		}
	}

	/**
	 * 去除末尾多余的0。
	 */
	public static String formatTrailingZeros(String numberString) {
		// A null argument becomes the text "null". It does not end with "0", so it comes back as
		// "null".
		numberString = "" + numberString;
		if (!numberString.endsWith("0")) {
			return numberString;
		} else {
			String numberDecimals = "";
			boolean onlyZero = true;
			// Text without a dot, such as "100", splits into one part and is returned unchanged.
			String[] seperatedString = numberString.split("\\.");
			if (seperatedString.length >= 2) {
				char[] decimalChars = seperatedString[1].toCharArray();
				for (int i = 0; i < decimalChars.length; i++) {
					/*
					 * Simple Case where instead of 160.0 its 160
					 */
					if (decimalChars[i] != '0') {
						onlyZero = false;
					}
					/*
					 * Cut the decimals at a zero that follows a non-zero digit
					 */
					if (i > 1
							&& decimalChars[i] <= '0'
							&& decimalChars[i - 1] > '0') {
						// Example: "1.2300" has fraction digits 2,3,0,0. At i=2 the '0' follows
						// '3', so the kept fraction is "23" and the result is "1.23".
						numberDecimals = seperatedString[1].substring(0, i);
						onlyZero = false;
						break;
					}
				}
			} else {
				return numberString;
			}
			if (onlyZero) {
				// Unlike trimTrailingZeros, an all-zero fraction keeps one zero, so "3.000" gives
				// "3.0".
				return seperatedString[0] + ".0";
			} else {
				if (numberDecimals.length() == 0) {
					// This covers a fraction that was never cut, for example "2.500". At i=2 the
					// previous digit is also '0', so no cut happens and the trailing zeros are
					// stripped by regex, giving "2.5".
					numberDecimals = seperatedString[1].replaceAll("0+$", "");
				}
				if (numberDecimals.length() > 1) {
				}
				return seperatedString[0] + "." + numberDecimals;
			}

		}
	}

	/** 毫秒时长转为 小时a分钟a秒 */
	public static String formatDuration(long duration) {

		// Whole days are folded into the hour count instead of shown apart.
		int day = (int) (duration / (24 * 60 * 60 * 1000));
		int hour = (int) (duration % (24 * 60 * 60 * 1000))
				/ (60 * 60 * 1000);
		int hours;
		if (day > 0) {
			hours = 24 * day + hour;
		} else {
			hours = hour;
		}
		// Example: 90061000 ms is 1 day, 1 h, 1 min and 1 s. day=1 and hour=1 give hours=25, and
		// the remainders give 1 minute and 1 second.
		int minutes = (int) (duration % (60 * 60 * 1000)) / (60 * 1000);
		int seconds = (int) (duration % (60 * 1000)) / (1000);
		// Fields are neither padded nor labeled, and a literal "a" separates them, so the example
		// gives "25a1a1".
		return hours + "a" + minutes + "a" + seconds;

	}

	public static String identity(String propertyValue) {
		return propertyValue;
	}

	/** 内容中 part设置后面大号字符 */
	public static Spannable highlightText(Context ctx, String content, String part, int fontdpSize) {
		Spannable hlt = null;
		// An empty part returns null. A null part throws before the check.
		char[] charPart = part.toCharArray();
		if (charPart != null && charPart.length > 0) {
			hlt = new SpannableStringBuilder(content);
			int len = content.length();
			// Only the first occurrence of part's first character is searched for. The span then
			// covers part.length characters from there. Example: "12个月" with "个月" styles 2 to 4.
			// If that character is missing, start is -1, so part must occur in content.
			int start = content.indexOf(charPart[0]);
			int end = start + charPart.length;
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dipToPx(fontdpSize, ctx.getResources()));
			hlt.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return hlt;
	}

	/** 内容中 part设置后面大号字符，且number为float */
	public static Spannable highlightNumber(Context ctx, float number, String part, int fontdpSize) {
		try {
			Spannable hlt = null;
			char[] charPart = part.toCharArray();

			// This is Float's string form. Example: 8.5 with part "." gives "8.5", and the span
			// covers ".5" from index 1 to the end.
			String content = number + "";

			//如果没有小数点，则默认补齐两位
			if (!content.contains(".")) {
				BigDecimal bigDecimal_number1 = new BigDecimal(number); //被除数
				BigDecimal bigDecimal_number2 = new BigDecimal(1);  //除数
				//保留两位小数
				float rateOfPmtProfit = bigDecimal_number1.divide(bigDecimal_number2, 2, BigDecimal.ROUND_HALF_DOWN).floatValue();
				content = rateOfPmtProfit + "";
			}

			if (charPart != null && charPart.length > 0) {
				hlt = new SpannableStringBuilder(content);
				int len = content.length();
				// The span runs from the first match to the end of the text, whatever part's
				// length. Any exception in the method, including a missing match, yields null.
				int start = content.indexOf(charPart[0]);
				int end = len;
				AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dipToPx(fontdpSize, ctx.getResources()));
				hlt.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			return hlt;
		} catch (Exception e) {
			return null;
		}
	}

	/** 内容中 part设置后面大号字符,并改变颜色 */
	public static Spannable highlightTextColor(Context ctx, String content, String part, int fontdpSize, int color) {
		Spannable hlt = null;
		char[] charPart = part.toCharArray();
		if (charPart != null && charPart.length > 0) {
			hlt = new SpannableStringBuilder(content);
			int len = content.length();
			char charFornt = charPart[0];
			char charEnd = charPart[charPart.length - 1];
			// Like highlightText, the start comes from part's first character and the length from
			// part. Example: "30天后到期" with "天后到期" gives 2 to 6. The same range then gets both the
			// size span and the color span.
			int start = content.indexOf(charFornt);
			int end = start + charPart.length;
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dipToPx(fontdpSize, ctx.getResources()));
			hlt.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			ForegroundColorSpan cSpan = new ForegroundColorSpan(color);
			hlt.setSpan(cSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return hlt;
	}

	/** 内容中 targetChar之后的part设置大号字符,并改变颜色 */
	public static Spannable highlightAfterChar(Context ctx, String content,char targetChar, String part, int fontdpSize, int color) {
		Spannable hlt = null;
		char[] charPart = part.toCharArray();
		if (charPart != null && charPart.length > 0) {
			hlt = new SpannableStringBuilder(content);
			int len = content.length();
			char charFornt = charPart[0];
			char charEnd = charPart[charPart.length - 1];


			// The span starts just after the first targetChar. If targetChar is absent, indexOf
			// gives -1, so the span starts at 0 and covers the first part.length characters.
			int start = content.indexOf(targetChar)+1;

			int end =start + charPart.length;
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dipToPx(fontdpSize, ctx.getResources()));
			hlt.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			ForegroundColorSpan cSpan = new ForegroundColorSpan(color);
			hlt.setSpan(cSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return hlt;
	}

	/** 格式 本息*/
	public static String repaymentTypeName(String type) {
		// Codes outside the listed ones, and null, give an empty string. Two code pairs share a
		// label.
		String typeName = "";
		if ("1001".equals(type)) {
			typeName = "等本等息";
		} else if ("1002".equals(type)||"1024".equals(type)) {
			typeName = "等额本息";
		} else if ("1003".equals(type)||"1011".equals(type)) {
			typeName = "利随本清";
		} else if ("1004".equals(type)) {
			typeName = "月付息";
		} else if ("1018".equals(type)) {
			typeName = "季付息";
		}
		return typeName;
	}

	/** 格式化出借人用户等级 */
	public static int investUserIcon(int level) {
		// Levels 2 to 8 map to v1 to v7. Every other level, including 1, falls back to the v0
		// icon.
		int icon = R.drawable.invest_user_v0;
		switch (level) {
			case 2:
				icon = R.drawable.invest_user_v1;
				break;
			case 3:
				icon = R.drawable.invest_user_v2;
				break;
			case 4:
				icon = R.drawable.invest_user_v3;
				break;
			case 5:
				icon = R.drawable.invest_user_v4;
				break;
			case 6:
				icon = R.drawable.invest_user_v5;
				break;
			case 7:
				icon = R.drawable.invest_user_v6;
				break;
			case 8:
				icon = R.drawable.invest_user_v7;
				break;
		}
		return icon;
	}

	/** 银行logo */
	public static int bankLogo(String bankName) {
		// The map is built once on the first call and reused on later calls.
		if(null == bankLogos){
			bankLogos = new HashMap<>();
			bankLogos.put("北京农商银行",R.drawable.beijin_nongshang_bank);
			bankLogos.put("渤海银行",R.drawable.bohai_bank);
			bankLogos.put("中国银行",R.drawable.china_bank);
			bankLogos.put("邮政储蓄银行",R.drawable.china_youzheng);
			bankLogos.put("中国工商银行",R.drawable.gongshang_bank);
			bankLogos.put("中国光大银行",R.drawable.guangda_bank);
			bankLogos.put("广发银行",R.drawable.guangfa_bank);
			bankLogos.put("华夏银行",R.drawable.huaxia_bank);
			bankLogos.put("中国建设银行",R.drawable.jianshe_bank);
			bankLogos.put("交通银行",R.drawable.jiaotong_bank);
			bankLogos.put("中国民生银行",R.drawable.mingsheng_bank);
			bankLogos.put("中国农业银行",R.drawable.nongye_bank);
			bankLogos.put("青岛银行",R.drawable.qingdao_bank);
			bankLogos.put("浦发银行",R.drawable.pufa_bank);
			bankLogos.put("兴业银行",R.drawable.xinye_bank);
			bankLogos.put("招商银行",R.drawable.zhaoshang_bank);
			bankLogos.put("东亚银行",R.drawable.dongya_bank);

			bankLogos.put("中信银行",R.drawable.zhongxin_logo);
			bankLogos.put("平安银行",R.drawable.pinan_logo);
		}
		// Matching is a case-insensitive scan over all entries. No match, or a null name, returns
		// 0, which callers must treat as "no logo".
		for(Map.Entry<String,Integer> aaEntry : bankLogos.entrySet()){
			if(aaEntry.getKey().equalsIgnoreCase(bankName)) {
				return aaEntry.getValue();
			}
		}
		return 0;
	}

	private static Map<String,Integer> bankLogos;

	private static Map<Integer,ArrayList<String>> bankListsByColor;

	private static ArrayList<String> defaultBankNames;
	private static ArrayList<String> secondBankNames;
	private static ArrayList<String> thirdBankNames;
	/**银行背景色*/
	public static int bankColor(String bankName){

		// Each call re-puts the same three lists under the same color keys, so the map never grows
		// past three entries.
		if(null == bankListsByColor){
			bankListsByColor = new HashMap<>();
		}
		if(null == defaultBankNames) {
			defaultBankNames = new ArrayList<>();
			defaultBankNames.add("中国建设银行");
			defaultBankNames.add("浦发银行");
			defaultBankNames.add("兴业银行");
			defaultBankNames.add("交通银行");
			defaultBankNames.add("中国农业银行");
		}
		// Keys are ARGB color ints. The three name lists have no name in common, so HashMap
		// iteration order cannot change which color a name gets.
		bankListsByColor.put(0xff466eb3, defaultBankNames);

		if(null == secondBankNames) {
			secondBankNames = new ArrayList<>();
			secondBankNames.add("中国银行");
			secondBankNames.add("中国工商银行");
			secondBankNames.add("招商银行");
			secondBankNames.add("北京农商银行");
			secondBankNames.add("东亚银行");
			secondBankNames.add("华夏银行");
			secondBankNames.add("广发银行");
			secondBankNames.add("青岛银行");
			secondBankNames.add("中国民生银行");
		}
		bankListsByColor.put(0xffe95575, secondBankNames);



		if(null == thirdBankNames) {
			thirdBankNames = new ArrayList<>();
			thirdBankNames.add("渤海银行");
			thirdBankNames.add("中国邮政");
			thirdBankNames.add("中国光大银行");
		}
		bankListsByColor.put(0xff34c1c8, thirdBankNames);

		for(Map.Entry<Integer,ArrayList<String>> aaEntry : bankListsByColor.entrySet()){
			ArrayList<String> names = aaEntry.getValue();
			for(String bName:names){
				if(bName.equalsIgnoreCase(bankName)){
					return aaEntry.getKey();
				}
			}
		}

		// An unknown name gets the same color as the first list.
		return 0xff466eb3;
	}

	/** 格式化微贷V    */
	public static int vipLoanIcon(int level) {
		// Unlike investUserIcon, unmatched levels return 0, not a default drawable.
		int icon = 0;
		switch (level) {
			case 2:
				icon = R.drawable.icon_vip_loan_1;
				break;
			case 3:
				icon = R.drawable.icon_vip_loan_2;
				break;
			case 4:
				icon = R.drawable.icon_vip_loan_3;
				break;
			case 5:
				icon = R.drawable.icon_vip_loan_4;
				break;
			case 6:
				icon = R.drawable.icon_vip_loan_5;
				break;
			case 7:
				icon = R.drawable.icon_vip_loan_6;
				break;
			case 8:
				icon = R.drawable.icon_vip_loan_7;
				break;
		}
		return icon;
	}

	/** 借款人用户等级 */
	public static int userLevelIcon(int level) {
		// Level 1 has its own plain-user icon, levels 2 to 8 map to v1 to v7, and anything else
		// returns 0.
		int icon = 0;
		switch (level) {
			case 1:
				icon = R.drawable.putong_user;
				break;
			case 2:
				icon = R.drawable.user_v1;
				break;
			case 3:
				icon = R.drawable.user_v2;
				break;
			case 4:
				icon = R.drawable.user_v3;
				break;
			case 5:
				icon = R.drawable.user_v4;
				break;
			case 6:
				icon = R.drawable.user_v5;
				break;
			case 7:
				icon = R.drawable.user_v6;
				break;
			case 8:
				icon = R.drawable.user_v7;
				break;
		}
		return icon;
	}

	/** 计算EARNINGS 受益*/
	public static String calculateIncome(LoanBean loanBean, int productType, int investAmount) {
		double allIncome = 0;          //收益
		double intrestrate = loanBean.getInterestRate();
		double prize = 0;                  //加息
		String addRate = loanBean.getAddRate();
		// addRate is optional. An empty or null value leaves prize at 0, and any other text must
		// parse as a double.
		if (!isEmpty(addRate)) {
			prize = Double.parseDouble(addRate);
		}
		// Code "1002" is equal installments. The monthly payment is P·r·(1+r)^n / ((1+r)^n − 1)
		// with r = annual percent / 1200, and income is payment·n − P. The math runs through the
		// BigDecimalUtils helpers.
		if("1002".equals(loanBean.getRepaymentType())) {
			/**等额本息
			 */
			Double rate_mom = intrestrate/12/100;
			Double growth = 1+rate_mom;
			Double months = Double.parseDouble(loanBean.getRepaymentMonth());

			// Example: P=10000, rate 12, 12 months gives r=0.01 and (1.01)^12 ≈ 1.1268, so the
			// payment is ≈ 888.49 and the income is ≈ 661.85.
			Double monthlyPayment = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(BigDecimalUtils.multiply2(investAmount,rate_mom),Math.pow(growth,months)),Math.pow(growth,months)-1);
			allIncome = BigDecimalUtils.subtract2(BigDecimalUtils.multiply2(monthlyPayment,months),investAmount);

			if(prize>0){   //加息
				Double bonusMonthlyRate = prize/12/100;
				Double bonusGrowth = 1+bonusMonthlyRate;
				Double bonusMonthlyPayment = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(BigDecimalUtils.multiply2(investAmount,bonusMonthlyRate),Math.pow(bonusGrowth,months)),Math.pow(bonusGrowth,months)-1);
				Double _allIncome = BigDecimalUtils.subtract2(BigDecimalUtils.multiply2(bonusMonthlyPayment,months),investAmount);

				LogUtil.log_Error("1002---"+allIncome);
			}

		}
		else if(productType == 1 && loanBean.getMonthOrDay()==2){//微投资
			// The day-based product type 1 takes prize off the rate. Example: 30 days, 10000
			// invested, rate 8, prize 0 gives 30·10000·8/36000 ≈ 66.67.
			allIncome = (Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* (intrestrate-prize)/36000.0);
			double _allIncome = ((Integer.parseInt(loanBean.getRepaymentMonth())* investAmount) * prize / 36000.0);

			LogUtil.log_Error("微投资---" + allIncome);
		}else if(productType == 4  && 2 == loanBean.getMonthOrDay()){//微小宝
			allIncome = (Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* intrestrate/36000.0);

			LogUtil.log_Error("微小宝---" + allIncome);

		}else if(productType == 10){
			// Type 10 uses the day formula whatever getMonthOrDay returns. The types 4, 15, 23 and
			// 24 branches need it to equal 2.
			allIncome = (Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* intrestrate/36000.0);
			LogUtil.log_Error("PROJ_TYPE_XSTYB---" + allIncome);

		}
		else if(productType == 15 && 2 == loanBean.getMonthOrDay()){//海航通宝（天）
			allIncome = (Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* intrestrate/36000.0);
			LogUtil.log_Error("海航通宝---" + allIncome);

		}
		else if(productType==23&&2==loanBean.getMonthOrDay()){
			allIncome =(Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* intrestrate/36000.0);
			LogUtil.log_Error("稳赢宝23---"+allIncome);
		}else if(productType==24&&2==loanBean.getMonthOrDay()){
			allIncome =(Integer.parseInt(loanBean.getRepaymentMonth())*investAmount
					* intrestrate/36000.0);
			LogUtil.log_Error("稳赢宝24---"+allIncome);
		} else {
			//收息
			int month = 0;
			// Here repaymentMonth holds a month count. An empty value leaves 0 months and income
			// 0.
			if (!isEmpty(loanBean.getRepaymentMonth())) {
				month = Integer.parseInt(loanBean.getRepaymentMonth());
			}
			// For type 12 the month is parsed again with no empty check, so an empty value throws
			// NumberFormatException.
			if (productType == 12) {
				month = Integer.parseInt(loanBean.getRepaymentMonth());
			}
			double _allIncome = ((month*investAmount) * prize / 1200);  //加息
			// Example: 10000 invested for 12 months at rate 6 gives 10000·12·6/1200 = 600.
			allIncome = (investAmount * month)*intrestrate/1200;  //标的受益
		}
		//微转让
		if(productType == 6){
			// Type 6 replaces any result computed above.
			double price = loanBean.getGoalMoney();
			double interest = loanBean.getTranInterest();
			// saleType 1 adds saleMoney and any other saleType subtracts it. The sum with
			// tranInterest is then scaled by the invested share of goalMoney.
			int minus = loanBean.getSaleType() == 1 ? 1 : -1;
			// Example: saleMoney 50, saleType 2, interest 200, goal 10000 and invest 5000 give
			// (−50+200)·0.5 = 75. A zero goalMoney gives Infinity or NaN, and new BigDecimal below
			// then throws.
			allIncome = (Double.valueOf(loanBean.getSaleMoney()) * minus + interest)
					* (investAmount /price);
		}

		// Dividing by 1 at scale 2 with HALF_DOWN rounds to cents. new BigDecimal(double) uses the
		// exact binary value.
		BigDecimal bigDecimal_allIncome = new BigDecimal(allIncome);
		BigDecimal bigDecimal_allIncome1 = new BigDecimal(1);
		allIncome = bigDecimal_allIncome.divide(bigDecimal_allIncome1,2,BigDecimal.ROUND_HALF_DOWN).doubleValue();

		// The double is turned into text, so 75.00 comes out as "75.0", not "75.00".
		return "" + allIncome;

	}

	/** 绑定期限显示 */
	public static String bindLoanText(SoftActivity mContext, LoanBean beanLoan, TextView m1,TextView m2,  int fontSize){

		String content = "";
		if(m2==null){
			m2 = new TextView(mContext);
		}

		// These apply types show a day count. Statuses 4 and 5 add a highlighted "days until due"
		// suffix, and the others get plain text at size 16.
		if(3 == beanLoan.getApplyType() || beanLoan.getApplyType()==19|| beanLoan.getApplyType()==21||beanLoan.getApplyType()==23
				||beanLoan.getApplyType()==24||beanLoan.getApplyType()==25){//收益权---期限
			//收益权转让
			if(beanLoan.getStatus() == 4  || beanLoan.getStatus() == 5){
				content = beanLoan.getRepaymentMonth()+"天后到期";

				// fontSize reaches highlightTextColor as its color argument, with 15 dp as the
				// size.
				m1.setText(FormatUtils.highlightTextColor(mContext, content, "天后到期", 15, fontSize));
			}else {
				content = beanLoan.getRepaymentMonth()+"天";
				m1.setTextSize(16);
				m1.setText(content);
			}

			if(3 == beanLoan.getApplyType()){
				m2.setText("收益权出让日期");
			}else{
				m2.setText("收益权出让期限");
			}
		}else{
			// monthOrDay equal to 2 means days. Any other value is shown as months.
			if ("2".equals((beanLoan.getMonthOrDay()+""))) {

				content = beanLoan.getRepaymentMonth() + "天";
				m1.setText(FormatUtils.highlightTextColor(mContext, content, "天", 15, fontSize));
			} else {
				content = beanLoan.getRepaymentMonth() + "个月";
				m1.setText(FormatUtils.highlightTextColor(mContext, content, "个月", 15, fontSize));
			}

		}
		// Apply type 6 is not in the first set, so this label is set after the day or month
		// branch.
		if(beanLoan.getApplyType() == 6){
			m2.setText("剩余期限");
		}
		// The unstyled text that was put into m1 is returned, or "" if no branch set it.
		return content;
	}

	/**
	 * 获取apk存放目录路径
	 */
	public static String getApkDirectory(){
		// "/mnt/sdcard" is the fallback when no external storage directory is reported. Otherwise
		// a fixed subfolder of it is used.
		String apkDirePath = "/mnt/sdcard";
		File sdcardDir = Environment.getExternalStorageDirectory();
		if (sdcardDir != null) {
			apkDirePath = sdcardDir.getAbsolutePath() + "/WeiJinSuo/apk";
		}
		return apkDirePath;
	}

	public static float subtractFloats(float min, float minus){
		BigDecimal bigDecimal_min = new BigDecimal(min); //被减数
		BigDecimal bigDecimal_minus = new BigDecimal(minus);    //减数
		BigDecimal bigDecimal_number2 = new BigDecimal(1);  //操作被减数和减数  (后面的两个参数 精度 2表示精确到2位，后面的类型表示精度误差的表示)

		// Each float is first rounded to two decimals with HALF_DOWN and then subtracted in float
		// arithmetic. Example: 5.678 − 1.234 becomes 5.68 − 1.23 ≈ 4.45.
		float number = bigDecimal_min.divide(bigDecimal_number2,2,BigDecimal.ROUND_HALF_DOWN).floatValue() - bigDecimal_minus.divide(bigDecimal_number2,2,BigDecimal.ROUND_HALF_DOWN).floatValue();      //相减
		// The float difference is rounded to two decimals again to drop the float subtraction's
		// tail digits.
		number = new BigDecimal(number).divide(bigDecimal_number2,2,BigDecimal.ROUND_HALF_DOWN).floatValue();
		return number;
	}

	/**
	 * 添加AdapterConfigs
	 * @param adapterConfigs
	 * @param tabName
	 * @param subType
	 * @param visible_app
	 * @param visible_myInvestment
	 */
	public static void addTabConfig(ArrayList<TabListResp.TabConfig> adapterConfigs,String tabName,int subType,int visible_app, int visible_myInvestment){

		// The new config is appended to the list the caller passes in, so call order sets tab
		// order.
		final TabListResp.TabConfig adapterConfig = new TabListResp.TabConfig();
		adapterConfig.setTab_name(tabName);
		adapterConfig.setValue(subType);
		adapterConfig.setVisible_app(visible_app);
		adapterConfig.setVisible_myInvestment(visible_myInvestment);
		adapterConfigs.add(adapterConfig);
	}

	/**
	 * 获取默认Tab配置
	 * @return
	 */
	public static ArrayList<TabListResp.TabConfig> createTabConfigs() {

		// Five tabs with values 1 to 5, all visible in both places, in display order.
		final ArrayList<TabListResp.TabConfig> adapterConfigs = new ArrayList<>();
		addTabConfig(adapterConfigs,"热门",1,1,1);
		addTabConfig(adapterConfigs,"短期",2,1,1);
		addTabConfig(adapterConfigs,"中期",3,1,1);
		addTabConfig(adapterConfigs,"长期",4,1,1);
		addTabConfig(adapterConfigs,"转让",5,1,1);
		return adapterConfigs;
	}

	/**产品projoctType*/
	public static String productTypeCode(String type) {
		String typeCode = "";

		// A null type throws NullPointerException, since switching on a String needs a value.
		// Unknown names give "". One name maps to the comma list "1,3".
		switch (type) {
			case "微投资":
				typeCode = "1,3";
				break;
			case "微优选":
				typeCode = "7";
				break;
			case "微转让":
				typeCode = "6";
				break;
			case "月月盈":
				typeCode = "17";
				break;
			case "稳赢保":
				typeCode = "18";
				break;
			case "长租公寓":
				typeCode = "1132";
				break;
			case "海航通宝":
				typeCode = "15";
				break;
		}
		return typeCode;
	}

	/** double 转为不带千位分隔符的字符串 */
	public static String formatPlainNumber(double value){
		Double d = new Double(value);

		// The default-locale instance keeps up to three fraction digits. Example: 1234567.891
		// gives "1234567.891" with no grouping.
		NumberFormat nf=NumberFormat.getInstance();
		nf.setGroupingUsed(false);

		return nf.format(d);
	}

	/**  2016-01-01 格式拆分为年、月、日*/
	public static int[] parseDateParts(String text) {
		int[] date;
		try {
			date = new int[3];
			LogUtil.log_Error("data---"+text);
			String[] dateFields = text.split("-");
			// Only text with exactly three dash parts is parsed. Any other count returns the
			// untouched {0,0,0}.
			if (dateFields.length == 3) {
				for (int k = 0; k < dateFields.length; k++) {
					int formatI = -1;
					String format = dateFields[k];
					if (format.contains("0")) {
						format.replace("0", "");
					}
					// parseInt accepts leading zeros, so "2016-01-05" gives {2016,1,5}.
					// Non-numeric parts, or a null text, land in the catch and return null.
					formatI = Integer.parseInt(format);
					date[k] = formatI;
				}
			}
			return date;

		} catch (Exception e) {
			return null;
		}
	}

	/** 日期选择框的 2016年3月5日 格式转为 2016-03-05，无法解析时原样返回 */
	public static String day(String text) {
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over:
			// "2016年13月5日" parses as January 5, 2017. Text after the match is ignored.
			Date date = new SimpleDateFormat("yyyy年M月d日").parse(text);
			return DateUtils.formatDate(date, "yyyy-MM-dd");
		} catch (ParseException e) {
			// Only a ParseException falls back to the input. A null text throws instead.
			return text;
		}
	}

	/** 当前月天数*/
	public static int daysInMonth(Date date){
		int days = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// The actual maximum follows the calendar in the default time zone, so February 2016 gives
		// 29.
		days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		return days;
	}

	/** 判断是否为整数*/
	public static boolean isNumeric(String string){
		// "*" lets the empty string match, so "" counts as numeric. Signs, dots and spaces do not,
		// so "-1" gives false. A null string throws.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(string);
		if( !isNum.matches() ){
			return false;
		}
		return true;
	}

	/** 千位分隔，保留两位小数 */
	public static String formatGroupedTwoDecimals(Double value) {
		// Grouping plus two fixed decimals. Example: 1234567.891 gives "1,234,567.89".
		DecimalFormat df = new DecimalFormat("#,##0.00");
		return df.format(value);
	}
}
