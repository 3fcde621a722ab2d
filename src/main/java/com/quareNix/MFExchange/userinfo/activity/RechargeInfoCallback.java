/*
 * Loads the recharge page settings into RechargeActivity. On success it stores the response's rate
 * in amount, which RechargeAmountWatcher passes to calcGrossAmount, and unInvestmentRate in
 * feeRate. It then fills infoText and hintText. Like BankListCallback does for lianlianMode, it
 * unlocks moneyInput on success and shows netFailLayout on failure only when payMode equals
 * uppayMode.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import com.quareNix.MFExchange.userinfo.bean.news.RechargeInfoResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class RechargeInfoCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    RechargeInfoCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        showRechargeInfo((RechargeInfoResp) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("充值页面信息失败--" + error);
        if (this.activity.payMode == this.activity.uppayMode) {
            this.activity.netFailLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showRechargeInfo(RechargeInfoResp resp, String source) {
        if (this.activity.payMode == this.activity.uppayMode) {
            this.activity.backLayout.setVisibility(View.GONE);
            this.activity.moneyInput.setFocusable(true);
            this.activity.moneyInput.setFocusableInTouchMode(true);
            this.activity.moneyInput.requestFocus();
        }
        LogUtil.log_Error("充值页面信息--" + source);
        this.activity.amount = resp.data.rate;
        this.activity.feeRate = resp.data.unInvestmentRate;
        // An idCardType of 0 triggers showFeeNotice; any other value skips it.
        if (this.activity.userInfo.getIdCardType() == 0) {
            this.activity.showFeeNotice();
        }
        // Only the uppayMode notice quotes the server's feeRate; the other mode shows a fixed 0.6%
        // figure.
        if (this.activity.payMode == this.activity.uppayMode) {
            this.activity.infoText.setText("1、银联充值限额单卡单日单笔5万元，该限额不包含银行限额；\n2、请注意您银行卡充值限额，以免造成不便；\n3、投资人充值完毕后，未投资即申请提现，将收取未投 资金额的" + this.activity.feeRate + "%作为通道结算手续费；\n4、样例公司为保障投资人的财产安全及利益，要求投资人提现时必须且只能提现至与实名认证一致的借记卡账户中，否则无法提现并"
                    + "自行承担损失的责任。");
        } else {
            this.activity.infoText.setText("1、投资人充值完毕后，未投资即申请提现，将收取未投资金额的0.6%作为通道结算手续费。\n 2、样例公司为保障投资人的财产安全及利益，要求投资人提现时必须且只能提现至与实名认证一致的借记卡账户中，否则无法提现并自行承担损失的责任。");
        }
        // The rate is a fraction printed as a percentage: 0.01 shows as 1.0. Zero or a negative
        // rate hides hintText. BankListCallback also writes hintText, so the last response to
        // arrive decides it.
        if (this.activity.amount > 0.0d) {
            this.activity.hintText.setVisibility(View.VISIBLE);
            this.activity.hintText.setText("您在手机端充值，银联支付将收取充值额的" + (this.activity.amount * 100.0d) + "%作为手续费。温馨建议您在PC端充值。");
            return;
        }
        this.activity.hintText.setVisibility(View.GONE);
    }
}
