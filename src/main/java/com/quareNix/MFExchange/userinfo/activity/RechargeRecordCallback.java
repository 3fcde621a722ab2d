/*
 * Receives pages of recharge records for RechargeRecodeActivity. Both outcomes end any running
 * pull-to-refresh animation and clear isLoading. On success, the page's dealRecordList is
 * appended, or, when no pull-up was pending, replaces records. The list view then gets a new
 * TransactionRecordAdapter that shows totals.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.quareNix.MFExchange.userinfo.adapter.TransactionRecordAdapter;

class RechargeRecordCallback implements BaseNetOverListener {
    final RechargeRecodeActivity activity;

    RechargeRecordCallback(RechargeRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        showTransactionRecords((MyTransactionRecordResp) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("我的充值记录-失败-" + error);
        if (this.activity.refreshListView.isRefreshing()) {
            this.activity.refreshListView.onRefreshComplete();
        }
        // Clearing the flag on failure makes the next response replace the list rather than append
        // to it.
        this.activity.isLoading = false;
    }

    public void showTransactionRecords(MyTransactionRecordResp resp, String source) {
        LogUtil.log_Error("我的充值记录-成功-" + source);
        if (this.activity.refreshListView.isRefreshing()) {
            this.activity.refreshListView.onRefreshComplete();
        }
        // appending a further page keeps the records already shown
        if (this.activity.isLoading) {
            this.activity.isLoading = false;
        } else {
            this.activity.records.clear();
        }
        this.activity.records.addAll(resp.data.dealRecordList);
        // A fresh adapter over the same records list is built and set on every response.
        this.activity.adapter = new TransactionRecordAdapter(this.activity.self, this.activity.records, this.activity.listView);
        this.activity.adapter.setShowTotal(true);
        this.activity.listView.setAdapter(this.activity.adapter);
    }
}
