/*
 * Shows the user's income list with pull-to-refresh at both ends, plus total and monthly summary
 * fields. initListener sets up the list and its loading labels, attaches item-click and refresh
 * listeners that get this activity, and loads the first page. loadIncome sends a paged request
 * whose reply goes to MyIncomeCallback.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.MyIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 个人中心--我的收益页面
 */

public class MyIncomeActivity extends SoftActivityWithBar {
    private ILoadingLayout loadingLayout;
    PullToRefreshListView pullListView;
    /**
     * Page number for the first load. It starts at 1 and is what initListener passes to
     * loadIncome.
     */
    int page = 1;
    ListView listView;
    MyIncomeAdapter adapter;
    boolean isLoading = false;
    ArrayList<MyIncomeResp.DataBean.MyIncomeBean> incomeList = new ArrayList<>();
    TextView totalText, monthMoneyText;
    Intent intent;
    @Override
    public void initData() { }

    @Override
    public void initView() {
        setContentView(R.layout.layout_income_activity);
        setCenterTitle("我的收益", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        pullListView = (PullToRefreshListView)findViewById(R.id.income_activity_pull_listview);
        totalText = (TextView) findViewById(R.id.my_income_total);
        monthMoneyText = (TextView) findViewById(R.id.my_income_this_month_money);
        listView = pullListView.getRefreshableView();
        pullListView.setOnItemClickListener(new MyIncomeItemClickListener(this));
        // BOTH lets the user pull down from the top and pull up from the bottom, and both gestures
        // reach MyIncomeRefreshListener.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The flags (false, true) return a proxy for the bottom loading layout only. The "load
        // more" labels below therefore apply to pull-up, and pull-down keeps the library's default
        // text.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        pullListView.setOnRefreshListener(new MyIncomeRefreshListener(this));
        loadIncome(page);
    }

    /**
     * Takes the page number to fetch and pairs each request with a new MyIncomeCallback bound to
     * this activity.
     */
    final void loadIncome(int i) {
        BaseRequest request = ApiService.getInstance().getMyIncomeList(i);
        NetworkClient.getInstance().netWork(request, new MyIncomeCallback(this));
    }

}
