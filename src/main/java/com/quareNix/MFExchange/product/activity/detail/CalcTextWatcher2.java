package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;
import com.example.lzflibrarys.util.LogUtil;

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
        TextView profitText = newActivity != null ? newActivity.calcProfit : wjbActivity.calcProfitText;
        try {
            if (TextUtils.isEmpty(s)) {
                profitText.setText("0.00");
            } else if (newActivity != null) {
                profitText.setText(FormatUtils.calculateIncome(newActivity.loan, newActivity.loan.getApplyType(), Integer.parseInt(s.toString())));
            } else {
                profitText.setText(FormatUtils.calculateIncome(wjbActivity.loanBean, wjbActivity.applyType, Integer.parseInt(s.toString())));
            }
        } catch (Exception e) {
            // Before the detail has loaded, or for text that is no int, the shown income stays.
            LogUtil.log_Error("计算器 --- 错误 -- " + e.toString());
        }
    }
}
