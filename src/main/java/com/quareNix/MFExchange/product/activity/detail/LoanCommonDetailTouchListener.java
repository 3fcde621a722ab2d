/*
 * Watches touches on the detail scroll view: every event goes to the activity's gesture detector,
 * and a press that starts with the content scrolled to its end sets isExpanded, which is never
 * cleared here.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class LoanCommonDetailTouchListener implements View.OnTouchListener {
    final LoanCommonDetailActivity activity;

    LoanCommonDetailTouchListener(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        activity.gestureDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.firstChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.isExpanded = true;
                }
                break;
        }
        // Returning false leaves the touch to the view's own handling.
        return false;
    }
}
