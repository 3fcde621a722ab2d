/*
 * Receives ShareSDK share results for the invite friends screen. Success and cancel are ignored.
 * Errors are logged, and when the error is the WeChat-client-missing exception, a
 * WechatNotInstalledThread is started to signal the activity's handler.
 */
package com.quareNix.MFExchange.userinfo.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.lzflibrarys.util.LogUtil;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {

    ShareActionListener(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    final MyInviteFriendsActivity activity;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        LogUtil.log_Error("throwable--"+throwable.toString());
        // The match is on the throwable's full toString text, which equals the class name only
        // when the exception carries no message.
        if (throwable.toString().equals("cn.sharesdk.wechat.utils.WechatClientNotExistException")) {
            new WechatNotInstalledThread(this).start();
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
