/*
 * Keeps the preview popup's counter in step with the pager. On each page selection the counter
 * shows the one-based position over the number of paths in the clicked adapter.
 */
package com.quareNix.MFExchange.product.adapter;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final SecurityImageClickListener clickListener;
    final TextView counter;

    PreviewPageChangeListener(SecurityImageClickListener clickListener, TextView counter) {
            this.clickListener = clickListener;
            this.counter = counter;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Example: selecting index 2 of 5 images shows 3/5.
            counter.setText((position + 1) + "/" + clickListener.adapter.paths.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
