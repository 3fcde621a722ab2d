/*
 * Merges a withdrawal-coupon page response into MyTiXianQuanActivity's dataList and binds or
 * refreshes its TixianQuanAdapter. The loading flag is raised by TixianQuanRefreshListener on
 * pull-up. It decides append versus replace and is lowered after either outcome.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.TixianQuanResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TixianQuanCallback implements BaseNetOverListener {
    private final MyTiXianQuanActivity activity;


    TixianQuanCallback(MyTiXianQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {

        showTixianQuanList((TixianQuanResp) data, flag);
    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("提现券信息失败--" + error);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // Lowering the flag on error keeps the next pull-down response from being treated as an
        // append.
        activity.loading = false;
    }

    public void showTixianQuanList(TixianQuanResp activityData, final String netData) {
        LogUtil.log_Error("提现券信息--" + netData);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // On page 2 the new rows follow page 1's. On a refresh the old rows are dropped first.
        if (activity.loading) {
            activity.loading = false;
        } else {
            activity.dataList.clear();
        }
        // A response without data adds nothing, so a refresh then leaves an empty list.
        if (activityData.data != null && activityData.data.data != null) {
            activity.dataList.addAll(activityData.data.data);
        }

        // Built once with activity.self. Later responses hand the same list to setData.
        if (activity.adapter == null) {
            activity.adapter = activity.new TixianQuanAdapter(activity.self, activity.dataList);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.dataList);
        }
    }

}
