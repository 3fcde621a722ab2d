/*
 * Dialog button handler used by PatternVerifyListener once the pattern tries run out. It reaches
 * the lock activity through the verify listener, clears user data, opens LoginActivity and
 * finishes the lock screen.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener{
    final PatternVerifyListener verifyListener;

    LoginRedirectListener(PatternVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //清除相关数据
        verifyListener.activity.clearUserData();
        Intent intent = new Intent(verifyListener.activity.self, LoginActivity.class);
        verifyListener.activity.startActivity(intent);
        verifyListener.activity.finish();
    }
}
