/*
 * Applies the result of WithdrawFragment.loadData to the fragment's fields. On success it ends the
 * refresh animation, appends the page to dataList when loadMore is set and otherwise replaces the
 * list, then binds the list to the view. On error it ends the animation and, for a pull-up, steps
 * pageNo back. Both paths clear loadMore, so each pull-up affects only the response that follows
 * it.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.adapter.WithdrawListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class WithdrawFragmentNetListener implements BaseNetOverListener {
        final WithdrawFragment fragment;

        WithdrawFragmentNetListener(WithdrawFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object o, String tag) {
            YyyInvestRedemResp response = (YyyInvestRedemResp) o;
            handleResponse(response, tag);
        }

        @Override
        public void onError(String errorMsg) {
            LogUtil.log_Error("\u6708\u6708\u8d44\u4ea7\u5931\u8d25--" + errorMsg);
            if (fragment.pullListView.isRefreshing()) {
                fragment.pullListView.onRefreshComplete();
            }
            // Undoing the pull-up's increment keeps pageNo at the last page actually loaded: with
            // pageNo 4 after a pull-up, a failure returns it to 3.
            if (fragment.loadMore) {
                fragment.loadMore = false;
                fragment.pageNo--;
            }
        }

        public void handleResponse(YyyInvestRedemResp response, String tag) {
            LogUtil.log_Error("\u6708\u6708\u8d44\u4ea7\u6295\u5411--" + tag);

            if (fragment.pullListView.isRefreshing()) {
                fragment.pullListView.onRefreshComplete();
            }
            // Loading more appends to the list, a refresh replaces it
            boolean appending = fragment.loadMore;
            // The flag was copied into appending beforehand because it is cleared here but is
            // still needed below to choose how the adapter is updated.
            if (fragment.loadMore) {
                fragment.loadMore = false;
            } else {
                fragment.dataList.clear();
            }
            if (response.getData() != null) {
                fragment.dataList.addAll(response.getData());
            }
            // The cast assumes the fragment's mActivity is a SoftActivity. A fresh adapter is set
            // unless a page is appended to a shown list.
            if (appending && fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.adapter = new WithdrawListAdapter((SoftActivity) fragment.mActivity, fragment.dataList);
                fragment.listView.setAdapter(fragment.adapter);
            }

        }
    }
