/*
 * A click listener with an empty onClick, so a view it is set on becomes clickable but a tap
 * triggers no action.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final LoanCommonDetailActivity activity;

    EmptyClickListener(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
