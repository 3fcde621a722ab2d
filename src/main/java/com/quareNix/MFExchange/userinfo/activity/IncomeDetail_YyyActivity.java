/*
 * Shows income detail for one investment, identified by a string id, in a pull-to-refresh list
 * with received, pending and raise-rate labels. createIntent returns the intent rather than
 * starting it, and initData reads the id back from it. initListener attaches the refresh listener,
 * loads once and hides the menu item. loadIncomeDetail sends the id and gives this activity to
 * IncomeDetailYyyQueryListener, which can reach the package-visible labels, adapter and
 * recordList.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.userinfo.adapter.IncomeDetailYyyAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailYyyResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/***
 * 收益详情
 */
public class IncomeDetail_YyyActivity extends SoftActivityWithBar {

    /**
     * null if the intent has no such extra; it is sent to the request as is.
     */
    private String investId;

    PullToRefreshListView pullListView;
    ListView listView;
    private ILoadingLayout loadingLayout;
    TextView yiMoneyView, unMoneyView;

    IncomeDetailYyyAdapter adapter;
    ArrayList<IncomeDetailYyyResp.DataBean.RecordListBean> recordList =
            new ArrayList<>();

    /**
     * Private, unlike the other labels, so only code in this class can reach it.
     */
    private TextView raiseRateView;

    /**
     * 收益详情
     *
     * @param context  context
     * @param investId 投资id
     */
    public static Intent createIntent(Context context, String investId) {
        // The caller must start this intent itself; the id travels under the same key that
        // initData reads.
        Intent intent = new Intent(context, IncomeDetail_YyyActivity.class);
        intent.putExtra("key_type_income_detail_yyy_invest_id", investId);
        return intent;
    }

    @Override
    public void initData() {
        investId = getIntent().getStringExtra("key_type_income_detail_yyy_invest_id");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_income_detail_yyy_activity);
        setCenterTitle("收益详情", null);

        yiMoneyView = (TextView) findViewById(R.id.income_detail_tv_yi_money);
        unMoneyView = (TextView) findViewById(R.id.income_detail_tv_un_money);
        pullListView = (PullToRefreshListView) findViewById(R.id.income_detail_pull_listview);
        raiseRateView = (TextView) findViewById(R.id.income_detail_tv_raiseRate);

        listView = pullListView.getRefreshableView();

        // Only the end (bottom) loading labels are changed by this proxy.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
    }

    @Override
    public void initListener() {
        pullListView.setOnRefreshListener(new IncomeDetailYyyRefreshListener(this));
        loadIncomeDetail();

        // The menu item stays hidden on this screen, whatever the data.
        nameMenuItem.setVisible(false);
    }

    /**
     * Package-visible and final; also called once from initListener.
     */
    final void loadIncomeDetail() {
        BaseRequest request = ApiService.getInstance().getYyyIncomeDetailList(investId);
        NetworkClient.getInstance().netWork(request, new IncomeDetailYyyQueryListener(this));
    }

}
