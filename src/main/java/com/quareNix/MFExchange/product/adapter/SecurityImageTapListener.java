/*
 * Dismisses the adapter's shared preview popup on a single tap of a zoomable image, and does
 * nothing when the popup is absent or not showing.
 */
package com.quareNix.MFExchange.product.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

    class SecurityImageTapListener implements PhotoViewAttacher.OnViewTapListener {

        final SecurityImageAdapter adapter;

        SecurityImageTapListener(SecurityImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            if(adapter.popup!=null&&adapter.popup.isShowing())
                adapter.popup.dismiss();
        }
    }
