/*
 * Holds one redemption booking read from the server: an id, apply and payment times as strings, an
 * amount, an income and a status code.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

/**
 * 赎回预约记录，status：1申请中，2处理中，3已完成，4已取消
 */
public class YyyReserveRecord {
    private int id;
    private String applyTime;
    private double redemptionAmount;
    private double redemptionIncome;
    private String paymentTime;
    /**
     * The class comment lists codes 1 to 4; an int field is 0 when the value was never set.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public double getRedemptionAmount() {
        return redemptionAmount;
    }

    public double getRedemptionIncome() {
        return redemptionIncome;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public int getStatus() {
        return status;
    }
}
