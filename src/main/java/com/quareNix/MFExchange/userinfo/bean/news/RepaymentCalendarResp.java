/*
 * Response for a repayment calendar: data is a list of DataBean, each giving a repaymentDay
 * string, three double amounts and a nested list of RecordListBean rows. All state sits in private
 * fields reached through getters and setters that store and return references directly, with no
 * copying or validation.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 回款日历
 */

public class RepaymentCalendarResp extends BaseResponse {


    /**
     * Null unless assigned, so callers iterating getData must check for null; an empty list means
     * no days.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String repaymentDay;//回款日
        /**
         * totalMoney here is a double while RecordListBean.totalMoney is a String, so values from
         * the two levels need conversion before being compared or summed.
         */
        private double totalMoney;//总数量
        private double paymentAmount;//代收本金
        private double paymentInterest;//代收利息

        private ArrayList<RecordListBean> recordList;//项目列表

        public double getPaymentInterest() {
            return paymentInterest;
        }

        public void setPaymentInterest(double paymentInterest) {
            this.paymentInterest = paymentInterest;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getRepaymentDay() {
            return repaymentDay;
        }

        public void setRepaymentDay(String repaymentDay) {
            this.repaymentDay = repaymentDay;
        }

        public ArrayList<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(ArrayList<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
            private String totalMoney;
            private String repaymentDay;
            /**
             * number is the only int in a row and defaults to 0 when unset.
             */
            private int number;

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getRepaymentDay() {
                return repaymentDay;
            }

            public void setRepaymentDay(String repaymentDay) {
                this.repaymentDay = repaymentDay;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
