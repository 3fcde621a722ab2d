/*
 * Listens for the pull-to-refresh gesture on IncomeDetail_YyyActivity's list and holds no state
 * beyond the activity it reloads.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class IncomeDetailYyyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final IncomeDetail_YyyActivity activity;

    IncomeDetailYyyRefreshListener(IncomeDetail_YyyActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull-down reloads the data through loadIncomeDetail.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadIncomeDetail();
    }
}
