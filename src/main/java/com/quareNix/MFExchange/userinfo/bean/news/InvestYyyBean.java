/*
 * Models a paged list of investments. BaseResponse holds one DataBeanX, which carries an
 * account-level current rate and asset money, a total count, and a list of DataBean records. Each
 * record has ids, rates, amounts, status codes with a status name, dates and text fields, all set
 * and read through plain accessors with no checks. The field name data is used at two levels, so a
 * caller reaches the records with getData().getData(), and either step may return null.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class InvestYyyBean extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * currentInterestRate appears both here and on each record, and nothing keeps the two in
         * step.
         */
        private double currentInterestRate;
        private double currentAssetMoney;

        /**
         * total is stored apart from data and is not tied to data.size().
         */
        private int total;
        /**
         * getData returns this list reference, so callers that modify the list edit this object.
         */
        private List<DataBean> data;

        public double getCurrentInterestRate() {
            return currentInterestRate;
        }

        public void setCurrentInterestRate(double currentInterestRate) {
            this.currentInterestRate = currentInterestRate;
        }

        public double getCurrentAssetMoney() {
            return currentAssetMoney;
        }

        public void setCurrentAssetMoney(double currentAssetMoney) {
            this.currentAssetMoney = currentAssetMoney;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * assetRedemptionStatus and assetStatus are ints with no range checks. assetStatusName
             * is stored separately, so a status code and its name can disagree if they are set
             * apart.
             */
            private int assetRedemptionStatus;
            private double currentInterestRate;
            private String loanPurposeDesc;
            private String tieXi;
            private String assetStatusName;
            private int resultId;
            private double interestRate;
            /**
             * repaymentMonth, investTime and billEndDay are raw strings, and no date parsing
             * happens here.
             */
            private String repaymentMonth;
            private int assetStatus;
            /**
             * preIncome is a stored double and is not computed here from investAmount, the rate or
             * the term.
             */
            private double preIncome;
            /**
             * term is a String here while InvestBean keeps term as an int. Moving a value between
             * them needs Integer.parseInt, so "12" becomes 12, and a non-numeric string throws
             * NumberFormatException.
             */
            private String term;
            private String loanPdf;
            private String billEndDay;
            /**
             * investAmount holds whole units only, so a value like 1000.5 must be converted before
             * setInvestAmount, and a cast with (int) gives 1000.
             */
            private int investAmount;
            private String investTime;
            private int loanId;
            private String monthOrDay;

            public int getAssetRedemptionStatus() {
                return assetRedemptionStatus;
            }

            public void setAssetRedemptionStatus(int assetRedemptionStatus) {
                this.assetRedemptionStatus = assetRedemptionStatus;
            }

            public double getCurrentInterestRate() {
                return currentInterestRate;
            }

            public void setCurrentInterestRate(double currentInterestRate) {
                this.currentInterestRate = currentInterestRate;
            }

            public String getLoanPurposeDesc() {
                return loanPurposeDesc;
            }

            public void setLoanPurposeDesc(String loanPurposeDesc) {
                this.loanPurposeDesc = loanPurposeDesc;
            }

            public String getTieXi() {
                return tieXi;
            }

            public void setTieXi(String tieXi) {
                this.tieXi = tieXi;
            }

            public String getAssetStatusName() {
                return assetStatusName;
            }

            public void setAssetStatusName(String assetStatusName) {
                this.assetStatusName = assetStatusName;
            }

            public int getResultId() {
                return resultId;
            }

            public void setResultId(int resultId) {
                this.resultId = resultId;
            }

            public double getInterestRate() {
                return interestRate;
            }

            public void setInterestRate(double interestRate) {
                this.interestRate = interestRate;
            }

            public String getRepaymentMonth() {
                return repaymentMonth;
            }

            public void setRepaymentMonth(String repaymentMonth) {
                this.repaymentMonth = repaymentMonth;
            }

            public int getAssetStatus() {
                return assetStatus;
            }

            public void setAssetStatus(int assetStatus) {
                this.assetStatus = assetStatus;
            }

            public double getPreIncome() {
                return preIncome;
            }

            public void setPreIncome(double preIncome) {
                this.preIncome = preIncome;
            }

            public String getTerm() {
                return term;
            }

            public void setTerm(String term) {
                this.term = term;
            }

            public String getLoanPdf() {
                return loanPdf;
            }

            public void setLoanPdf(String loanPdf) {
                this.loanPdf = loanPdf;
            }

            public String getBillEndDay() {
                return billEndDay;
            }

            public void setBillEndDay(String billEndDay) {
                this.billEndDay = billEndDay;
            }

            public int getInvestAmount() {
                return investAmount;
            }

            public void setInvestAmount(int investAmount) {
                this.investAmount = investAmount;
            }

            public String getInvestTime() {
                return investTime;
            }

            public void setInvestTime(String investTime) {
                this.investTime = investTime;
            }

            public int getLoanId() {
                return loanId;
            }

            public void setLoanId(int loanId) {
                this.loanId = loanId;
            }

            public String getMonthOrDay() {
                return monthOrDay;
            }

            public void setMonthOrDay(String monthOrDay) {
                this.monthOrDay = monthOrDay;
            }
        }
    }
}
