/*
 * Refreshes the withdrawal screen from a new info response without changing the card selection,
 * the tabs or the ticket row. It replaces withdrawInfo, redraws the selected bank and recomputes
 * the limit for the current withdrawType. It then resets the fee and received-amount displays.
 * Unlike TiXianInfoListener, it only logs errors and never applies the bankLoaded override.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.TiXianInfoResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TiXianInfoSimpleListener implements BaseNetOverListener {

    final MyTiXianActivity activity;

    TiXianInfoSimpleListener(MyTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        applyInfo((TiXianInfoResp) data, msg);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("提现页面-失败-" + msg);
    }

    public void applyInfo(TiXianInfoResp resp, String msg) {
        LogUtil.log_Error("提现页面--" + msg);

        activity.withdrawInfo = resp.getData();
        // showSelectedBank runs with selectedBank unchanged from the earlier load, before the
        // amounts are updated.
        activity.showSelectedBank();

        activity.withdrawableAmount = activity.withdrawInfo.getLianPayWithdrawMoney();
        activity.balance = activity.withdrawInfo.getUnionPayWithdrawMoney();

        // The limit is the smaller of the channel amount and its cap, 2,000,000 for lianlianType
        // and 500,000 otherwise; 800,000 via uppay gives 500,000.
        if (activity.withdrawType == activity.lianlianType) {
            activity.maxAmount = Math.min(activity.withdrawableAmount, 2000000);
            activity.tipView.setText("可提现金额： " + activity.withdrawableAmount);
            activity.infoView.setText("连连支付单笔提现最高金额为200万元。");
        } else {
            activity.maxAmount = Math.min(activity.balance, 500000);
            activity.tipView.setText("可提现金额： " + activity.balance);
            activity.infoView.setText("为符合连连支付同卡进出的要求，您需要保留连连支付充值的金额，银联支付单笔提现最高金额为50万元。");
        }

        activity.moneyEdit.setHint("单笔可提现金额" + FormatUtils.formatSignedCurrency(activity.maxAmount));

        activity.uninvestView.setText(FormatUtils.formatSignedCurrency(activity.withdrawInfo.getUnInvestmentBalance()));
        activity.feeView.setText("（手续费：0.00）");
        activity.realAmountView.setText("0.00");

    }
}
