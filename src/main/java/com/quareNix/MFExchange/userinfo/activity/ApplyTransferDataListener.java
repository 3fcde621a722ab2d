/*
 * Receives the transfer-application data reply and fills ApplyTransferActivity's labels and edit
 * fields from it. onSuccess casts the result to ApplyTransferResp and hands it to
 * bindTransferData, while onError only logs the body and leaves the views as they were.
 * bindTransferData first stores the reply's debtor view and data bean on the activity, then reads
 * every displayed value back from those activity fields.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.ApplyTransferResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class ApplyTransferDataListener implements BaseNetOverListener {

    private final ApplyTransferActivity activity;

    ApplyTransferDataListener(ApplyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The result is cast without a check, so this listener only works for a request whose
        // reply parses into ApplyTransferResp; the tag is passed on and logged as the body.
        bindTransferData((ApplyTransferResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("申请转让数据失败--" + body);
    }


    public void bindTransferData(ApplyTransferResp response, String body) {
        LogUtil.log_Error("申请转让数据--" + body);
        // debtorView must be assigned first because every setText below reads it from the
        // activity, not from the response.
        activity.debtorView = response.data.debtorView;
        activity.dataBean = response.data;
        activity.titleView.setText(activity.debtorView.getLoanPurposeDesc());
        activity.rateView.setText(activity.debtorView.getInterestRate() + "%");
        activity.termView.setText(activity.debtorView.getRepaymentMonth() + "个月");
        activity.moneyView.setText(activity.debtorView.getAmountOfInvest() + "");
        activity.dayView.setText(activity.debtorView.getDeadlinedays() + "天");
        activity.interestView.setText(activity.debtorView.getBillStartDay() + "");
        activity.maturityView.setText(activity.debtorView.getBillEndDay() + "");
        activity.incomeView.setText(FormatUtils.formatCurrency(activity.debtorView.getSpayment_total()));
        activity.leftIncomeView.setText(FormatUtils.formatCurrency(activity.debtorView.getSypayment()));

        // remaining principal rounded down to whole hundreds
        int shengyu = (int) activity.debtorView.getShengyubj() / 100;
        // The cast applies to the principal before the division, so integer division drops the
        // last two digits: 12345.67 becomes 12345, then 123, and both this label and the edit
        // field show 12300.
        activity.transferableView.setText(FormatUtils.formatCurrencyNoDecimals((double) (shengyu * 100)));
        activity.frozenFundsView.setText(activity.dataBean.shouxufei + "%");

        // The watcher is attached before setText, so the prefilled amount already passes through
        // TransferMoneyWatcher.
        activity.transferMoneyEdit.addTextChangedListener(activity.new TransferMoneyWatcher());
        String amountText = String.valueOf(shengyu * 100);
        activity.transferMoneyEdit.setText(amountText);
        // Places the cursor after the prefilled digits, for example at position 5 for "12300".
        activity.transferMoneyEdit.setSelection(amountText.length());

        activity.inputMoneyEdit.addTextChangedListener(activity.new InputMoneyWatcher());
        activity.inputMoneyEdit.addTextChangedListener(activity.new InputMoneyFocusWatcher());
        activity.alreadyDayView.setText(activity.debtorView.getYtdays() + "");
    }
}
