/*
 * Holds one user's account profile as a mutable, serializable value: verification flags, VIP
 * level, balances, counters and identity strings. There is no logic beyond accessor pairs that
 * read and write each private field, plus toString, which prints them all. Nothing validates or
 * links the values, so a caller that changes availableFunds, for instance, must change any related
 * balance itself. No serialVersionUID is declared, so the JVM derives one from the class shape,
 * and adding, removing or retyping a field makes previously serialized instances fail to
 * deserialize.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Verification states are kept as int codes, not booleans. Each starts at 0 until a setter or
     * deserializer assigns it, and nothing here limits the range.
     */
    private int cardAuth;
    private int emailAuth;
    private int cashPwdAuth;
    private int passwordAuth;
    /**
     * The numeric VIP level; vipLevelName is a separate field and is never derived from this id
     * here.
     */
    private int vipLevelId;
    private String userName;
    /**
     * Another int verification code, with the same shape and 0 default as the flags above.
     */
    private int realNameAuth;
    private String headPic;
    private String realName;
    /**
     * Monetary values are binary doubles, so exact cents are not guaranteed: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double waitAccount;//代收本息
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String createDate;//创建时间
    private double myMoney;//钱包余额
    private int hasInvite;//当前邀请人数
    private double availableFunds;//可用金额
    private int phoneAuth;
    private String phoneNumber;
    /**
     * The default 0 before assignment matches neither listed code.
     */
    private int idCardType; // 1 大陆  2港澳台
    private String vipLevelName;
    private double freezingFunds;
    /**
     * wealthManagerId and userId are Strings here, while YyyInvestDetailResp in this package
     * carries userId as an int.
     */
    private String wealthManagerId;
    private double hbAccount;
    private String userId;
    private int unReadInsideLetterCount; // 站内未读信息数量
    private int mTixianNumber; // 提现次数

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public int getUnReadInsideLetterCount() {
        return unReadInsideLetterCount;
    }

    public void setUnReadInsideLetterCount(int unReadInsideLetterCount) {
        this.unReadInsideLetterCount = unReadInsideLetterCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCardAuth() {
        return cardAuth;
    }

    public void setCardAuth(int cardAuth) {
        this.cardAuth = cardAuth;
    }

    public int getEmailAuth() {
        return emailAuth;
    }

    public void setEmailAuth(int emailAuth) {
        this.emailAuth = emailAuth;
    }

    public int getCashPwdAuth() {
        return cashPwdAuth;
    }

    public void setCashPwdAuth(int cashPwdAuth) {
        this.cashPwdAuth = cashPwdAuth;
    }

    public int getPasswordAuth() {
        return passwordAuth;
    }

    public void setPasswordAuth(int passwordAuth) {
        this.passwordAuth = passwordAuth;
    }

    public int getVipLevelId() {
        return vipLevelId;
    }

    public void setVipLevelId(int vipLevelId) {
        this.vipLevelId = vipLevelId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public double getWaitAccount() {
        return waitAccount;
    }

    public void setWaitAccount(double waitAccount) {
        this.waitAccount = waitAccount;
    }

    public double getMyMoney() {
        return myMoney;
    }

    public void setMyMoney(double myMoney) {
        this.myMoney = myMoney;
    }

    public int getHasInvite() {
        return hasInvite;
    }

    public void setHasInvite(int hasInvite) {
        this.hasInvite = hasInvite;
    }

    public double getAvailableFunds() {
        return availableFunds;
    }

    public void setAvailableFunds(double availableFunds) {
        this.availableFunds = availableFunds;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public double getFreezingFunds() {
        return freezingFunds;
    }

    public void setFreezingFunds(double freezingFunds) {
        this.freezingFunds = freezingFunds;
    }

    public String getWealthManagerId() {
        return wealthManagerId;
    }

    public void setWealthManagerId(String wealthManagerId) {
        this.wealthManagerId = wealthManagerId;
    }

    public double getHbAccount() {
        return hbAccount;
    }

    public void setHbAccount(double hbAccount) {
        this.hbAccount = hbAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * These accessors keep the m prefix right after get and set, so the names read
     * getmTixianNumber and setmTixianNumber.
     */
    public int getmTixianNumber() {
        return mTixianNumber;
    }

    public void setmTixianNumber(int mTixianNumber) {
        this.mTixianNumber = mTixianNumber;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in a fixed order. String fields are wrapped in single
        // quotes, and a null prints as 'null'. The output includes realName and phoneNumber as
        // stored, so both appear wherever this string is logged.
        return "UserInfo{" +
                "cardAuth=" + cardAuth +
                ", emailAuth=" + emailAuth +
                ", cashPwdAuth=" + cashPwdAuth +
                ", passwordAuth=" + passwordAuth +
                ", vipLevelId=" + vipLevelId +
                ", userName='" + userName + '\'' +
                ", realNameAuth=" + realNameAuth +
                ", headPic='" + headPic + '\'' +
                ", realName='" + realName + '\'' +
                ", waitAccount=" + waitAccount +
                ", createDate='" + createDate + '\'' +
                ", myMoney=" + myMoney +
                ", hasInvite=" + hasInvite +
                ", availableFunds=" + availableFunds +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", phoneAuth=" + phoneAuth +
                ", vipLevelName='" + vipLevelName + '\'' +
                ", freezingFunds=" + freezingFunds +
                ", wealthManagerId='" + wealthManagerId + '\'' +
                ", hbAccount=" + hbAccount +
                ", userId='" + userId + '\'' +
                ", mTixianNumber=" + mTixianNumber +
                ", unReadInsideLetterCount=" + unReadInsideLetterCount +
                '}';
    }
}
