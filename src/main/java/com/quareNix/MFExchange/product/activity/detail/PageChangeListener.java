/*
 * Keeps LoanCommonMoreDetailActivity's tab switcher in step with its ViewPager: each newly
 * selected page selects the tab at the same index, while scroll progress and state changes are
 * ignored.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final LoanCommonMoreDetailActivity activity;

    PageChangeListener(LoanCommonMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabSwitcher.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
