/*
 * Handles the paged transaction record reply for MyTransactionRecordActivity. On success it stops
 * any pull refresh, appends the page when isLoading marks a pull-up or otherwise replaces the
 * records, and binds the shared records list to the adapter, creating the adapter on first use. On
 * failure it stops the refresh and clears isLoading, leaving pageNo as the refresh listener set
 * it.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.TransactionRecordAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TransactionRecordCallback implements BaseNetOverListener<MyTransactionRecordResp> {

    TransactionRecordCallback(MyTransactionRecordActivity activity) {
        this.activity = activity;
    }

    final MyTransactionRecordActivity activity;

    @Override
    public void onSuccess(MyTransactionRecordResp response, String originalData) {

        handleRecords(response, originalData);

    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("我的交易记录-失败-" + error);
        if (activity.refreshListView.isRefreshing()) {
            activity.refreshListView.onRefreshComplete();
        }
        activity.isLoading = false;
    }

    public void handleRecords(MyTransactionRecordResp response, String originalData ) {
        LogUtil.log_Error("我的交易记录-成功-" + originalData);


        if (activity.refreshListView.isRefreshing()) {
            activity.refreshListView.onRefreshComplete();
        }

        // Clearing only on loads that are not pull-ups means a pull-down, with pageNo reset to 1,
        // rebuilds the list, while later pages add to the end.
        if(activity.isLoading){
            activity.isLoading=false;
        } else {
            activity.records.clear();
        }
        // Rows are added in the order the reply lists them.
        activity.records.addAll(response.data.dealRecordList);
        // The adapter is built once around the records list; later replies pass that same list to
        // setRecords.
        if (activity.adapter == null) {
            activity.adapter = new TransactionRecordAdapter(activity.self, activity.records,activity.listView);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setRecords(activity.records);
        }

    }
}
