/*
 * Lists the logged-in user's recharge records in a list that can be pulled from both ends.
 * initView sets the layout and title. initListener, which needs that layout, sets the footer
 * labels, attaches RechargeRecodePullListener and requests the first page. loadRecords sends a
 * request for pageNo, with RechargeRecordCallback handling the reply; both helper classes receive
 * this activity. Rows reuse TransactionRecordAdapter and the transaction record bean type, and no
 * item-click listener is set.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.TransactionRecordAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 充值记录
 */

public class RechargeRecodeActivity extends SoftActivityWithBar{

    private ILoadingLayout loadingLayout;

    /*RefreshListView*/
    PullToRefreshListView refreshListView;
    ListView listView;

    TransactionRecordAdapter adapter;

    /**
     * Holds the loaded rows; pageNo below is 1-based and is read when loadRecords builds
     * the request.
     */
    ArrayList<MyTransactionRecordResp.DataBean.TransactionRecordBean> records = new ArrayList<>();
    int pageNo = 1;
    boolean isLoading = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_rechange_recode_fragment);
        setCenterTitle("充值记录", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.rechange_recode_fragment_refresh);
        listView = refreshListView.getRefreshableView();


        /**设置滑动 双向滑动*/
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        /**设置滑动文字显示操作*/
        loadingLayout = refreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        refreshListView.setOnRefreshListener(new RechargeRecodePullListener(this));
        // The first request goes out with pageNo still at its initial 1.
        loadRecords();
    }


    /**获取登录用户充值记录*/
    final void loadRecords() {
        BaseRequest request = ApiService.getInstance().getRechargeRecords(pageNo);
        NetworkClient.getInstance().netWork(request, new RechargeRecordCallback(this));
    }
}
