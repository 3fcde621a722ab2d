/*
 * Sends each edit of the calculator amount, together with the activity's current loan, apply type
 * and profit label, to the shared CalcTextWatcher.showIncome.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * 借款项目详情（LoanWybDetailActivity）计算器金额输入：按输入的金额重算预期收益，和滑块的 LoanWybNumberListener 用同一算法。
 */
class CalcMoneyWatcher extends SimpleTextWatcher {
    final LoanWybDetailActivity activity;

    CalcMoneyWatcher(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The activity fields are read on every edit, so loan data that arrives after the watcher
        // is attached is still used.
        CalcTextWatcher.showIncome(activity.calcProfitText, activity.loanBean, activity.applyType, s);
    }
}
