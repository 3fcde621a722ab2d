/*
 * Handler that, for any message whatever its content, asks RechargeActivity to query the lianlian
 * order whose orderId LianLianRechargeCallback stored.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.os.Handler;
import android.os.Message;

class RechargeHandler extends Handler {
    final RechargeActivity activity;

    RechargeHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.requestLianlianOrder(this.activity.orderId);
    }
}
