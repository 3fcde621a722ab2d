/*
 * Turns pull gestures on the income list into page changes on InvestIncomeFragment and starts a
 * request.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class InvestIncomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final InvestIncomeFragment owner;

    InvestIncomeRefreshListener(InvestIncomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Back to the first page; loadingMore is not set, so the response replaces the list.
        owner.pageIndex = 1;
        owner.requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.pageIndex++;
        // The flag and page are set before requesting so the net listener sees them when the reply
        // arrives.
        owner.loadingMore = true;
        owner.requestData();
    }
}
