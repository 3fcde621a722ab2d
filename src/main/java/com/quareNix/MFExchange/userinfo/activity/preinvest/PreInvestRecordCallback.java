/*
 * Handles the reply for the reservation record list by writing into the shared fields of
 * PreInvestRecordActivity. Each reply first ends any pull-to-refresh animation. A load-more reply
 * (isLoading set) appends its page to records; any other reply replaces records. The total count
 * and the adapter are then updated. A failure only ends the refresh and, for a load-more, steps
 * the page number back.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import com.quareNix.MFExchange.userinfo.adapter.PreinvestRecordAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.PreInvestRecordResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class PreInvestRecordCallback implements BaseNetOverListener {

    final PreInvestRecordActivity activity;

    PreInvestRecordCallback(PreInvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String body) {
        refreshRecords((PreInvestRecordResp) data, body);
    }

    @Override
    public void onError(String errorMessage) {
        LogUtil.log_Error("预约数据-失败-" + errorMessage);
        if (activity.refreshListView.isRefreshing()) {
            activity.refreshListView.onRefreshComplete();
        }
        if (activity.isLoading) {
            activity.isLoading = false;
            // Only a failed load-more steps pageNo back by one, so the next load-more asks for the
            // same page number again; a failed refresh leaves pageNo alone.
            activity.pageNo--;
        }
    }

    public void refreshRecords(PreInvestRecordResp msg, String data) {

        LogUtil.log_Error("预约数据--" + data);
        if (activity.refreshListView.isRefreshing()) {
            activity.refreshListView.onRefreshComplete();
        }
        if (activity.isLoading) {
            activity.isLoading = false;
        } else {
            // A plain refresh clears records first, so the new page replaces the list instead of
            // being added after the old rows.
            activity.records.clear();
        }
        activity.totalText.setText(msg.data.totalReserv + "");
        activity.records.addAll(msg.data.recordList);
        // The adapter is built on the first successful reply and reused after that; setData
        // receives the same records list each time.
        if (activity.adapter == null) {
            activity.adapter = new PreinvestRecordAdapter(activity.self, activity.records);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.records);
        }
    }

}
