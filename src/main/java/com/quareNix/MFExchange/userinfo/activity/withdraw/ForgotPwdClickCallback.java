/*
 * Callback that opens the withdrawal-password recovery screen when onDone fires, like
 * FindPwdClickListener but storing the Intent in the activity's shared intent field.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.pass.FindWithdrawalsPwdActivity;

class ForgotPwdClickCallback implements SimpleCallback {
    final MyTiXianPsdActivity activity;

    ForgotPwdClickCallback(MyTiXianPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.intent = new Intent(activity.self, FindWithdrawalsPwdActivity.class);
        activity.startActivity(activity.intent);
    }
}
