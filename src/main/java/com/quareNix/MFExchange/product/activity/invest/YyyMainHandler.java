/*
 * Handler for InvestYyyActivity that reacts identically to every message, whatever its what code.
 * Each time, it sets the global AppConfig.pendingCount to 1 and then opens MainActivity.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.AppConfig;

class YyyMainHandler extends Handler {
    final InvestYyyActivity activity;

    YyyMainHandler(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The static counter is shared across screens and is set before the launch on every
        // message handled.
        AppConfig.pendingCount = 1;
        this.activity.intent = new Intent(this.activity.self, MainActivity.class);
        this.activity.startActivity(this.activity.intent);
    }
}
