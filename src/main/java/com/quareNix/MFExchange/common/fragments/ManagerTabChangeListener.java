/*
 * Resets paging and adjusts the filters when a tab of the switcher is chosen, then clears the
 * shown rows and reloads. Each tab value from 1 to 5 sets pageSize to itself, sets pageNo to 1 and
 * fixes the term filter; tab 5 also narrows the type filter.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.myview.Switcher;

final class ManagerTabChangeListener implements Switcher.TabChangeListener {
    private final ManagerFragment fragment;

    ManagerTabChangeListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int tabValue, int tabIndex) {
        switch (tabValue) {
            case 1:
                // Tab 1 restores the full term and type labels, with term code 4, the code of 全部.
                fragment.pageSize = 1;
                fragment.loadTermLabels();
                fragment.loadTypeLabels();
                fragment.pageNo = 1;
                fragment.termLevel = 4;
                // Leaving tab 5 puts typeId back to -1 because the type labels are rebuilt in full
                // and 微转让's code 6 would otherwise stay in typeId; going from tab 5 to tab 3 gives
                // typeId -1, termLevel 2 and pageSize 3.
                if (fragment.microTransferMode) fragment.typeId = -1;
                fragment.microTransferMode = false;
                break;
            case 2:
                fragment.pageSize = 2;
                // Tabs 2 to 4 show a single term label and set termLevel to 1, 2 or 3 to match;
                // starLevel and rateLevel are kept across tabs.
                fragment.termLabels.clear();
                fragment.termLabels.add("0-3个月");

                fragment.loadTypeLabels();
                fragment.pageNo = 1;
                fragment.termLevel = 1;
                if (fragment.microTransferMode) fragment.typeId = -1;
                fragment.microTransferMode = false;
                break;
            case 3:
                fragment.pageSize = 3;
                fragment.termLabels.clear();
                fragment.termLabels.add("4-9个月");

                fragment.loadTypeLabels();
                fragment.pageNo = 1;
                fragment.termLevel = 2;
                if (fragment.microTransferMode) fragment.typeId = -1;
                fragment.microTransferMode = false;
                break;
            case 4:
                fragment.pageSize = 4;
                fragment.termLabels.clear();
                fragment.termLabels.add("10个月及以上");

                fragment.loadTypeLabels();
                fragment.pageNo = 1;
                fragment.termLevel = 3;
                if (fragment.microTransferMode) fragment.typeId = -1;
                fragment.microTransferMode = false;
                break;
            case 5:
                fragment.pageSize = 5;
                //微转让-4
                fragment.loadTermLabels();
                // Tab 5 shows only 微转让 as the type and forces typeId to its code 6, with all terms
                // (4).
                fragment.typeLabels.clear();
                fragment.typeLabels.add("微转让");
                fragment.pageNo = 1;
                fragment.termLevel = 4;
                fragment.typeId = 6;
                fragment.microTransferMode = true;
                break;
        }

        // For any tab value, including one outside 1 to 5, the old rows are cleared from the adapter
        // before the reload, so stale items never show under new filters.
        fragment.refreshFilters();
        fragment.items.clear();
        if (fragment.adapter!=null)
        fragment.adapter.setDataList(fragment.items);
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);

    }
}
