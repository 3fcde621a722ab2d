/*
 * When a tab is chosen, scrolls the pager smoothly to the tab's index, the reverse direction of
 * AwardPageChangeListener; tabValue is not used.
 */
package com.quareNix.MFExchange.product.activity.award;

import com.quareNix.MFExchange.common.myview.Switcher;

class TabSwitchListener implements Switcher.TabChangeListener {
    final SelectAwardActivity activity;

    TabSwitchListener(SelectAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabValue, int tabIndex) {
        activity.viewPager.setCurrentItem(tabIndex, true);
    }
}
