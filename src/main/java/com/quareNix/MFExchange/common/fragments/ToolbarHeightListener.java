/*
 * Copies the toolbar's measured height into HomeFragment.toolbarHeight on each layout pass, for
 * HeaderHeightListener to apply.
 */
package com.quareNix.MFExchange.common.fragments;

import android.view.ViewTreeObserver;

class ToolbarHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final HomeFragment fragment;

    ToolbarHeightListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.toolbarHeight = fragment.toolbar.getHeight();
    }
}
