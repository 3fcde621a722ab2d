/*
 * Screen for one month's income. It reads a date and an amount from the launching intent, shows
 * them above a pull-to-refresh list, and requests the income detail for that date and page.
 * initData fills date and money, initView sets the layout and sends the first request, and
 * initListener finds the views and connects pull gestures to ThisMonthIncomeRefreshListener.
 * Replies go to ThisMonthIncomeListener.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.ThisMonthListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class ThisMonthIncomeActivity extends SoftActivityWithBar {

    public String date;
    public String money;


    @Override
    public void initData() {
        // getStringExtra returns null for an absent extra, so either field can be null.
        this.date = getIntent().getStringExtra("date");
        this.money = getIntent().getStringExtra("money");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_this_month_activity);
        setCenterTitle("本月收益", (View.OnClickListener) null);
        // loadData reads date and pageNo, so initData has to have run before this hook.
        loadData();
    }

    @Override
    public void initListener() {
        dateText = (TextView) findViewById(R.id.this_month_activity_date);
        moneyText = (TextView) findViewById(R.id.this_month_activity_money);
        pullListView = (PullToRefreshListView) findViewById(R.id.this_month_activity_pull_listview);
        listView = pullListView.getRefreshableView();

        // BOTH enables pull-down and pull-up; the proxy taken with (false, true) covers only the
        // bottom end, so only the pull-up end gets the load-more labels.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        pullListView.setOnRefreshListener(new ThisMonthIncomeRefreshListener(this));
        // Concatenating with an empty string shows a missing extra as the text null instead of
        // throwing.
        dateText.setText(""+this.date);
        moneyText.setText(""+this.money);
    }

    final void loadData() {
        // The request uses the date from the intent and the current pageNo, which starts at 1.
        BaseRequest request = ApiService.getInstance().getMyIncomeDetail(date,pageNo);
        NetworkClient.getInstance().netWork(request,new ThisMonthIncomeListener(this));
    }


    private TextView dateText;
    private TextView moneyText;
    PullToRefreshListView pullListView;
    ListView listView;
    ThisMonthListAdapter adapter;
    private ILoadingLayout loadingLayout;
    int pageNo = 1;
    boolean isLoading = false;

    ArrayList<MyIncomeDetailResp.DataBean.RecordListBean> records = new ArrayList<>();


}
