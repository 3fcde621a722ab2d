/*
 * Returns the date picked in ExpiryDateActivity as a "year-month-day" string with result code 5,
 * then closes that screen.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

class ExpiryDateConfirmListener implements View.OnClickListener {
    final ExpiryDateActivity owner;

    ExpiryDateConfirmListener(ExpiryDateActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // DatePicker months are zero-based, hence the +1; parts are not zero-padded, so month
        // index 0 and day 5 end in "-1-5".
        intent.putExtra("data", new StringBuilder().append(this.owner.datePicker.getYear()).append("-").append((this.owner.datePicker.getMonth() + 1)).append("-").append(this.owner.datePicker.getDayOfMonth()).toString());
        this.owner.setResult(5, intent);
        this.owner.finish();
    }
}
