/*
 * Receives one page of investment records for IncomeDetail_WYXActivity and puts them in the
 * activity's dataList. The adapter draws that list using the state this listener was created with.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.MyInvestResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class IncomeDetailWyxInvestListener implements BaseNetOverListener {

    private final IncomeDetail_WYXActivity activity;
    /**
     * The state (debtor_flag) this request was made for, fixed at creation and passed to the
     * adapter with the rows, so they are drawn with that state's layout.
     */
    private final int pageIndex;

    IncomeDetailWyxInvestListener(IncomeDetail_WYXActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        bindInvestList((MyInvestResp) result, tag);
    }

    @Override
    public void onError(String body) {
        // The failure toast appears only when a pull-to-refresh was running; a plain load fails
        // without any message.
        if (activity.listView.isRefreshing()) {
            activity.listView.onRefreshComplete();
            ToastUtil.ToastShort("网络加载失败~");
        }
    }

    public void bindInvestList(MyInvestResp response, String body) {
        LogUtil.log_Error("我的投资列表数据---" + body);
        if (activity.listView.isRefreshing()) {
            activity.listView.onRefreshComplete();
        }
        // When loading is true, this reply is appended to dataList and the flag is reset.
        // Otherwise the list is cleared first, so the reply replaces all rows.
        if (activity.loading) {
            activity.loading = false;
        } else {
            activity.dataList.clear();
        }
        if (response.getData()!=null && response.getData().getList() != null) {
            activity.dataList.addAll(response.getData().getList());
        }
        // The adapter is updated even when no list came back, so a replacing reply without data
        // leaves the list empty. The adapter must already exist, since this call is not
        // null-checked.
        activity.adapter.updateData(activity.dataList, pageIndex);
    }
}
