/*
 * Lists the income records of one investment in a pull-to-refresh list, one page per request. This
 * fragment owns the paging state (pageIndex, loadingMore, dataList). InvestIncomeRefreshListener
 * moves that state on each pull, and InvestIncomeNetListener reads and resets it when a page
 * arrives. Pull-down restarts at page 1 and replaces the list; pull-up asks for the next page and
 * appends it. The first request goes out from initListener, and another each time the fragment is
 * shown after being hidden.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.TitleBarFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.YyyIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyIncomeDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class InvestIncomeFragment extends TitleBarFragment {

	private View rootView;

	PullToRefreshListView pullListView;
	private ILoadingLayout loadingLayout;
	ListView listView;
	YyyIncomeAdapter adapter;

	/**
	 * Owned here and reused across responses; each adapter is built over this same list.
	 */
	ArrayList<YyyIncomeDetailResp.DataBean> dataList = new ArrayList<>();
	/**
	 * 1-based page sent with the next request; a failed pull-up steps it back.
	 */
	int pageIndex = 1;
	/**
	 * True only between a pull-up and its response, telling the listener to append instead of
	 * replace.
	 */
	boolean loadingMore = false;

	private int investId;

	@Override
	public void initData() {
		investId = getActivity().getIntent().getIntExtra("id", -1);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_invest_recode_yyy_fragment, container, false);
		setCenterTitle("收益记录", null);
		return rootView;
	}

	@Override
	public void initListener() {
		pullListView = (PullToRefreshListView) rootView.findViewById(R.id.invest_recode_yyy_fragment_ptr_list);
		listView = pullListView.getRefreshableView();
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Proxy for the end (pull-up) loading views only, so these labels apply to loading more.
		loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
		loadingLayout.setPullLabel("放开加载更多...");
		loadingLayout.setRefreshingLabel("正在载入...");
		loadingLayout.setReleaseLabel("放开加载更多...");
		pullListView.setOnRefreshListener(new InvestIncomeRefreshListener(this));
		requestData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// loadingMore is false here, so the response is handled as a replacement of the list,
			// not an append.
			requestData();
		}
	}

	final void requestData() {
		BaseRequest req = ApiService.getInstance().getYyyIncomeRecords(investId, pageIndex);
		NetworkClient.getInstance().netWork(req, new InvestIncomeNetListener(this));
	}
}
