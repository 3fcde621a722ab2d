/*
 * Describes one loan offering with its detail-page data: ids, status and progress, amounts and
 * rates, repayment terms, text dates, transfer data, company and contact details, optional
 * sub-loan rows and the viewing user's account snapshot. Fields are private and read and written
 * through getters and setters that store values unchanged. No method derives one field from
 * another, so progress, goalMoney and currentMomey are kept as given even if they disagree. The
 * class implements Serializable without a declared serialVersionUID, so the JVM computes one from
 * the class shape, and adding or removing a field changes it and stops earlier streams from
 * loading.
 */
package com.quareNix.MFExchange.product.bean.news;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph, so every object reached through the lists,
 * rights and userInfo fields must be serializable, or writing throws NotSerializableException.
 */
public class LoanBean implements Serializable{
    /**
     * The accessors are isOrg and setOrg, so bean-style tools name this property org even though
     * the field keeps the is prefix.
     */
    private boolean isOrg;
    /**
     * Rows of LoanSublistBean, null unless set; an empty list and a null list are each kept as
     * given.
     */
    private List<LoanSublistBean> loanSubList;
    /**
     正式标判断  (1, "到期还本"),(2, "按月付息,到期还本"),
     (3, "按季付息,到期还本"), (4, "按年付息,到期还本"), (5, "等额本息"),(6, "等额本息（还款日固定）"),
     (7, "先息后本（还款日固定）"),(100, "随借随还")
     */
    private String isFixedRepayDate;

    /**
     * 是否包含模式ID
     */
    private boolean containsModeId;
    /**
     * 是否是新手标1.是2否
     */
    private int isSafe;
    /**
     * 债权转让时间
     */
    private int transferMonth;
    /**
     * 是否可购买，当大于0的时候购买按钮可点，其它值不可点，显示对用的金额
     */
    private int isInvest = 1;

    /**
     * VIP标编号
     */
    private int vipId;
    /**
     * 还款日
     */
    private String repaymentMonth;
    /** 标的状态 */
    private int status;
    /** 系统时间 */
    private String sysTime;
    /** 融资完成百分比 */
    private float progress;
    /**
     * VIP等级
     */
    private int vipLevel;
    /**
     * 信用等级
     */
    private String creditRating;
    /**
     * 投资星级
     */
    private float starLevel;
    /**
     * 满标时间
     */
    private String fullscaletime;
    /**
     * 借款名称
     */
    private String loanName;
    /**
     * 期限描述
     */
    private String termDesc;
    /**
     * 目标金额
     */
    private float goalMoney;
    /**
     * 标类型 1表示安 2表示极, 有些特殊的四得标
     */
    private int isLaw;
    /**
     * 开始时间
     */
    private String billStartDay;
    /**
     * 当前已经完成的金额
     */
    private float currentMomey;
    /**
     * 项目的id
     */
    private int loanId;
    /**
     * 展开描述，或者借款描述
     */
    private String description;
    /**
     * These two strings are free text stored as given, with no format check.
     */
    private String loanPurposeName;
    private String compactId;
    /** 还款类别 */
    private String repaymentType;
    /**发布时间*/
    private String uplinetime;
    /**募集天数*/
    private int raiseDays;
    /**付息方式*/
    private String repaymentTypeName;
    /**增加的利率*/
    private String addRate;
    /**购买终止日*/
    private String billEndDay;
    /**下标最后一天日期*/
    private String loanLastday;
    /**标的公有私有类型   1 公有，2 私有 */
    private int applyType;
    /**年利率*/
    private float interestRate;
    /**期限（月或天）*/
    private int monthOrDay;

    /**会员类型投资相关的的vip权利，当 userId>0 时候 取该值 */
    private List<VipRightsBean> rights;
    /**表示标的类型   //标的（1 散标，2-6债转，7特定）*/
    private int saleType;
    /**还款日*/
    private String oldRepaymentMonth;
    /**原投标期限*/
    private int oldMonthOrDay;
    /**原年利率*/
    private float oldInterestRate;
    /**销售金额*/
    private float saleMoney;
    /**原标借款人*/
    private int oldUserId;
    /**上一个债权原始标id*/
    private int parentLoanId;
    /**债转标所属债权的描述*/
    private String loanPurposeDesc;
    /**
     * loanPurpose, loanPurposeName and loanPurposeDesc are three separate strings, and setting one
     * never fills the others.
     */
    private String loanPurpose;

    /**
     * Company id, name and user id are stored as set; userId is the value the rights note below
     * tests against zero.
     */
    private int provideCompanyid;
    private String realName;
    private int userId;
    /**
     * 历史规则还款保证金
     */
    private float guarantee;
    /**
     * 所投利息的债权转让利息
     */
    private float tranInterest;
    /**
     * 当前正在投的份数
     */
    private float investCount;
    /**
     * 个人上限
     */
    private float personUpperLimit;
    /**
     * 标签名称
     */
    private List<?> itemLabelName;

