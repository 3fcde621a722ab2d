/*
 * Keeps the more-detail screen's tab switcher in step with its ViewPager: each page selection
 * selects the tab at the same index, and scroll callbacks do nothing.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.support.v4.view.ViewPager;

class MoreDetailPageListener implements ViewPager.OnPageChangeListener {

    final LoanWjbMoreDetailActivity activity;
    MoreDetailPageListener(LoanWjbMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.tabSwitcher.selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
