/*
 * Parcel creator callbacks that rebuild DirectionalViewPager.SavedState with a given class loader
 * and allocate typed arrays of it.
 */
package com.quareNix.MFExchange.common.myview;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCompatCreator
    implements ParcelableCompatCreatorCallbacks
{

    SavedStateCompatCreator()
    {
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classloader)
    {
        // The untyped interface methods delegate to typed public methods, so callers holding this
        // class get DirectionalViewPager.SavedState directly.
        return createSavedState(parcel, classloader);
    }

    public DirectionalViewPager.SavedState createSavedState(Parcel parcel, ClassLoader classloader)
    {
        return new DirectionalViewPager.SavedState(parcel, classloader);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newSavedStateArray(i);
    }

    public DirectionalViewPager.SavedState[] newSavedStateArray(int i)
    {
        return new DirectionalViewPager.SavedState[i];
    }
}
