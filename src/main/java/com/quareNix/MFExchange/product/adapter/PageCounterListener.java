/*
 * Updates the preview's page counter as the user swipes, reading the image count through the click
 * listener's adapter. The two scroll callbacks are required by the interface and left empty.
 */
package com.quareNix.MFExchange.product.adapter;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class PageCounterListener implements ViewPager.OnPageChangeListener {
    final ImagePreviewClickListener listener;
    final TextView counter;

    PageCounterListener(ImagePreviewClickListener listener, TextView counter) {
        this.listener = listener;
        this.counter = counter;
    }

    @Override
    public void onPageSelected(int position) {
        // Page index 0 of 4 images shows "1/4".
        counter.setText((position + 1) + "/" + listener.adapter.paths.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
