/*
 * Wraps a reply listing the borrowers matched to an investment. The data array maps to entries
 * that each carry a name and an ID number as strings.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 资产投向（匹配的借款人）
 * data : [{"realName":"张**","idCard":"1101**********1234"}]
 */
public class YyyInvestRedemResp extends BaseResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String realName;
        /**
         * Kept as a String, never a number, so masking characters and a trailing letter survive as
         * sent.
         */
        private String idCard;

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
