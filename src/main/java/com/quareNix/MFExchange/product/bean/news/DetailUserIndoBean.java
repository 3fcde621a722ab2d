/*
 * Snapshot of a user's account state for a loan detail: balances, int status flags, VIP level,
 * lists of rate add-ons and coupons, and one rights object. Values pass through getters and
 * setters unchanged. The flag setters accept any int, so a value such as 2 is stored as given
 * rather than limited to 0 or 1.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;
import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the interest and coupons lists and the rights object along with this
 * bean, so each object reached through them must also be serializable or writing fails with
 * NotSerializableException.
 */
public class DetailUserIndoBean implements Serializable {
    private double availableFunds;//	可用余额
    private int loanStatus;//抢标的状态（0 禁止抢标，1允许抢标）
    private int realNameAuth;  // 是否实名认证， 0 未认证， 1已认证;
    private int passwordAuth;//是否是设置密码的,0 未设置， 1已设置
    private int phoneAuth ;// 是否填写手机号，0 未填写，1 已填写
    private int cashPwdAuth;//是否填写资金密码，0 未填写，1 已填写
    /**
     * Same int form as the other auth flags, and nothing limits its values.
     */
    private int emailAuth;
    private int vipLevelId ;//是否是vip的，只有为1时才是vip(0\1\2\3\4）
    /**
     * Kept apart from availableFunds; the bean never adds or subtracts the two.
     */
    private double notAvaiAmout;//未到账的金额

    private List<AddRateBean> interest;
    private List<CouponsBean> coupons;
    /**
     * A single RightsBean object, unlike LoanBean's rights field, which is a List of
     * VipRightsBean.
     */
    private RightsBean rights;

    public List<AddRateBean> getInterest() {
        return interest;
    }

    public void setInterest(List<AddRateBean> interest) {
        this.interest = interest;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public RightsBean getRights() {
        return rights;
    }

    public void setRights(RightsBean rights) {
        this.rights = rights;
    }

    public int getEmailAuth() {
        return emailAuth;
    }
    public void setEmailAuth(int emailAuth) {
        this.emailAuth = emailAuth;
    }

    public int getVipLevelId() {
        return vipLevelId;
    }

    public void setVipLevelId(int vipLevelId) {
        this.vipLevelId = vipLevelId;
    }

    public int getCashPwdAuth() {
        return cashPwdAuth;
    }

    public void setCashPwdAuth(int cashPwdAuth) {
        this.cashPwdAuth = cashPwdAuth;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public int getPasswordAuth() {
        return passwordAuth;
    }

    public void setPasswordAuth(int passwordAuth) {
        this.passwordAuth = passwordAuth;
    }

    public double getNotAvaiAmout() {
        return notAvaiAmout;
    }

    public void setNotAvaiAmout(double notAvaiAmout) {
        this.notAvaiAmout = notAvaiAmout;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    /**
     * The balance is a double, so decimal amounts are approximate; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getAvailableFunds() {
        return availableFunds;
    }

    public void setAvailableFunds(double availableFunds) {
        this.availableFunds = availableFunds;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
    }


}
