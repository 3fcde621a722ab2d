/*
 * Response whose nested data object carries one businessModeContent string; both references are
 * null until assigned.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class BunessModelResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public String businessModeContent;
    }
}
