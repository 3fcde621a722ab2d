/*
 * Describes one row of a monthly profit list as five fields with getters and setters, plus a
 * toString for logging. The money amounts are doubles, number is an int and repaymentDay stays
 * text, so callers must parse the day themselves. toString prints every field in declared order,
 * labelled MonthInvestProfit rather than with the class name.
 */
package com.quareNix.MFExchange.userinfo.bean;

/**
 * 根据月获取月投资收益
 */
public class MonthInvestProfitBean {
    private double countAvailableMoney;
    private int number;
    private double paymentAmount;
    private double paymentInterest;
    private String repaymentDay;

    public double getCountAvailableMoney() {
        return countAvailableMoney;
    }

    public void setCountAvailableMoney(double countAvailableMoney) {
        this.countAvailableMoney = countAvailableMoney;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getPaymentInterest() {
        return paymentInterest;
    }

    public void setPaymentInterest(double paymentInterest) {
        this.paymentInterest = paymentInterest;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    /**
     * Builds its text by string concatenation, so a null repaymentDay prints as the word null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "MonthInvestProfit [countAvailableMoney=" + countAvailableMoney + ", number=" + number
                + ", paymentAmount=" + paymentAmount + ", paymentInterest=" + paymentInterest + ", repaymentDay="
                + repaymentDay + "]";
    }


}
