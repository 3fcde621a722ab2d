/*
 * Closes FindLoginPwdActivity on any message it handles, whatever the message's what;
 * ResetPwdListener sends one two seconds after success.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.os.Handler;
import android.os.Message;

class FinishHandler extends Handler {
    final FindLoginPwdActivity activity;

    FinishHandler(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.finish();
    }
}
