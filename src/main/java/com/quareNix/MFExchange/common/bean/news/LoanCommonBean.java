/*
 * Loan record for the listing kinds named in the class comment, adding rate, term, amount, status,
 * progress, VIP, add-rate and province data to LoanBaseResp. Every member is a plain accessor that
 * stores and returns a value unchanged. No field is derived from another, so values such as
 * progress and status carry whatever the sender set. The nested ItemLabelNameBean is the element
 * type of the label list declared in LoanBaseResp.
 */
package com.quareNix.MFExchange.common.bean.news;

import java.io.Serializable;

/**
 * 金租/散标/转让
 */
public class LoanCommonBean extends LoanBaseResp {

    private float oldInterestRate;//老年化利率
    /**
     * Left at the int default of 0 whenever no value is assigned, for example when the add-rate
     * label is not shown.
     */
    private int vipId;//	如果isShowAddRateLabel为true，此字段有值，为该标加息券id（当标为VIP专享且有多张加息券时会依据策略判断唯一指定id）
    private int userId;//userId（仅在itemList中）
    /**
     * Held as text even though the listed codes are numbers, so compare against "1", "2" or "3",
     * not against ints.
     */
    private String repaymentType; //	还款方式：1,"等额本息";2,"到期本息";3,"等额本金";
    private int vipLevel;//vip等级，vip专享标该字段才有值，其它字段无值

    private String itemLabel;
    /**
     * Separate from termUnit below. monthOrDay uses its own 0/1 codes while termUnit uses 2 to 8,
     * so the same number means different units in the two fields.
     */
    private int monthOrDay;//期限单位,0:天，1：月
    private boolean isShowAddRateLabel;//是否显示加息券，true显示，false不显示
    private int termUnit;//仅在itemList中，2:天，3：周，4：月，5：月末，6：季，7：半年，8：年
    private String repaymentMonth;
    /**
     * term is text here, while LoanApartmentBean keeps it as an int.
     */
    private String term;//项目期限
    private float starLevel; //星级
    private int goalMoney;//总额
    private double addRate;//加息券加息
    /**
     * The codes are not contiguous. A test such as status > 5 picks up 21 and 22 but not 9, so
     * check exact values rather than ranges.
     */
    private int status;//0：未发布 1：筹备 2：预热 3：募集 4：复核 5：招标 21：已完全投资（可续投），22：已流标 9:已投
    private float progress;//进度
    private String repaymentTypeName;
    private double interestRate;
    private int dayLimit;//最小投资额X的X次方
    /**
     * MonthLimit starts with a capital letter, unlike dayLimit. Its setter assigns it without
     * "this." because the lower-case parameter name does not clash with it.
     */
    private int MonthLimit;//最小投资额X的X次方
    private int currentMomey;
    private String provinceShortName;//省份简称，如广东
    private String provinceName;//	省份名称，如广东省


    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getOldInterestRate() {
        return oldInterestRate;
    }

    public void setOldInterestRate(float oldInterestRate) {
        this.oldInterestRate = oldInterestRate;
    }

    /**
     * The getter keeps the field's is prefix while the setter drops it, so the pair forms a bean
     * property named showAddRateLabel.
     */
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

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getMonthLimit() {
        return MonthLimit;
    }

    public void setMonthLimit(int monthLimit) {
        MonthLimit = monthLimit;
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

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public int getGoalMoney() {
        return goalMoney;
    }

    public void setGoalMoney(int goalMoney) {
        this.goalMoney = goalMoney;
    }

    public double getAddRate() {
        return addRate;
    }

    public void setAddRate(double addRate) {
        this.addRate = addRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRepaymentMonth() {
        return repaymentMonth;
    }

    public void setRepaymentMonth(String repaymentMonth) {
        this.repaymentMonth = repaymentMonth;
    }

    public int getCurrentMomey() {
        return currentMomey;
    }

    public void setCurrentMomey(int currentMomey) {
        this.currentMomey = currentMomey;
    }

    public int getMonthOrDay() {
        return monthOrDay;
    }

    public void setMonthOrDay(int monthOrDay) {
        this.monthOrDay = monthOrDay;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Implements Serializable, unlike its outer class, so label lists can be serialized on their
     * own. It holds id, short name and full name as strings.
     */
    public static class ItemLabelNameBean implements Serializable {

        private String id;
        private String shortName;
        private String name;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    // 特点标签
    public String getItemLabel() {
        return itemLabel;
    }

    /**
     * itemLabel is a single string kept apart from the itemLabelName list inherited from
     * LoanBaseResp, and nothing keeps the two in step.
     */
    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }
}
