/*
 * Carries one bank card's details as a plain mutable bean, each field read and replaced through
 * its getter and setter pair. It implements Serializable, so a whole instance can travel in an
 * Intent or Bundle extra.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

/**
 * 银行卡
 */
public class BankBean implements Serializable {
    private String bankName;
    //开户行
    private String bankType;
    /**
     * Kept as a String, not a number, so leading zeros and long digit runs are kept exactly as
     * given.
     */
    private String cardNumber;
    //持卡人
    private String cardName;
    private String province;
    private String city;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
