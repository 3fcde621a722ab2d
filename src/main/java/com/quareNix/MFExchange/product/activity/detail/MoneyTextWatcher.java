/*
 * Sends each edit of the debt calculator amount, with the screen's loan, apply type and profit
 * label, to the shared income routine.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * 债权计算器金额输入：按输入的金额重算预期收益，和滑块的 LoanWzrNumberListener 用同一算法。
 */
class MoneyTextWatcher extends SimpleTextWatcher {
    final LoanWzrDetailActivity activity;

    MoneyTextWatcher(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The fields are read on every edit, so a loan that loads later is picked up.
        CalcTextWatcher.showIncome(activity.calcProfitText, activity.loan, activity.applyType, s);
    }
}
