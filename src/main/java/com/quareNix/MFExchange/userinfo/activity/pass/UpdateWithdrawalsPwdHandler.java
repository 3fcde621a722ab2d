/*
 * Closes the update-withdrawal-password screen when any message arrives, whatever its code; the
 * listener posts one after a successful update.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.os.Handler;
import android.os.Message;

class UpdateWithdrawalsPwdHandler extends Handler {
    final UpdateWithdrawalsPwdActivity activity;

    UpdateWithdrawalsPwdHandler(UpdateWithdrawalsPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.finish();
    }
}
