/*
 * Moves the more-detail ViewPager to the index of the selected tab, ignoring the tab id;
 * MoreDetailPageListener handles the opposite direction.
 */
package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.Switcher2;

class SwitcherTabListener implements Switcher2.TabChangeListener2 {

    final LoanWjbMoreDetailActivity activity;

    SwitcherTabListener(LoanWjbMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int id, int index) {
        activity.viewPager.setCurrentItem(index);
    }
}
