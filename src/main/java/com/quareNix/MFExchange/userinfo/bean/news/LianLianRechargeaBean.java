/*
 * Wraps BaseResponse with one DataBean carrying an order id and a form HTML string, both kept as
 * plain text.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class LianLianRechargeaBean extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public String orderId;
        public String formHtmlStr;
    }
}
