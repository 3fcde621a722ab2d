/*
 * Carries a gift exchange reply whose data holds an order id and an HTML form string, both as raw
 * text.
 */
package com.quareNix.MFExchange.userinfo.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

public class GiftExchangeBean extends BaseResponse {

	public DataBean data;

	public static class DataBean {
		public String orderId;
		public String formHtmlStr;
	}
}
