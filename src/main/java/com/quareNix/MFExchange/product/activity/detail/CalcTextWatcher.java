package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 计算器金额输入：按输入的金额重算预期收益，和滑块的 LoanCommonMoneyChangeListener 用同一算法。
 */
class CalcTextWatcher extends SimpleTextWatcher {
    final LoanCommonDetailActivity activity;

    CalcTextWatcher(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        showIncome(activity.calcProfitText, activity.loanBean, activity.applyType, s);
    }

    /** The income of the amount typed, as each detail screen's calculator shows it. */
    static void showIncome(TextView profitText, LoanBean loan, int applyType, Editable s) {
        try {
            if (TextUtils.isEmpty(s)) {
                profitText.setText("0.00");
            } else {
                profitText.setText(FormatUtils.calculateIncome(loan, applyType, Integer.parseInt(s.toString())));
            }
        } catch (Exception e) {
            // Before the detail has loaded, or for text that is no int, the shown income stays.
            LogUtil.log_Error("计算器 --- 错误 -- " + e.toString());
        }
    }
}
