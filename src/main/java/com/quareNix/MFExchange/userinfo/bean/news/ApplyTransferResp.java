/*
 * Models the reply to a transfer application: data carries two fee values and a debtorView
 * describing the underlying investment. Fields are public and also have getters and setters, so
 * both access paths reach the same storage. The money values in debtorView are floats, while
 * lowestfei is an int and shouxufei a double, so arithmetic that mixes them widens to double;
 * interestRate and repaymentMonth stay text.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class ApplyTransferResp  extends BaseResponse {


    /**
     * errorMessage : null
     * data : {"lowestfei":1,"shouxufei":0.99,"debtorView":{"amountOfInvest":100,"billStartDay":"2016-12-10","billEndDay":"2017-01-16","interestRate":"4.8","deadlinedays":36,"ytdays":15,"loanPurposeDesc":"家居装修","sypayment":105,"spayment_total":24.37,"shengyubj":80.63,"repaymentMonth":"2个月"}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * lowestfei : 1
         * shouxufei : 0.99
         * debtorView : {"amountOfInvest":100,"billStartDay":"2016-12-10","billEndDay":"2017-01-16","interestRate":"4.8","deadlinedays":36,"ytdays":15,"loanPurposeDesc":"家居装修","sypayment":105,"spayment_total":24.37,"shengyubj":80.63,"repaymentMonth":"2个月"}
         */

        public int lowestfei;
        /**
         * A double, unlike lowestfei, which is an int; the sample pairs 1 with 0.99, and lowestfei
         * could not hold a fractional value such as 0.5.
         */
        public double shouxufei;
        /**
         * Null until set; getDebtorView returns this same object.
         */
        public DebtorViewBean debtorView;

        public int getLowestfei() {
            return lowestfei;
        }

        public void setLowestfei(int lowestfei) {
            this.lowestfei = lowestfei;
        }

        public double getShouxufei() {
            return shouxufei;
        }

        public void setShouxufei(double shouxufei) {
            this.shouxufei = shouxufei;
        }

        public DebtorViewBean getDebtorView() {
            return debtorView;
        }

        public void setDebtorView(DebtorViewBean debtorView) {
            this.debtorView = debtorView;
        }

        /**
         * Describes the investment behind the transfer. In the sample, spayment_total 24.37 plus
         * shengyubj 80.63 equals sypayment 105; no code here computes or checks that sum, and
         * because these are floats, such sums can be off in the last digits.
         */
        public static class DebtorViewBean {
            /**
             * amountOfInvest : 100.0
             * billStartDay : 2016-12-10
             * billEndDay : 2017-01-16
             * interestRate : 4.8
             * deadlinedays : 36
             * ytdays : 15
             * loanPurposeDesc : 家居装修
             * sypayment : 105.0
             * spayment_total : 24.37
             * shengyubj : 80.63
             * repaymentMonth : 2个月
             */

            public float amountOfInvest;
            /**
             * Start and end are date text and are neither parsed nor compared here.
             */
            public String billStartDay;
            public String billEndDay;
            /**
             * The rate as text, such as "4.8", so it must be parsed before any calculation.
             */
            public String interestRate;
            /**
             * deadlinedays and ytdays are whole days; the sample gives 36 and 15, and nothing here
             * relates them to billStartDay or billEndDay.
             */
            public int deadlinedays;
            public int ytdays;
            public String loanPurposeDesc;
            public float sypayment;
            public float spayment_total;
            public float shengyubj;
            /**
             * Text that includes its unit, so the month count must be extracted before it can be
             * used as a number.
             */
            public String repaymentMonth;

            public float getShengyubj() {
                return shengyubj;
            }

            public void setShengyubj(float shengyubj) {
                this.shengyubj = shengyubj;
            }

            public float getSypayment() {
                return sypayment;
            }

            public void setSypayment(float sypayment) {
                this.sypayment = sypayment;
            }

            public String getLoanPurposeDesc() {
                return loanPurposeDesc;
            }

            public void setLoanPurposeDesc(String loanPurposeDesc) {
                this.loanPurposeDesc = loanPurposeDesc;
            }

            public int getYtdays() {
                return ytdays;
            }

            public void setYtdays(int ytdays) {
                this.ytdays = ytdays;
            }


            public String getBillStartDay() {
                return billStartDay;
            }

            public void setBillStartDay(String billStartDay) {
                this.billStartDay = billStartDay;
            }

            /**
             * Widening this float to double, for example when formatting, exposes the error:
             * 24.37f becomes about 24.3700008.
             */
            public float getSpayment_total() {
                return spayment_total;
            }

            public void setSpayment_total(float spayment_total) {
                this.spayment_total = spayment_total;
            }


            public String getBillEndDay() {
                return billEndDay;
            }

            public void setBillEndDay(String billEndDay) {
                this.billEndDay = billEndDay;
            }


            public int getDeadlinedays() {
                return deadlinedays;
            }

            public void setDeadlinedays(int deadlinedays) {
                this.deadlinedays = deadlinedays;
            }

            public String getInterestRate() {
                return interestRate;
            }

            public void setInterestRate(String interestRate) {
                this.interestRate = interestRate;
            }

            /**
             * Returns a float; the sample's 100.0 is exact, but cent-level values are only
             * approximated.
             */
            public float getAmountOfInvest() {
                return amountOfInvest;
            }

            public void setAmountOfInvest(float amountOfInvest) {
                this.amountOfInvest = amountOfInvest;
            }

            public String getRepaymentMonth() {
                return repaymentMonth;
            }

            public void setRepaymentMonth(String repaymentMonth) {
                this.repaymentMonth = repaymentMonth;
            }
        }
    }
}
