/*
 * Handler that hides the activity's backLayout on any message, whatever its what code or payload.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoanWybDetailHandler extends Handler {
    final LoanWybDetailActivity activity;

    LoanWybDetailHandler(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.backLayout.setVisibility(View.GONE);
    }
}
