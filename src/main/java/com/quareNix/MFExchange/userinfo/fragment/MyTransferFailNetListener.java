/*
 * Applies a failed-transfers page to MyTransferFailFragment: it ends the spinner, clears the list
 * unless the request was a pull-up, appends the records and rebinds through the adapter. Failed
 * pull-ups and pages without records step pageIndex back, so the next pull-up requests the same
 * page again.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.userinfo.adapter.MyTransferAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyTransferFailNetListener implements BaseNetOverListener {

    final MyTransferFailFragment owner;

    MyTransferFailNetListener(MyTransferFailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result, String strResult) {
        bindData((MyTransferResp)result , strResult);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("我的转让失败-" + msg);
        if (owner.loadingMore) {
            owner.loadingMore = false;
            // Undoes the pull-up increment: for example, 3 goes back to 2, so the next pull-up
            // asks for 3 again.
            owner.pageIndex--;
        }

        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }
    }

    public void bindData(MyTransferResp result , String strResult) {
        LogUtil.log_Error("我的转让数据--" + strResult);

        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }
        if (owner.loadingMore) {
            owner.loadingMore = false;
        } else {
            owner.transferList.clear();
        }
        if (result.data != null && result.data.recordList != null) {
            owner.transferList.addAll(result.data.recordList);
        } else {
            // No records means the page was not filled, so the counter steps back one and the next
            // pull-up retries it.
            owner.pageIndex--;
        }
        // The adapter is created on the first response and then fed the same list object through
        // setData.
        if (owner.adapter == null) {
            owner.adapter = new MyTransferAdapter(owner.activity, owner.transferList,owner.listView);
            owner.listView.setAdapter(owner.adapter);
        } else {
            owner.adapter.setData(owner.transferList);
        }
    }
}
