/*
 * Reloads the login captcha image through the activity each time the view this listener is
 * attached to is clicked.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.View;

class CaptchaImageClickListener implements View.OnClickListener {
    final LoginActivity activity;
    
    CaptchaImageClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // 请求验证码
        activity.loadCaptchaImage();
    }
}
