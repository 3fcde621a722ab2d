/*
 * Response wrapper, extending the library's BaseResponse, for a page of loan rows. data holds a
 * DataBean with a count and a list of DataBeans rows. A caller reaches a row with
 * getData().getData().get(i), and either level may be null if never set. Each row is a flat copy
 * of loan fields, not a LoanBaseResp subclass, and its types differ from the loan beans. Code
 * copying between a row and LoanCommonBean must convert: a float goalMoney of 1500.5 becomes 1500
 * when cast to the int field there.
 */
package com.quareNix.MFExchange.common.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MangerResp extends BaseResponse{
    /**
     * Null until setData is called, so check getData() before reading the count or the list.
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
         * Stored apart from the list. Nothing here ties dataCount to data.size(), so code should
         * not assume they match.
         */
        private int dataCount;
        /**
         * Null until setData is called on this DataBean, even when the outer data is present.
         */
        private List<DataBeans> data;

        public int getDataCount() {
            return dataCount;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public List<DataBeans> getData() {
            return data;
        }

        public void setData(List<DataBeans> data) {
            this.data = data;
        }

        /**
         * One loan row with the same member names as the loan beans but its own numeric types. It
         * reuses LoanCommonBean.ItemLabelNameBean for its labels, so label lists can be handed to
         * LoanBaseResp.setItemLabelName unchanged.
         */
        public static class DataBeans {

            private int applyType;
            private int loanId;
            private String loanName;
            private String repaymentMonth;
            private String repaymentTypeName;
            /**
             * A float here, where LoanCommonBean uses a double, so assigning that double into this
             * field needs an explicit cast and may lose precision.
             */
            private float interestRate;
            private float goalMoney;
            private float currentMomey;
            /**
             * A double here, while the loan beans use float or int for the star level.
             */
            private double starLevel;
            private String creditRating;
            private int status;
            /**
             * A float here, while LoanCommonBean holds term as text and LoanApartmentBean as an
             * int.
             */
            private float term;
            private int monthOrDay;
            private String repaymentType;


            private String itemLabel;//活动标签
            /**
             * dayLimit is a float while MonthLimit further down is an int, so the two limits do
             * not share a type.
             */
            private float dayLimit;// 最小投资额X的X次方，
            private ArrayList<LoanCommonBean.ItemLabelNameBean> itemLabelName;
            private float progress;
            private int termUnit;
            private int userId;
            private float vipLevel;
            private float addRate;
            /**
             * Stays at 0 when no value is assigned, for example when the add-rate label is not
             * shown.
             */
            private int vipId;//	如果isShowAddRateLabel为true，此字段有值，为该标加息券id（当标为VIP专享且有多张加息券时会依据策略判断唯一指定id）
            private float oldInterestRate;//老年化利率或原利率(状态为复核 招标时该字段才有)
            /**
             * The setter drops the is prefix while the getter keeps it, giving a bean property
             * named showAddRateLabel.
             */
            private boolean isShowAddRateLabel;//是否显示加息券，true显示，false不显示


            public boolean isShowAddRateLabel() {
                return isShowAddRateLabel;
            }

            public void setShowAddRateLabel(boolean showAddRateLabel) {
                isShowAddRateLabel = showAddRateLabel;
            }

            public int getVipId() {
                return vipId;
            }

            public void setVipId(int vipId) {
                this.vipId = vipId;
            }

            public ArrayList<LoanCommonBean.ItemLabelNameBean> getItemLabelName() {
                return itemLabelName;
            }

            public void setItemLabelName(ArrayList<LoanCommonBean.ItemLabelNameBean> itemLabelName) {
                this.itemLabelName = itemLabelName;
            }


            public float getOldInterestRate() {
                return oldInterestRate;
            }

            public void setOldInterestRate(float oldInterestRate) {
                this.oldInterestRate = oldInterestRate;
            }


            public String getRepaymentType() {
                return repaymentType;
            }

            public void setRepaymentType(String repaymentType) {
                this.repaymentType = repaymentType;
            }

            public int getMonthOrDay() {
                return monthOrDay;
            }

            public void setMonthOrDay(int monthOrDay) {
                this.monthOrDay = monthOrDay;
            }

            public float getCurrentMomey() {
                return currentMomey;
            }

            public void setCurrentMomey(float currentMomey) {
                this.currentMomey = currentMomey;
            }

            public float getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(float vipLevel) {
                this.vipLevel = vipLevel;
            }

            public float getGoalMoney() {
                return goalMoney;
            }

            public void setGoalMoney(float goalMoney) {
                this.goalMoney = goalMoney;
            }

            public int getLoanId() {
                return loanId;
            }

            public void setLoanId(int loanId) {
                this.loanId = loanId;
            }

            public float getAddRate() {
                return addRate;
            }

            public void setAddRate(float addRate) {
                this.addRate = addRate;
            }

            public double getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(double starLevel) {
                this.starLevel = starLevel;
            }

            public float getProgress() {
                return progress;
            }

            public void setProgress(float progress) {
                this.progress = progress;
            }

            public int getApplyType() {
                return applyType;
            }

            public void setApplyType(int applyType) {
                this.applyType = applyType;
            }

            /**
             * Declared among the methods rather than with the other fields. It is capitalised, so
             * its setter assigns it without "this." because the parameter name differs in case.
             */
            private int MonthLimit;//最小投资额X


            public int getMonthLimit() {
                return MonthLimit;
            }

            public void setMonthLimit(int monthLimit) {
                MonthLimit = monthLimit;
            }

            /**
             * creditRating is a String here but an Object in LoanAutoBean.
             */
            public String getCreditRating() {
                return creditRating;
            }

            public void setCreditRating(String creditRating) {
                this.creditRating = creditRating;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getTermUnit() {
                return termUnit;
            }

            public void setTermUnit(int termUnit) {
                this.termUnit = termUnit;
            }

            public String getRepaymentTypeName() {
                return repaymentTypeName;
            }

            public void setRepaymentTypeName(String repaymentTypeName) {
                this.repaymentTypeName = repaymentTypeName;
            }

            public String getRepaymentMonth() {
                return repaymentMonth;
            }

            public void setRepaymentMonth(String repaymentMonth) {
                this.repaymentMonth = repaymentMonth;
            }

            public float getInterestRate() {
                return interestRate;
            }

            public void setInterestRate(float interestRate) {
                this.interestRate = interestRate;
            }

            public float getTerm() {
                return term;
            }

            public void setTerm(float term) {
                this.term = term;
            }

            public String getLoanName() {
                return loanName;
            }

            public void setLoanName(String loanName) {
                this.loanName = loanName;
            }

            public float getDayLimit() {
                return dayLimit;
            }

            public void setDayLimit(float dayLimit) {
                this.dayLimit = dayLimit;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }


            public String getItemLabel() {
                return itemLabel;
            }

            public void setItemLabel(String itemLabel) {
                this.itemLabel = itemLabel;
            }

        }
    }
}
