/*
 * Drives paging for MyIncomeActivity. Pulling down reloads page 1. Pulling up requests the next
 * page with isLoading set, so MyIncomeCallback appends that page instead of replacing the list.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyIncomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyIncomeActivity activity;

    MyIncomeRefreshListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.page = 1;
        this.activity.loadIncome(this.activity.page);
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is incremented before the request, for example from 1 to 2.
        this.activity.page += 1;
        this.activity.isLoading = true;
        this.activity.loadIncome(this.activity.page);
    }
}
