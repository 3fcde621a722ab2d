/*
 * Puts LoginActivity.captchaBitmap on captchaImage for every message it gets. It does not read the
 * message's what value, so the 10 sent by CaptchaDownListener is not checked here.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.os.Handler;
import android.os.Message;

/**
 * @description: 显示下载好的验证码图片
 */
class CaptchaHandler extends Handler {

    final LoginActivity activity;

    CaptchaHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.captchaImage.setImageBitmap(activity.captchaBitmap);
    }
}
