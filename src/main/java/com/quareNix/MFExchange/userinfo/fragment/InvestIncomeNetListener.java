/*
 * Handles an income-records response for InvestIncomeFragment, ending the refresh spinner, then
 * replacing or appending to the fragment's dataList before rebinding the list view. On failure it
 * undoes the page step that a pull-up made.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.adapter.YyyIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyIncomeDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class InvestIncomeNetListener implements BaseNetOverListener {

    final InvestIncomeFragment owner;

    InvestIncomeNetListener(InvestIncomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result, String strResult) {
        bindData((YyyIncomeDetailResp)result , strResult);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("月月收益投资失败--" + msg);
        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }
        if (owner.loadingMore) {
            owner.loadingMore = false;
            // Rolls back the increment from onPullUpToRefresh: for example, page 2 became 3 and
            // the request failed, so it returns to 2 and the next pull-up asks for 3 again.
            owner.pageIndex--;
        }
    }

    public void bindData(YyyIncomeDetailResp result , String strResult) {
        LogUtil.log_Error("月月收益投资详情--" + strResult);

        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }

        // Saved before the flag is cleared below, because the adapter choice further down needs
        // the original value.
        boolean appending = owner.loadingMore;
        if (owner.loadingMore) {
            owner.loadingMore = false;
        } else {
            owner.dataList.clear();
        }
        // A null page adds nothing; on a refresh the list was already cleared, so an empty list is
        // shown.
        if (result.getData() != null) {
            owner.dataList.addAll(result.getData());
        }
        // A new adapter is built over the same dataList unless a page is appended to a shown list.
        if (appending && owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        } else {
            owner.adapter = new YyyIncomeAdapter((SoftActivity) owner.mActivity, owner.dataList);
            owner.listView.setAdapter(owner.adapter);
        }
    }
}
