package com.quareNix.MFExchange.product.activity.invest;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quareNix.MFExchange.common.util.FormatUtils;

class XsbAmountWatcher implements TextWatcher {
    final InvestXsbActivity activity;

    XsbAmountWatcher(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // investAmount follows the field (0 when empty); checkInput and the request read it.
        this.activity.investAmount = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString());
        // An empty field is otherwise left alone: no cap and no income update.
        if (!TextUtils.isEmpty(s)) {
            // cap the amount at what is still open on the loan
            if (Double.parseDouble(s.toString()) > this.activity.loan.getGoalMoney() - this.activity.loan.getCurrentMomey()) {
                // Example: goal 10000, raised 7500, input 3000 becomes 2500. Setting the text
                // changes the field again, so this pass stops here.
                this.activity.moneyInput.setText("" + ((int) (this.activity.loan.getGoalMoney() - this.activity.loan.getCurrentMomey())));
                return;
            }
            // Keeps the cursor at the end after each edit.
            Selection.setSelection(s, s.length());
            this.activity.profitText.setText(FormatUtils.calculateIncome(this.activity.loan, this.activity.loan.getApplyType(), Integer.parseInt(s.toString())));
        }
    }
}
