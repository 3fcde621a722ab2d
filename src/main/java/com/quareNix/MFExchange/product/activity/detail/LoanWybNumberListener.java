package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanWybNumberListener implements NumberMoneyView.MoveScaleListener {
    final LoanWybDetailActivity activity;

    LoanWybNumberListener(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int scale, boolean canInput) {
        // Moves are ignored unless canInput. Otherwise the input mirrors scale and income is
        // recalculated for that amount.
        if (canInput) {
            activity.calcMoneyInput.setText(scale + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, scale));
        }
    }
}
