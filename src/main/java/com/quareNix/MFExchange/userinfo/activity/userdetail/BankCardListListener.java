/*
 * Receives the bank card list response for UserDetailMyBankCardActivity and writes the result
 * straight into that activity's fields. Success and error both end any pull-to-refresh in
 * progress. Success also rebuilds the list view's adapter from the new data.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.userinfo.adapter.BankCardAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.BankCardResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

/**
 * Listener class for loading bank card list.
 */
class BankCardListListener implements BaseNetOverListener {
    final UserDetailMyBankCardActivity activity;

    BankCardListListener(UserDetailMyBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object r, String data) {
        // The cast assumes this listener is used only for requests whose parsed result is a
        // BankCardResp; any other type throws ClassCastException.
        showBankCards((BankCardResp) r, data);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("我的银行卡列ddd表--" + msg);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
    }

    public void showBankCards(BankCardResp res, String data) {
        LogUtil.log_Error("我的银行卡列表--" + data);

        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }

        // The fresh list replaces the activity's bankList before the adapter sees it, so the
        // activity and the adapter hold the same list.
        activity.bankList = res.getData();

        // The adapter is created on the first success only; later responses hand it the new list
        // instead of building another one.
        if (activity.bankAdapter == null) {
            activity.bankAdapter = new BankCardAdapter(activity.self, activity.bankList);
        } else {
            activity.bankAdapter.setBankList(activity.bankList);
        }

        // setAdapter runs on every success, including the first, so a newly created adapter is
        // attached as well as an updated one.
        activity.listView.setAdapter(activity.bankAdapter);
    }
}
