/*
 * Enables the login button only while both the changed text and the trimmed password are
 * non-empty. The background turns grey when the button is disabled and red when it is enabled.
 * Every change also caches the trimmed password on the activity.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * 登录输入监听
 */
class LoginInputWatcher extends SimpleTextWatcher {
    final LoginActivity activity;
    
    LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // 密码
        activity.password = activity.passwordEdit.getText().toString().trim();
        // s is the text that just changed, while the password is always reread from passwordEdit,
        // so one watcher can serve both fields.
        if (FormatUtils.isEmpty(s.toString()) || FormatUtils.isEmpty(activity.password)) {
            // Each isEnabled check limits setEnabled and the recolour to real state changes. The
            // background must be a GradientDrawable for the cast to work.
            if (activity.loginButton.isEnabled()) {
                activity.loginButton.setEnabled(false);
                ((GradientDrawable) activity.loginButton.getBackground()).setColor(0xffbebebe);
            }
        } else {
            if (!activity.loginButton.isEnabled()) {
                activity.loginButton.setEnabled(true);
                ((GradientDrawable) activity.loginButton.getBackground()).setColor(0xfff8251d);
            }
        }
    }
}
