package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;

/**
 * Callback that, when onDone fires, starts RechargeRecodeActivity from RechargeActivity's self
 * context to open the recharge record list.
 */
class RechargeRecordListener implements SimpleCallback {
    final RechargeActivity activity;

    RechargeRecordListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(this.activity.self, RechargeRecodeActivity.class);
        this.activity.startActivity(intent);
    }
}