    /**
     * The same DetailUserIndoBean type that LoanDetailNewsResp.DataBean carries beside the loan,
     * so user data can sit either nested here or alongside the loan.
     */
    private DetailUserIndoBean userInfo;
    private String recordNo;//融资备案号
    private String enterpriseName;//企业名称
    private String orgNo;//组织机构代码
    private String legalName;//法人
    /**
     * These contact and description strings for the company get no check on the phone or email
     * format.
     */
    private String phoneNumber;
    private String email;
    private String adress;
    private String proDesc;


    public boolean isOrg() {
        return isOrg;
    }

    public void setOrg(boolean org) {
        isOrg = org;
    }

    public List<LoanSublistBean> getLoanSubList() {
        return loanSubList;
    }

    public void setLoanSubList(List<LoanSublistBean> loanSubList) {
        this.loanSubList = loanSubList;
    }

    /**
     * Held as a String although the codes listed on the field are numbers, so a test must compare
     * text, for example "5".equals(getIsFixedRepayDate()), never an int.
     */
    public String getIsFixedRepayDate() {
        return isFixedRepayDate;
    }

    public void setIsFixedRepayDate(String isFixedRepayDate) {
        this.isFixedRepayDate = isFixedRepayDate;
    }

    /**
     * The is prefix makes the derived property name containsModeId.
     */
    public boolean isContainsModeId() {
        return containsModeId;
    }

    public void setContainsModeId(boolean containsModeId) {
        this.containsModeId = containsModeId;
    }

    /**
     * isSafe is an int, not a boolean, and an instance never given a value reads 0, which matches
     * neither noted code.
     */
    public int getIsSafe() {
        return isSafe;
    }

    public void setIsSafe(int isSafe) {
        this.isSafe = isSafe;
    }

    public int getTransferMonth() {
        return transferMonth;
    }

    public void setTransferMonth(int transferMonth) {
        this.transferMonth = transferMonth;
    }

    /**
     * This is the only field with an initializer. A bean made with the constructor starts at 1,
     * not 0, so by the field note its buy button counts as enabled until a value of 0 or less is
     * set.
     */
    public int getIsInvest() {
        return isInvest;
    }

