/*
 * Download callback for the login captcha image. When the download succeeds it decodes the saved
 * file into LoginActivity.captchaBitmap and sends an empty message to captchaHandler, which puts
 * that bitmap on the image view.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.graphics.BitmapFactory;

import com.example.lzflibrarys.net.base.BaseDownOverListener;

import java.io.File;

class CaptchaDownListener implements BaseDownOverListener {
    final LoginActivity activity;

    CaptchaDownListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void downSuccess(String path, File file) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and the handler then
        // sets that null bitmap on the view.
        activity.captchaBitmap = BitmapFactory.decodeFile(file.getAbsolutePath()); //解码文件
        activity.captchaHandler.sendEmptyMessage(10);
    }

    @Override
    public void downError(Exception e) {

    }

    @Override
    public void downProgress(float progress, long currentSize) {
    }
}
