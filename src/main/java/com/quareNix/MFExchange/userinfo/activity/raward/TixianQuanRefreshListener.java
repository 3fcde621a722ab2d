/*
 * Drives MyTiXianQuanActivity paging from pull gestures. Pull-down resets pageNum to 1 and
 * reloads. Pull-up increments pageNum and raises loading before loadList, so TixianQuanCallback
 * appends that page's rows.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TixianQuanRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final MyTiXianQuanActivity activity;

    TixianQuanRefreshListener(MyTiXianQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNum = 1;
        activity.loadList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNum++;
        activity.loading = true;
        activity.loadList();
    }
}
