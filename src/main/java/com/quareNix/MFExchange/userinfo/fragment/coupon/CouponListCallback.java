/*
 * Feeds voucher list replies back into a VoucherListFragmentType1 by writing its fields directly.
 * The fragment's loadMore flag decides the mode: false replaces dataList, and true appends the
 * next page. Either way the pull-to-refresh spinner is stopped and loadMore is reset.
 */
package com.quareNix.MFExchange.userinfo.fragment.coupon;

import com.quareNix.MFExchange.userinfo.adapter.MyVouchersAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

//代金券列表请求回调
class CouponListCallback implements BaseNetOverListener<DaijinQuanInfoListResp> {
    final VoucherListFragmentType1 fragment;
    final int type;

    CouponListCallback(VoucherListFragmentType1 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }


    @Override
    public void onSuccess(DaijinQuanInfoListResp data, String tag) {
        bindResult(data, tag);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("我的代金券 error" + msg);
        if (fragment.pullListView.isRefreshing()) {
            fragment.pullListView.onRefreshComplete();
        }
        if (fragment.loadMore) {
            fragment.loadMore = false;
            // Undoes the page increment so a retry asks for the same page. For example, a failed
            // load of page 3 sets pageNo back to 2.
            fragment.pageNo--;
        }
    }

    public void bindResult(DaijinQuanInfoListResp data, String tag) {

        if (fragment.pullListView.isRefreshing()) {
            fragment.pullListView.onRefreshComplete();
        }
        if (fragment.loadMore) {
            fragment.loadMore = false;
        } else {
            fragment.dataList.clear();
        }
        // A null reply or a missing nested list adds nothing, so a refresh still empties the list.
        if (data != null && data.getData() != null && data.getData().getData() != null) {
            fragment.dataList.addAll(data.getData().getData());
        }

        // The adapter is built once, on the first result, and is only given new data afterwards.
        if (fragment.adapter == null) {
            fragment.adapter = new MyVouchersAdapter(fragment.dataList, fragment.activity, fragment.listView, type);
            fragment.listView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.setData(fragment.dataList);
        }

    }
}
