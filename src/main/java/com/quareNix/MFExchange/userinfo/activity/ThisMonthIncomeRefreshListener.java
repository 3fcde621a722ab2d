/*
 * Pull-to-refresh handler for ThisMonthIncomeActivity's income list. Pulling down resets pageNo to
 * 1 and reloads. Pulling up advances pageNo and sets isLoading before calling loadData, the same
 * sequence RechargeRecodePullListener uses.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ThisMonthIncomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ThisMonthIncomeActivity activity;

    ThisMonthIncomeRefreshListener(ThisMonthIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.pageNo = 1;
        this.activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ThisMonthIncomeActivity thisMonthIncomeActivity = this.activity;
        thisMonthIncomeActivity.pageNo++;
        this.activity.isLoading = true;
        this.activity.loadData();
    }
}
