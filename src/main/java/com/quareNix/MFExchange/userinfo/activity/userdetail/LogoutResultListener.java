/*
 * Handles the logout response. On success it clears the session state, opens the login screen and
 * finishes the user detail page. On error it only logs, so local session data, the token and the
 * gesture pattern are kept.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 退出请求结果回调，处理退出成功或失败。
 * <p>
 * 退出成功后清除手势密码和用户会话数据，跳转到登录页面。
 *
 * @see UserDetailsActivity
 */
class LogoutResultListener implements BaseNetOverListener<CommonResponse> {

    final LogoutDialogConfirmListener listener;

    LogoutResultListener(LogoutDialogConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(CommonResponse response, String data) {
        handleLogoutSuccess(response, data);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("退出失败---" + error);
    }

    public void handleLogoutSuccess(CommonResponse response, String data) {
        LogUtil.log_Error("退出成功---" + data);
        // The steps run in order: clear the channel, remove the gesture pattern stored under the
        // page's user id, drop the application's cached user info, and null the saved token.
        AppConfig.channel = null;
        AppConfig.getApplication().mLockPatternUtils.clearPattern(
                listener.activity.userInfo.getUserId());
        AppConfig.getApplication().setUserInfo(null);
        listener.activity.userSession.saveToken(null);
        Intent intent = new Intent(listener.activity.self, LoginActivity.class);
        // The login screen receives the extra "from" with the value 69633.
        intent.putExtra("from", 69633);
        listener.activity.startActivity(intent);
        // The detail page is finished so that it is no longer left in the back stack behind the
        // login screen.
        listener.activity.finish();
    }
}
