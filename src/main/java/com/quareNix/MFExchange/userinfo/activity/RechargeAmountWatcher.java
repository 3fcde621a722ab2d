/*
 * Recomputes debitText after every edit to the recharge amount. Blank input clears debitText. A
 * number with at most two decimals is priced by calcFee in lianlian mode, or otherwise by
 * calcGrossAmount with the rate stored in amount. A number with more decimals is rewritten
 * truncated, and non-numeric text empties the input.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.lzflibrarys.util.LogUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

import java.math.BigDecimal;

class RechargeAmountWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeAmountWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String t = s.toString();
        if (FormatUtils.isBlank(t)) {
            this.activity.debitText.setText("");
            return;
        }
        try {
            // Double.valueOf throws for text such as "abc", and the catch turns that into an empty
            // field.
            double money = Double.valueOf(t).doubleValue();
            // Either pattern must match the whole string: "12", "12." and "12.34" pass, while
            // "12.345" and "-5" do not.
            if (t.matches("\\d+\\.\\d{0,2}") || t.matches("\\d+")) {
                money = Double.parseDouble(t);
                double debitMoney = this.activity.payMode == this.activity.lianlianMode
                        ? this.activity.calcFee(money)
                        : this.activity.calcGrossAmount(money, this.activity.amount);
                this.activity.debitText.setText(FormatUtils.formatSignedCurrency(debitMoney));
                return;
            }
            // more than two decimals: replace the input with the truncated amount
            LogUtil.log_Error("小数不满足要求--" + t + " after  " + FormatUtils.truncateDouble(money));
            // toPlainString keeps the rewritten number out of exponent notation, and the cursor is
            // then placed at the end of the new text.
            this.activity.moneyInput.setText(BigDecimal.valueOf(FormatUtils.truncateDouble(money)).toPlainString());
            this.activity.moneyInput.setSelection(this.activity.moneyInput.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.moneyInput.setText("");
        }
    }
}
