/*
 * View click listener that holds a LoanWybDetailActivity; its onClick body is empty, so a click
 * changes no state.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.View;

class LoanWybClickListener implements View.OnClickListener {
    final LoanWybDetailActivity activity;

    LoanWybClickListener(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
