/*
 * A Handler for MyInviteFriendsActivity that reacts only to message code 1, showing a short toast
 * asking the user to install the WeChat client; any other code is ignored.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.os.Handler;
import android.os.Message;

import com.example.lzflibrarys.util.ToastUtil;

class InviteFriendsHandler extends Handler {
    final MyInviteFriendsActivity activity;

    InviteFriendsHandler(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                ToastUtil.ToastShort("尚未安装,请安装微信客户端");
        }

    }
}
