/*
 * Animator listener bound to a MyAddRateQuanActivity. Its start hook only calls the adapter's
 * default, so it adds nothing of its own when an animation begins.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AddRateAnimListener extends AnimatorListenerAdapter {
    private final MyAddRateQuanActivity activity;

    AddRateAnimListener(MyAddRateQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

}
