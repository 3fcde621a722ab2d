/*
 * Applies the result of a VoucherListFragmentType2 request to the fragment. On success it ends the
 * refresh animation and appends the page to dataList after a pull-up, or replaces the list
 * otherwise. It then creates the adapter once or passes it the list again. On error it ends the
 * animation and, for a pull-up, steps pageNo back. The type given to the constructor is used only
 * when the adapter is first created.
 */
package com.quareNix.MFExchange.userinfo.fragment.coupon;

import com.quareNix.MFExchange.userinfo.adapter.MyVouchersAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class VoucherType2NetListener implements BaseNetOverListener {
    final VoucherListFragmentType2 fragment;
    final int type;
    VoucherType2NetListener(VoucherListFragmentType2 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

        @Override
        public void onSuccess(Object o, String s) {
            DaijinQuanInfoListResp response = (DaijinQuanInfoListResp) o;
            handleResponse(response, s);
        }

        @Override
        public void onError(String s) {
            LogUtil.log_Error("我的代金券 error" + s);
            if (fragment.pullListView.isRefreshing()) {
                fragment.pullListView.onRefreshComplete();
            }
            // Rolling back keeps pageNo at the last loaded page: a failed pull-up from page 3 to 4
            // leaves pageNo at 3.
            if (fragment.loadMore) {
                fragment.loadMore = false;
                fragment.pageNo--;
            }
        }

        public void handleResponse(DaijinQuanInfoListResp response, String tag) {

            if (fragment.pullListView.isRefreshing()) {
                fragment.pullListView.onRefreshComplete();
            }
            // Loading more appends to the list, a refresh replaces it
            if (fragment.loadMore) {
                fragment.loadMore = false;
            } else {
                fragment.dataList.clear();
            }

            // A null response, or one with no nested list, adds nothing; after a refresh the list
            // is then left empty but is still bound to the view.
            if (response != null) {
                if (response.getData() != null && response.getData().getData() != null) {
                    fragment.dataList.addAll(response.getData().getData());
                }
            }
            if (fragment.adapter == null) {
                fragment.adapter = new MyVouchersAdapter(fragment.dataList, fragment.activity, fragment.listView, type);
                fragment.listView.setAdapter(fragment.adapter);
            }else {
                fragment.adapter.setData(fragment.dataList);
            }
        }

    }
