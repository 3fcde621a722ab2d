/*
 * Click handler for the negative "找回密码" button of LoginActivity.showLoginDialog. It opens
 * FindLoginPwdActivity, using the activity's self field as the context.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.userinfo.activity.pass.FindLoginPwdActivity;

/**
 * 忘记密码点击事件监听
 */
class ForgotPwdClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.self, FindLoginPwdActivity.class);
        activity.startActivity(intent);
    }

}
