/*
 * On any message, whatever its what value, sets AppConfig.pendingCount to 2 and opens MainActivity
 * with the extra "from" set to "register". It then finishes the registration screen.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.AppConfig;

class RegisterSuccessHandler extends Handler {
    final RegisterActivity activity;
    
    RegisterSuccessHandler(RegisterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AppConfig.pendingCount = 2;
        activity.intent = new Intent(activity.self, MainActivity.class);
        // 做区分
        activity.intent.putExtra("from", "register");
        activity.startActivity(activity.intent);
        // finish removes the registration screen from the back stack, so Back does not return to
        // it.
        activity.finish();
    }
}
