/*
 * Maps the pull directions on WithdrawFragment's list to page requests: down resets pageNo to 1
 * and reloads, while up advances pageNo and sets loadMore so that the result is appended.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class WithdrawFragmentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
        final WithdrawFragment fragment;

        WithdrawFragmentRefreshListener(WithdrawFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            fragment.pageNo = 1;

            fragment.loadData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            // For example, after the first page pageNo 1 becomes 2, and page 2 is requested.
            fragment.pageNo = fragment.pageNo + 1;
            fragment.loadMore = true;

            fragment.loadData();
        }
    }
