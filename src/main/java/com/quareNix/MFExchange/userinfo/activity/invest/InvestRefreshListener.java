/*
 * Pull-to-refresh handler for the invest detail list. Pulling down resets the activity's page to 1
 * and reloads; pulling up advances the page and sets isLoading, so the response is appended
 * instead of replacing the list.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class InvestRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{

    final InvestDetail_YYYActivity activity;

    InvestRefreshListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        activity.page = 1;
        activity.loadPage(activity.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        activity.page = activity.page + 1;
        activity.isLoading = true;
        activity.loadPage(activity.page);
    }
}
