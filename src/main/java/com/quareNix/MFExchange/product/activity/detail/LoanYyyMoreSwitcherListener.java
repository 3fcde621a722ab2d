/*
 * Moves the ViewPager to the index of the chosen tab, the other direction of the page listener
 * that updates tabs from pages.
 */
package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.Switcher2;

class LoanYyyMoreSwitcherListener implements Switcher2.TabChangeListener2 {
    final LoanYyyMoreDetailActivity activity;

    LoanYyyMoreSwitcherListener(LoanYyyMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabValue, int tabIndex) {
        activity.viewPager.setCurrentItem(tabIndex);
    }
}
