/*
 * Callback that, on onDone, starts RechargeActivity from InvestYyyActivity. The new intent is
 * stored in the activity's shared intent field before the launch.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.RechargeActivity;

class YyyRechargeListener implements SimpleCallback {
    final InvestYyyActivity activity;

    YyyRechargeListener(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void onDone() {
        this.activity.intent = new Intent(this.activity.self, RechargeActivity.class);
        this.activity.startActivity(this.activity.intent);
    }
}
