/*
 * Takes a date chosen in the date picker, formats it as a zero-padded year-month-day string, and
 * stores it as the start or end date of the detail activity depending on its isStartPicker flag.
 * It then reloads the detail list for the current start and end dates.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class CalendarDatePickedListener implements DatePickerDialog.OnDateSetListener {

    CalendarDatePickedListener(MyPaymentCalendarDetailActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarDetailActivity activity;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String day = dayOfMonth + "";
        // The picker's month is zero-based, so one is added: month index 2 becomes 3, then is
        // padded to 03; day 5 becomes 05.
        String month = (monthOfYear + 1) + "";
        if (dayOfMonth < 10) {
            day = "0" + day;
        }

        if ((monthOfYear + 1) < 10) {
            month = "0" + month;
        }

        // Only the bound the flag selects changes; the other keeps its earlier value when
        // loadDetail runs.
        if (activity.isStartPicker) {
            activity.startText.setText(year + "-" + month + "-" + day);
            activity.startDate = year + "-" + month + "-" + day;
            activity.loadDetail(activity.startDate, activity.endDate);


        } else {
            activity.endText.setText(year + "-" + month + "-" + day);
            activity.endDate = year + "-" + month + "-" + day;
            activity.loadDetail(activity.startDate,activity.endDate);
        }
    }
}
