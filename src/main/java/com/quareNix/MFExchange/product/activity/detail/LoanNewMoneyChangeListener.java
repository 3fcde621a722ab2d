package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanNewMoneyChangeListener implements NumberMoneyView.MoveScaleListener {
    final LoanNewDetailActivity activity;

    LoanNewMoneyChangeListener(LoanNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int amount, boolean changed) {
        // Updates only when the amount changed. The apply type comes from the loan itself, so the
        // loan must be rendered before the scale is used.
        if (changed) {
            activity.calcMoneyInput.setText(amount + "");
            activity.calcProfit.setText(FormatUtils.calculateIncome(activity.loan, activity.loan.getApplyType(), amount));
        }
    }
}
