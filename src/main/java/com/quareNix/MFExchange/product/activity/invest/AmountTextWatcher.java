/*
 * Keeps an InvestCommonActivity's amount state in step with its amount field. Only
 * afterTextChanged does any work. It parses the text into investAmount, caps it at the loan's
 * remaining capacity, refreshes the expected income and may auto-select a coupon. For applyType 6
 * it also derives the actual investment into balance. Errors are only logged.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;

class AmountTextWatcher implements TextWatcher {
    final InvestCommonActivity activity;

    AmountTextWatcher(InvestCommonActivity host) {
        activity = host;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // Text that is not a plain integer, or that exceeds int range, throws here and
                // skips straight to the catch.
                activity.investAmount = Integer.parseInt(s.toString());
                //超过剩余可投金额时，输入的金额更改为剩余的可投金额
                if (activity.investAmount > activity.loan.getGoalMoney() - activity.loan.getCurrentMomey()) {
                    // Example: goal 50000 and current 48000 leave 2000, so typing 5000 is
                    // rewritten to 2000. That setText fires this watcher again with the capped
                    // text, so this pass returns at once.
                    activity.investAmount = (int) (activity.loan.getGoalMoney() - activity.loan.getCurrentMomey());
                    activity.moneyInput.setText(activity.investAmount + "");
                    return;
                }
                Selection.setSelection(s, s.length());
                activity.profitText.setText(FormatUtils.calculateIncome(activity.loan,activity.loan.getApplyType(),Integer.parseInt(s.toString())));
                if (activity.loan.getUserInfo() != null && activity.isAutoSelect) {
                    activity.autoSelectCoupon(activity.loan.getUserInfo().getCoupons(), activity.investAmount);
                }
                // When isAutoSelect had been cleared, this edit skips auto selection and re-arms
                // it for the next edit.
                if (!activity.isAutoSelect) {
                        activity.isAutoSelect = true;
                }
            } else {
                activity.profitText.setText("0.00");
            }

            //实际投资额的显示
            if (activity.applyType == 6) {
                if (FormatUtils.isBlank(s.toString())) {
                    activity.trueInvestText.setText("¥0.00");
                    activity.balance=0;
                } else {
                    double v = Double.parseDouble(s.toString());
                    //投资总额
                    double surplus = activity.loan.getGoalMoney();

                    double matchingValue = activity.loan.getGoalMoney() * Double.valueOf(activity.loan.getInterestRate());

                    //撮合数量
                    double lastSale = (activity.loan.getSaleType() == 1 ? 1 : -1) * Double.valueOf(activity.loan.getSaleMoney());
                    /*撮合比例=撮合数量/投资总额;    实际投资额=投资额-投资额*撮合比例*/
                    double matchingRate = lastSale / surplus;
                    // Example: goal 100000, sale money 20000 and sale type 1 give a rate of 0.2,
                    // so typing 1000 shows 800; any other sale type flips the sign and shows 1200.
                    activity.balance = v - matchingRate * v;
                    activity.trueInvestText.setText("" + FormatUtils.formatSignedCurrency(activity.balance));
                }
            }
        } catch (Exception e) {
            LogUtil.log_Error("common --- 错误 -- " + e.toString());
        }
    }

};
