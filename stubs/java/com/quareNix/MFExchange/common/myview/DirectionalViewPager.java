/*
 * Stand-in for DirectionalViewPager, the outside pager (horizontal or vertical) that the app's
 * PagerDataObserver and SavedStateCompatCreator name in this package and that no registry serves:
 * a small working replacement with only the members they call. It pages horizontally, as a
 * ViewPager; nothing in the app sets a direction.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class DirectionalViewPager extends ViewPager {

    public DirectionalViewPager(Context context) {
        super(context);
    }

    /**
     * 适配器数据变化后重建页面：重新挂上同一适配器，再回到原来的页（页数变少时回到最后一页）。
     */
    void dataSetChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int item = Math.min(getCurrentItem(), Math.max(adapter.getCount() - 1, 0));
        setAdapter(adapter);
        setCurrentItem(item, false);
    }

    /**
     * 分页器保存的状态，从 Parcel 读回时用给定的 ClassLoader 还原上层状态。
     */
    public static class SavedState extends AbsSavedState {

        SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
}
