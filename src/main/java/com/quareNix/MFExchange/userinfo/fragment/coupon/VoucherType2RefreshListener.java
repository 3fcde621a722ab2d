/*
 * Maps the pull directions on the type 2 voucher list to requests: down resets pageNo to 1, while
 * up increments pageNo and sets loadMore so that VoucherType2NetListener appends the page.
 */
package com.quareNix.MFExchange.userinfo.fragment.coupon;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VoucherType2RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final VoucherListFragmentType2 fragment;

    VoucherType2RefreshListener(VoucherListFragmentType2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageNo = 1;
        fragment.loadVouchers(2,fragment.pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, pageNo 1 becomes 2, so page 2 of type 2 is asked for.
        fragment.pageNo = fragment.pageNo+1;
        fragment.loadMore = true;

        fragment.loadVouchers(2,fragment.pageNo);
    }
}
