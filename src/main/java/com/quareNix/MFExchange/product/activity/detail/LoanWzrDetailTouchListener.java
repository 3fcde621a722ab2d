/*
 * Touch listener that sends every event to the activity's gestureDetector. On ACTION_DOWN it sets
 * scrollArmed when the scroll view's bottom edge has reached its child's measured height. It
 * returns false so normal touch handling goes on. The flag is only ever set here, never cleared.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class LoanWzrDetailTouchListener implements View.OnTouchListener {
    final LoanWzrDetailActivity activity;

    LoanWzrDetailTouchListener(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.gestureDetector.onTouchEvent(motionEvent);

        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                // For example, child height 900, scrollY 400 and view height 500 give 900 <= 900,
                // so the flag is set; a scrollY of 399 would not set it.
                if (activity.scrollChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.scrollArmed = true;
                }
                break;
        }
        return false;
    }
}
