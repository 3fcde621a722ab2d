/*
 * Maps pull gestures on the transaction list to loads. Pull-down resets pageNo to 1 and reloads;
 * pull-up advances pageNo and sets isLoading before loadRecords, so TransactionRecordCallback
 * appends instead of replacing.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TransactionRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    TransactionRefreshListener(MyTransactionRecordActivity activity) {
        this.activity = activity;
    }

    final MyTransactionRecordActivity activity;



    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo=1;
        activity.loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo++;
        activity.isLoading = true;
        activity.loadRecords();
    }

}
