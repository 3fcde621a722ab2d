package com.quareNix.MFExchange.userinfo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class IncomeDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final IncomeDetailActivity activity;

    IncomeDetailRefreshListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull-down reloads the data through loadIncomeDetail. IncomeDetailQueryListener ends the
     * spinner on both success and error.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadIncomeDetail();
    }
}
