package com.quareNix.MFExchange.product.activity.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 详情页计算器金额输入：按输入的金额重算预期收益，和各详情页滑块的监听用同一算法。
 * The loan is read from the screen when the amount changes, so it may load after the watcher is set.
 */
class CalcTextWatcher extends SimpleTextWatcher {
    final SoftActivity screen;

    CalcTextWatcher(SoftActivity screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView profitText;
        LoanBean loan;
        int applyType;
        if (screen instanceof LoanCommonDetailActivity) {
            LoanCommonDetailActivity common = (LoanCommonDetailActivity) screen;
            profitText = common.calcProfitText;
            loan = common.loanBean;
            applyType = common.applyType;
        } else if (screen instanceof LoanWybDetailActivity) {
            LoanWybDetailActivity wyb = (LoanWybDetailActivity) screen;
            profitText = wyb.calcProfitText;
            loan = wyb.loanBean;
            applyType = wyb.applyType;
        } else if (screen instanceof LoanWjbDetailActivity) {
            LoanWjbDetailActivity wjb = (LoanWjbDetailActivity) screen;
            profitText = wjb.calcProfitText;
            loan = wjb.loanBean;
            applyType = wjb.applyType;
        } else if (screen instanceof LoanWzrDetailActivity) {
            LoanWzrDetailActivity wzr = (LoanWzrDetailActivity) screen;
            profitText = wzr.calcProfitText;
            loan = wzr.loan;
            applyType = wzr.applyType;
        } else {
            LoanNewDetailActivity novice = (LoanNewDetailActivity) screen;
            profitText = novice.calcProfit;
            loan = novice.loan;
            applyType = loan == null ? 0 : loan.getApplyType();
        }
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
