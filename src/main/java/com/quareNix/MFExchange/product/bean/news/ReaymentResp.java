/*
 * Response whose public data list holds DataBean rows, each with a payment time, payment total and
 * type label kept as Strings.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class ReaymentResp extends BaseResponse {

    public ArrayList<DataBean> data;

    public static class DataBean {

        public String paymentTime;
        public String paymentTotal;
        public String paymentTypeLabel;

    }
}
