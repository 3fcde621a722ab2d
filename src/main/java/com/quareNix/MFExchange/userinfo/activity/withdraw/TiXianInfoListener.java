/*
 * Applies the withdrawal info response to the withdrawal screen. With at least one card, it
 * selects the first card and shows the card area, the fee-ticket count and the channel tabs. It
 * then derives the single-withdrawal limit and hint from the chosen channel; with no card it shows
 * the bind prompt instead. It writes shared fields on MyTiXianActivity (withdrawInfo,
 * selectedBank, cardBound, withdrawType, maxAmount, withdrawableAmount, balance) that the rest of
 * the screen reads. On error it only logs and reveals the network-failure layout.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.quareNix.MFExchange.userinfo.bean.news.TiXianInfoResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TiXianInfoListener implements BaseNetOverListener {

    final MyTiXianActivity activity;

    TiXianInfoListener(MyTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        applyInfo((TiXianInfoResp) data, msg);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("提现页面-失败-" + msg);
        activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    public void applyInfo(TiXianInfoResp resp, String msg) {
        LogUtil.log_Error("提现页面--" + msg);
        activity.backLayout.setVisibility(View.GONE);
        // withdrawInfo stays set afterwards; ExplainClickListener reads its fee and rate from it.
        activity.withdrawInfo = resp.getData();

        // The first card in the list becomes selectedBank.
        if (activity.withdrawInfo.getCardList() != null && activity.withdrawInfo.getCardList().size() > 0) {
            activity.selectedBank = (BankBean) activity.withdrawInfo.getCardList().get(0);
        }
        // Only a non-empty card list counts as a bound card; a null list and an empty list both
        // lead to the bind prompt.
        if (activity.withdrawInfo.getCardList() != null && activity.withdrawInfo.getCardList().size() > 0) {
            activity.cardBound = true;

            activity.bankCardLayout.setVisibility(View.VISIBLE);
            activity.bindLayout.setVisibility(View.GONE);
            activity.showSelectedBank();

            // The fee-ticket row appears only when at least one cash ticket exists, with the count
            // shown in brackets.
            if (activity.withdrawInfo.getCashticketSize() > 0) {
                activity.feeLayout.setVisibility(View.VISIBLE);
                activity.ticketNumberView.setText("（共" + activity.withdrawInfo.getCashticketSize() + "张）");
            } else {
                activity.feeLayout.setVisibility(View.GONE);
            }

            // Preselect UnionPay when only UnionPay funds can be withdrawn
            if (resp.getData().getLianPayWithdrawMoney() == 0 &&
                    resp.getData().getUnionPayWithdrawMoney() > 0) {
                // This branch sets defaultType and highlights the uppay tab; every other case,
                // including both amounts being 0, selects lianlianType.
                activity.withdrawType = activity.defaultType;
                ((GradientDrawable) activity.uppayTab.getBackground()).setColor(Color.parseColor("#f8251d"));
                ((GradientDrawable) activity.lianlianTab.getBackground()).setColor(Color.WHITE);
                activity.uppayTab.setTextColor(Color.WHITE);
                activity.lianlianTab.setTextColor(Color.parseColor("#333333"));

            } else {
                activity.withdrawType = activity.lianlianType;
                ((GradientDrawable) activity.lianlianTab.getBackground()).setColor(Color.parseColor("#f8251d"));
                ((GradientDrawable) activity.uppayTab.getBackground()).setColor(Color.WHITE);
                activity.lianlianTab.setTextColor(Color.WHITE);
                activity.uppayTab.setTextColor(Color.parseColor("#333333"));

            }

            // withdrawableAmount takes the lianlian amount and balance takes the uppay amount; the
            // limit below reads whichever one matches withdrawType.
            activity.withdrawableAmount = activity.withdrawInfo.getLianPayWithdrawMoney();
            activity.balance = activity.withdrawInfo.getUnionPayWithdrawMoney();


            // The limit is the smaller of the channel amount and its single-withdrawal cap: with
            // 3,500,000 via lianlian, maxAmount is 2,000,000, and with 1,200 it is 1,200; the
            // uppay cap is 500,000.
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

            // When bankLoaded is set, the choice above is overridden: withdrawType returns to
            // defaultType, maxAmount becomes the total available funds, and the hint wording
            // changes.
            if (activity.bankLoaded) {
                activity.withdrawType = activity.defaultType;
                activity.maxAmount = activity.withdrawInfo.getAvailableFunds();
                activity.moneyEdit.setHint("可提现金额" + FormatUtils.formatSignedCurrency(activity.maxAmount));

            }

            activity.uninvestView.setText(FormatUtils.formatSignedCurrency(activity.withdrawInfo.getUnInvestmentBalance()));
            // The fee and received-amount displays are reset to 0.00 each time this info is
            // applied.
            activity.feeView.setText("（手续费：0.00）");
            activity.realAmountView.setText("0.00");

        } else {
            // cardBound false together with the bind layout replaces the card area, and the tip
            // view is made visible to carry the bind prompt.
            activity.cardBound = false;
            activity.bindLayout.setVisibility(View.VISIBLE);
            activity.bankCardLayout.setVisibility(View.GONE);
            activity.tipView.setVisibility(View.VISIBLE);
            activity.tipView.setText("需要绑定本人银行卡");
        }
    }
}
