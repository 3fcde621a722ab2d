/*
 * Reports the list's scroll state to the home loan adapter by setting its noneType.
 */
package com.quareNix.MFExchange.common.fragments;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment fragment;

    ListScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each scroll state maps to one of the adapter's own values: idle to emptyType, touch drag
        // to oneType, fling to twoType; onScroll is left empty.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                fragment.loanAdapter.noneType = fragment.loanAdapter.emptyType;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                fragment.loanAdapter.noneType = fragment.loanAdapter.oneType;
                break;
            case SCROLL_STATE_FLING:
                fragment.loanAdapter.noneType = fragment.loanAdapter.twoType;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
