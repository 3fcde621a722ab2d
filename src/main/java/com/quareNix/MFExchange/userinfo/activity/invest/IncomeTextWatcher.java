/*
 * Recomputes the expected income and total payout whenever the redeem amount text changes on
 * ReserveRedeemActivity_yyy. Amounts above the principal are clamped. The principal's share of
 * unwithdrawn plus next-term income is kept unformatted in activity.rate, which
 * ReserveRedeemCallback later puts into its success message.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.text.Editable;
import android.text.TextWatcher;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;

class IncomeTextWatcher implements TextWatcher {
    final ReserveRedeemActivity_yyy activity;

    IncomeTextWatcher(ReserveRedeemActivity_yyy a) {
        activity = a;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {

            // A decimal point or any other non-digit character makes the match fail, so only whole
            // amounts produce a result.
            if (s == null || s.equals("") || s.length() == 0 || !s.toString().matches("\\d+")) {//如果没有输入数据，则不计算收益(下一期收益+累计未提取收益)/本金*输入金额

                activity.incomeText.setText("￥0.0");
                activity.totalText.setText("￥0.0");

            } else {

                int mAmount = Integer.parseInt(s.toString());
                // Clamping keeps the redeemed amount from exceeding the invested principal.
                if (mAmount > activity.detail.getPrincipalAmount()) {
                    activity.amountInput.setText("" + (int) activity.detail.getPrincipalAmount());
                    activity.amountInput.setSelection(activity.amountInput.getText().toString().length());
                    mAmount = Integer.parseInt("" + activity.detail.getPrincipalAmount());
                }
                //计算:计算方式(累计未提取收益+下一期收益)*1.0f/投资本金*赎回本金=赎回本金对应的收益
                activity.rate = (activity.detail.getTotalUnwithdrawIncome() + activity.detail.getNextTermIncome() * 1.0f) / activity.detail.getPrincipalAmount() * mAmount;
                //赎回金额对应的收益
                String mIncome = activity.rate + "";
                if (mIncome != null && !mIncome.equals("") && mIncome.length() != 0) {
                    LogUtil.log_Error("mIncome---333---" + activity.rate);
                    activity.incomeText.setText("￥" + FormatUtils.formatTwoDecimals(activity.rate));//预计收益对应的值
                    activity.note = activity.incomeText.getText().toString();
                    // With unwithdrawn 30, next term 20, principal 1000 and amount 500, rate is
                    // (30+20)/1000*500 = 25, and the total is 500 plus that income re-parsed from
                    // its formatted text.
                    activity.totalText.setText("￥" + (mAmount + Double.parseDouble(FormatUtils.formatTwoDecimals(activity.rate))));
                }
            }
        } catch (Exception e) {
            // A parse failure, such as digits too long for an int, lands here and leaves both
            // texts as they were.
            LogUtil.log_Error("Exception--e:" + e.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
