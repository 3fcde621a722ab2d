/*
 * Keeps the tab switcher in step with the ViewPager: when a page is selected, the tab at the same
 * position is selected too, and the scroll callbacks do nothing.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.support.v4.view.ViewPager;

class LoanYyyMorePageChangeListener implements ViewPager.OnPageChangeListener {
    final LoanYyyMoreDetailActivity activity;

    LoanYyyMorePageChangeListener(LoanYyyMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.tabSwitcher.selectTab(position);
    }
}
