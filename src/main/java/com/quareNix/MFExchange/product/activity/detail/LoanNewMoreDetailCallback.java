/*
 * Receives pages of join records for LoanNewMoreDetailActivity's pull-to-refresh list.
 * LoanNewMoreRefreshListener sets the activity's loading flag on pull-up; when it is set, the page
 * is appended, and otherwise the list is cleared first. The refresh indicator is closed either
 * way, and the adapter is created once and afterwards given the updated list.
 */
package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class LoanNewMoreDetailCallback  implements BaseNetOverListener {
    final LoanNewMoreDetailActivity activity;

    LoanNewMoreDetailCallback(LoanNewMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        renderRecords((LoanMoreRecordDetailResp) result, tag);
    }

    @Override
    public void onError(String msg) {

        LogUtil.log_Error(msg);
        if (activity.refreshListView.isRefreshing()) activity.refreshListView.onRefreshComplete();
        activity.loading = false;
    }

    /**
     * 渲染累计加入列表
     */
    public void renderRecords(LoanMoreRecordDetailResp result, String message) {
        activity.dataBean = result.getData();
        if (activity.refreshListView.isRefreshing()) activity.refreshListView.onRefreshComplete();
        // A pull-up appends the page and resets the flag; a pull-down replaces the list.
        if (activity.loading) {
            activity.loading = false;
        } else {
            activity.records.clear();
        }

        // A reply without data adds nothing, so after a pull-down the list is left empty.
        if (result.getData() != null && result.getData().getData() != null)
            activity.records.addAll(result.getData().getData());
        
        if (activity.adapter == null) {
            activity.adapter = new LoanRecordAdapter(activity.self, activity.records);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.records);
        }
    }
}
