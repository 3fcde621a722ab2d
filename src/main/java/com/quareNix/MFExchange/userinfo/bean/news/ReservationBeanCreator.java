/*
 * Parcelable.Creator for ReservationBean: createFromParcel calls the protected constructor,
 * reachable within this package, and newArray allocates a null-filled array for Parcel reads.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

// Creates ReservationBean instances from a Parcel.
final class ReservationBeanCreator implements Parcelable.Creator<ReservationBean> {

    @Override
    public ReservationBean createFromParcel(Parcel source) {
        return new ReservationBean(source);
    }

    @Override
    public ReservationBean[] newArray(int size) {
        return new ReservationBean[size];
    }

}
