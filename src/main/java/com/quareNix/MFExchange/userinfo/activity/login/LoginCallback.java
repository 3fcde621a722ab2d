/*
 * Handles the reply to a login request for the given account. On success it saves the account,
 * installs the token in AppConfig.channel, fetches user info, keeps or clears the remembered token
 * according to the remember checkbox, then calls jumpAfterLogin. On failure it parses the error
 * body into the shared showImgInfo field and shows a dialog for status 427 or 601 or a toast for
 * any other status. It then refreshes the captcha row from the reply.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.View;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.CheckShowImg;
import com.quareNix.MFExchange.userinfo.bean.news.LoginResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class LoginCallback implements BaseNetOverListener {
    final LoginActivity activity;
    final String account;
    
    LoginCallback(LoginActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }
    
    @Override
    public void onSuccess(Object data, String resultDesc) {
        LoginResp loginResp = (LoginResp) data;
        handleLoginSuccess(loginResp, resultDesc);
    }
    
    @Override
    public void onError(String response) {
        // If parsing yields null, nothing below runs, so no dialog, toast or captcha change
        // appears.
        activity.showImgInfo = (CheckShowImg) ParseFactory.getNetManger(ParseFactory.GSON).parse(response, CheckShowImg.class);
        if (activity.showImgInfo != null) {
            LogUtil.log_Error("登录失败---" + response + "statusCode:" + activity.showImgInfo.statusCode);
            // failCount stays 0 when the reply has no data, so a 427 message then offers 5 more
            // tries. With a loginFailCount of 3 it offers 2.
            int failCount = 0;
            if (activity.showImgInfo.data != null) {
                failCount = activity.showImgInfo.data.loginFailCount;
            }
            if (activity.showImgInfo.statusCode == 427) {
                activity.showLoginDialog("用户名或密码输入错误，还可以在输入" + (5 - failCount) + "次", "再次输入");
            }
            if (activity.showImgInfo.statusCode == 601) {
                activity.showLoginDialog(activity.showImgInfo.message, "关闭");
            }
            if (activity.showImgInfo.data != null) {
                activity.captchaRequired = activity.showImgInfo.data.isShowCheckCodeImg;
            }
            // When data is absent, captchaRequired keeps its earlier value, so the row follows the
            // last known state. A required captcha is cleared and reloaded after every failed
            // attempt, so a used code is never resubmitted.
            if (activity.captchaRequired) {
                activity.captchaEdit.setText("");
                activity.loadCaptchaImage();
                activity.captchaLayout.setVisibility(View.VISIBLE);
            } else {
                activity.captchaLayout.setVisibility(View.GONE);
            }
            // The toast covers only the status codes that got no dialog above.
            if (activity.showImgInfo.statusCode != 601 && activity.showImgInfo.statusCode != 427) {
                ToastUtil.ToastShort(activity.showImgInfo.message);
            }
        }
    }

    public void handleLoginSuccess(LoginResp loginResp, String resultDesc) {
        ToastUtil.ToastLong("登录成功!");
        // 存下登录信息
        activity.prefs.setPhone(account);
        // The token is set before getUserInfo runs. An unchecked box clears any saved
        // token.
        AppConfig.channel = loginResp.getData().getToken();
        activity.getUserInfo();
        if (activity.logoCheck.isChecked()) {
            activity.prefs.setRememberLogin(true);
            activity.prefs.saveToken(AppConfig.channel);
        } else {
            activity.prefs.setRememberLogin(false);
            activity.prefs.saveToken(null);
        }
        activity.jumpAfterLogin();
    }
}
