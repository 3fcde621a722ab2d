/*
 * Pull-to-refresh handler for the recharge record list. Pulling down reloads from page 1, and
 * pulling up requests the next page through loadRecords.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RechargeRecodePullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final RechargeRecodeActivity activity;

    RechargeRecodePullListener(RechargeRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down leaves isLoading untouched, so when it is false RechargeRecordCallback clears
        // the list before adding page 1.
        this.activity.pageNo = 1;
        this.activity.loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        RechargeRecodeActivity rechargeRecodeActivity = this.activity;
        // Pull-up advances the page and sets isLoading, so RechargeRecordCallback appends
        // instead of clearing.
        rechargeRecodeActivity.pageNo++;
        this.activity.isLoading = true;
        this.activity.loadRecords();
    }
}
