/*
 * Swaps the filter page's two headers as the list scrolls. Once the first visible row index
 * reaches 2, the sticky header shows and the normal one hides; scrolling back to row 0 or 1
 * reverses this.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.view.View;
import android.widget.AbsListView;

class MyInvestScrollListener implements AbsListView.OnScrollListener {

    final MyInvestFilterActivity activity;

    MyInvestScrollListener(MyInvestFilterActivity a) {
        activity = a;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 2) {
            activity.stickyHeader.setVisibility(View.VISIBLE);
            activity.normalHeader.setVisibility(View.GONE);
        } else {
            activity.stickyHeader.setVisibility(View.GONE);
            activity.normalHeader.setVisibility(View.VISIBLE);
        }
    }
}
