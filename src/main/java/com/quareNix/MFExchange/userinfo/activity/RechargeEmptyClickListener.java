/*
 * Click listener whose handler does nothing with the click or with the stored activity reference.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

class RechargeEmptyClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeEmptyClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
