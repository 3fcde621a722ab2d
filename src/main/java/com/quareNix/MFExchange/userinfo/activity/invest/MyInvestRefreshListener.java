package com.quareNix.MFExchange.userinfo.activity.invest;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyInvestRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyInvestFilterActivity activity;

    MyInvestRefreshListener(MyInvestFilterActivity a) {
        activity = a;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down starts again from page 1. It does not set loadingMore, so the result replaces
        // the list.
        activity.pageIndex = 1;
        activity.requestList(activity.state, activity.pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ++activity.pageIndex;
        // Set before the request goes out so the result handler appends instead of clearing the
        // list.
        activity.loadingMore = true;
        activity.requestList(activity.state, activity.pageIndex);
    }

}
