/*
 * Response model for the filing institution description: a text block and a list of image URLs
 * under data, read through getters only.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

/**
 * 备案机构（交易所）说明
 * data : {"proDesc":"说明","loanImgArray":["图片地址"]}
 */
public class BeiAnJiGouResp extends BaseResponse {

    /**
     * Stays null when the response carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String proDesc;
        private List<String> loanImgArray;

        public String getProDesc() {
            return proDesc;
        }

        public List<String> getLoanImgArray() {
            return loanImgArray;
        }
    }
}
