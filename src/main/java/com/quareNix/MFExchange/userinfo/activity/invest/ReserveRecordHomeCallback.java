/*
 * onDone resets AppConfig.pendingCount to 0 and then starts MainActivity from the record page. The
 * reset comes first, so MainActivity starts with the count already cleared.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.common.activity.MainActivity;

class ReserveRecordHomeCallback implements SimpleCallback {
    final ReserveRecordActivity_yyy activity;

    ReserveRecordHomeCallback(ReserveRecordActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onDone() {
        AppConfig.pendingCount = 0;
        Intent intent = new Intent(activity.self, MainActivity.class);
        activity.startActivity(intent);
    }

}
