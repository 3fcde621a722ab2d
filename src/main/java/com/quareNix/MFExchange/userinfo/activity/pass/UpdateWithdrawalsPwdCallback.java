/*
 * Adapts the SimpleCallback interface to the update-withdrawal-password screen by forwarding
 * onDone to its validateAndSubmit.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.SimpleCallback;

class UpdateWithdrawalsPwdCallback implements SimpleCallback {
    final UpdateWithdrawalsPwdActivity activity;

    UpdateWithdrawalsPwdCallback(UpdateWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.validateAndSubmit();
    }
}
