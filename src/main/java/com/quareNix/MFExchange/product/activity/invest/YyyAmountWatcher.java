/*
 * Text watcher for InvestYyyActivity's amount field. It keeps investMoney equal to the typed whole
 * number and caps it at the loan's goal money. It lets selectCoupon choose coupons for the amount
 * unless the isAutoSelect flag was cleared. Errors from parsing or coupon selection are caught and
 * logged, so typing never crashes the screen.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.example.lzflibrarys.util.LogUtil;

class YyyAmountWatcher implements TextWatcher {
    final InvestYyyActivity activity;

    YyyAmountWatcher(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // On empty text investMoney keeps its previous value and coupons are left alone.
            if (!TextUtils.isEmpty(s)) {
                // parseInt rejects text such as "12.5", which throws and lands in the catch below.
                this.activity.investMoney = Integer.parseInt(s.toString());
                if (this.activity.investMoney > this.activity.loanDetail.getGoalMoney()) {
                    this.activity.investMoney = (int) this.activity.loanDetail.getGoalMoney();
                    // For example, a goal of 10000 and typed 15000 give investMoney 10000 and the
                    // field shows "10000". If this watcher is on moneyInput, setText runs it again
                    // with that text, and coupons are chosen on that pass.
                    this.activity.moneyInput.setText("" + this.activity.investMoney);
                    return;
                }
                Selection.setSelection(s, s.length());
                // Coupons are picked automatically unless the user has just chosen them on the
                // award screen.
                if (this.activity.loanDetail.getUserInfo() != null && this.activity.isAutoSelect) {
                    this.activity.selectCoupon(this.activity.loanDetail.getUserInfo().getCoupons(), this.activity.investMoney);
                }
                // a change that kept the user's own choice turns automatic selection back on
                if (!this.activity.isAutoSelect) {
                    this.activity.isAutoSelect = true;
                }
            }
        } catch (Exception e) {
            // Any exception, including one from selectCoupon, is only logged and investMoney keeps
            // whatever it held at that point.
            LogUtil.log_Error("yyy --- 错误 -- " + e.toString());
        }
    }
}
