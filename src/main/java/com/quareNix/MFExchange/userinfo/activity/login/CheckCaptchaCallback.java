/*
 * Handles the reply to the request asking whether login needs a captcha. On success it sets the
 * activity's captchaRequired from the reply, and then either fetches a fresh captcha image and
 * shows the captcha row, or hides that row. On failure it only logs.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.View;

import com.quareNix.MFExchange.userinfo.bean.news.CheckShowImg;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;

class CheckCaptchaCallback implements BaseNetOverListener {
    final LoginActivity activity;
    
    CheckCaptchaCallback(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object data, String resultDesc) {
        CheckShowImg checkShowImg = (CheckShowImg) data;
        handleCaptchaCheck(checkShowImg, resultDesc);
    }
    
    @Override
    public void onError(String response) {
        LogUtil.log_Error("检查是否显示验证码失败--" + response);
    }

    public void handleCaptchaCheck(CheckShowImg checkShowImg, String resultDesc) {
        LogUtil.log_Error("检查是否显示验证码--" + resultDesc);
        // The reply is parsed again from resultDesc with Gson rather than taken from the
        // checkShowImg argument. The result is kept in the activity's shared showImgInfo field,
        // where LoginCallback.onError also writes.
        activity.showImgInfo = (CheckShowImg) ParseFactory.getNetManger(ParseFactory.GSON).parse(resultDesc, CheckShowImg.class);
        activity.captchaRequired = activity.showImgInfo.data.isShowCheckCodeImg;
        if (activity.captchaRequired) {
            activity.loadCaptchaImage();
            activity.captchaLayout.setVisibility(View.VISIBLE);
        } else {
            activity.captchaLayout.setVisibility(View.GONE);
        }
    }
}
