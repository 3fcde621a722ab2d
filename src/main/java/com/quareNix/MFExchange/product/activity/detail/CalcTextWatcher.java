package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;
import android.text.TextUtils;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;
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
        try {
            if (TextUtils.isEmpty(s)) {
                activity.calcProfitText.setText("0.00");
            } else {
                activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, Integer.parseInt(s.toString())));
            }
        } catch (Exception e) {
            // Before the detail has loaded, or for text that is no int, the shown income stays.
            LogUtil.log_Error("计算器 --- 错误 -- " + e.toString());
        }
    }
}
