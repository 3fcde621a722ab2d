/*
 * Shows the user's failed transfers in a paged pull-to-refresh list. The fragment holds the page
 * state (pageIndex, loadingMore, transferList), which MyTransferFailRefreshListener changes on
 * each pull. MyTransferFailNetListener reads that state when a page arrives, replacing the list
 * for a pull-down and appending for a pull-up. The first request is sent from initListener, and
 * the host activity used by the adapter is captured in onActivityCreated.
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
 * 失败
 */

public class MyTransferFailFragment extends ContentFragment {

	PullToRefreshListView pullListView;
	ListView listView;

	private ILoadingLayout loadingLayout;
	MyTransferAdapter adapter;

	MyTransferActivity activity;

	/**
	 * Created once and kept; responses clear and refill it in place, and the adapter is given this
	 * same list.
	 */
	public ArrayList<MyTransferResp.DataBean.TransferBean> transferList = new ArrayList<>();
	/**
	 * Page sent with the next request; it is stepped back when a pull-up fails or a page comes
	 * back without records.
	 */
	int pageIndex = 1;
	boolean loadingMore = false;

	@Override
	public void initData() {

	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_trans_fer_fail, container, false);
		pullListView = (PullToRefreshListView) view.findViewById(R.id.transfer_activity_pull_listview);
		listView = pullListView.getRefreshableView();
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
		loadingLayout.setPullLabel("放开加载更多...");
		loadingLayout.setRefreshingLabel("正在载入...");
		loadingLayout.setReleaseLabel("放开加载更多...");
		pullListView.setOnRefreshListener(new MyTransferFailRefreshListener(this));
		return view;
	}

	@Override
	public void initListener() {
		// Starts at page 1; the adapter built from the response uses activity, which is set in
		// onActivityCreated.
		requestPage(pageIndex);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (MyTransferActivity) getActivity();
	}

	/**
	 * The parameter shadows the field; callers pass the field's value.
	 */
	final void requestPage(int pageIndex) {
		BaseRequest req = ApiService.getInstance().getMyTransferFailList(pageIndex);
		NetworkClient.getInstance().netWork(req, new MyTransferFailNetListener(this));
	}

}
