/*
 * Click handler that writes false into userManagerRef's recharge-prompt setting for the phone
 * number userManagerRef returns; repeated clicks write the same value.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

class RechargeToggleClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeToggleClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stops the fee prompt for the current phone number.
        this.activity.userManagerRef.setShowRechargePrompt(this.activity.userManagerRef.getPhone(), false);
    }
}
