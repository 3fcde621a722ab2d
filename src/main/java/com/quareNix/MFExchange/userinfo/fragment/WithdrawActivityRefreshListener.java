/*
 * Turns the two pull directions on WithdrawAssetInvestActivity's list into page requests: pulling
 * down goes back to page 1 and replaces the list, while pulling up asks for the next page and
 * marks it to be appended.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class WithdrawActivityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        final WithdrawAssetInvestActivity activity;

        WithdrawActivityRefreshListener(WithdrawAssetInvestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            activity.pageIndex=1;
            activity.loadAssets();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadingMore = true;
            activity.loadAssets();
        }
    }
