package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

class RechargeToggleClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeToggleClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writes userManagerRef's current value back through update, with false as the second
        // argument.
        this.activity.userManagerRef.update(this.activity.userManagerRef.current(), false);
    }
}
