/*
 * Loan record that adds a range of rate values, a locked term, a term unit, a goal amount, an
 * investment count and a star level to LoanBaseResp. All of them go through plain accessors with
 * no derived values.
 */
package com.quareNix.MFExchange.common.bean.news;

public class LoanYYYBean extends LoanBaseResp{
    /**
     * rateStart, rateStep and rateMax are stored independently. Nothing in this class checks their
     * order or computes a rate from them.
     */
    private double rateStep;
    private double rateStart;
    /**
     * Typed as Object and null by default, so callers must test the runtime type before using it.
     */
    private Object repaymentMonth;
    private int termUnit;//期限单位,2天,3周,4月,5月末,6季,7半年,8年
    /**
     * termLocked is a bare number, and no unit for it is stored alongside it in this class.
     */
    private int termLocked;//封闭期限
    private int goalMoney;//项目金额
    /**
     * Reads 0 until set, which cannot be told apart from a real count of zero.
     */
    private int investCount;//已投次数
    private int starLevel;
    private double rateMax;

    public double getRateStep() {
        return rateStep;
    }

    public void setRateStep(double rateStep) {
        this.rateStep = rateStep;
    }

    public double getRateMax() {
        return rateMax;
    }

    public void setRateMax(double rateMax) {
        this.rateMax = rateMax;
    }

    public double getRateStart() {
        return rateStart;
    }

    public void setRateStart(double rateStart) {
        this.rateStart = rateStart;
    }

    public Object getRepaymentMonth() {
        return repaymentMonth;
    }

    public void setRepaymentMonth(Object repaymentMonth) {
        this.repaymentMonth = repaymentMonth;
    }

    public int getTermLocked() {
        return termLocked;
    }

    public void setTermLocked(int termLocked) {
        this.termLocked = termLocked;
    }

    public int getGoalMoney() {
        return goalMoney;
    }

    public void setGoalMoney(int goalMoney) {
        this.goalMoney = goalMoney;
    }

    public int getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }

    public int getInvestCount() {
        return investCount;
    }

    public void setInvestCount(int investCount) {
        this.investCount = investCount;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
