/*
 * Dialog button handler attached directly to PatternLockActivity. On click it clears user data,
 * opens LoginActivity and finishes the lock screen, the same steps LoginRedirectListener takes
 * through a verify listener.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

 class PatternLoginRedirectListener implements DialogInterface.OnClickListener{
    final PatternLockActivity activity;

    PatternLoginRedirectListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //清除相关数据
        activity.clearUserData();
        Intent intent = new Intent(activity.self, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
