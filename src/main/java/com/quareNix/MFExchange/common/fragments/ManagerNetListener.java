/*
 * Receives each loan-list response for ManagerFragment and writes it into the fragment's items and
 * adapter. On success the data is cast to MangerResp and either appended, for a pull-up, or used
 * to replace the list. On error the refresh spinner stops, a pull-up's page increment is undone
 * and the adapter is marked as failed. The adapter is made on the first result of either kind and
 * reused after that.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.adapter.LoanListAdapter2;
import com.quareNix.MFExchange.common.bean.news.MangerResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

final class ManagerNetListener implements BaseNetOverListener {
    private final ManagerFragment fragment;

    ManagerNetListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data, String body) {
        MangerResp mangerResp = (MangerResp) data;
        handleResult(mangerResp, body);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("size-" + "烦烦烦-" + error);
        // The refresh indicator is closed on both paths, so a failed request does not leave it
        // spinning.
        if (fragment.pullList.isRefreshing()) fragment.pullList.onRefreshComplete();
        if (fragment.loadingMore) {
            fragment.loadingMore = false;
            // ManagerRefreshListener raised pageNo before the request; stepping it back makes the
            // next pull-up ask for the same page again, so a failed page 3 leaves pageNo at 2.
            fragment.pageNo--;
        }
        if (fragment.adapter == null) {
            fragment.adapter = new LoanListAdapter2((SoftActivity) fragment.mActivity, fragment.items);
            fragment.adapter.setLoadFailed(true);
            fragment.listView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.setLoadFailed(true);
            fragment.adapter.setDataList(fragment.items);
        }
    }

    public void handleResult(MangerResp mangerResp, String digest) {
        if (fragment.pullList.isRefreshing()) fragment.pullList.onRefreshComplete();
        // For a pull-up the new rows are appended; any other response (pull-down, filter or tab
        // change) replaces the list.
        if (fragment.loadingMore) {
            fragment.loadingMore = false;
        } else {
            fragment.items.clear();
        }
        fragment.items.addAll(mangerResp.getData().getData());
        // The adapter holds the same items list, so setDataList is handed the list already changed
        // in place.
        if (fragment.adapter == null) {
            fragment.adapter = new LoanListAdapter2((SoftActivity) fragment.mActivity, fragment.items);
            fragment.listView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.setDataList(fragment.items);
        }
        LogUtil.log_Error("数据--manger" + digest);
    }
}
