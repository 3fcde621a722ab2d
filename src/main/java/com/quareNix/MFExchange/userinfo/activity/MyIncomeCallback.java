/*
 * Handles the income-record response for MyIncomeActivity, merging each page into the activity's
 * shared incomeList and updating the total and monthly figures. The activity's isLoading flag, set
 * by the pull-up listener, separates a load-more from a refresh: records are appended in the first
 * case, and in the second the list is cleared and replaced. Success and error both end any running
 * refresh animation and leave isLoading false.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.adapter.MyIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyIncomeCallback implements BaseNetOverListener {
    final MyIncomeActivity activity;

    MyIncomeCallback(MyIncomeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object t, String rawData) {
        this.showIncomeRecords((MyIncomeResp)t, rawData);
    }

    public void onError(String error) {
        LogUtil.log_Error("我的收益失败如下--" + error);
        if (this.activity.pullListView.isRefreshing()) {
            this.activity.pullListView.onRefreshComplete();
        }
        // Resetting the flag here stops a failed load-more from making the next pull-down refresh
        // append instead of replace.
        this.activity.isLoading = false;
    }

    public void showIncomeRecords(MyIncomeResp myIncomeResp, String rawData) {
        LogUtil.log_Error("我的收益记录如下--" + rawData);
        if (this.activity.pullListView.isRefreshing()) {
            this.activity.pullListView.onRefreshComplete();
        }

        // For example, a pull-up to page 2 sets isLoading, so page 2's records go after page 1's.
        // A pull-down leaves it false, so the list is emptied before page 1 is added.
        if (this.activity.isLoading) {
            this.activity.isLoading = false;
        } else {
            this.activity.incomeList.clear();
        }

        if (myIncomeResp.data != null && myIncomeResp.data.recordList != null) {
            this.activity.incomeList.addAll(myIncomeResp.data.recordList);
        }

        if (myIncomeResp.data != null) {
            this.activity.totalText.setText(FormatUtils.formatTwoDecimals((double)myIncomeResp.data.totalIncome));
            this.activity.monthMoneyText.setText(FormatUtils.formatTwoDecimals((double) myIncomeResp.data.currentMonthIncome));
        }
        // The adapter is created on the first response and reused afterwards, each time receiving
        // the same incomeList instance.
        if (this.activity.adapter == null) {
            this.activity.adapter = new MyIncomeAdapter(this.activity.self, this.activity.incomeList, this.activity.listView);
            this.activity.listView.setAdapter(this.activity.adapter);
        } else {
            this.activity.adapter.setIncomes(this.activity.incomeList);
        }
    }
}
