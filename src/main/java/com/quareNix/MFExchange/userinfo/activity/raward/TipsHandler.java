package com.quareNix.MFExchange.userinfo.activity.raward;

import android.os.Handler;
import android.os.Message;

import com.example.lzflibrarys.util.ToastUtil;

/**
 * Runs on the thread of its looper. Message 1 comes from WechatMissingNotifyThread when the WeChat client
 * is missing.
 */
class TipsHandler extends Handler {
    private final MyTipsActivity activity;

    TipsHandler(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other what value is ignored.
        switch (message.what) {
            case 1:
                ToastUtil.ToastShort("尚未安装,请安装微信客户端");
                break;
        }
    }
}
