/*
 * Stores the current selections as the activity result, then finishes; the result must be set
 * before the activity closes.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SelectAwardActivity activity;

    ConfirmClickListener(SelectAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.collectResult();
        activity.finish();
    }
}
