package com.quareNix.MFExchange.common.fragments;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeFragment fragment;

    HeaderHeightListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The cast relies on the placeholder having been added as a list header. It was inflated
        // without a parent, so the ListView supplies AbsListView.LayoutParams.
        ViewGroup.LayoutParams tempParams = fragment.placeholderView.getLayoutParams();
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) tempParams;
        // Applies the toolbar height so the first list content is not hidden under the toolbar;
        // only a change asks for a new layout, else every layout would ask for the next one.
        if (layoutParams.height != fragment.toolbarHeight) {
            layoutParams.height = fragment.toolbarHeight;
            fragment.placeholderView.requestLayout();
        }
    }
}
