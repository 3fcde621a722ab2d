/*
 * Response bean for one investment's detail, whose DataBean can also be passed between Android
 * components as a Parcelable. The Parcel constructor reads values in exactly the sequence
 * writeToParcel writes them, and CREATOR routes unparcelling through that constructor, so those
 * two sequences form one contract. Fields are public and also have getter and setter pairs that
 * touch the same storage. Several values appear twice, under snake_case and camelCase names. Each
 * copy is stored and parcelled on its own, and nothing here keeps the pair in step.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.lzflibrarys.net.base.BaseResponse;

public class YyyInvestDetailResp extends BaseResponse {

    /**
     * Stays null until assigned.
     */
    public DataBean data;

    /**
     * Parcelable lets the bean travel in an Intent or Bundle. Field declaration order plays no
     * part in the parcel layout; only the read and write sequences do.
     */
    public static class DataBean implements Parcelable {
        /**
         * contractCode : 不为null表示有合同返回
         * isSettle : 1:已结息,0:未结息
         * currentPeriod : 到哪期了
         * current_interest_rate : 当前期的年化收益率
         * principal_amount : 当前期的投资本金
         * total_unwithdraw_income : 未提现总收益
         * investAmount  : 此投资项原始投资本金
         * investTime  : 此投资项目投资日期
         * currentInterestRate  : 当前期的年化收益率
         * nextInterestRate  : 下一期的年化收益率
         * nextRedeemDate  : 可申请赎回时间
         * totalIncomeAmount  : 此投资项的总收益(包含提现)
         * totalUnwithdrawIncome  : 未提现总收益
         * nextTermIncome  : 下一期收益
         * redempUpperLimit  : 可转出金额
         * haveApplyRedeem  : 已申请标识
         * currentTime  : 当前时间
         */

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            // The Android framework calls this to rebuild a DataBean from a Parcel. It only
            // delegates to the protected constructor, so all ordering rules live there.
            @Override
            public DataBean createFromParcel(Parcel parcel) {
                return new DataBean(parcel);
            }

            // Returns an array of the requested size whose slots are all null.
            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Typed Object, so its runtime type depends on whatever assigned it. Because the
         * constructor never reads it, an unparcelled copy has null here.
         */
        public Object contractCode;
        /**
         * One of three doubles, with interestRateStep and interestRateStart; the remaining amounts
         * and rates are float.
         */
        public double sumAnnualisedAmount;
        public String areaManagerId;
        public String createTime;
        public double interestRateStep;
        public int userId;
        public float interestRateMax;
        public int loanId;
        public int isMatch;
        public String realName;
        public String clientManagerId;
        public double interestRateStart;
        public float currentPeriod;
        public String wealthCenterId;
        public int platform;
        /**
         * current_interest_rate, principal_amount, total_unwithdraw_income and current_end_time
         * duplicate currentInterestRate, principalAmount, totalUnwithdrawIncome and
         * currentEndTime. A setter on one name leaves its twin unchanged, and both are parcelled
         * separately.
         */
        public float current_interest_rate;
        public float principal_amount;
        public float total_unwithdraw_income;
        public String current_end_time;
        public String redemptionStatus;
        public int isSettle;

        /**
         * Amounts are float, with about seven significant digits: an investAmount of 123456.78 is
         * stored as 123456.78125, and sums of such values drift further.
         */
        public float investAmount;
        public float principalAmount;
        public String investTime;
        public float currentInterestRate;
        public float nextInterestRate;
        public String nextRedeemDate;
        public float totalIncomeAmount;
        public float totalUnwithdrawIncome;
        public float nextTermIncome;
        public float redempUpperLimit;
        public String currentTime;

        //-----大额升级
        public float raiseRatesTicket;

        /**
         * endTime is declared late but is the first value in the parcel.
         */
        public String endTime;

        /**
         * currentEndTime : 到哪天结束
         * nextRedeemDays : 可申请赎回时间距离日期
         * nextRedeemTerm : 可申请赎回到期时间期数
         * haveApplyRedeem : 0查不到 1可以赎回 2不可以赎回,展示转出中,3已经赎回成功,不展示
         */
        public String currentEndTime;
        /**
         * nextRedeemDays is text while nextRedeemTerm is an int, so any arithmetic on the days
         * needs parsing first.
         */
        public String nextRedeemDays;
        public int nextRedeemTerm;
        /**
         * The default 0 before assignment coincides with the first code listed above, so an unset
         * bean reads as that case.
         */
        public int haveApplyRedeem;
        public String billEndDay;
//        查看明细页面所需字段
        public String termDesc;
        /**
         * termUnit is not interpreted anywhere in this class.
         */
        public int termUnit;
//        产品本息转让
        public int apply_type;
        /**
         * investId is declared last yet is the second value in the parcel, right after endTime.
         */
        public int investId;

        // contractCode and raiseRatesTicket are not part of the parcel
        protected DataBean(Parcel parcel) {
            // Reads must follow writeToParcel value for value: 41 values, in the same order and of
            // the same types. If one side gains or loses a value, every later read starts at the
            // wrong offset; for example, sumAnnualisedAmount would be decoded from bytes written
            // for a different field. The class declares no other constructor.
            endTime = parcel.readString();
            investId = parcel.readInt();
            sumAnnualisedAmount = parcel.readDouble();
            areaManagerId = parcel.readString();
            createTime = parcel.readString();
            interestRateStep = parcel.readDouble();
            userId = parcel.readInt();
            interestRateMax = parcel.readFloat();
            loanId = parcel.readInt();
            isSettle = parcel.readInt();
            realName = parcel.readString();
            clientManagerId = parcel.readString();
            interestRateStart = parcel.readDouble();
            currentPeriod = parcel.readFloat();
            wealthCenterId = parcel.readString();
            isMatch = parcel.readInt();
            platform = parcel.readInt();
            current_interest_rate = parcel.readFloat();
            principal_amount = parcel.readFloat();
            total_unwithdraw_income = parcel.readFloat();
            // Strings go through readString, which returns null where writeString wrote a null.
            current_end_time = parcel.readString();
            redemptionStatus = parcel.readString();
            investAmount = parcel.readFloat();
            principalAmount = parcel.readFloat();
            investTime = parcel.readString();
            currentInterestRate = parcel.readFloat();
            currentEndTime = parcel.readString();
            nextInterestRate = parcel.readFloat();
            nextRedeemDate = parcel.readString();
            nextRedeemDays = parcel.readString();
            nextRedeemTerm = parcel.readInt();
            totalIncomeAmount = parcel.readFloat();
            totalUnwithdrawIncome = parcel.readFloat();
            nextTermIncome = parcel.readFloat();
            // termUnit sits here, before redempUpperLimit, while termDesc comes near the end; both
            // positions must match writeToParcel.
            termUnit = parcel.readInt();
            redempUpperLimit = parcel.readFloat();
            haveApplyRedeem = parcel.readInt();
            currentTime = parcel.readString();
            billEndDay = parcel.readString();
            termDesc = parcel.readString();
            // apply_type is the final value, so a field appended after it in both methods leaves
            // every earlier offset unchanged.
            apply_type = parcel.readInt();
        }

        /**
         * These accessors read and write the same public fields, so direct assignment and the
         * setters are interchangeable.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getInvestId() {
            return investId;
        }

        public void setInvestId(int investId) {
            this.investId = investId;
        }

        /**
         * Returns Object, so callers cast it or call toString. On an instance built by CREATOR it
         * is null.
         */
        public Object getContractCode() {
            return contractCode;
        }

        public void setContractCode(Object contractCode) {
            this.contractCode = contractCode;
        }

        public double getSumAnnualisedAmount() {
            return sumAnnualisedAmount;
        }

        public void setSumAnnualisedAmount(double sumAnnualisedAmount) {
            this.sumAnnualisedAmount = sumAnnualisedAmount;
        }

        public String getAreaManagerId() {
            return areaManagerId;
        }

        public void setAreaManagerId(String areaManagerId) {
            this.areaManagerId = areaManagerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getInterestRateStep() {
            return interestRateStep;
        }

        public void setInterestRateStep(double interestRateStep) {
            this.interestRateStep = interestRateStep;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public float getInterestRateMax() {
            return interestRateMax;
        }

        public void setInterestRateMax(float interestRateMax) {
            this.interestRateMax = interestRateMax;
        }

        public int getLoanId() {
            return loanId;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public int getIsSettle() {
            return isSettle;
        }

        public void setIsSettle(int isSettle) {
            this.isSettle = isSettle;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getClientManagerId() {
            return clientManagerId;
        }

        public void setClientManagerId(String clientManagerId) {
            this.clientManagerId = clientManagerId;
        }

        public double getInterestRateStart() {
            return interestRateStart;
        }

        public void setInterestRateStart(double interestRateStart) {
            this.interestRateStart = interestRateStart;
        }

        /**
         * The period counter is a float, so period 3 comes back as 3.0f and needs a cast to serve
         * as an int.
         */
        public float getCurrentPeriod() {
            return currentPeriod;
        }

        public void setCurrentPeriod(float currentPeriod) {
            this.currentPeriod = currentPeriod;
        }

        public String getWealthCenterId() {
            return wealthCenterId;
        }

        public void setWealthCenterId(String wealthCenterId) {
            this.wealthCenterId = wealthCenterId;
        }

        public int getIsMatch() {
            return isMatch;
        }

        public void setIsMatch(int isMatch) {
            this.isMatch = isMatch;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        /**
         * Returns only the snake_case copy; getCurrentInterestRate reads a separate field.
         */
        public float getCurrent_interest_rate() {
            return current_interest_rate;
        }

        public void setCurrent_interest_rate(float current_interest_rate) {
            this.current_interest_rate = current_interest_rate;
        }

        public float getPrincipal_amount() {
            return principal_amount;
        }

        public void setPrincipal_amount(float principal_amount) {
            this.principal_amount = principal_amount;
        }

        public float getTotal_unwithdraw_income() {
            return total_unwithdraw_income;
        }

        public void setTotal_unwithdraw_income(float total_unwithdraw_income) {
            this.total_unwithdraw_income = total_unwithdraw_income;
        }

        public String getCurrent_end_time() {
            return current_end_time;
        }

        public void setCurrent_end_time(String current_end_time) {
            this.current_end_time = current_end_time;
        }

        public String getRedemptionStatus() {
            return redemptionStatus;
        }

        public void setRedemptionStatus(String redemptionStatus) {
            this.redemptionStatus = redemptionStatus;
        }

        public float getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(float investAmount) {
            this.investAmount = investAmount;
        }

        public float getPrincipalAmount() {
            return principalAmount;
        }

        public void setPrincipalAmount(float principalAmount) {
            this.principalAmount = principalAmount;
        }

        public String getInvestTime() {
            return investTime;
        }

        public void setInvestTime(String investTime) {
            this.investTime = investTime;
        }

        /**
         * Reads currentInterestRate, which is independent of current_interest_rate.
         */
        public float getCurrentInterestRate() {
            return currentInterestRate;
        }

        public void setCurrentInterestRate(float currentInterestRate) {
            this.currentInterestRate = currentInterestRate;
        }

        public String getCurrentEndTime() {
            return currentEndTime;
        }

        public void setCurrentEndTime(String currentEndTime) {
            this.currentEndTime = currentEndTime;
        }

        public float getNextInterestRate() {
            return nextInterestRate;
        }

        public void setNextInterestRate(float nextInterestRate) {
            this.nextInterestRate = nextInterestRate;
        }

        public String getNextRedeemDate() {
            return nextRedeemDate;
        }

        public void setNextRedeemDate(String nextRedeemDate) {
            this.nextRedeemDate = nextRedeemDate;
        }

        /**
         * Returns the days as stored text; no numeric conversion happens here.
         */
        public String getNextRedeemDays() {
            return nextRedeemDays;
        }

        public void setNextRedeemDays(String nextRedeemDays) {
            this.nextRedeemDays = nextRedeemDays;
        }

        public int getNextRedeemTerm() {
            return nextRedeemTerm;
        }

        public void setNextRedeemTerm(int nextRedeemTerm) {
            this.nextRedeemTerm = nextRedeemTerm;
        }

        public float getTotalIncomeAmount() {
            return totalIncomeAmount;
        }

        public void setTotalIncomeAmount(float totalIncomeAmount) {
            this.totalIncomeAmount = totalIncomeAmount;
        }

        public float getTotalUnwithdrawIncome() {
            return totalUnwithdrawIncome;
        }

        public void setTotalUnwithdrawIncome(float totalUnwithdrawIncome) {
            this.totalUnwithdrawIncome = totalUnwithdrawIncome;
        }

        public float getNextTermIncome() {
            return nextTermIncome;
        }

        public void setNextTermIncome(float nextTermIncome) {
            this.nextTermIncome = nextTermIncome;
        }

        public int getTermUnit() {
            return termUnit;
        }

        public void setTermUnit(int termUnit) {
            this.termUnit = termUnit;
        }

        public float getRedempUpperLimit() {
            return redempUpperLimit;
        }

        public void setRedempUpperLimit(float redempUpperLimit) {
            this.redempUpperLimit = redempUpperLimit;
        }

        /**
         * Returns the raw redeem code; no mapping to display states happens here.
         */
        public int getHaveApplyRedeem() {
            return haveApplyRedeem;
        }

        public void setHaveApplyRedeem(int haveApplyRedeem) {
            this.haveApplyRedeem = haveApplyRedeem;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getBillEndDay() {
            return billEndDay;
        }

        public void setBillEndDay(String billEndDay) {
            this.billEndDay = billEndDay;
        }

        public String getTermDesc() {
            return termDesc;
        }

        public void setTermDesc(String termDesc) {
            this.termDesc = termDesc;
        }

        public int getApply_type() {
            return apply_type;
        }

        public void setApply_type(int apply_type) {
            this.apply_type = apply_type;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors, and none of the written
         * values is one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not consulted. Every call writes the same 41 values, in the order the Parcel
         * constructor reads them, and leaves out contractCode and raiseRatesTicket.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(endTime);
            parcel.writeInt(investId);
            parcel.writeDouble(sumAnnualisedAmount);
            parcel.writeString(areaManagerId);
            parcel.writeString(createTime);
            parcel.writeDouble(interestRateStep);
            parcel.writeInt(userId);
            parcel.writeFloat(interestRateMax);
            parcel.writeInt(loanId);
            parcel.writeInt(isSettle);
            parcel.writeString(realName);
            parcel.writeString(clientManagerId);
            parcel.writeDouble(interestRateStart);
            parcel.writeFloat(currentPeriod);
            parcel.writeString(wealthCenterId);
            parcel.writeInt(isMatch);
            parcel.writeInt(platform);
            parcel.writeFloat(current_interest_rate);
            parcel.writeFloat(principal_amount);
            parcel.writeFloat(total_unwithdraw_income);
            parcel.writeString(current_end_time);
            parcel.writeString(redemptionStatus);
            parcel.writeFloat(investAmount);
            parcel.writeFloat(principalAmount);
            parcel.writeString(investTime);
            parcel.writeFloat(currentInterestRate);
            parcel.writeString(currentEndTime);
            parcel.writeFloat(nextInterestRate);
            parcel.writeString(nextRedeemDate);
            parcel.writeString(nextRedeemDays);
            parcel.writeInt(nextRedeemTerm);
            parcel.writeFloat(totalIncomeAmount);
            parcel.writeFloat(totalUnwithdrawIncome);
            parcel.writeFloat(nextTermIncome);
            parcel.writeInt(termUnit);
            parcel.writeFloat(redempUpperLimit);
            parcel.writeInt(haveApplyRedeem);
            parcel.writeString(currentTime);
            parcel.writeString(billEndDay);
            parcel.writeString(termDesc);
            // apply_type closes the sequence, matching the last read in the constructor.
            parcel.writeInt(apply_type);
        }
    }
}
