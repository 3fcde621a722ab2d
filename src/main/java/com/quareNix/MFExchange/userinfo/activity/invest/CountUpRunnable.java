/*
 * Counts a value up on a TextView. run steps from 0 toward target, sleeping 40 ms per step and
 * posting each value through the activity's handler as an AmountUpdateRunnable. It then posts
 * target itself so the view ends on the exact value.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.os.SystemClock;
import android.widget.TextView;

class CountUpRunnable implements Runnable {
    final MyInvestFirstActivity activity;
    final double target;
    final double step;
    final TextView view;

    CountUpRunnable(MyInvestFirstActivity a, double t, double s, TextView v) {
        activity = a;
        target = t;
        step = s;
        view = v;
    }

    @Override
    public void run() {
        double current = 0;
        // With target 100 and step 25 it posts 0, 25, 50 and 75 over about 160 ms, then 100 after
        // the loop.
        while (current < target) {
            try {
                SystemClock.sleep(40);
                activity.handler.postDelayed(activity.new AmountUpdateRunnable(view, current), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            current += step;
        }
        // 将终点值设置给textView;
        activity.handler.postDelayed(activity.new AmountUpdateRunnable(view, target), 0);
    }
}
