/*
 * Loan record that adds a per-item limit, a repayment day and an interest rate to LoanBaseResp.
 */
package com.quareNix.MFExchange.common.bean.news;

public class LoanXSBBean extends LoanBaseResp{
    private float xsbMaxMoney;//限额
    private String repaymentDay;
    /**
     * Kept as a String, unlike the numeric rate fields in the sibling classes, so it must be
     * parsed before any arithmetic.
     */
    private String interestRate;  //利率

    public float getXsbMaxMoney() {
        return xsbMaxMoney;
    }

    public void setXsbMaxMoney(float xsbMaxMoney) {
        this.xsbMaxMoney = xsbMaxMoney;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }
}
