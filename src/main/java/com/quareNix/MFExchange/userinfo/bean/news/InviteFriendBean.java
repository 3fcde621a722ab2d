/*
 * Holds one invited friend's mobile, name, investment and real-name flags, amounts, creation date
 * and user id as public fields, with no methods or checks.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

public class InviteFriendBean {
    public String mobile;
    public String realName;  //为空没有实名认证
    public int whetherInvest; //是否有投资 1 有，0没有
    public String isBigAmount; //是否为大额 1：是，0:不是
    public int totalInvestAmount;
    public String createDate;
    public String firstInvestAmount;
    public int userId;
    public int whetherRealname; //是否实名 1 有没有 0
}
