/*
 * Plain mutable record of one reservation: ids, amount and rate bounds, date-times kept as text,
 * and the user's names. Each field sits behind a getter and setter pair that stores and returns
 * the value unchanged. No setter validates anything, so a minimum above its maximum, a negative
 * amount or a null string is kept exactly as given. The class implements Serializable with a fixed
 * version number, so instances can pass through Java serialization.
 */
package com.quareNix.MFExchange.product.bean;

import java.io.Serializable;

/**
 * 预约 Bean 类
 */
public class Reservation implements Serializable
{
    /**
     * Java serialization compares this number when reading. Keeping it fixed lets streams written
     * before a compatible field change still load, with newly added fields left at their defaults.
     * Changing it makes every older stream fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2196531242618364283L;
    /** 标的 ID */
    private int investmentId;
    /** 项目 ID */
    private int loan_id;
    /** 最低安全信用等级 */
    private int minWarrantGrade;
    /** 预约 ID */
    private int reservationId;
    /** 预约类型 */
    private int reservationType;
    /** 用户 ID */
    private int userid;
    /** 预约的最小金额 */
    private double minInvestMoney;
    /** 预约的最大金额 */
    private double maxInvestMoney;
    /** 实际投标金额 */
    private double realInvestMoney;
    /** 最小期望年利率 */
    private double minInterestRate;
    /** 预约日期时间 */
    private String addTime;
    /** 预约取消时间 */
    private String cancelTime;
    /** 标期限 */
    private String investDeadline;
    /** 还款方式 */
    private String repaymentType;
    /** 预约有效性 */
    private String reservationValidate;
    /**预约修改时间*/
    private String updateTime;

    /** 用户名 */
    private String username;
    /** 真实名字 */
    private String realName;

    /** 活动是否生效 */
    private int activityEffecFlag;

    public int getInvestmentId()
    {
        return investmentId;
    }

    public void setInvestmentId(int investmentId)
    {
        this.investmentId = investmentId;
    }

    /**
     * The accessors keep the underscore of loan_id, so bean tools that derive property names from
     * accessors see loan_id, not loanId, and callers must use getLoan_id and setLoan_id.
     */
    public int getLoan_id()
    {
        return loan_id;
    }

    public void setLoan_id(int loan_id)
    {
        this.loan_id = loan_id;
    }

    public int getMinWarrantGrade()
    {
        return minWarrantGrade;
    }

    public void setMinWarrantGrade(int minWarrantGrade)
    {
        this.minWarrantGrade = minWarrantGrade;
    }

    public int getReservationId()
    {
        return reservationId;
    }

    public void setReservationId(int reservationId)
    {
        this.reservationId = reservationId;
    }

    public int getReservationType()
    {
        return reservationType;
    }

    public void setReservationType(int reservationType)
    {
        this.reservationType = reservationType;
    }

    /**
     * Spelled with a lower-case i, so the derived property name is userid and a lookup for
     * getUserId finds nothing.
     */
    public int getUserid()
    {
        return userid;
    }

    public void setUserid(int userid)
    {
        this.userid = userid;
    }

    /**
     * Amounts are binary doubles, so decimal sums can drift: 0.1 + 0.2 yields 0.30000000000000004,
     * and values read here should be rounded before comparing or showing them.
     */
    public double getMinInvestMoney()
    {
        return minInvestMoney;
    }

    public void setMinInvestMoney(double minInvestMoney)
    {
        this.minInvestMoney = minInvestMoney;
    }

    public double getMaxInvestMoney()
    {
        return maxInvestMoney;
    }

    public void setMaxInvestMoney(double maxInvestMoney)
    {
        this.maxInvestMoney = maxInvestMoney;
    }

    /**
     * The real amount is stored apart from the minimum and maximum bounds, and nothing checks that
     * it lies between them.
     */
    public double getRealInvestMoney()
    {
        return realInvestMoney;
    }

    public void setRealInvestMoney(double realInvestMoney)
    {
        this.realInvestMoney = realInvestMoney;
    }

    /**
     * The rate is returned with no scaling, so readers get back whatever unit the setter received.
     */
    public double getMinInterestRate()
    {
        return minInterestRate;
    }

    public void setMinInterestRate(double minInterestRate)
    {
        this.minInterestRate = minInterestRate;
    }

    /**
     * This date-time, like the cancel and update times, is a plain string with no parsing or
     * format check. Ordering these values needs a parse, not string comparison, unless every value
     * shares one fixed-width format.
     */
    public String getAddTime()
    {
        return addTime;
    }

    public void setAddTime(String addTime)
    {
        this.addTime = addTime;
    }

    public String getCancelTime()
    {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime)
    {
        this.cancelTime = cancelTime;
    }

    public String getInvestDeadline()
    {
        return investDeadline;
    }

    public void setInvestDeadline(String investDeadline)
    {
        this.investDeadline = investDeadline;
    }

    public String getRepaymentType()
    {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType)
    {
        this.repaymentType = repaymentType;
    }

    /**
     * Validity is held as a String, not a boolean or int, so any check against it must compare
     * text.
     */
    public String getReservationValidate()
    {
        return reservationValidate;
    }

    public void setReservationValidate(String reservationValidate)
    {
        this.reservationValidate = reservationValidate;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getRealName()
    {
        return realName;
    }

    public void setRealName(String realName)
    {
        this.realName = realName;
    }
    /**
     * An int flag rather than a boolean, so any integer is stored, and readers decide which values
     * count as active.
     */
    public int getActivityEffecFlag() {
        return activityEffecFlag;
    }

    public void setActivityEffecFlag(int activityEffecFlag) {
        this.activityEffecFlag = activityEffecFlag;
    }


}
