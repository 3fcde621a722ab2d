/*
 * Keeps the popup viewer's page counter in step with the selected page, reading the total from the
 * image list of the clicked adapter.
 */
package com.quareNix.MFExchange.product.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class PageChangeCounterListener implements ViewPager.OnPageChangeListener {
    final ImageClickListener clickListener;
    final TextView counterView;
    PageChangeCounterListener(ImageClickListener clickListener, TextView counterView) {
        this.clickListener = clickListener;
        this.counterView = counterView;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageSelected(int i) {
        // Converts the zero-based index to one-based: selecting page 2 of 5 images shows "3/5".
        counterView.setText((i + 1) + "/" + clickListener.pagerAdapter.imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
