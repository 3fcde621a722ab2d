/*
 * Reloads IncomeDetail_WYXActivity from the first page on pull-down. Pull-up does nothing, so this
 * listener never requests later pages.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class IncomeDetailWyxRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private final IncomeDetail_WYXActivity activity;

    IncomeDetailWyxRefreshListener(IncomeDetail_WYXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex is reset before the load, so the request asks for page 1.
        activity.pageIndex = 1;
        IncomeDetail_WYXActivity.loadPageFor(activity, activity.pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
