/*
 * Handler for UserDetailMyTwoDimensionActivity that shows a toast asking the user to install the
 * required chat client when it receives a message whose what is 1; it ignores all other message
 * codes.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.os.Handler;
import android.os.Message;

import com.example.lzflibrarys.util.ToastUtil;

/**
 * Handler class for prompting user to install WeChat.
 */
class WeChatNotInstalledHandler extends Handler {
    final UserDetailMyTwoDimensionActivity activity;

    WeChatNotInstalledHandler(UserDetailMyTwoDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtil.ToastShort("尚未安装,请安装微信客户端");
                break;
        }
    }
}
