/*
 * Moves LoanCommonMoreDetailActivity's ViewPager to the index of the tab chosen on the Switcher2,
 * mirroring PageChangeListener in the other direction.
 */
package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.Switcher2;

class SwitcherPageListener implements Switcher2.TabChangeListener2 {
    final LoanCommonMoreDetailActivity activity;

    SwitcherPageListener(LoanCommonMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabValue, int tabIndex) {
        activity.viewPager.setCurrentItem(tabIndex);
    }
}
