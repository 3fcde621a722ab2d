/*
 * Counts an amount up on screen: run steps from 0 toward myMoney, sleeping 15 ms per step and
 * posting each value through the fragment's handler.
 */
package com.quareNix.MFExchange.common.fragments;

import android.os.SystemClock;

/**
 * 投资动画
 */
class AnimateRunnable implements Runnable {
    final UserCenterFragment fragment;

    final double step;

    AnimateRunnable(UserCenterFragment fragment, double stepTemp) {
        this.fragment = fragment;
        step = stepTemp;
    }

    @Override
    public void run() {
        for (double i = 0; i < fragment.myMoney; i = i + step) {
            try {
                SystemClock.sleep(15);
                fragment.handler.postDelayed(fragment.new MoneyTextRunnable(fragment.totalMoneyView, i), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The loop stops below myMoney, so this posts the exact total; e.g. myMoney 100 with step
        // 30 shows 0, 30, 60, 90, then 100.
        fragment.handler.postDelayed(fragment.new MoneyTextRunnable(fragment.totalMoneyView, fragment.myMoney), 0);
    }
}
