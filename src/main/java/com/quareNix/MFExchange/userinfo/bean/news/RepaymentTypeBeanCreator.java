/*
 * Parcelable.Creator that builds RepaymentTypeBean through its protected constructor, which
 * same-package access allows, and allocates null-filled typed arrays for Parcel array reads.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

// Creates RepaymentTypeBean instances from a Parcel.
final class RepaymentTypeBeanCreator implements Parcelable.Creator<RepaymentTypeBean> {

    @Override
    public RepaymentTypeBean createFromParcel(Parcel source) {
        return new RepaymentTypeBean(source);
    }

    @Override
    public RepaymentTypeBean[] newArray(int size) {
        return new RepaymentTypeBean[size];
    }

}
