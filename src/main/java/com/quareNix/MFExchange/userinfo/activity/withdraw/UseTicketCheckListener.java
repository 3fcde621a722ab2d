/*
 * Check-change handler for the fee-ticket option that makes the withdrawal screen recompute
 * amounts each time the box is toggled.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.widget.CompoundButton;

class UseTicketCheckListener implements CompoundButton.OnCheckedChangeListener {

    final MyTiXianActivity activity;

    UseTicketCheckListener(MyTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Re-set the amount text so its watchers recompute
        activity.moneyEdit.setText(activity.moneyEdit.getText().toString());
    }
}
