/*
 * Callback that, when onDone fires, opens RechargeActivity from InvestXsbActivity. The new intent
 * is stored in the activity's shared intent field first.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.RechargeActivity;

class XsbRechargeListener implements SimpleCallback {
    final InvestXsbActivity activity;

    XsbRechargeListener(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void onDone() {
        this.activity.intent = new Intent(this.activity.self, RechargeActivity.class);
        this.activity.startActivity(this.activity.intent);
    }
}
