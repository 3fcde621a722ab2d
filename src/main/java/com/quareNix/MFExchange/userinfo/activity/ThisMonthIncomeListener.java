package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.ThisMonthListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class ThisMonthIncomeListener implements BaseNetOverListener {

    private final ThisMonthIncomeActivity activity;

    ThisMonthIncomeListener(ThisMonthIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        handleIncomeDetail((MyIncomeDetailResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("我的收益明细失败--" + body);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        if (activity.isLoading) {
            activity.isLoading = false;
            activity.pageNo--;
        }
    }

    /**
     * Stops the pull-to-refresh spinner, then replaces or appends the rows. A null record list
     * leaves the rows cleared, or unchanged when appending.
     */
    public void handleIncomeDetail(MyIncomeDetailResp response, String body) {
        LogUtil.log_Error("我的收益明细--" + body);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // isLoading makes this one reply append to the existing rows. It is reset here, so the
        // next reply replaces them again.
        if (activity.isLoading) {
            activity.isLoading = false;
        } else {
            activity.records.clear();
        }

        if (response.data.recordList != null) {
            activity.records.addAll(response.data.recordList);
        }
        // The first reply builds the adapter around records. Later replies pass the same list
        // to setRecords.
        if (activity.adapter == null) {
            activity.adapter = new ThisMonthListAdapter(activity.self, activity.records);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setRecords(activity.records);
        }
    }
}
