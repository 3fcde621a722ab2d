/*
 * Applies a completed-transfers response to MyTransferCompleteFragment. It stops the refresh
 * spinner, replaces the fragment's list with the response records and binds them. The adapter is
 * created on the first response, and later lists go through setData. A failure only logs and stops
 * the spinner if it is running.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.userinfo.adapter.MyTransferAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyTransferCompleteNetListener implements BaseNetOverListener {

    final MyTransferCompleteFragment owner;

    MyTransferCompleteNetListener(MyTransferCompleteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result, String strResult) {
        bindData((MyTransferResp)result , strResult);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("我的转让失败-" + msg);
        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }
    }

    public void bindData(MyTransferResp result , String strResult) {
        LogUtil.log_Error("我的转让数据--" + strResult);

        if (owner.pullListView.isRefreshing()) {
            owner.pullListView.onRefreshComplete();
        }
        // result.data is read without a check, so the response must carry a data object.
        owner.transferList = result.data.recordList;
        if (owner.adapter == null) {
            // Built once, with the host activity and list view; later responses reuse it.
            owner.adapter = new MyTransferAdapter(owner.activity, owner.transferList,owner.listView);
            owner.listView.setAdapter(owner.adapter);
        } else {
            owner.adapter.setData(owner.transferList);
        }
    }
}
