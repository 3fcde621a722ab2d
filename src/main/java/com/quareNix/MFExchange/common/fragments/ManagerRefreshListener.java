/*
 * Turns the list's pull gestures into requests using the fragment's current filters: pulling down
 * goes back to page 1 and reloads, and pulling up marks a load-more and asks for the next page.
 */
package com.quareNix.MFExchange.common.fragments;

import android.widget.ListView;

import com.example.lzflibrarys.util.LogUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ManagerRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final ManagerFragment fragment;

    ManagerRefreshListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        LogUtil.log_Error("下拉刷新了。。。。" + fragment.pageNo);
        fragment.pageNo = 1;
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        LogUtil.log_Error("加载更多了。。。。" + fragment.pageNo);
        // Set before the request so ManagerNetListener appends instead of replacing, and can roll
        // pageNo back if the request fails.
        fragment.loadingMore = true;
        fragment.pageNo++;
        fragment.loadList(fragment.typeId, fragment.starLevel, fragment.rateLevel, fragment.termLevel);
    }
}
