/*
 * Receives the result of the asset-detail network request for MyAssetDetailsActivity and writes it
 * directly into that activity's views, which it reaches through the activity's package-visible
 * fields. On success, the response object is cast to AssetDetailBean and showAssetDetail fills the
 * amount labels and the four voucher rows. On error, the message is logged and the activity's
 * network-failure layout is made visible. The class keeps no state of its own apart from the
 * activity reference.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.AssetDetailBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class AssetDetailCallback implements BaseNetOverListener {
    final MyAssetDetailsActivity activity;

    AssetDetailCallback(MyAssetDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast assumes the request was issued with a parser that yields AssetDetailBean; any other
     * object type throws ClassCastException here.
     */
    public void onSuccess(Object t, String rawData) {
        this.showAssetDetail((AssetDetailBean)t, rawData);
    }

    public void onError(String error) {
        LogUtil.log_Error("我的资产查询失败---" + error);
        this.activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    public void showAssetDetail(AssetDetailBean bean, String rawData) {
        this.activity.backLayout.setVisibility(View.GONE);
        LogUtil.log_Error("我的资产查询成功---" + rawData);

        // Every amount passes through FormatUtils.formatSignedCurrency, and the trailing + ""
        // turns the result into a String whatever type that method returns. bean.data is read
        // without a null check, so a response without a data object throws before any label is
        // set.
        activity.totalText.setText(FormatUtils.formatSignedCurrency(bean.data.getMyMoney()) + "");
        activity.availableText.setText(FormatUtils.formatSignedCurrency(bean.data.getAvailableFunds()) + "");
        activity.djMoneyText.setText(FormatUtils.formatSignedCurrency(bean.data.getFreezingFunds()) + "");
        activity.reBenxiText.setText(FormatUtils.formatSignedCurrency(bean.data.getWaitAccount()) + "");
        activity.yyyReBenxiText.setText(FormatUtils.formatSignedCurrency(bean.data.getMonthTotal()) + "");
        activity.reLixiText.setText(FormatUtils.formatSignedCurrency(bean.data.getPrepareInterest()) + "");
        activity.totalIncomeText.setText(FormatUtils.formatSignedCurrency(bean.data.getTotalIncome()) + "");
        activity.thisMonthIncomeText.setText(FormatUtils.formatSignedCurrency(bean.data.getCurrentMonthIncome()) + "");
        activity.thisYearIncomeText.setText(FormatUtils.formatSignedCurrency(bean.data.getCurrenYearIncome()) + "");
        activity.totalInvestText.setText(FormatUtils.formatSignedCurrency(bean.data.getTotalInvestAmount()) + "");
        activity.repaymentText.setText(FormatUtils.formatSignedCurrency(bean.data.getPaymentAmount()) + "");
        activity.investedText.setText(FormatUtils.formatSignedCurrency(bean.data.getFinishInvestAmount()) + "");
        activity.totalRewardIncomeText.setText(FormatUtils.formatSignedCurrency(bean.data.getTotalMoney()) + "");
        // Each voucher row builds a sentence from a count and a formatted total. That sentence
        // goes to highlightAfterChar with a marker character, the same formatted total, size 12
        // and the colour int -514787. The next three rows repeat this with the markers '现', '益'
        // and '现'.
        activity.hbText.setText(FormatUtils.highlightAfterChar(activity.self, "使用" + bean.data.getRedBagNum() + "张 免费投资" + FormatUtils.formatSignedCurrency(bean.data.getRedBagTotal()) + "元", '资', FormatUtils.formatSignedCurrency(bean.data.getRedBagTotal()) + "", 12, -514787));
        activity.djqText.setText(FormatUtils.highlightAfterChar(activity.self, "使用" + bean.data.getCouponsNum() + "张 抵现" + FormatUtils.formatSignedCurrency(bean.data.getCouponsTotal()) + "元", '现', FormatUtils.formatSignedCurrency(bean.data.getCouponsTotal()) + "", 12, -514787));
        activity.addRateText.setText(FormatUtils.highlightAfterChar(activity.self, "用" + bean.data.getInterTicketNum() + "张 到期收益" + FormatUtils.formatSignedCurrency(bean.data.getInterTicketMoney()) + "元", '益', FormatUtils.formatSignedCurrency(bean.data.getInterTicketMoney()) + "", 12, -514787));
        activity.withdrawText.setText(FormatUtils.highlightAfterChar(activity.self, "使用" + bean.data.getTxNum() + "张 抵现" + FormatUtils.formatSignedCurrency(bean.data.getTxTotal()) + "元", '现', FormatUtils.formatSignedCurrency(bean.data.getTxTotal()) + "", 12, -514787));
        // total2Text shows the same getMyMoney value as totalText, for the second summary block.
        activity.total2Text.setText(FormatUtils.formatSignedCurrency(bean.data.getMyMoney()) + "");
        // The last three rows prefix withdraw with "+", recharge with "-" and balance with "=";
        // highlightTextColor receives that prefix as the text to style.
        activity.totalWithdrawText.setText(FormatUtils.highlightTextColor(activity.self, "+" + FormatUtils.formatSignedCurrency(bean.data.getWithdrawAmount()), "+", 12, -514787));
        activity.totalRechargeText.setText(FormatUtils.highlightTextColor(activity.self, "-" + FormatUtils.formatSignedCurrency(bean.data.getRechargeAmount()), "-", 12, -514787));
        activity.totalIncome2Text.setText(FormatUtils.highlightTextColor(activity.self, "=" + FormatUtils.formatSignedCurrency(bean.data.getBalance()), "=", 12, -514787));
    }
}
