/*
 * Keeps the "n/total" counter under the popup pager in step with the selected page. Only
 * onPageSelected acts; the two scroll callbacks are empty.
 */
package com.quareNix.MFExchange.product.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class PageCounterListener implements ViewPager.OnPageChangeListener {
     final PictureClickListener clickListener;
    final TextView counter;

     PageCounterListener(PictureClickListener clickListener, TextView counter) {
        this.clickListener = clickListener;
        this.counter = counter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pos) {
        // pos is zero-based and pos + 1 is added as ints before the string join, so page 0 of 5
        // images shows "1/5".
        counter.setText(pos + 1 + "/" + clickListener.adapter.imageUrls.size());
    }

}
