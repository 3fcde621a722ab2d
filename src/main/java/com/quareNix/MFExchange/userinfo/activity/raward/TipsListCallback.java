/*
 * Merges the red-packet record response into MyTipsActivity's records list and binds or updates
 * its RecordAdapter. The activity's unused flag is set by TipsRefreshListener on pull-up and marks
 * an append. It is cleared here and the rows are kept; otherwise the rows are replaced.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.TipsResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TipsListCallback implements BaseNetOverListener {
    private final MyTipsActivity activity;


    TipsListCallback(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {

        showTipsList((TipsResp) data, flag);
    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("红包信息失败--" + error);
        // Clearing the flag on error makes the next response replace the list instead of appending
        // to it.
        activity.unused = false;
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
    }

    public void showTipsList(TipsResp statistics, final String netData) {
        LogUtil.log_Error("红包信息--" + netData);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        if (activity.unused) {
            activity.unused = false;
        } else {
            // On a pull-down or first load the old rows go, so page 1 never piles onto earlier
            // results.
            activity.records.clear();
        }
        if (statistics.data != null && statistics.data.recordList != null) {
            activity.records.addAll(statistics.data.recordList);
        }

        // The adapter is created once. Later responses pass the same records list through setData.
        if (activity.adapter == null) {
            activity.adapter = activity.new RecordAdapter(activity.records);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.records);
        }
    }

}
