package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanCommonMoneyChangeListener implements NumberMoneyView.MoveScaleListener {
    final LoanCommonDetailActivity activity;

    LoanCommonMoneyChangeListener(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int amount, boolean changed) {
        // Only an amount that changed updates the input and the projected income, using the
        // cached applyType.
        if (changed) {
            activity.calcMoneyInput.setText(amount + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, amount));
        }
    }
}
