/*
 * Parcelable reservation record whose twenty-three fields travel through a Parcel: writeToParcel
 * writes them in declaration order and the protected constructor reads them back in that same
 * order, with CREATOR delegating to ReservationBeanCreator. Types must match position by position,
 * so an int written with writeInt must be read with readInt at the same step. All fields are
 * public and can also be assigned directly.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预投资记录列表基本数据
 */
public class ReservationBean implements Parcelable {


    public int reservationId;//预约id
    public int userid;//用户id
    public int loanId;//项目id
    public double minInterestRate;//起息利率
    public int minWarrantGrade;//最低担保等级，1担保，2无，3信用
    public String investDeadline;//借款期限
    public String repaymentType;//还款方式
    public double minInvestMoney;//预期借款开始金额
    public double maxInvestMoney;//预期借款结束金额
    public int reservationType;//预约类型：1由打款+投金，2只打款，3只投金，4/6
    public String addTime;//添加时间
    public String updateTime;//修改时间
    public String cancelTime;//取消时间
    /**
     * realInvestMoney is the one float, so it alone uses writeFloat and readFloat; changing its
     * type means changing both calls together.
     */
    public float realInvestMoney;//实际投资金额
    public String reservationValidate;//有效日期
    public int investmentId;//投资id大于0 为已成交1
    public int activityEffecFlag;//活动是否生效 大于0生效

    /**
     * Any new field must be added at the same position in both the constructor and writeToParcel,
     * or every later read picks up the wrong bytes.
     */
    public double maxInterestRate;//结束利率
    public int maxWarrantGrade;//最高担保等级，1担保，2无，3信用
    public String userName;//用户名
    public String realName;//真实姓名
    public String reservationTypeName;//预约类型名称
    public String reservationDate;//预约日期

    /**
     * Reads fields in the exact sequence written by writeToParcel; a null string written with
     * writeString comes back as null.
     */
    protected ReservationBean(Parcel in) {
        reservationId = in.readInt();
        userid = in.readInt();
        loanId = in.readInt();
        minInterestRate = in.readDouble();
        minWarrantGrade = in.readInt();
        investDeadline = in.readString();
        repaymentType = in.readString();
        minInvestMoney = in.readDouble();
        maxInvestMoney = in.readDouble();
        reservationType = in.readInt();
        addTime = in.readString();
        updateTime = in.readString();
        cancelTime = in.readString();
        realInvestMoney = in.readFloat();
        reservationValidate = in.readString();
        investmentId = in.readInt();
        activityEffecFlag = in.readInt();
        maxInterestRate = in.readDouble();
        maxWarrantGrade = in.readInt();
        userName = in.readString();
        realName = in.readString();
        reservationTypeName = in.readString();
        reservationDate = in.readString();
    }

    public static final Creator<ReservationBean> CREATOR = new ReservationBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(reservationId);
        out.writeInt(userid);
        out.writeInt(loanId);
        out.writeDouble(minInterestRate);
        out.writeInt(minWarrantGrade);
        out.writeString(investDeadline);
        out.writeString(repaymentType);
        out.writeDouble(minInvestMoney);
        out.writeDouble(maxInvestMoney);
        out.writeInt(reservationType);
        out.writeString(addTime);
        out.writeString(updateTime);
        out.writeString(cancelTime);
        out.writeFloat(realInvestMoney);
        out.writeString(reservationValidate);
        out.writeInt(investmentId);
        out.writeInt(activityEffecFlag);
        out.writeDouble(maxInterestRate);
        out.writeInt(maxWarrantGrade);
        out.writeString(userName);
        out.writeString(realName);
        out.writeString(reservationTypeName);
        out.writeString(reservationDate);
    }
}
