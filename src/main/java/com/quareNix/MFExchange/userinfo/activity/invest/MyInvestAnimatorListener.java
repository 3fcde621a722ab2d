/*
 * Animator listener for the filter page. Its only override passes onAnimationStart to
 * AnimatorListenerAdapter, whose methods are empty, so it adds no behavior.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MyInvestAnimatorListener extends AnimatorListenerAdapter {
    final MyInvestFilterActivity activity;

    MyInvestAnimatorListener(MyInvestFilterActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
