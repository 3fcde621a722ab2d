/*
 * Reloads the list when a term is checked: the label at the checked index is looked up in
 * termCodes (4-9个月 gives 2) and stored in termLevel before the request.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.myview.MySlecteView;

final class ManagerInvestSelectListener implements MySlecteView.OnCheckItemListener {
    private final ManagerFragment fragment;

    ManagerInvestSelectListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(int index) {
        fragment.termLevel = fragment.termCodes.get(fragment.termLabels.get(index));
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }
}
