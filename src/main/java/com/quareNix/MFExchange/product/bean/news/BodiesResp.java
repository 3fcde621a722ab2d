/*
 * Response model for the financing institution profile: name, registration number, website,
 * introduction text and certificate image URLs. Unlike the sibling responses, data is a public
 * field with no getter.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 融资机构信息
 * data : {"name":"公司名","registerNumber":"注册号","website":"网址","company_info":"简介",
 *         "picList":["证件图片地址"]}
 */
public class BodiesResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        private String name;
        private String registerNumber;
        private String website;
        /**
         * The snake_case name matches the JSON key company_info, so the field is filled by name.
         */
        private String company_info;
        /**
         * Stays null when the JSON has no picList.
         */
        private ArrayList<String> picList;

        public String getName() {
            return name;
        }

        public String getRegisterNumber() {
            return registerNumber;
        }

        public String getWebsite() {
            return website;
        }

        public String getCompany_info() {
            return company_info;
        }

        public ArrayList<String> getPicList() {
            return picList;
        }
    }
}
