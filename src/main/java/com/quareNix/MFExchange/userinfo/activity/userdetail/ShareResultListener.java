/*
 * Receives ShareSDK results for the QR invite share. Completion and cancellation are ignored. On
 * error the throwable is logged, and a missing WeChat client is reported to the page through a
 * short-lived thread.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.lzflibrarys.util.LogUtil;

import java.util.HashMap;

/**
 * 分享回调监听器，处理 ShareSDK 分享结果。
 * <p>
 * 分享失败时根据异常类型判断是否为微信客户端未安装，
 * 若是则通过新线程通知页面的 Handler。
 *
 * @see UserDetailMyTwoDimensionActivity
 */
class ShareResultListener implements PlatformActionListener {

    final UserDetailMyTwoDimensionActivity activity;

    ShareResultListener(UserDetailMyTwoDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtil.log_Error("throwable--" + throwable.toString());
        // The match uses the whole toString() text. Throwable.toString() returns just the class
        // name only when the message is null, so an instance that carries a message does not
        // match.
        if (throwable.toString().equals("cn.sharesdk.wechat.utils.WechatClientNotExistException")) {
            // The thread posts empty message 1 to the page's handler.
            new WechatMissingNotifyThread(this).start();
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }
}
