/*
 * Holds a reply whose data object carries one user name and one invested amount beside the
 * inherited status fields; nothing here sets the fields, so they stay null or 0.0 until a parser
 * fills them.
 */
package com.quareNix.MFExchange.userinfo.bean.exercise;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 投资排行第一名
 * data : {"userName":"138****0000","amountOfInvest":50000.0}
 */
public class MyMoreDetailTotalActivitiesResp extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private double amountOfInvest;

        public String getUserName() {
            return userName;
        }

        public double getAmountOfInvest() {
            return amountOfInvest;
        }
    }
}
