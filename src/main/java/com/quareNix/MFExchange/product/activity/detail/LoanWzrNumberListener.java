package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanWzrNumberListener implements NumberMoneyView.MoveScaleListener {
    final LoanWzrDetailActivity activity;

    LoanWzrNumberListener(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int amount, boolean changed) {
        // Only an amount that changed is mirrored in moneyInput, and income is recalculated from
        // activity.loan.
        if (changed) {
            activity.moneyInput.setText(amount + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loan, activity.applyType, amount));
        }
    }
}
