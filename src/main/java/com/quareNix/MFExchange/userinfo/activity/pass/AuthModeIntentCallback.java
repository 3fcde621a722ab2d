/*
 * Builds the intent for the next authentication screen from the caller's "mode" extra on first
 * use, then starts it. The intent is cached on the activity, so later calls reuse it.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Intent;

import com.quareNix.MFExchange.common.activity.PatternLockActivity;
import com.quareNix.MFExchange.common.SimpleCallback;

class AuthModeIntentCallback implements SimpleCallback {
    final UpdateAuthenticationActivity activity;

    AuthModeIntentCallback(UpdateAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // The intent is built only once, so a later call reuses the cached intent even if the mode
        // extra has changed since.
        if (activity.authIntent == null) {
            if ("Withdrawals_pwd".equals(activity.intent.getStringExtra("mode"))) {
                activity.authIntent = new Intent(activity, UpdateWithdrawalsPwdActivity.class);
                activity.authIntent.putExtra("mode", 2);
            } else if ("Gesture_pwd".equals(activity.intent.getStringExtra("mode"))) {
                activity.authIntent = new Intent(activity, PatternLockActivity.class);
                activity.authIntent.putExtra("mode", 2);
            }
        }
        activity.startActivity(activity.authIntent);
    }
}
