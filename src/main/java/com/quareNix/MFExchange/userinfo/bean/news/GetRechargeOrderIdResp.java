/*
 * Wraps BaseResponse with one RechargeOrder that holds two strings, orderId and tn, and has no
 * logic.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class GetRechargeOrderIdResp extends BaseResponse {
    public RechargeOrder data;

    public static class RechargeOrder {
        public String orderId;
        public String tn;

    }
}
