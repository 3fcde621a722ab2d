/*
 * Handles an authentication-failure broadcast by clearing the session channel, the cached user
 * info and the saved token, then opening the login screen in a new task.
 */
package com.quareNix.MFExchange.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

/**
 * 描述：认证失败时清除登录状态并跳转到登录界面
 */
public class NetReceiver extends BroadcastReceiver {

    private AppPrefs userSession;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The preferences instance is looked up once, on the first broadcast, and reused after
        // that.
        if(userSession == null){
            userSession = AppPrefs.getInstance();
        }
        //认证失败
        AppConfig.channel = null;
        AppConfig.getApplication().setUserInfo(null);
        userSession.saveToken(null);
        //跳转到登录界面
        Intent intent2 = new Intent(context, LoginActivity.class);
        intent2.putExtra("from", 69632);
        // A receiver's context is not an Activity, so starting an activity from it needs the
        // new-task flag.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
    }

}
