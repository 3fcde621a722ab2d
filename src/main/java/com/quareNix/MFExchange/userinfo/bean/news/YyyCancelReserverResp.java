package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class YyyCancelReserverResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        /**
         * A float keeps about seven significant digits, so large amounts lose their cents.
         */
        public float redempUpperLimit;//可转出金额
    }
}
