/*
 * Handles messages posted to the ad screen's handler. A message whose what is 3 opens MainActivity
 * and finishes the ad activity; any other code is ignored.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class AdHandler extends Handler {

    final AdActivity activity;

    AdHandler(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 3:
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            break;
        }
    }
}
