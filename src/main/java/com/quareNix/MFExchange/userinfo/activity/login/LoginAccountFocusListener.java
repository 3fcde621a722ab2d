package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.View;

class LoginAccountFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;
    
    LoginAccountFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, and only while captchaRequired is false, this caches the trimmed phone
        // and asks whether that account needs a captcha.
        if (hasFocus) {
            if (!activity.captchaRequired) {
                activity.phone = activity.phoneEdit.getText().toString().trim();
                activity.checkShowCaptcha(activity.phone);
            }
        }
    }
}
