/*
 * Forwards pull gestures on the list to MyAddRateQuanActivity, which owns all paging state. A
 * pull-down reloads page 1 of the current tab and also calls loadDefaultRates. A pull-up moves to
 * the next page, sets loadingMore, and loads that page for the same tab.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 我的加息券
 */
class AddRateQuanRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyAddRateQuanActivity activity;

    AddRateQuanRefreshListener(MyAddRateQuanActivity activity) {
        this.activity = activity;
    }

    //下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageIndex = 1;
        activity.loadRateList(activity.tabIndex, activity.pageIndex);
        activity.loadDefaultRates();
    }

    //上拉加载更多
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page number is advanced before the request, so the request always asks for the page
        // after the last one requested; loadingMore is set first so loadRateList sees it during
        // this load.
        activity.pageIndex++;
        activity.loadingMore = true;
        activity.loadRateList(activity.tabIndex, activity.pageIndex);

    }

}
