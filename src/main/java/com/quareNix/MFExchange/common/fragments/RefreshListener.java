/*
 * Bridges the list's pull-from-start gesture, the only mode initListView enables, to
 * UserCenterFragment.loadUserInfo, so each pull issues a new user-center request.
 */
package com.quareNix.MFExchange.common.fragments;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final UserCenterFragment fragment;

    RefreshListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadUserInfo();
    }
}
