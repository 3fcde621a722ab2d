/*
 * Keeps the tab switcher in step with the pager: when a page is selected, for example by swiping,
 * the tab at the same index is highlighted.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.support.v4.view.ViewPager;

class AwardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SelectAwardActivity activity;

    AwardPageChangeListener(SelectAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabSwitcher.selectTab(position);
    }
}
