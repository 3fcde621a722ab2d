/*
 * Refetches the completed transfers on any pull: with the single-callback listener and Mode.BOTH,
 * pull-down and pull-up both land in onRefresh and resend the current pageIndex.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyTransferCompleteRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyTransferCompleteFragment owner;

    MyTransferCompleteRefreshListener(MyTransferCompleteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.requestData();
    }
}
