/*
 * Response for a loan detail call. Its public data field holds a serializable DataBean that pairs
 * the loan with the user snapshot and a few extra values, each behind plain getters and setters.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.io.Serializable;

public class LoanDetailNewsResp extends BaseResponse {
    public DataBean data;

    /**
     * A static nested class, so it serializes without the outer response; its loan and userInfo
     * must be serializable too, which LoanBean and DetailUserIndoBean both declare.
     */
    public static class DataBean implements Serializable {
        private DetailUserIndoBean userInfo;
        private LoanBean loan;
        private String xstyExplain;
        /**
         * The minimum is a String while the maximum below is a float, so comparing the two needs a
         * parse first, for example Float.parseFloat.
         */
        private String xsbMinMoney;
        /**
         * systime here is separate from LoanBean's sysTime, and neither is copied into the other.
         */
        private String systime;
        private float xsbMaxMoney;


        public LoanBean getLoan() {
            return loan;
        }

        public void setLoan(LoanBean loan) {
            this.loan = loan;
        }

        public DetailUserIndoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(DetailUserIndoBean userInfo) {
            this.userInfo = userInfo;
        }

        public String getXstyExplain() {
            return xstyExplain;
        }

        public void setXstyExplain(String xstyExplain) {
            this.xstyExplain = xstyExplain;
        }

        public String getXsbMinMoney() {
            return xsbMinMoney;
        }

        public void setXsbMinMoney(String xsbMinMoney) {
            this.xsbMinMoney = xsbMinMoney;
        }

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public float getXsbMaxMoney() {
            return xsbMaxMoney;
        }

        public void setXsbMaxMoney(float xsbMaxMoney) {
            this.xsbMaxMoney = xsbMaxMoney;
        }
    }
}
