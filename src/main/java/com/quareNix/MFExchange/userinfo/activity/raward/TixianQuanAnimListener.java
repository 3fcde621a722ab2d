package com.quareNix.MFExchange.userinfo.activity.raward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener bound to a MyTiXianQuanActivity. Its start hook only calls the adapter's
 * default, so it adds nothing of its own when an animation begins.
 */
class TixianQuanAnimListener extends AnimatorListenerAdapter {
    private final MyTiXianQuanActivity activity;

    TixianQuanAnimListener(MyTiXianQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

}
