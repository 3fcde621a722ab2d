/*
 * A loan listing record that adds amounts, term, rate, repayment text, star level and progress to
 * the id, type, name and labels it inherits from LoanBaseResp. Every field goes through a matching
 * getter and setter, and no value is derived from another.
 */
package com.quareNix.MFExchange.common.bean.news;

/**
 * 体验标
 */
public class LoanApartmentBean extends LoanBaseResp {

    /**
     * currentMomey keeps this spelling in both the field and its accessors. Like goalMoney it is
     * an int, so a fractional amount cannot be stored here.
     */
    private int currentMomey;
    private int monthOrDay;//期限单位
    private int starLevel;
    /**
     * term is a bare count, and the matching unit code is held in monthOrDay.
     */
    private int term;
    private double interestRate;
    private String repaymentTypeName;
    private String repaymentMonth;
    private int goalMoney;
    /**
     * progress is kept as text rather than a number, so any arithmetic on it needs parsing first.
     */
    private String progress;


    public int getCurrentMomey() {
        return currentMomey;
    }

    public void setCurrentMomey(int currentMomey) {
        this.currentMomey = currentMomey;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public int getMonthOrDay() {
        return monthOrDay;
    }

    public void setMonthOrDay(int monthOrDay) {
        this.monthOrDay = monthOrDay;
    }

    public String getRepaymentMonth() {
        return repaymentMonth;
    }

    public void setRepaymentMonth(String repaymentMonth) {
        this.repaymentMonth = repaymentMonth;
    }

    public String getRepaymentTypeName() {
        return repaymentTypeName;
    }

    public void setRepaymentTypeName(String repaymentTypeName) {
        this.repaymentTypeName = repaymentTypeName;
    }

    public int getGoalMoney() {
        return goalMoney;
    }

    public void setGoalMoney(int goalMoney) {
        this.goalMoney = goalMoney;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Builds a one-line description of eight of this class's fields. currentMomey is not printed.
     * Because LoanBaseResp.toString is not called, the inherited loanId, applyType and loanName do
     * not appear either.
     */
    @Override
    public String toString() {
        return "LoanApartmentBean{" +
                "starLevel=" + starLevel +
                ", term=" + term +
                ", interestRate=" + interestRate +
                ", monthOrDay=" + monthOrDay +
                ", repaymentMonth='" + repaymentMonth + '\'' +
                ", repaymentTypeName='" + repaymentTypeName + '\'' +
                ", goalMoney=" + goalMoney +
                ", progress='" + progress + '\'' +
                '}';
    }
}
