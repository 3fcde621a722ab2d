/*
 * A broadcast receiver that handles two actions. A bind result is reported to the server together
 * with the device's ANDROID_ID, with no progress dialog because there is no screen. A notification
 * tap starts the splash screen in a new task, and any custom JSON payload is attached as extras.
 */
package com.quareNix.MFExchange.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.Gson;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.SplashActivity;
import com.quareNix.MFExchange.common.bean.baidu.PushCustomContent;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 推送广播：绑定推送后把 channelId、userId 报给服务器；点击通知打开闪屏页，
 * 通知的自定义内容（customContentString，JSON）转成 PushCustomContent 作为 "jumpContent" 交给闪屏页，
 * SplashActivity 按 "from" 认出是推送打开的，再按 "jumpContent" 去标的详情；没有自定义内容的通知不作标记，照常启动。
 */
public class MyPushReceiver extends BroadcastReceiver {

    public static final String ACTION_BIND = "com.quareNix.MFExchange.push.BIND";
    public static final String ACTION_NOTIFICATION_CLICK = "com.quareNix.MFExchange.push.NOTIFICATION_CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_BIND.equals(intent.getAction())) {
            String channelId = intent.getStringExtra("channelId");
            String userId = intent.getStringExtra("userId");
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            BaseRequest request = ApiService.getInstance().bindBaiduPush(channelId, userId, deviceId);
            // ApiService returns null when it cannot build the request, and then nothing is sent.
            if (request == null) return;
            request.setShowDialog(false);
            NetworkClient.getInstance().netWork(request,
                    new PushResponseCallback(this, AppPrefs.getInstance(), channelId, userId));
        } else if (ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            Intent splash = new Intent(context, SplashActivity.class);
            String custom = intent.getStringExtra("customContentString");
            // Gson returns null for a null or empty string. A notification with no custom content
            // therefore gets no extras and only starts the app.
            PushCustomContent content = new Gson().fromJson(custom, PushCustomContent.class);
            if (content != null) {
                splash.putExtra("from", MyPushReceiver.class.getName());
                splash.putExtra("jumpContent", content);
            }
            // Starting an activity from a receiver's Context requires a new task.
            splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splash);
        }
    }
}
