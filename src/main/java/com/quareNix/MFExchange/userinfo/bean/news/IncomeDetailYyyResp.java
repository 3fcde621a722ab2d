/*
 * Models an income-detail response of the same shape as IncomeDetailResp, but with private fields
 * behind accessors. BaseResponse holds one DataBean, which holds two string totals and a list of
 * records. Each record carries plain and s-prefixed amount, interest and total figures as floats,
 * a time and a status as strings, and two subsidy floats. Nothing here computes or validates
 * anything, so every value is exactly what was last set.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class IncomeDetailYyyResp extends BaseResponse {

    /**
     * Null until setData runs, so readers must check it before reaching recordList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These totals are strings while the record totals are floats. Checking them against the
         * records needs Float.parseFloat first: records of 10.5 and 4.5 sum to 15.0, which equals
         * a text total of "15.00" only after parsing.
         */
        private String spaymentTotal;
        private String paymentTotal;
        /**
         * getRecordList returns this reference directly, so edits made through it change this
         * object, and it is null if never set.
         */
        private List<RecordListBean> recordList;

        public String getSpaymentTotal() {
            return spaymentTotal;
        }

        public void setSpaymentTotal(String spaymentTotal) {
            this.spaymentTotal = spaymentTotal;
        }

        public String getPaymentTotal() {
            return paymentTotal;
        }

        public void setPaymentTotal(String paymentTotal) {
            this.paymentTotal = paymentTotal;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
            private float paymentAmount;
            private float paymentTotal;
            /**
             * paymentTime and incomeStatus are raw strings, and no parsing or format check happens
             * here.
             */
            private String paymentTime;
            private float spaymentInterest;
            private float spaymentTotal;
            private String incomeStatus;
            private float spaymentAmount;
            /**
             * Each total is stored beside its parts rather than derived from them, so paymentTotal
             * need not equal paymentAmount plus paymentInterest.
             */
            private float paymentInterest;

            /**
             * Two subsidy figures are kept apart from the totals, and no code here adds them into
             * any total.
             */
            private float syyySubsidy;
            private float yyySubsidy;

            public float getPaymentInterest() {
                return paymentInterest;
            }

            public void setPaymentInterest(float paymentInterest) {
                this.paymentInterest = paymentInterest;
            }

            public float getSpaymentTotal() {
                return spaymentTotal;
            }

            public void setSpaymentTotal(float spaymentTotal) {
                this.spaymentTotal = spaymentTotal;
            }

            public float getSpaymentAmount() {
                return spaymentAmount;
            }

            public void setSpaymentAmount(float spaymentAmount) {
                this.spaymentAmount = spaymentAmount;
            }

            public float getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(float paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public float getPaymentTotal() {
                return paymentTotal;
            }

            public void setPaymentTotal(float paymentTotal) {
                this.paymentTotal = paymentTotal;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public float getSpaymentInterest() {
                return spaymentInterest;
            }

            public void setSpaymentInterest(float spaymentInterest) {
                this.spaymentInterest = spaymentInterest;
            }

            public String getIncomeStatus() {
                return incomeStatus;
            }

            public void setIncomeStatus(String incomeStatus) {
                this.incomeStatus = incomeStatus;
            }

            public float getSyyySubsidy() {
                return syyySubsidy;
            }

            public void setSyyySubsidy(float syyySubsidy) {
                this.syyySubsidy = syyySubsidy;
            }

            public float getYyySubsidy() {
                return yyySubsidy;
            }

            public void setYyySubsidy(float yyySubsidy) {
                this.yyySubsidy = yyySubsidy;
            }
        }
    }
}
