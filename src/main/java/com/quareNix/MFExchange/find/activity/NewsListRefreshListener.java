/*
 * Turns the two pull gestures into list requests. Pulling down resets to page 1 and marks a
 * replace, pulling up advances the page and marks an append, and both call loadNewsList with the
 * updated page.
 */
package com.quareNix.MFExchange.find.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NewsListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final NewsListActivity activity;

    NewsListRefreshListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.loadingMore = false;
        activity.loadNewsList(activity.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page++;
        activity.loadingMore = true;
        activity.loadNewsList(activity.page);
    }
}
