/*
 * Handles the two pull gestures of the home list: pulling down resets the fragment's page counter
 * to 1 and asks its presenter to load loans again, while pulling up only logs the current page and
 * sends no request.
 */
package com.quareNix.MFExchange.common.fragments;

import android.widget.ListView;

import com.example.lzflibrarys.util.LogUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        LogUtil.log_Error("下拉刷新了。。。。" + fragment.currentPage);
        // Reset before the call so the presenter is handed page 1, whatever page had been reached.
        fragment.currentPage = 1;
        fragment.getPresenter().loadLoans(fragment.firstPage, fragment.currentPage, fragment.pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        LogUtil.log_Error("加载更多了。。。。" + fragment.currentPage);
    }
}
