/*
 * A single watcher class serves two detail screens. Whichever constructor ran sets its screen's
 * field, and each edit sends that screen's profit label, loan and apply type to the shared income
 * routine.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * 计算器金额输入（新手标、微金宝详情）：按输入的金额重算预期收益，和各自的滑块监听用同一算法。
 * Exactly one of the two screens is set, by the constructor used.
 */
class CalcTextWatcher2 extends SimpleTextWatcher {
    LoanNewDetailActivity newActivity;
    LoanWjbDetailActivity wjbActivity;

    CalcTextWatcher2(LoanNewDetailActivity activity) {
        this.newActivity = activity;
    }

    CalcTextWatcher2(LoanWjbDetailActivity activity) {
        this.wjbActivity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The null check chooses the screen; a watcher built for the wjb screen leaves newActivity
        // null.
        if (newActivity != null) {
            CalcTextWatcher.showIncome(newActivity.calcProfit, newActivity.loan,
                    newActivity.loan == null ? 0 : newActivity.loan.getApplyType(), s);
        } else {
            CalcTextWatcher.showIncome(wjbActivity.calcProfitText, wjbActivity.loanBean, wjbActivity.applyType, s);
        }
    }
}
