/*
 * Forwards page changes of the calendar ViewPager to the activity's handler as empty messages
 * whose what equals the page index, so PaymentCalendarHandler performs the header update for each
 * of the three month pages. Scroll callbacks are ignored.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.support.v4.view.ViewPager;

class PaymentCalendarPageListener implements ViewPager.OnPageChangeListener {

    PaymentCalendarPageListener(MyPaymentCalendarActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only positions 0 to 2 send a message; any other position does nothing, and a null
        // handler skips the update.
        switch (position) {
            case 0:
                if (activity.handler != null)
                    activity.handler.sendEmptyMessage(0);
                break;
            case 1:
                if (activity.handler != null)
                    activity.handler.sendEmptyMessage(1);
                break;
            case 2:
                if (activity.handler != null)
                    activity.handler.sendEmptyMessage(2);
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
