/*
 * Handles the asset-list response for WithdrawAssetInvestActivity, working directly on the
 * activity's investLogList, listView, dataList, adapter, pageIndex and loadingMore fields. The
 * loadingMore flag, set by WithdrawActivityRefreshListener before a pull-up, decides whether the
 * page is appended to dataList or replaces it. The flag is cleared when either the response or the
 * error arrives. The adapter wraps dataList itself, so later responses only need
 * notifyDataSetChanged.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.userinfo.adapter.WithdrawListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class WithdrawActivityNetListener implements BaseNetOverListener {
    final WithdrawAssetInvestActivity activity;

    WithdrawActivityNetListener(WithdrawAssetInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o, String tag) {
        YyyInvestRedemResp response = (YyyInvestRedemResp) o;
        handleResponse(response, tag);
    }

    @Override
    public void onError(String errorMsg) {
        LogUtil.log_Error("\u5FAE\u91D1\u5B9D\u8D44\u4EA7\u5931\u8D25--" + errorMsg);
        if (activity.investLogList.isRefreshing()) {
            activity.investLogList.onRefreshComplete();
        }
        // A failed pull-up undoes its page increment, so the next pull-up asks for the same page
        // again: pageIndex 2 becomes 3 on the pull and goes back to 2 here.
        if (activity.loadingMore) {
            activity.loadingMore = false;
            activity.pageIndex--;
        }
    }

    public void handleResponse(YyyInvestRedemResp response, String tag) {
        LogUtil.log_Error("\u5FAE\u91D1\u5B9D\u8D44\u4EA7\u6295\u5411--" + tag);

        if (activity.investLogList.isRefreshing()) {
            activity.investLogList.onRefreshComplete();
        }
        // Loading more appends to the list, a refresh replaces it
        if (activity.loadingMore) {
            activity.loadingMore = false;
        } else {
            activity.dataList.clear();
        }
        if (response.getData() != null) {
            activity.dataList.addAll(response.getData());
        }
        // The adapter over the shared dataList is set once and notified on later responses.
        if (activity.adapter == null) {
            activity.adapter = new WithdrawListAdapter(activity.self, activity.dataList);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }

    }
}
