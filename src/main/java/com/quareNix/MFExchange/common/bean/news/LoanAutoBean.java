/*
 * Another loan listing record built on LoanBaseResp, with loose types: several values are held as
 * Object or String, amounts and star level as float, and times as long. Getters and setters pass
 * values straight through. interestRate is the one field with two setters, one taking a boxed
 * Float and one a primitive float. The nested ItemLabelNameBean has the same fields as
 * LoanCommonBean.ItemLabelNameBean but is a separate type, so it cannot be placed in the inherited
 * itemLabelName list.
 */
package com.quareNix.MFExchange.common.bean.news;

public class LoanAutoBean extends LoanBaseResp {

    /**
     * sysTime and uplinetime are raw long values, and nothing in this class converts them to dates
     * or compares them.
     */
    private long sysTime;
    private int monthOrDay;//期限单位,0:天，1：月
    private String repaymentTypeName;
    /**
     * Declared as Object so that any value can be held, so callers must check the runtime type
     * before casting. isRecomend, vipLevelName and creditRating follow the same rule.
     */
    private Object isRecomend;
    private String itemLabel;
    private String provinceShortName;
    private String provinceName;
    /**
     * A boxed Float, so unlike the other numbers it starts as null and getInterestRate can return
     * null. Unboxing that result into a float throws NullPointerException.
     */
    private Float interestRate;
    private String vipLevel;
    /**
     * addRate and currentMoney are text here, while goalMoney is a float, so mixing them in
     * arithmetic needs parsing first.
     */
    private String addRate;
    private String repaymentMonth;
    private float goalMoney;
    private String currentMoney;
    /**
     * isFuture and status are kept as Strings, so tests on them are string comparisons and an
     * unset value is null.
     */
    private String isFuture;
    private String progress;
    private Object vipLevelName;
    private float starLevel;
    private Object creditRating;
    private long uplinetime;
    private String status;



    /**
     * This overload stores the given Float as is, including null.
     */
    public void setInterestRate(Float interestRate) {
        this.interestRate = interestRate;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public int getMonthOrDay() {
        return monthOrDay;
    }

    public void setMonthOrDay(int monthOrDay) {
        this.monthOrDay = monthOrDay;
    }

    public String getRepaymentTypeName() {
        return repaymentTypeName;
    }

    public void setRepaymentTypeName(String repaymentTypeName) {
        this.repaymentTypeName = repaymentTypeName;
    }

    public Object getIsRecomend() {
        return isRecomend;
    }

    public void setIsRecomend(Object isRecomend) {
        this.isRecomend = isRecomend;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Float getInterestRate() {
        return interestRate;
    }

    /**
     * Autoboxes the primitive argument, so after this call getInterestRate returns a non-null
     * value until the Float overload is given null.
     */
    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getAddRate() {
        return addRate;
    }

    public void setAddRate(String addRate) {
        this.addRate = addRate;
    }

    public String getRepaymentMonth() {
        return repaymentMonth;
    }

    public void setRepaymentMonth(String repaymentMonth) {
        this.repaymentMonth = repaymentMonth;
    }

    public float getGoalMoney() {
        return goalMoney;
    }

    public void setGoalMoney(float goalMoney) {
        this.goalMoney = goalMoney;
    }

    public String getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public String getIsFuture() {
        return isFuture;
    }

    public void setIsFuture(String isFuture) {
        this.isFuture = isFuture;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Object getVipLevelName() {
        return vipLevelName;
    }

    public void setVipLevelName(Object vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public Object getCreditRating() {
        return creditRating;
    }

    public void setCreditRating(Object creditRating) {
        this.creditRating = creditRating;
    }

    public long getUplinetime() {
        return uplinetime;
    }

    public void setUplinetime(long uplinetime) {
        this.uplinetime = uplinetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Holds one label's id, short name and name, all as strings with no validation.
     */
    public static class ItemLabelNameBean {

        private String id;
        private String shortName;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
