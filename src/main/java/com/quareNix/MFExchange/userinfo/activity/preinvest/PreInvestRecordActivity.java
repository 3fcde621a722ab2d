/*
 * Shows the user's reservation history as a pull-to-refresh list. It takes the repayment-type list
 * from its launching Intent, binds the list in initListener and loads the page held in pageNo at
 * once. The refresh and item-click listeners receive this activity, so they can use its fields and
 * call loadRecords again.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.PreinvestRecordAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentTypeBean;
import com.quareNix.MFExchange.userinfo.bean.news.ReservationBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PreInvestRecordActivity extends SoftActivityWithBar {
    PreinvestRecordAdapter adapter;
    /**
     * Rows shown by the adapter; it starts empty and is never null.
     */
    ArrayList<ReservationBean> records = new ArrayList<ReservationBean>();
    PullToRefreshListView refreshListView;
    TextView totalText;
    private ILoadingLayout loadingLayout;
    /**
     * The page number sent with each request; it starts at 1 and loadRecords uses its current
     * value.
     */
    int pageNo = 1;
    Intent intent;
    ArrayList<RepaymentTypeBean> repaymentTypes;
    ReservationBean reservation;
    ListView listView;
    boolean isLoading = false;

    @Override
    public void initData() {
        // Repayment types are passed under the key "data" and kept for later screens.
        repaymentTypes = getIntent().getParcelableArrayListExtra("data");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_preinvest_record_activity);
        setCenterTitle("预约历史", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.preinvest_record_activity_pull_listview);
        // Item clicks must go to the inner ListView, because the pull-to-refresh wrapper does not
        // take that listener itself.
        listView = refreshListView.getRefreshableView();
        totalText = (TextView) findViewById(R.id.preinvest_record_activity_total);
        // 设置上拉和下拉刷新
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) select only the footer labels, so these texts apply to the
        // pull-up "load more" gesture.
        loadingLayout = refreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        refreshListView.setOnRefreshListener(new PreInvestRecordRefreshListener(this));
        listView.setOnItemClickListener(new PreInvestRecordItemListener(this));

        loadRecords();
    }

    /**
     * 查询预约数据
     */
    final void loadRecords() {
        // Each call requests the page held in pageNo; the result goes to PreInvestRecordCallback.
        BaseRequest request = ApiService.getInstance().getPreInvestRecords(pageNo);
        NetworkClient.getInstance().netWork(request, new PreInvestRecordCallback(this));
    }
}
