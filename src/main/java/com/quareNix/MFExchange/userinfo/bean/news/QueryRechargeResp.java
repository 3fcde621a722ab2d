package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * Response carrying availableFunds as a double and the int flag isFind.
 */
public class QueryRechargeResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public double availableFunds;
        public int isFind;
    }
}
