/*
 * Receives the paged rate-list response for MyAddRateQuanActivity and merges it into the
 * activity's shared rates list, which the list adapter displays. The activity's loadingMore flag
 * marks a next-page request and decides whether rows append or replace. On failure the flag is
 * cleared and pageIndex is stepped back.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.AddRateListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class AddRateListCallback implements BaseNetOverListener {
    private final MyAddRateQuanActivity activity;


    AddRateListCallback(MyAddRateQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, String flag) {
        showAddRateList((AddRateListResp) obj, flag);
    }

    @Override
    public void onError(String error) {
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        if (activity.loadingMore) {
            activity.loadingMore = false;
            // Steps the page index back one, so after a failed fetch of page 3 pageIndex reads 2
            // again and the next pull asks for page 3 once more.
            activity.pageIndex--;
        }
    }

    public void showAddRateList(AddRateListResp statistics, final String netData) {
        LogUtil.log_Error("getDataList----" + netData);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // An append only ends the load-more state. A refresh or first load drops the old rows
        // first.
        if (activity.loadingMore) {
            activity.loadingMore = false;
        } else {
            activity.rates.clear();
        }
        // A response without a data block leaves the list as it is, which is empty after a
        // refresh.
        if (statistics.data != null && statistics.data.data != null) {
            activity.rates.addAll(statistics.data.data);
        }
        // The adapter is built on the first response only. Later pages hand the same list to it
        // through setRates.
        if (activity.rateAdapter == null) {
            activity.rateAdapter = activity.new RateAdapter(activity.rates);
            activity.listView.setAdapter(activity.rateAdapter);
        } else {
            activity.rateAdapter.setRates(activity.rates);
        }
    }

}
