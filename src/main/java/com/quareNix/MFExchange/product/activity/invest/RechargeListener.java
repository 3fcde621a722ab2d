/*
 * When onDone fires, builds a RechargeActivity intent from the host, stores it in the host's
 * shared intent field, then starts it.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.RechargeActivity;

/*快速充值*/
class RechargeListener implements SimpleCallback {
    final InvestCommonActivity activity;

    RechargeListener(InvestCommonActivity host) {
        activity = host;
    }

    @Override public void onDone() {
        activity.intent = new Intent(activity.self, RechargeActivity.class);
        activity.startActivity(activity.intent);
    }
}
