/*
 * Forwards a pull at either end of the transfer list to MyTransferFragment.loadData, so pulling
 * down and pulling up both re-request the same page.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TransferRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MyTransferFragment fragment;

    TransferRefreshListener(MyTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadData();
    }
}
