/*
 * Handles every message the same way, whatever it contains: it sets AppConfig.pendingCount to 1,
 * stores a new MainActivity intent in the host's intent field and starts it.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;

class MainHandler extends Handler{
    final InvestCommonActivity activity;

    MainHandler(InvestCommonActivity host) {
        activity = host;
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AppConfig.pendingCount = 1;
        activity.intent = new Intent(activity.self,MainActivity.class);
        activity.startActivity(activity.intent);
    }
}
