/*
 * Lists where one investment's assets are placed, fetched page by page for the investment id in
 * the launching intent. initData reads the id and initView sets the layout and title. initListener
 * sets up the pull-to-refresh list, attaches WithdrawActivityRefreshListener and sends the first
 * request through loadAssets, whose result goes to WithdrawActivityNetListener. The page number,
 * load-more flag, list and adapter are package fields, so those listeners can reach them.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.view.View;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.WithdrawListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class WithdrawAssetInvestActivity extends SoftActivityWithBar {

	PullToRefreshListView investLogList;
	private ILoadingLayout loadingLayout;
	ListView listView;
	WithdrawListAdapter adapter;

	int pageIndex = 1;
	boolean loadingMore = false;
	ArrayList<YyyInvestRedemResp.DataBean> dataList = new ArrayList<>();

	/**
	 * -1 when the intent has no "id" extra; loadAssets sends it with each request.
	 */
	private int investId;

	@Override
	public void initData() {
		investId = getIntent().getIntExtra("id", -1);
	}

	@Override
	public void initView() {
		setContentView(R.layout.layout_withdraw_yyy_fragment);
		setCenterTitle("资产投向", (View.OnClickListener) null);
	}

	@Override
	public void initListener() {
		investLogList = (PullToRefreshListView) findViewById(R.id.invest_withdraw_fragment_ptr_invest_log);
		listView = investLogList.getRefreshableView();
		investLogList.setMode(PullToRefreshBase.Mode.BOTH);
		// Labels apply to the end (pull-up) loading views only.
		loadingLayout = investLogList.getLoadingLayoutProxy(false, true);
		loadingLayout.setPullLabel("放开加载更多...");
		loadingLayout.setRefreshingLabel("正在载入...");
		loadingLayout.setReleaseLabel("放开加载更多...");
		investLogList.setOnRefreshListener(new WithdrawActivityRefreshListener(this));

		loadAssets();
	}

	// 请求当前页的资产投向数据
	final void loadAssets() {
		// Sends the current pageIndex, so callers set the page before calling this; investId must
		// already have been read by initData.
		BaseRequest req = ApiService.getInstance().getYyyMatchAssetResult(investId, pageIndex);
		NetworkClient.getInstance().netWork(req, new WithdrawActivityNetListener(this));

	}
}
