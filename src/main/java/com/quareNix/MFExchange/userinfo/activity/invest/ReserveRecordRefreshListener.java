/*
 * Pages the redemption record list through requestRecords. Pull-down returns to page 1 without
 * setting loadingMore, so ReserveRecordCallback replaces records. Pull-up advances the page and
 * sets loadingMore, so the reply is appended.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ReserveRecordRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ReserveRecordActivity_yyy activity;

    ReserveRecordRefreshListener(ReserveRecordActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新
        activity.page = 1;
        activity.requestRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 上拉加载更多
        ++activity.page;
        activity.loadingMore = true;
        activity.requestRecords();
    }

}
