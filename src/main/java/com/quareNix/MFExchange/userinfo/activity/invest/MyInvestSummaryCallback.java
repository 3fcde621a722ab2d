/*
 * Applies one page of the filter page's investment reply. It writes the four totals, ends any
 * pull-to-refresh animation, merges the returned list into investList and passes it to the adapter
 * with the page captured at construction. The loading flag set by a pull-up decides whether the
 * list is appended to or replaced.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.MyInvestResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class MyInvestSummaryCallback implements BaseNetOverListener {
    final MyInvestFilterActivity activity;
    final int page;

    MyInvestSummaryCallback(MyInvestFilterActivity a, int p) {
        activity = a;
        page = p;
    }

    @Override
    public void onSuccess(Object o, String s) {
        showSummary((MyInvestResp) o, s);
    }

    @Override
    public void onError(String s) {
        activity.loading = false;
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
            // A failed request shows the toast only while a pull gesture is in progress.
            ToastUtil.ToastShort("网络加载失败~");
        }
    }

    public void showSummary(MyInvestResp result,String json) {
        LogUtil.log_Error("我的投资列表数据---"+json);
        if (result.getData() != null) {
            activity.totalInvestText.setText("" + FormatUtils.formatGroupedTwoDecimals(result.getData().getTotalInvestAmount()));
            activity.totalIncomeText.setText("" + FormatUtils.formatGroupedTwoDecimals(result.getData().getLeiJiShouYi()));
            activity.principalText.setText("" + FormatUtils.formatGroupedTwoDecimals(result.getData().getHuiKuanZhong()));
            activity.interestText.setText("" + FormatUtils.formatGroupedTwoDecimals(result.getData().getDaiShouLiXi()));
        }
        // This runs even when getData() is null, so the refresh animation still stops.
        if (activity.pullListView.isRefreshing()) activity.pullListView.onRefreshComplete();
        if (activity.loading) {
            activity.loading = false;
        } else {
            // Without loading this is a first load or a pull-down, so old rows are cleared before
            // the new page is added.
            activity.investList.clear();
        }
        if (result.getData() != null && result.getData().getList() != null) {
            activity.investList.addAll(result.getData().getList());
        }
        activity.investAdapter.updateData(activity.investList, page);

    }

}
