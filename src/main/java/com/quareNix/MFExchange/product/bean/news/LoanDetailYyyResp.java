/*
 * Models a loan-detail response: the inherited BaseResponse fields plus a public data field
 * holding one DataBean. DataBean gathers the loan's numeric terms, rate bounds, per-person limits
 * and counts, its name and credit rating, a list of ProductClassifyListBean entries and a nested
 * user-info object. Each of these sits behind a plain getter/setter pair that stores and returns
 * the value unchanged. No method checks ranges or relations between fields, so any consistency
 * between them depends on whoever fills the bean.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class LoanDetailYyyResp extends BaseResponse {
    /**
     * Public with no accessor, so callers read resp.data directly; as a reference field it is null
     * until a value is assigned, so check it before use.
     */
    public DataBean data;

    /**
     * Serializable so the whole DataBean can be written out as one object; the list and userInfo
     * it holds must then be serializable too, or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * A fixed version id keeps previously serialized DataBean instances readable after
         * recompiles; change it only when a field change makes the old serialized form
         * incompatible.
         */
        private static final long serialVersionUID = -3132228967838367579L;
        private int termLocked;
        /**
         * Rates, limits and money amounts are float, which holds values like 0.1 only
         * approximately, so round before showing or comparing them.
         */
        private float interestRateStart;
        private float personLowerLimit;
        private float interestRateStep;
        private float goalMoney;
        private float interestRateMax;
        private float personUpperLimit;
        /**
         * A bare int code; nothing in this class limits or interprets its values.
         */
        private int termUnit;
        private int redemptionLimitDays;
        private int redempUpperLimit;
        private float investNum;
        /**
         * Primitive int and float fields default to 0 when never set, so a stored 0 cannot be told
         * apart from an absent value.
         */
        private int loanId;
        private int personLimit;
        /**
         * Reference fields such as creditRating and loanName stay null when never set.
         */
        private String creditRating;
        private float starLevel;
        private String loanName;
        private int termMax;
        private List<ProductClassifyListBean> productClassifyList;
        private DetailUserIndoBean userInfo;

        public int getTermLocked() {
            return termLocked;
        }

        public void setTermLocked(int termLocked) {
            this.termLocked = termLocked;
        }

        public float getInterestRateStart() {
            return interestRateStart;
        }

        public void setInterestRateStart(float interestRateStart) {
            this.interestRateStart = interestRateStart;
        }

        public float getPersonLowerLimit() {
            return personLowerLimit;
        }

        public void setPersonLowerLimit(float personLowerLimit) {
            this.personLowerLimit = personLowerLimit;
        }

        public float getInterestRateStep() {
            return interestRateStep;
        }

        public void setInterestRateStep(float interestRateStep) {
            this.interestRateStep = interestRateStep;
        }

        public float getGoalMoney() {
            return goalMoney;
        }

        public void setGoalMoney(float goalMoney) {
            this.goalMoney = goalMoney;
        }

        public float getInterestRateMax() {
            return interestRateMax;
        }

        public void setInterestRateMax(float interestRateMax) {
            this.interestRateMax = interestRateMax;
        }

        public float getPersonUpperLimit() {
            return personUpperLimit;
        }

        public void setPersonUpperLimit(float personUpperLimit) {
            this.personUpperLimit = personUpperLimit;
        }

        public int getTermUnit() {
            return termUnit;
        }

        public void setTermUnit(int termUnit) {
            this.termUnit = termUnit;
        }

        public int getRedemptionLimitDays() {
            return redemptionLimitDays;
        }

        public void setRedemptionLimitDays(int redemptionLimitDays) {
            this.redemptionLimitDays = redemptionLimitDays;
        }

        public int getRedempUpperLimit() {
            return redempUpperLimit;
        }

        public void setRedempUpperLimit(int redempUpperLimit) {
            this.redempUpperLimit = redempUpperLimit;
        }

        public float getInvestNum() {
            return investNum;
        }

        public void setInvestNum(float investNum) {
            this.investNum = investNum;
        }

        public int getLoanId() {
            return loanId;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public int getPersonLimit() {
            return personLimit;
        }

        public void setPersonLimit(int personLimit) {
            this.personLimit = personLimit;
        }

        public String getCreditRating() {
            return creditRating;
        }

        public void setCreditRating(String creditRating) {
            this.creditRating = creditRating;
        }

        public float getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(float starLevel) {
            this.starLevel = starLevel;
        }

        public String getLoanName() {
            return loanName;
        }

        public void setLoanName(String loanName) {
            this.loanName = loanName;
        }

        public int getTermMax() {
            return termMax;
        }

        public void setTermMax(int termMax) {
            this.termMax = termMax;
        }

        public List<ProductClassifyListBean> getProductClassifyList() {
            return productClassifyList;
        }

        /**
         * Stores the caller's list by reference, and the getter hands back that same list, so
         * changes made through either side show up in this bean.
         */
        public void setProductClassifyList(List<ProductClassifyListBean> productClassifyList) {
            this.productClassifyList = productClassifyList;
        }

        public DetailUserIndoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(DetailUserIndoBean userInfo) {
            this.userInfo = userInfo;
        }
    }
}
