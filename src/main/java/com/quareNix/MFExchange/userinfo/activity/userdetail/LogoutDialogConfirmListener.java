/*
 * Sends the logout request when the logout dialog is confirmed. The request is built with the
 * current AppConfig.channel and handed to NetworkClient. The result goes to LogoutResultListener,
 * which reaches the page through this listener's activity field.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 退出对话框确认按钮的点击监听器。
 * <p>
 * 点击"确定"后构建退出请求并通过 NetworkClient 发送，退出结果回调中处理登录状态清理和跳转。
 *
 * @see UserDetailsActivity
 */
class LogoutDialogConfirmListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    LogoutDialogConfirmListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The channel is read at click time; LogoutResultListener sets it to null only after a
        // successful logout.
        BaseRequest request = ApiService.getInstance()
                .logout(AppConfig.channel);
        NetworkClient.getInstance().netWork(request, new LogoutResultListener(this));
    }
}
