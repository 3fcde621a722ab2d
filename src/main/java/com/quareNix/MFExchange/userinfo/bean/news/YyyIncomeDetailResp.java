/*
 * Wraps an income-detail reply whose data is a JSON array, not an object, so it maps to a list of
 * per-period entries. Each entry has an end date, a rate, the interest earned and the principal.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 月月盈收益明细
 * data : [{"currentEndDate":"2016-07-01","currentInterestRate":8.0,"spaymentInterest":12.34,
 *          "principalAmount":10000.0}]
 */
public class YyyIncomeDetailResp extends BaseResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String currentEndDate;//yyyy-MM-dd
        private double currentInterestRate;
        private double spaymentInterest;//当期收益
        /**
         * All amounts are doubles, so a sum over several periods can carry binary rounding error;
         * round it before showing it.
         */
        private double principalAmount;//当期本金

        public String getCurrentEndDate() {
            return currentEndDate;
        }

        public double getCurrentInterestRate() {
            return currentInterestRate;
        }

        public double getSpaymentInterest() {
            return spaymentInterest;
        }

        public double getPrincipalAmount() {
            return principalAmount;
        }
    }
}
