/*
 * Response with the same shape as QueryRechargeResp: availableFunds as a double and the int
 * isFind.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 充值回调
 */

public class RechargeResultCallBackBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public double availableFunds;
        public int isFind;
    }
}
