/*
 * Static helper that registers a DataSetObserver on a PagerAdapter.
 */
package com.quareNix.MFExchange.common.myview;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;

public final class PagerObserverHelper {
	public static void registerObserver(PagerAdapter adapter, DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}
}
