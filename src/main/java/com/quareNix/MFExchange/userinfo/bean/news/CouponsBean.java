/*
 * Holds one coupon's amount, investment bounds, expiry, display name and a mutable selection flag,
 * and renders all eight fields as text through toString.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

public class CouponsBean implements Serializable {
    public float maxInvestmentAmount;
    public String couponsId;
    public float minInvestmentAmount;
    public String expireDate;
    public float amount;
    public String showName;
    /**
     * Starts unchecked; it is the only field here with an explicit initial value.
     */
    public boolean isCheck = false;
    public String mContainer;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and floats use Java's float text, so an
        // amount of 50 prints as amount=50.0 and a null showName prints as showName='null'.
        return "CouponsBean{" +
                "maxInvestmentAmount=" + maxInvestmentAmount +
                ", couponsId='" + couponsId + '\'' +
                ", minInvestmentAmount=" + minInvestmentAmount +
                ", expireDate='" + expireDate + '\'' +
                ", amount=" + amount +
                ", showName='" + showName + '\'' +
                ", isCheck=" + isCheck +
                ", mContainer='" + mContainer + '\'' +
                '}';
    }
}
