/*
 * Response model for the home banner list: each entry pairs an image address with the address
 * opened when it is tapped.
 */
package com.quareNix.MFExchange.common.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 首页Banner广告
 * data : [{"img":"图片地址","url":"点击打开的地址"}]
 */
public class AdListResp extends BaseResponse {

    /**
     * Null if the response carries no data array, so callers check it before iterating.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;//图片地址
        private String url;//详情地址，为空时点击无反应

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
