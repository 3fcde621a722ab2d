/*
 * Models an income-detail response: BaseResponse plus one DataBean that holds a list of dated
 * records and two totals. The totals at the DataBean level are strings, while the same-named
 * totals on each record are floats, so summing records to compare against the top-level value
 * needs a conversion. Every field is public, so the accessors on the record are just another path
 * to the same storage.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class IncomeDetailResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        /**
         * Typed as ArrayList rather than List, so anything assigned here must be an ArrayList.
         */
        public ArrayList<RecordListBean> recordList;
        public String spaymentTotal;
        public String paymentTotal;

        /**
         * Each record pairs plain and s-prefixed amount, interest and total values. No code here
         * computes either total from its parts, so paymentTotal need not equal paymentAmount plus
         * paymentInterest.
         */
        public static class RecordListBean {
            public float paymentInterest;
            public String paymentDate;
            public float paymentAmount;
            public float spaymentInterest;
            public float spaymentAmount;
            public String incomeStatusName;
            public float spaymentTotal;
            public float paymentTotal;

            /**
             * The public field and its accessor share one piece of storage, so a value set through
             * either one is seen through both.
             */
            public float getPaymentTotal() {
                return paymentTotal;
            }

            public void setPaymentTotal(float paymentTotal) {
                this.paymentTotal = paymentTotal;
            }

            public String getIncomeStatusName() {
                return incomeStatusName;
            }

            public void setIncomeStatusName(String incomeStatusName) {
                this.incomeStatusName = incomeStatusName;
            }

            public float getSpaymentTotal() {
                return spaymentTotal;
            }

            public void setSpaymentTotal(float spaymentTotal) {
                this.spaymentTotal = spaymentTotal;
            }

            public float getPaymentInterest() {
                return paymentInterest;
            }

            public void setPaymentInterest(float paymentInterest) {
                this.paymentInterest = paymentInterest;
            }

            public String getPaymentDate() {
                return paymentDate;
            }

            public void setPaymentDate(String paymentDate) {
                this.paymentDate = paymentDate;
            }

            public float getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(float paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public float getSpaymentInterest() {
                return spaymentInterest;
            }

            public void setSpaymentInterest(float spaymentInterest) {
                this.spaymentInterest = spaymentInterest;
            }

            public float getSpaymentAmount() {
                return spaymentAmount;
            }

            public void setSpaymentAmount(float spaymentAmount) {
                this.spaymentAmount = spaymentAmount;
            }
        }
    }
}
