/*
 * Countdown that, on each tick, splits the remaining time into days, hours, minutes and seconds
 * and shows them in the activity's timeText, which it reaches through the listener that started
 * it. onFinish leaves the last shown text as it is.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.CountDownTimer;
import android.text.SpannableString;

import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanWybCountdownTimer extends CountDownTimer {
    final LoanWybDetailNetListener parent;

    LoanWybCountdownTimer(LoanWybDetailNetListener parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onTick(long l) {
        // Integer division drops the sub-second part; for example, 90061000 ms gives 90061 s,
        // which is 1 day, 1 hour, 1 minute and 1 second.
        long sec = l / 1000;
        long day = sec / (24 * 3600);
        long hour = sec % (24 * 3600) / 3600;
        long min = sec % (24 * 3600) % 3600 / 60;
        long second = sec % (24 * 3600) % 3600 % 60;
        SpannableString text = FormatUtils.formatCountdownSpan(parent.activity.self, day, hour, min, second);
        parent.activity.timeText.setText(text);
    }

    @Override
    public void onFinish() {
    }
}
