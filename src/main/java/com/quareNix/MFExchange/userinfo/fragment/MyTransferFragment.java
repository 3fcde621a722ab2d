/*
 * Shows the user's transfer records in a pull-to-refresh list that can be pulled at either end.
 * createView builds the list and installs a TransferRefreshListener. onActivityCreated stores the
 * host activity and starts the first load. loadData requests the page in pageNo and passes this
 * fragment to a TransferNetListener, which reads and writes the fragment's package-visible fields
 * (pullListView, listView, adapter, records, activity) when the response arrives. Those fields
 * must be set before a response comes back, which is why the first load waits for
 * onActivityCreated.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.activity.MyTransferActivity;
import com.quareNix.MFExchange.userinfo.adapter.MyTransferAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyTransferFragment extends ContentFragment {

    PullToRefreshListView pullListView;
    ListView listView;

    private ILoadingLayout loadingLayout;

    MyTransferAdapter adapter;
    public ArrayList<MyTransferResp.DataBean.TransferBean> records;
    MyTransferActivity activity;

    /**
     * Sent as the page number by every loadData call; nothing in this class changes it, so each
     * load asks for page 0.
     */
    public int pageNo = 0;

    @Override
    public void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_trans_fer_progress, container, false);

        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.transfer_activity_pull_listview);
        listView = pullListView.getRefreshableView();
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);

        // The (false, true) proxy covers only the bottom loading layout, so these labels show for
        // a pull-up and not for a pull-down.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        pullListView.setOnRefreshListener(new TransferRefreshListener(this));

        return rootView;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MyTransferActivity) getActivity();
        loadData();
    }

    @SuppressWarnings("unchecked")
    final void loadData() {
        BaseRequest request = ApiService.getInstance().getMyTransferList(pageNo);
        NetworkClient.getInstance().netWork(request, new TransferNetListener(this));
    }

}
