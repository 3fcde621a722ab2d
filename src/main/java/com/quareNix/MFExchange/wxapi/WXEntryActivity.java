/*
 * Receives WeChat requests through the ShareSDK handler activity. A get-message request brings
 * this app to the front, and a show-message request shows the extra info of an app-extend payload
 * in a toast.
 */
package com.quareNix.MFExchange.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信客户端回调的Activity
 */

public class WXEntryActivity extends WechatHandlerActivity {


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {

        // Uses the app's own launcher intent, so the user lands on its main screen.
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    /**
     * 处理微信发来的消息
     *
     * @param msg 微信发过来的消息实体类
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // A null message or any other payload type is ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
