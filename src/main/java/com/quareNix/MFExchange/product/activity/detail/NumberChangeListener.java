package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.util.FormatUtils;

class NumberChangeListener implements NumberMoneyView.MoveScaleListener {

    final LoanWjbDetailActivity activity;
    NumberChangeListener(LoanWjbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveScale(int scale, boolean isTouch) {
        // Only touch-driven moves update the amount field and profit; other scale changes leave
        // both as they are.
        if (isTouch) {
            activity.calcMoneyEdit.setText(scale + "");
            activity.calcProfitText.setText(FormatUtils.calculateIncome(activity.loanBean, activity.applyType, scale));
        }
    }
}
