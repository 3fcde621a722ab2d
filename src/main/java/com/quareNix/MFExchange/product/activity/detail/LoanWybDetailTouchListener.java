/*
 * Touch listener that passes every event to the activity's gestureDetector. On ACTION_DOWN it sets
 * scrollArmed when the scroll view is at or past the bottom of its child. It returns false, so the
 * view still handles the event. This listener never resets scrollArmed.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class LoanWybDetailTouchListener implements View.OnTouchListener {
    final LoanWybDetailActivity activity;

    LoanWybDetailTouchListener(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.gestureDetector.onTouchEvent(motionEvent);

        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                // For example, child height 1200, scrollY 700 and view height 500 give 1200 <=
                // 1200, so the flag is set.
                if (activity.scrollChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.scrollArmed = true;
                }
                break;
        }
        return false;
    }
}
