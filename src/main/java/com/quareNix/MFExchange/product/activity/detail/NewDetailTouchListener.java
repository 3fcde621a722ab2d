/*
 * Touch listener for LoanNewDetailActivity that passes every event to the activity's
 * gestureDetector. On a press it sets shouldNavigate when the scroll view is at its bottom. This
 * listener only ever sets the flag to true, and returning false keeps normal handling.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class NewDetailTouchListener implements View.OnTouchListener {
    final LoanNewDetailActivity activity;

    NewDetailTouchListener(LoanNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时判断是否已滚动到底部
                if (activity.scrollChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.shouldNavigate = true;
                }
                break;
        }
        return false;
    }
}
