/*
 * Fills the four summary figures of MyInvestFirstActivity from a MyInvestResp. onSuccess casts the
 * parsed object and hands each total to animateAmount together with its TextView. onError only
 * logs, so the figures stay unchanged.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.userinfo.bean.news.MyInvestResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyInvestRecordCallback implements BaseNetOverListener {
    final MyInvestFirstActivity activity;

    MyInvestRecordCallback(MyInvestFirstActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(Object o, String s) {
        showRecords((MyInvestResp) o, s);
    }

    @Override
    public void onError(String s) {
        // Nothing is retried or shown to the user on failure.
        LogUtil.log_Error("我的投资记录-失败-" + s);
    }

    public void showRecords(MyInvestResp result,String json) {
        LogUtil.log_Error("我的投资记录--"+json);
        // These are the same four totals as the filter page, but shown through animateAmount.
        activity.animateAmount(result.getData().getTotalInvestAmount(), activity.totalInvest);
        activity.animateAmount(result.getData().getLeiJiShouYi(), activity.totalIncome);
        activity.animateAmount(result.getData().getHuiKuanZhong(), activity.pendingPrincipal);
        activity.animateAmount(result.getData().getDaiShouLiXi(), activity.pendingInterest);

    }

}
