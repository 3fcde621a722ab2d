package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanCommonMoneyChangeListener implements NumberMoneyView.MoveScaleListener {
    final LoanCommonDetailActivity activity;

    LoanCommonMoneyChangeListener(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int value, boolean isFinished) {
        // Drag values are ignored until the scale stops. Only then are the input and projected
        // income updated, using the cached applyType.
        if (isFinished) {
            activity.calcMoneyInput.setText(value + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, value));
        }
    }
}
