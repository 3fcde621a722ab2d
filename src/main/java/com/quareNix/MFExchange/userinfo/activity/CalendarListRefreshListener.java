/*
 * Maps pull gestures on the calendar detail list to page loads. Pulling down resets to page 1 and
 * reloads the current date range, and pulling up moves to the next page and sets loading so the
 * reply is appended instead of replacing the list.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CalendarListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    CalendarListRefreshListener(MyPaymentCalendarDetailActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarDetailActivity activity;


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page=1;
        activity.loadDetail(activity.startDate,activity.endDate);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request; the error handler decrements it again if the
        // load fails.
        activity.page++;
        activity.loading=true;
        activity.loadDetail(activity.startDate,activity.endDate);
    }

}
