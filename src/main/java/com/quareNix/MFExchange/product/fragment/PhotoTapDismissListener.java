/*
 * Closes the fragment's shared full-screen image popup when an image inside it is tapped.
 */
package com.quareNix.MFExchange.product.fragment;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapDismissListener implements PhotoViewAttacher.OnViewTapListener {
    final LawDocumentFragment.ImagePagerAdapter pagerAdapter;
    PhotoTapDismissListener(LawDocumentFragment.ImagePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onViewTap(View view, float v, float v1) {
        // Dismisses only when the popup is currently showing; the tap coordinates are ignored.
        if (pagerAdapter.fragment.popupWindow != null && pagerAdapter.fragment.popupWindow.isShowing()) {
            pagerAdapter.fragment.popupWindow.dismiss();
        }
    }
}
