/*
 * Counts down the time left before a loan's deadline and writes it to the detail activity's time
 * text on each tick, reaching the activity through the owning net listener.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.CountDownTimer;
import android.text.SpannableString;

import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanCountDownTimer extends CountDownTimer {
    final LoanWzrDetailNetListener owner;

    LoanCountDownTimer(LoanWzrDetailNetListener owner, long total, long Interval) {
        super(total, Interval);
        this.owner = owner;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining time into days, hours, minutes and seconds: 90,061,000 ms is 90,061
        // s, which gives 1 day, 1 hour, 1 minute and 1 second.
        long second = millisUntilFinished / 1000;
        long day = second / (60 * 60 * 24);
        long hour = second % (60 * 60 * 24) / (60 * 60);
        long minute = (second % (60 * 60 * 24) % (60 * 60) / 60);
        long ss = second % (60 * 60 * 24) % (60 * 60) % 60;


        SpannableString ss1 = FormatUtils.formatCountdownSpan(owner.activity.self, day, hour, minute, ss);
        owner.activity.timeText.setText(ss1);

    }


    @Override
    public void onFinish() {

    }


}
