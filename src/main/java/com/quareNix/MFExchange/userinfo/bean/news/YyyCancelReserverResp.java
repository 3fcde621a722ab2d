/*
 * Response bean whose data holds one double, redempUpperLimit; data stays null until assigned.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class YyyCancelReserverResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public double redempUpperLimit;//可转出金额
    }
}
