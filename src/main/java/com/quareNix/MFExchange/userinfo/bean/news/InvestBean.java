/*
 * Holds one investment record: amounts, rates, term, loan and invest ids, status flags, labels and
 * text details. Each value sits behind a getter and setter that store and return it untouched. The
 * class implements Serializable, and the itemLabelName list is the only field whose element type
 * comes from another package of this program. Writing a bean whose list holds elements that are
 * not Serializable therefore throws NotSerializableException. No serialVersionUID is declared, so
 * Java computes one from the class shape, and adding or removing fields changes it.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.quareNix.MFExchange.common.bean.news.LoanCommonBean.ItemLabelNameBean;

import java.io.Serializable;
import java.util.List;

public class InvestBean implements Serializable {

    /**
     * amountOfInvest is a float while income, the rates and currentAssetMoney are doubles. Mixing
     * them widens the float, so 0.1f becomes 0.10000000149011612.
     */
    private float amountOfInvest;
    private double interestRate;
    /**
     * term carries no unit of its own. It is stored beside the string monthOrDay, and nothing here
     * links the two.
     */
    private int term;
    private int loanId;
    private double income;
    private int investId;
    private String investCreateDate;
    private String loanName;
    private String monthOrDay;
    private double currentAssetMoney;
    private List<ItemLabelNameBean> itemLabelName;
    /**
     * status, applyType, deptFlag and debtor_flag are plain ints with no range check, so any value
     * is accepted and an unset one reads 0.
     */
    private int status;

    private int applyType;

    private String repaymentTypeName;

    private int deptFlag;
    private String provinceName;
    private String creditRating;
    /**
     * maxInterestRate is a string while interestRate is a double, so comparing the two needs
     * parsing first.
     */
    private String maxInterestRate;
    private String itemLabel;
    private int debtor_flag;
    private String projectNum;
    private int wyxLoanSubId;
    private String billEndDay;
    /**
     * raiseRatesTicket has no bounds, and its setter stores negative values or NaN exactly as
     * given.
     */
    private double raiseRatesTicket;
    private String repaymentTypeId;

    public double getCurrentAssetMoney() {
        return currentAssetMoney;
    }

    public void setCurrentAssetMoney(double currentAssetMoney) {
        this.currentAssetMoney = currentAssetMoney;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public int getWyxLoanSubId() {
        return wyxLoanSubId;
    }

    public void setWyxLoanSubId(int wyxLoanSubId) {
        this.wyxLoanSubId = wyxLoanSubId;
    }

    public String getBillEndDay() {
        return billEndDay;
    }

    public void setBillEndDay(String billEndDay) {
        this.billEndDay = billEndDay;
    }

    public double getRaiseRatesTicket() {
        return raiseRatesTicket;
    }

    public void setRaiseRatesTicket(double raiseRatesTicket) {
        this.raiseRatesTicket = raiseRatesTicket;
    }

    public String getRepaymentTypeId() {
        return repaymentTypeId;
    }

    public void setRepaymentTypeId(String repaymentTypeId) {
        this.repaymentTypeId = repaymentTypeId;
    }

    public int getDebtor_flag() {
        return debtor_flag;
    }

    public void setDebtor_flag(int debtor_flag) {
        this.debtor_flag = debtor_flag;
    }

    public String getMaxInterestRate() {
        return maxInterestRate;
    }

    public void setMaxInterestRate(String maxInterestRate) {
        this.maxInterestRate = maxInterestRate;
    }

    public String getCreditRating() {
        return creditRating;
    }

    public void setCreditRating(String creditRating) {
        this.creditRating = creditRating;
    }

    public int getInvestId() {
        return investId;
    }

    public void setInvestId(int investId) {
        this.investId = investId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getRepaymentTypeName() {
        return repaymentTypeName;
    }

    public void setRepaymentTypeName(String repaymentTypeName) {
        this.repaymentTypeName = repaymentTypeName;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    /**
     * Declared below its accessors, which has no effect because Java fields are visible throughout
     * their class whatever their position.
     */
    private String provinceShortName;

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public String getInvestCreateDate() {
        return investCreateDate;
    }

    public void setInvestCreateDate(String investCreateDate) {
        this.investCreateDate = investCreateDate;
    }

    public int getDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(int deptFlag) {
        this.deptFlag = deptFlag;
    }

    /**
     * 星级
     */
    private String starLevel;

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMonthOrDay() {
        return monthOrDay;
    }

    public void setMonthOrDay(String monthOrDay) {
        this.monthOrDay = monthOrDay;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public float getAmountOfInvest() {
        return amountOfInvest;
    }

    public void setAmountOfInvest(float amountOfInvest) {
        this.amountOfInvest = amountOfInvest;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean, and it is null
     * until set.
     */
    public List<ItemLabelNameBean> getItemLabelName() {
        return itemLabelName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through here.
     */
    public void setItemLabelName(List<ItemLabelNameBean> itemLabelName) {
        this.itemLabelName = itemLabelName;
    }


}
