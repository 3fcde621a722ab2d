/*
 * Lists the logged-in user's transaction records in a list that can be pulled from both ends.
 * initView sets the layout and title. initListener then looks up the list, so it needs that layout
 * first; it sets the footer labels, attaches the refresh and item-click listeners and requests the
 * first page. loadRecords sends a request for pageNo and hands the reply to
 * TransactionRecordCallback. The listener and callback classes each receive this activity, and
 * pageNo, isLoading, records and adapter are package-visible to them.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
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
 * 交易记录
 */

public class MyTransactionRecordActivity extends SoftActivityWithBar  {

    /**
     * Proxy for the footer only (start false, end true), so the labels set below apply when
     * pulling up from the bottom.
     */
    private ILoadingLayout loadingLayout;

    /*RefreshListView*/
    PullToRefreshListView refreshListView;
    ListView listView;

    TransactionRecordAdapter adapter;

    Intent intent;

    /**
     * pageNo is 1-based and is read when loadRecords builds the request, so set it before
     * calling that method.
     */
    int pageNo = 1;

    boolean isLoading = false;
    ArrayList<MyTransactionRecordResp.DataBean.TransactionRecordBean> records = new ArrayList<>();


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_transaction_recode_activity);
        setCenterTitle("交易记录", (View.OnClickListener) null);
  
    }


    @Override
    public void initListener() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.transaction_recode_fragment_refresh);
        // getRefreshableView returns the ListView inside the pull-to-refresh wrapper, which is why
        // the item-click listener is set on listView and not on the wrapper.
        listView = refreshListView.getRefreshableView();
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        /**设置滑动文字显示操作*/
        loadingLayout = refreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        refreshListView.setOnRefreshListener(new TransactionRefreshListener(this));
        listView.setOnItemClickListener(new TransactionItemClickListener(this));
        // The first page is requested as soon as both listeners are in place, with pageNo still at
        // its initial 1.
        loadRecords();
    }


    /**获取登录用户交易记录*/
    final void loadRecords() {
        BaseRequest request = ApiService.getInstance().getTransactionRecords(pageNo);
        NetworkClient.getInstance().netWork(request, new TransactionRecordCallback(this));
    }

}
