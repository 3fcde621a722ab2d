/*
 * Receives the income-detail reply for IncomeDetailActivity and shows it in the pull-to-refresh
 * list. Both outcomes first end any running refresh animation. Success then updates the rows and
 * the paid and unpaid totals, while an error shows a toast. The activity's recordList is the
 * shared row store: it is cleared and refilled in place, and the adapter is created once around it
 * and later given the same list.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.IncomeDetailAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class IncomeDetailQueryListener implements BaseNetOverListener {

    private final IncomeDetailActivity activity;

    IncomeDetailQueryListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        bindIncomeDetail((IncomeDetailResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("我的收益明细失败" + body);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        ToastUtil.ToastShort("网络异常，查询失败。");
    }

    /**
     * Rows are replaced only when both data and recordList are present; otherwise the previous
     * rows stay. The totals are set whenever data is present.
     */
    public void bindIncomeDetail(IncomeDetailResp response, String body) {
        LogUtil.log_Error("我的收益明细" + body);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        if (response.data != null && response.data.recordList != null) {
            activity.recordList.clear();
            activity.recordList.addAll(response.data.recordList);
        }
        if (response.data != null) {
            activity.yiMoneyView.setText(response.data.spaymentTotal + "");
            activity.unMoneyView.setText(response.data.paymentTotal + "");
        }
        // The first successful reply creates the adapter even when no rows arrived, so the list is
        // bound and shows empty.
        if (activity.adapter == null) {
            activity.adapter = new IncomeDetailAdapter(activity, activity.recordList);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setRecords(activity.recordList);
        }
    }
}
