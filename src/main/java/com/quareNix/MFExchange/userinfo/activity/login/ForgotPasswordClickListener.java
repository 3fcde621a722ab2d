/*
 * Opens the find-login-password screen on click. It builds an Intent with activity.self as the
 * Context and stores it in the activity's shared intent field before starting it.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.userinfo.activity.pass.FindLoginPwdActivity;

/**
 * 忘记密码
 */
class ForgotPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;
    
    ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.self, FindLoginPwdActivity.class);
        activity.startActivity(activity.intent);
    }
}
