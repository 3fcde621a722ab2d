package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanNewMoneyChangeListener implements NumberMoneyView.MoveScaleListener {
    final LoanNewDetailActivity activity;

    LoanNewMoneyChangeListener(LoanNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int value, boolean isFinished) {
        // Updates only once dragging stops. The apply type comes from the loan itself, so the loan
        // must be rendered before the scale is used.
        if (isFinished) {
            activity.calcMoneyInput.setText(value + "");
            activity.calcProfit.setText(FormatUtils.calculateIncome(activity.loan, activity.loan.getApplyType(), value));
        }
    }
}
