/*
 * Attached to the password field in LoginActivity.initView. On every password edit it copies the
 * trimmed phone text into activity.phone and enables the login button with its active color only
 * when both the password and the phone are non-blank. Otherwise it disables the button and makes
 * it grey.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * @description: 密码输入变化时更新登录按钮状态
 */
class LoginButtonWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginButtonWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.phone = activity.phoneEdit.getText().toString().trim();// 手机号码
        if (FormatUtils.isBlank(s.toString()) || FormatUtils.isBlank(activity.phone)) {
            // The state and color change only when the enabled state actually flips, so typing
            // does not repaint the background on every keystroke.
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
