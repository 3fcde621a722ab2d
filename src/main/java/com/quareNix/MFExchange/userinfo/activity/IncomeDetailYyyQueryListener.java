/*
 * Receives the income-detail reply for IncomeDetail_YyyActivity and shows it in the
 * pull-to-refresh list, ending any running refresh first. The activity's recordList is the shared
 * row store: it is cleared and refilled in place. The adapter is created once around that list and
 * later handed the same list.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.IncomeDetailYyyAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailYyyResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class IncomeDetailYyyQueryListener implements BaseNetOverListener {

    private final IncomeDetail_YyyActivity activity;

    IncomeDetailYyyQueryListener(IncomeDetail_YyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The result is cast without a check, so the request must parse into IncomeDetailYyyResp.
        bindIncomeDetailYyy((IncomeDetailYyyResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("我的收益明细失败" + body);
        // The spinner is stopped before the toast, so the list can be pulled again after a
        // failure.
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        ToastUtil.ToastShort("网络异常，查询失败。");
    }

    public void bindIncomeDetailYyy(IncomeDetailYyyResp response, String body) {
        LogUtil.log_Error("我的收益明细" + body);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // Only a reply with data and a record list replaces the rows and sets the totals. Any
        // other reply shows the same failure toast as onError.
        if (response != null && response.getData() != null && response.getData().getRecordList() != null) {
            if (response != null && response.getData() != null) {
                activity.recordList.clear();
                activity.recordList.addAll(response.getData().getRecordList());
            }
            // The totals are written as raw values joined with an empty string, with no currency
            // formatting.
            activity.yiMoneyView.setText(response.getData().getSpaymentTotal() + "");
            activity.unMoneyView.setText(response.getData().getPaymentTotal() + "");
            // The adapter is created only by a reply that has rows, so if the first reply fails
            // the list has no adapter until a later reply succeeds.
            if (activity.adapter == null) {
                activity.adapter = new IncomeDetailYyyAdapter(activity, activity.recordList);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.setRecords(activity.recordList);
            }
        } else {
            ToastUtil.ToastShort("网络异常，查询失败。");
        }
    }
}
