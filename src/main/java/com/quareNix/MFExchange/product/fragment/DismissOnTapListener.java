/*
 * Closes the fragment's full-screen image popup when a photo is tapped. It reaches the same
 * popupWindow that PictureClickListener fills and shows.
 */
package com.quareNix.MFExchange.product.fragment;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class DismissOnTapListener implements PhotoViewAttacher.OnViewTapListener {
  final BorrowDetailFragment.ImagePagerAdapter adapter;
    DismissOnTapListener(BorrowDetailFragment.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onViewTap(View view, float x, float y) {
        // Dismisses only a popup that exists and is showing, so a tap with no popup open does
        // nothing.
        if (adapter.fragment.popupWindow != null && adapter.fragment.popupWindow.isShowing()) {
            adapter.fragment.popupWindow.dismiss();
        }
    }

}
