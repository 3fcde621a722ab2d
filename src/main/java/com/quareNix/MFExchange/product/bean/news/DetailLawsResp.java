/*
 * Response model for legal documents: data is an array, and each entry pairs a title and
 * description with its image URLs.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 法律文书
 * data : [{"imgInfo":{"name":"标题","imgDesc":"说明"},"imgList":["图片地址"]}]
 */
public class DetailLawsResp extends BaseResponse {

    /**
     * A public list at the top level, unlike the single data object of the sibling responses.
     */
    public ArrayList<DataBean> data;

    public static class DataBean {
        public ImgInfoBean imgInfo;
        /**
         * Image URLs belonging to the document described by imgInfo.
         */
        public ArrayList<String> imgList;

        public static class ImgInfoBean {
            private String name;
            private String imgDesc;

            public String getName() {
                return name;
            }

            public String getImgDesc() {
                return imgDesc;
            }
        }
    }
}
