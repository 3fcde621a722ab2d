/*
 * Touch listener for LoanWjbDetailActivity that passes every event to the activity's
 * gestureDetector. On a press it sets isScrolling when the scroll view is already at its bottom.
 * Returning false leaves the event to the view's own handling.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class LoanWjbTouchListener implements View.OnTouchListener {
    final LoanWjbDetailActivity activity;

    LoanWjbTouchListener(LoanWjbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时判断是否已滚动到底部
                if (activity.scrollChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.isScrolling = true;
                }
                break;
        }
        return false;
    }
}
