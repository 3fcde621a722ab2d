/*
 * Reloads the list when a star level is checked; the index is used directly in starCodes, so index
 * 0 gives 0 and index 6 gives 6, and the other filters are left as they are.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.myview.MySlecteView;

final class ManagerSafeSelectListener implements MySlecteView.OnCheckItemListener {
    private final ManagerFragment fragment;

    ManagerSafeSelectListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(int index) {
        fragment.starLevel = fragment.starCodes.get(index);
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }
}
