/*
 * Drives MyTipsActivity paging from pull gestures. Pull-down resets pageNum to 1 and reloads.
 * Pull-up increments pageNum and sets unused, so TipsListCallback appends the page instead of
 * replacing the list.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TipsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final MyTipsActivity activity;

    TipsRefreshListener(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNum = 1;
        activity.loadRecords(activity.status, activity.pageNum);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNum++;
        // The flag must be set before loadRecords so the response sees it as an append.
        activity.unused = true;
        activity.loadRecords(activity.status, activity.pageNum);

    }
}
