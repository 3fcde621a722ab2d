/*
 * Drives paging of PreInvestRecordActivity's list: each pull direction sets the shared pageNo
 * field before calling loadRecords. Successive pull-ups give pages 2, 3 and so on, and a pull-down
 * goes back to 1.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PreInvestRecordRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PreInvestRecordActivity owner;

    PreInvestRecordRefreshListener(PreInvestRecordActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down restarts from page 1 and leaves isLoading unchanged.
        this.owner.pageNo = 1;
        this.owner.loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling up moves to the next page and marks loading. Both directions reload through
        // loadRecords.
        this.owner.pageNo += 1;
        this.owner.isLoading = true;
        this.owner.loadRecords();
    }
}
