/*
 * Confirm handler on the success screen that resets AppConfig.pendingCount to 0, opens the main
 * screen and finishes the success screen, so back navigation does not return to it.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.AppConfig;

class SuccessBackClickListener implements View.OnClickListener {
    final MyTixianSuccessActivity activity;

    SuccessBackClickListener(MyTixianSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.self, MainActivity.class);
        AppConfig.pendingCount = 0;
        activity.startActivity(intent);
        activity.finish();
    }
}
