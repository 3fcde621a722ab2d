/*
 * Rebuilds LockPatternView.SavedState objects from a Parcel and allocates typed arrays of them, as
 * the Parcelable.Creator contract requires.
 */
package com.quareNix.MFExchange.common.myview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The {@link Parcelable.Creator} for our saved state.
 */
final class LockPatternSavedStateCreator implements Parcelable.Creator<LockPatternView.SavedState> {

  LockPatternSavedStateCreator() {
  }

  @Override
  public LockPatternView.SavedState createFromParcel(Parcel in) {
    // Reading the fields is left to the SavedState constructor, so the read order there must match
    // its write order.
    return new LockPatternView.SavedState(in);
  }

  @Override
  public LockPatternView.SavedState[] newArray(int size) {
    return new LockPatternView.SavedState[size];
  }
}
