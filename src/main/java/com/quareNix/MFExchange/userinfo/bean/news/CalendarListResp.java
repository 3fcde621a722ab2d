/*
 * Models a repayment calendar reply: data holds counts, three money totals as text, and
 * recordList, a list of IncomeItem rows. The totals are Strings such as "22.00", so they keep
 * their two decimals but must be parsed for arithmetic, while the counts are ints. In the sample,
 * amountTotal 22.00 plus interestTotal 1988.30 equals incomeTotal 2010.30; no code here computes
 * or checks that.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 获取日历列表
 *
 */
public class CalendarListResp extends BaseResponse {
    /**
     * The single payload object; getData returns it directly, so all callers share one instance.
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
         * dataTotal : 9
         * amountTotal : 22.00
         * incomeTotal : 2010.30
         * totalNum : 6
         * interestNum : 9
         * amountNum : 5
         * interestTotal : 1988.30
         */

        private int dataTotal;
        /**
         * Kept as text, so a value like "22.00" keeps its two decimals; new BigDecimal on it gives
         * an exact amount, whereas Double.parseDouble may not.
         */
        private String amountTotal;
        private String incomeTotal;
        /**
         * Three separate counts; the sample gives totalNum 6, interestNum 9 and amountNum 5
         * alongside dataTotal 9, so no sum rule links them here.
         */
        private int totalNum;
        private int interestNum;
        private int amountNum;

        public int getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(String incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getInterestNum() {
            return interestNum;
        }

        public void setInterestNum(int interestNum) {
            this.interestNum = interestNum;
        }

        public int getAmountNum() {
            return amountNum;
        }

        public void setAmountNum(int amountNum) {
            this.amountNum = amountNum;
        }

        public String getInterestTotal() {
            return interestTotal;
        }

        public void setInterestTotal(String interestTotal) {
            this.interestTotal = interestTotal;
        }

        private String interestTotal;
        /**
         * The rows themselves; null until set, and getRecordList returns this same list, so edits
         * made through it change this DataBean.
         */
        private ArrayList<IncomeItem> recordList;

        public ArrayList<IncomeItem> getRecordList() {
            return recordList;
        }

        public void setRecordList(ArrayList<IncomeItem> recordList) {
            this.recordList = recordList;
        }

        /**
         * One calendar entry. loanId and investmentId are text, while applyType is an int and
         * waitBackMoney a double; the sample's loanId 6159 arrives as a number yet is held as a
         * String.
         */
        public static class IncomeItem {

            /**
             * loanId : 6159
             * applyType : 1
             * loanPurposeDesc : 工程机械
             * type : 等额本息
             * repaymentDay : 2017-08-15
             * waitBackMoney : 308.16
             */
            private String type;
            /**
             * Kept as text even though the sample value is numeric, so compare it with equals, not
             * ==.
             */
            private String loanId;
            /**
             * An integer code; the sample shows 1, and nothing in this class maps values to
             * meanings.
             */
            private int applyType;
            private String loanPurposeDesc;
            private String  investmentId;
            /**
             * Date text, unparsed; sorting rows by it as text only works while every value uses
             * the same zero-padded year-month-day layout.
             */
            private String repaymentDay;
            private double waitBackMoney;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLoanPurposeDesc() {
                return loanPurposeDesc;
            }

            public void setLoanPurposeDesc(String loanPurposeDesc) {
                this.loanPurposeDesc = loanPurposeDesc;
            }

            public String getLoanId() {
                return loanId;
            }

            public void setLoanId(String loanId) {
                this.loanId = loanId;
            }

            public int getApplyType() {
                return applyType;
            }

            public void setApplyType(int applyType) {
                this.applyType = applyType;
            }

            public double getWaitBackMoney() {
                return waitBackMoney;
            }

            public void setWaitBackMoney(double waitBackMoney) {
                this.waitBackMoney = waitBackMoney;
            }

            public String getInvestmentId() {
                return investmentId;
            }

            public void setInvestmentId(String investmentId) {
                this.investmentId = investmentId;
            }

            public String getRepaymentDay() {
                return repaymentDay;
            }

            public void setRepaymentDay(String repaymentDay) {
                this.repaymentDay = repaymentDay;
            }

        }

    }

}
