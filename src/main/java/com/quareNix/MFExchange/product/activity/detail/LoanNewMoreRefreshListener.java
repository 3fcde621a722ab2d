/*
 * Turns pull gestures on LoanNewMoreDetailActivity's list into record requests. Pull-down resets
 * to page 1 and reloads. Pull-up advances the page and sets loading, so LoanNewMoreDetailCallback
 * appends the result instead of replacing the list.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LoanNewMoreRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final LoanNewMoreDetailActivity activity;

    LoanNewMoreRefreshListener(LoanNewMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.loadInvestRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = activity.page + 1;
        activity.loading = true;
        activity.loadInvestRecords();
    }
}
