/*
 * Handler tied to InvestXsbActivity: every message it receives, whatever its what code or payload,
 * opens MainActivity from that activity.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quareNix.MFExchange.common.activity.MainActivity;

class InvestXsbMainHandler extends Handler {
    final InvestXsbActivity activity;

    InvestXsbMainHandler(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The intent is kept in the activity's shared intent field, replacing whatever that field
        // held before the launch.
        this.activity.intent = new Intent(this.activity.self, MainActivity.class);
        this.activity.startActivity(this.activity.intent);
    }
}
