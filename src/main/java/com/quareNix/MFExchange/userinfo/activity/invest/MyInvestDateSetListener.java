/*
 * Writes a date picked on the filter page as zero-padded yyyy-MM-dd text. activity.pickingStart
 * decides whether it goes into the start field and startDate or into the end field and endDate.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MyInvestDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MyInvestFilterActivity activity;

    MyInvestDateSetListener(MyInvestFilterActivity a) {
        activity = a;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int monthOfYear, int day) {
        // DatePicker months count from 0, so month index 2 with day 5 become "03" and "05".
        int m = monthOfYear + 1;
        String d = day + "", M = m + "";
        if (day < 10) d = "0" + d;
        if (m < 10) M = "0" + M;
        if (activity.pickingStart) {
            activity.dayStartText.setText(y + "-" + M + "-" + d);
            activity.startDate = y + "-" + M + "-" + d;
        } else {
            activity.dayEndText.setText(y + "-" + M + "-" + d);
            activity.endDate = y + "-" + M + "-" + d;
        }
    }

}
