/*
 * Parcelable repayment option: the protected constructor reads fields from a Parcel in exactly the
 * order writeToParcel writes them, and CREATOR hands construction to RepaymentTypeBeanCreator.
 * remark is neither written nor read, so a rebuilt bean has remark null.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * repayment data bean
 */
public class RepaymentTypeBean implements Parcelable {
    public int id;
    public String typeCode;
    public String typeName;
    public int paramCode;
    public String paramName;
    public int paramSort;
    public String paramStatus;
    public Object remark;
    public long updateTime;

    /**
     * Reads must match writeToParcel one for one in type and order; swapping the readInt for
     * paramCode with the readString for paramName would misread every later field.
     */
    protected RepaymentTypeBean(Parcel in) {
        id = in.readInt();
        typeCode = in.readString();
        typeName = in.readString();
        paramCode = in.readInt();
        paramName = in.readString();
        paramSort = in.readInt();
        paramStatus = in.readString();
        updateTime = in.readLong();
    }

    @Override
    public String toString() {
        return "RepaymentTypeBean{" +
                "id=" + id +
                ", typeCode='" + typeCode + '\'' +
                ", typeName='" + typeName + '\'' +
                ", paramCode=" + paramCode +
                ", paramName='" + paramName + '\'' +
                ", paramSort=" + paramSort +
                ", paramStatus='" + paramStatus + '\'' +
                ", remark=" + remark +
                ", updateTime=" + updateTime +
                '}';
    }

    public static final Creator<RepaymentTypeBean> CREATOR = new RepaymentTypeBeanCreator();

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(typeCode);
        out.writeString(typeName);
        out.writeInt(paramCode);
        out.writeString(paramName);
        out.writeInt(paramSort);
        out.writeString(paramStatus);
        out.writeLong(updateTime);
    }
}
