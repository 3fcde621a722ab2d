package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanWzrNumberListener implements NumberMoneyView.MoveScaleListener {
    final LoanWzrDetailActivity activity;

    LoanWzrNumberListener(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int scale, boolean canInput) {
        // Moves are ignored unless canInput. Otherwise moneyInput mirrors scale and income is
        // recalculated from activity.loan.
        if (canInput) {
            activity.moneyInput.setText(scale + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loan, activity.applyType, scale));
        }
    }
}
