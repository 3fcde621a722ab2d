/*
 * Handles the result of the transfer-list request started by MyTransferFragment.loadData. Both
 * callbacks first end any running pull-to-refresh animation. On success the new record list
 * replaces the fragment's records, and the adapter is built on the first response and handed the
 * new list on later ones, so pages are never appended.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import com.quareNix.MFExchange.userinfo.adapter.MyTransferAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TransferNetListener  implements BaseNetOverListener {
    final MyTransferFragment fragment;

    TransferNetListener(MyTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object t, String tag) {
        MyTransferResp myTransferResp = (MyTransferResp) t;
        handleResponse(myTransferResp, tag);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("\u6211\u7684\u8f6c\u8ba9\u5931\u8d25-" + error);
        // Checked first so that a failure ends the spinner started by a pull; without it the list
        // would stay in the refreshing state.
        if (fragment.pullListView.isRefreshing()) {
            fragment.pullListView.onRefreshComplete();
        }
    }

    public void handleResponse(MyTransferResp response, String tag) {
        LogUtil.log_Error("\u6211\u7684\u8f6c\u8ba9\u6570\u636e--" + tag);

        if (fragment.pullListView.isRefreshing()) {
            fragment.pullListView.onRefreshComplete();
        }
        fragment.records = response.data.recordList;
        // Create the adapter on first load, afterwards only swap its data
        if (fragment.adapter ==null) {
            fragment.adapter = new MyTransferAdapter(fragment.activity,
                    fragment.records, fragment.listView);
            fragment.listView.setAdapter(fragment.adapter);
        }else {
            fragment.adapter.setData(fragment.records);
        }
    }
}
