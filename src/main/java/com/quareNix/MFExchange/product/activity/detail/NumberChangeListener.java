package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class NumberChangeListener implements NumberMoneyView.MoveScaleListener {

    final LoanWjbDetailActivity activity;
    NumberChangeListener(LoanWjbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int amount, boolean changed) {
        // Only an amount that changed updates the amount field and profit; a redraw at the same
        // amount leaves both as they are.
        if (changed) {
            activity.calcMoneyEdit.setText(amount + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, amount));
        }
    }
}
