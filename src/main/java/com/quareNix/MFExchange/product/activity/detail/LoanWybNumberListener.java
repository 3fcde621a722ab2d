package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanWybNumberListener implements NumberMoneyView.MoveScaleListener {
    final LoanWybDetailActivity activity;

    LoanWybNumberListener(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int amount, boolean changed) {
        // Only an amount that changed is mirrored in the input, and income is recalculated for
        // it.
        if (changed) {
            activity.calcMoneyInput.setText(amount + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, amount));
        }
    }
}