    public void setIsInvest(int isInvest) {
        this.isInvest = isInvest;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getRepaymentMonth() {
        return repaymentMonth;
    }

    public void setRepaymentMonth(String repaymentMonth) {
        this.repaymentMonth = repaymentMonth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * A float kept as given: nothing clamps it to 0..100 or recomputes it from currentMomey and
     * goalMoney.
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getCreditRating() {
        return creditRating;
    }

    public void setCreditRating(String creditRating) {
        this.creditRating = creditRating;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public String getFullscaletime() {
        return fullscaletime;
    }

    public void setFullscaletime(String fullscaletime) {
        this.fullscaletime = fullscaletime;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    /**
     * goalMoney, currentMomey and saleMoney are floats, which hold about seven significant digits.
     * For example, 12345678.9 is stored as 12345679.0, so large amounts lose their fraction.
     */
    public float getGoalMoney() {
        return goalMoney;
    }

    public void setGoalMoney(float goalMoney) {
        this.goalMoney = goalMoney;
    }

    public int getIsLaw() {
        return isLaw;
    }

    public void setIsLaw(int isLaw) {
        this.isLaw = isLaw;
    }

    public String getBillStartDay() {
        return billStartDay;
    }

    public void setBillStartDay(String billStartDay) {
        this.billStartDay = billStartDay;
    }

    /**
     * The name keeps the spelling Momey, and the accessors follow it, so the property is
     * currentMomey.
     */
    public float getCurrentMomey() {
        return currentMomey;
    }

    public void setCurrentMomey(float currentMomey) {
        this.currentMomey = currentMomey;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLoanPurposeName() {
        return loanPurposeName;
    }

    public void setLoanPurposeName(String loanPurposeName) {
        this.loanPurposeName = loanPurposeName;
    }

    public String getCompactId() {
        return compactId;
    }

    public void setCompactId(String compactId) {
        this.compactId = compactId;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getUplinetime() {
        return uplinetime;
    }

    public void setUplinetime(String uplinetime) {
        this.uplinetime = uplinetime;
    }

    public int getRaiseDays() {
        return raiseDays;
    }

    public void setRaiseDays(int raiseDays) {
        this.raiseDays = raiseDays;
    }

    public String getRepaymentTypeName() {
        return repaymentTypeName;
    }

    public void setRepaymentTypeName(String repaymentTypeName) {
        this.repaymentTypeName = repaymentTypeName;
    }

    /**
     * addRate is text, not a number like interestRate, so adding it to the rate needs a parse
     * first.
     */
    public String getAddRate() {
        return addRate;
    }

    public void setAddRate(String addRate) {
        this.addRate = addRate;
    }

    public String getBillEndDay() {
        return billEndDay;
    }

    public void setBillEndDay(String billEndDay) {
        this.billEndDay = billEndDay;
    }

    public String getLoanLastday() {
        return loanLastday;
    }

    public void setLoanLastday(String loanLastday) {
        this.loanLastday = loanLastday;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public float getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * The int carries no unit of its own; whether it counts months or days is not stored in this
     * field.
     */
    public int getMonthOrDay() {
        return monthOrDay;
    }

    public void setMonthOrDay(int monthOrDay) {
        this.monthOrDay = monthOrDay;
    }

    /**
     * Per the field note, this list is used when userId is above 0, but nothing here checks userId
     * or clears the list otherwise.
     */
    public List<VipRightsBean> getRights() {
        return rights;
    }

    public void setRights(List<VipRightsBean> rights) {
        this.rights = rights;
    }

    /**
     * Per the field note, 1 is a single loan, 2 through 6 all mean transfers and 7 is a special
     * type, so a transfer test must cover the whole 2..6 range, not just one value.
     */
    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    /**
     * The old fields keep the original loan's repayment day, term and rate beside the current
     * values, and no setter copies one into the other.
     */
    public String getOldRepaymentMonth() {
        return oldRepaymentMonth;
    }

    public void setOldRepaymentMonth(String oldRepaymentMonth) {
        this.oldRepaymentMonth = oldRepaymentMonth;
    }

    public int getOldMonthOrDay() {
        return oldMonthOrDay;
    }

    public void setOldMonthOrDay(int oldMonthOrDay) {
        this.oldMonthOrDay = oldMonthOrDay;
    }

    public float getOldInterestRate() {
        return oldInterestRate;
    }

    public void setOldInterestRate(float oldInterestRate) {
        this.oldInterestRate = oldInterestRate;
    }

    public float getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(float saleMoney) {
        this.saleMoney = saleMoney;
    }

    public int getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(int oldUserId) {
        this.oldUserId = oldUserId;
    }

    /**
     * Links to the previous claim's original loan id; it reads 0 when never set.
     */
    public int getParentLoanId() {
        return parentLoanId;
    }

    public void setParentLoanId(int parentLoanId) {
        this.parentLoanId = parentLoanId;
    }

    public String getLoanPurposeDesc() {
        return loanPurposeDesc;
    }

    public void setLoanPurposeDesc(String loanPurposeDesc) {
        this.loanPurposeDesc = loanPurposeDesc;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public int getProvideCompanyid() {
        return provideCompanyid;
    }

    public void setProvideCompanyid(int provideCompanyid) {
        this.provideCompanyid = provideCompanyid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(float guarantee) {
        this.guarantee = guarantee;
    }

    public float getTranInterest() {
        return tranInterest;
    }

    public void setTranInterest(float tranInterest) {
        this.tranInterest = tranInterest;
    }

    /**
     * A float although it counts shares, so a fractional count such as 2.5 is stored unchanged.
     */
    public float getInvestCount() {
        return investCount;
    }

    public void setInvestCount(float investCount) {
        this.investCount = investCount;
    }

    /**
     * The limit is only stored; no setter in this class checks any amount against it.
     */
    public float getPersonUpperLimit() {
        return personUpperLimit;
    }

    public void setPersonUpperLimit(float personUpperLimit) {
        this.personUpperLimit = personUpperLimit;
    }

    /**
     * The wildcard element type means elements come back as Object and the setter accepts a list
     * of any element type, so readers must check or cast each item.
     */
    public List<?> getItemLabelName() {
        return itemLabelName;
    }

    public void setItemLabelName(List<?> itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    public DetailUserIndoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(DetailUserIndoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getProDesc() {
        return proDesc;
    }

    public void setProDesc(String proDesc) {
        this.proDesc = proDesc;
    }

    /**
     * A static nested class, so an instance holds no reference to an outer LoanBean and can be
     * serialized on its own.
     */
    public static class LoanSublistBean implements Serializable{
        private String projectNum;
        private String userName;
        /**
         * Both amounts are doubles, and the bean never compares lestBorrowMoney with borrowMoney,
         * so either may exceed the other.
         */
        private double borrowMoney;
        private double lestBorrowMoney;

        public String getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(String projectNum) {
            this.projectNum = projectNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getBorrowMoney() {
            return borrowMoney;
        }

        public void setBorrowMoney(double borrowMoney) {
            this.borrowMoney = borrowMoney;
        }

        public double getLestBorrowMoney() {
            return lestBorrowMoney;
        }

        public void setLestBorrowMoney(double lestBorrowMoney) {
            this.lestBorrowMoney = lestBorrowMoney;
        }
    }
}
