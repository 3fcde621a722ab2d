/*
 * Maps the pull directions on the type 1 voucher list to requests: down resets pageNo to 1, while
 * up increments pageNo and sets the fragment's loadMore flag before asking for that page.
 */
package com.quareNix.MFExchange.userinfo.fragment.coupon;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VoucherType1RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final VoucherListFragmentType1 fragment;

    VoucherType1RefreshListener(VoucherListFragmentType1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageNo = 1;
        fragment.loadVouchers(1,fragment.pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, pageNo 1 becomes 2, so page 2 of type 1 is asked for.
        fragment.pageNo = fragment.pageNo+1;
        fragment.loadMore = true;

        fragment.loadVouchers(1,fragment.pageNo);
    }
}
