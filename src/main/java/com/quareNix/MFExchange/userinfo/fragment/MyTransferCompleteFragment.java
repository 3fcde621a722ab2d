/*
 * Shows the user's completed transfers in a pull-to-refresh list. The view and its refresh
 * listener are set up in createView, and the host MyTransferActivity is captured in
 * onActivityCreated, with the first request sent right after it. MyTransferCompleteNetListener
 * then swaps in the returned record list and creates or refreshes the adapter. Requests from
 * either pull direction send pageIndex as it stands.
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

/**
 * 完成
 */

public class MyTransferCompleteFragment extends ContentFragment {

	PullToRefreshListView pullListView;
	ListView listView;

	private ILoadingLayout loadingLayout;
	MyTransferAdapter adapter;
	/**
	 * Replaced by each response's record list rather than appended to; null until the first
	 * response.
	 */
	public ArrayList<MyTransferResp.DataBean.TransferBean> transferList;
	public int pageIndex = 1;

	/**
	 * Host activity handed to the adapter; the cast requires this fragment to live in
	 * MyTransferActivity.
	 */
	MyTransferActivity activity;

	@Override
	public void initData() {

	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_trans_fer_complete, container, false);
		pullListView = (PullToRefreshListView) view.findViewById(R.id.transfer_activity_pull_listview);
		listView = pullListView.getRefreshableView();
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Labels set on the end (pull-up) loading views only.
		loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
		loadingLayout.setPullLabel("放开加载更多...");
		loadingLayout.setRefreshingLabel("正在载入...");
		loadingLayout.setReleaseLabel("放开加载更多...");
		pullListView.setOnRefreshListener(new MyTransferCompleteRefreshListener(this));
		return view;
	}

	@Override
	public void initListener() {

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set before requestData so the adapter built from the response has its activity.
		activity = (MyTransferActivity) getActivity();
		requestData();
	}

	final void requestData() {
		BaseRequest req = ApiService.getInstance().getMyTransferList(pageIndex);
		NetworkClient.getInstance().netWork(req, new MyTransferCompleteNetListener(this));
	}


}
