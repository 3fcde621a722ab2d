/*
 * Applies a reply for the redemption record list. Success stops any refresh animation and appends
 * to or replaces records depending on loadingMore. The RecordAdapter is created on the first reply
 * only and is just updated after that.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.userinfo.bean.news.YyyReserveRecordResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class ReserveRecordCallback implements BaseNetOverListener {
    final ReserveRecordActivity_yyy activity;

    ReserveRecordCallback(ReserveRecordActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onSuccess(Object o, String s) {
        showReserveRecords((YyyReserveRecordResp) o, s);
    }

    @Override
    public void onError(String s) {
        LogUtil.log_Error("赎回记录--失败-" + s);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // A failed pull-up undoes the page increment from ReserveRecordRefreshListener, so the
        // next pull-up asks for the same page again.
        if (activity.loadingMore) {
            activity.loadingMore = false;
            activity.page--;
        }
    }

    public void showReserveRecords(YyyReserveRecordResp result,String json) {
        LogUtil.log_Error("赎回记录---"+json);
        if (activity.pullListView.isRefreshing()) activity.pullListView.onRefreshComplete();
        if (activity.loadingMore) {
            activity.loadingMore = false;
        } else activity.records.clear();
        // Null data leaves records empty after a refresh, or unchanged after a load-more.
        if (result.data != null) activity.records.addAll(result.data);
        if (activity.adapter == null) {
            activity.adapter = activity.new RecordAdapter(activity.self, activity.records);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.updateRecords(activity.records);
        }
    }

}
