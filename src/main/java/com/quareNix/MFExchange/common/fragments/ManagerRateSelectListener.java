package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.myview.MySlecteView;

final class ManagerRateSelectListener implements MySlecteView.OnCheckItemListener {
    private final ManagerFragment fragment;

    ManagerRateSelectListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(int index) {
        // The label at this index in rateLabels must be a key in rateCodes.
        fragment.rateLevel = fragment.rateCodes.get(fragment.rateLabels.get(index));
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }
}
