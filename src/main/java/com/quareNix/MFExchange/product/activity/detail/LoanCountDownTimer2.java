/*
 * Counts down to a loan's closing time. On each tick it splits the remaining time into days,
 * hours, minutes and seconds and writes them to the activity's timeText, reached through the
 * LoanCommonDetailCallback that started it. onFinish is empty, so the last tick's text stays.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.CountDownTimer;
import android.text.SpannableString;

import com.quareNix.MFExchange.common.util.FormatUtils;

class LoanCountDownTimer2 extends CountDownTimer {
    final LoanCommonDetailCallback holder;

    LoanCountDownTimer2(LoanCommonDetailCallback holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second;
        // each remainder strips whole days and hours before the next division.
        long totalSeconds = millisUntilFinished / 1000;
        long day = totalSeconds / (60 * 60 * 24);
        long hour = totalSeconds % (60 * 60 * 24) / (60 * 60);
        long minute = totalSeconds % (60 * 60 * 24) % (60 * 60) / 60;
        long second = totalSeconds % (60 * 60 * 24) % (60 * 60) % 60;
        SpannableString time = FormatUtils.formatCountdownSpan(holder.activity.self, day, hour, minute, second);
        holder.activity.timeText.setText(time);
    }

    @Override
    public void onFinish() {
    }
}
