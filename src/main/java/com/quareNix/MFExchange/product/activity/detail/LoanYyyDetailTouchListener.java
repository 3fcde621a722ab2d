/*
 * Feeds every touch on the scroll view to the activity's gesture detector and, when a press begins
 * with the content scrolled to its end, sets scrollArmed; the flag is never cleared here.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.MotionEvent;
import android.view.View;

class LoanYyyDetailTouchListener implements View.OnTouchListener {
    final LoanYyyDetailActivity activity;

    LoanYyyDetailTouchListener(LoanYyyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        activity.gestureDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.scrollChild.getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight()) {
                    activity.scrollArmed = true;
                }
                break;
        }
        // Returning false lets the scroll view handle the touch as usual.
        return false;
    }
}
