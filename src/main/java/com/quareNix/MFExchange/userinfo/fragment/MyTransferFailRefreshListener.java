/*
 * Maps pull gestures on the failed-transfer list to page requests on MyTransferFailFragment.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyTransferFailRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MyTransferFailFragment owner;

    MyTransferFailRefreshListener(MyTransferFailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts at page 1; loadingMore is not set here, so the reply replaces the
        // list.
        owner.pageIndex = 1;
        owner.requestPage(owner.pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.pageIndex++;
        // Marked before the request so the listener appends the reply, or rolls the page back if
        // it fails.
        owner.loadingMore = true;
        owner.requestPage(owner.pageIndex);
    }
}
