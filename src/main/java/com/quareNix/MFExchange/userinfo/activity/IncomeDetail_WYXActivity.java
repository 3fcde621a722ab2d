/*
 * Lists the investment records of one project page by page, for a given status. start packs an
 * InvestBean and a state into the intent; initData reads them back, with state defaulting to 0.
 * initListener sets up the pull-to-refresh list in PULL_FROM_START mode, attaches refresh and item
 * listeners that hold this activity, binds an adapter over dataList and loads pageIndex 1. Other
 * classes can reach the private loadPage only through the static loadPageFor.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Context;
import android.content.Intent;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.userinfo.adapter.InvestListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 项目详情
 */

public class IncomeDetail_WYXActivity extends SoftActivityWithBar {
    PullToRefreshListView listView;
    InvestListAdapter adapter;
    ArrayList<InvestBean> dataList = new ArrayList<InvestBean>();
    private ILoadingLayout loadingLayout;
    boolean loading;
    private InvestBean investBean;
    /**
     * Sent as debtor_flag in every request and also given to the adapter.
     */
    private int state = 0;//状态

    // 供监听器加载指定页
    static void loadPageFor(IncomeDetail_WYXActivity activity, int page) {
        activity.loadPage(page);
    }

    @Override
    public void initData() {
        investBean = (InvestBean) getIntent().getSerializableExtra("incomeDetail_wyx_data_key");//数据源
        state = getIntent().getIntExtra("incomeDetail_wyx_state_key", 0);//获取类型
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_income_detail__wyx);
        setCenterTitle("项目详情", null);
    }

    /**
     * Starts at 1, and initListener uses it only for the first load.
     */
    int pageIndex = 1;

    /**
     * 项目明细入口
     *
     * @param context    context
     * @param investBean investBean
     * @param state      状态
     */
    public static void start(Context context, InvestBean investBean, int state) {
        Intent intent = new Intent(context, IncomeDetail_WYXActivity.class);
        intent.putExtra("incomeDetail_wyx_data_key", investBean);
        intent.putExtra("incomeDetail_wyx_state_key", state);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        listView = (PullToRefreshListView) findViewById(R.id.iconme_detailWYX_view_pulltorefresh);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        loadingLayout = listView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        listView.setOnRefreshListener(new IncomeDetailWyxRefreshListener(this));

        listView.setOnItemClickListener(new IncomeDetailWyxItemClickListener(this));

        // The adapter receives dataList itself, the same list object this activity holds.
        adapter = new InvestListAdapter(self, dataList, state, listView.getRefreshableView(), 2);
        listView.setAdapter(adapter);
        loadPage(pageIndex);
    }

    private void loadPage(int page) {
        // investBean must be non-null: its loan id and its invest id, the latter as a string, go
        // into the request, with the channel from AppConfig.
        requestList(AppConfig.channel, state, investBean.getLoanId(), page);
    }

    private void requestList(String channel, int debtor_flag, int loadId, int pageIndex) {
        BaseRequest request = ApiService.getInstance().getWyxInvestList(channel, debtor_flag, loadId, pageIndex, investBean.getInvestId() + "");
        // debtor_flag is also passed to the listener, so the response is handled with the same
        // status that was requested.
        NetworkClient.getInstance().netWork(request, new IncomeDetailWyxInvestListener(this, debtor_flag));
    }

}
