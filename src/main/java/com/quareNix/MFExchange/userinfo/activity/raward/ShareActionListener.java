/*
 * Listens to ShareSDK share results for MyTipsActivity and acts only on errors. It compares
 * throwable.toString() with the WeChat-client-missing class name, which matches only when the
 * exception has no message. On a match, a WechatMissingNotifyThread posts message 1 to the
 * activity's handler.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
    final MyTipsActivity activity;

    ShareActionListener(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (throwable.toString().equals("cn.sharesdk.wechat.utils.WechatClientNotExistException")) {
            new WechatMissingNotifyThread(this).start();
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }
}
