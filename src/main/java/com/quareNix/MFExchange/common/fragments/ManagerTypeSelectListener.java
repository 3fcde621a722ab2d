/*
 * Reloads the list when a type is checked: the checked label is looked up in typeCodes, so 全部
 * gives -1 and 微投资 gives 1, while the other three filters keep their values.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.myview.MySlecteView;

final class ManagerTypeSelectListener implements MySlecteView.OnCheckItemListener {
    private final ManagerFragment fragment;

    ManagerTypeSelectListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(int index) {
        fragment.typeId = fragment.typeCodes.get(fragment.typeLabels.get(index));
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }
}
