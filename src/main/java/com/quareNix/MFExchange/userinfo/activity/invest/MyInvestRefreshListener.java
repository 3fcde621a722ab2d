/*
 * Pages the filter page's investment list. Pull-down reloads page 1 and pull-up asks for the next
 * page, both through loadInvestList with the current tabIndex.
 */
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
        // Pull-down starts again from page 1. It does not set loading, so the result replaces
        // the list.
        activity.pageNum = 1;
        activity.loadInvestList(activity.tabIndex, activity.pageNum);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ++activity.pageNum;
        // loading tells MyInvestSummaryCallback to append this page to investList instead of
        // clearing it, and that callback resets it on success or error.
        activity.loading = true;
        activity.loadInvestList(activity.tabIndex, activity.pageNum);
    }

}
