/*
 * Click listener that finishes RechargeActivity only when it was built with backTo true; with
 * false, clicks have no effect.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

class RechargeFinishClickListener implements View.OnClickListener {
    final RechargeActivity activity;
    final boolean backTo;

    RechargeFinishClickListener(RechargeActivity activity, boolean backTo) {
        this.activity = activity;
        this.backTo = backTo;
    }

    @Override
    public void onClick(View v) {
        if (this.backTo) {
            this.activity.finish();
        }
    }
}
