/*
 * Response carrying two doubles, unInvestmentRate and rate, which default to 0.0 when unset.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 充值页面信息
 */

public class RechargeInfoResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public double unInvestmentRate;
        public double rate;
    }
}
