/*
 * Shows the remaining amount of a loan and a pull-to-refresh list of its investment records.
 * initData reads the loan id and the current and total amounts from the launching intent.
 * initListener then wires the list, prints total minus current, and asks for the first page
 * through loadInvestRecords. The refresh listener and the network callback both receive this
 * activity, and the list state (records, page, loading, adapter) is package-visible so those
 * helpers in this package can reach it.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 更多详情页面
 */
public class LoanNewMoreDetailActivity extends SoftActivityWithBar {
    ListView listView;
    PullToRefreshListView refreshListView;
    private ILoadingLayout loadingLayout;

    private LayoutInflater inflater;

    LoanMoreRecordDetailResp.DataBean dataBean;
    ArrayList<LoanMoreRecordDetailResp.DataBean.DataBeans> records = new ArrayList<>();
    int page = 1;
    LoanRecordAdapter adapter;
    boolean loading = false;

    private TextView leftMoneyText;
    public int loanId;

    private Intent intent;
    private float currentMoney;
    private float totalMoney;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base class's
        // creation code runs.
        animType = 5;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        inflater = LayoutInflater.from(this);
        intent = self.getIntent();
        // A missing extra leaves loanId at -1, and that value is still sent as-is in the record
        // request.
        loanId = getIntent().getIntExtra("loanId",-1);
        currentMoney = intent.getFloatExtra("currentMoney", 0);
        // The key is "TotalMoney" with a capital T; both amounts default to 0 when absent, so with
        // neither extra the remaining amount computes as 0.
        totalMoney = intent.getFloatExtra("TotalMoney", 0);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_new_more_detail_activity);
        setCenterTitle("更多详情", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {

        refreshListView = findViewById(R.id.new_more_detail_activity_ptr_log_list);
        leftMoneyText = findViewById(R.id.new_more_detail_activity_head1_money_left);
        listView = refreshListView.getRefreshableView();

        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) select only the end loading layout, so these labels apply to
        // the pull-up load-more footer while the pull-down header keeps its own text.
        loadingLayout = refreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        refreshListView.setOnRefreshListener(new LoanNewMoreRefreshListener(this));

        // The float difference is widened to double before formatting; for example a total of
        // 10000 and a current amount of 2500 pass 7500 to the formatter.
        leftMoneyText.setText(FormatUtils.formatTwoDecimals((double)(totalMoney-currentMoney)));

        loadInvestRecords();
    }

    public void loadInvestRecords() {
        // Requests whatever page number is currently held in page, which starts at 1.
        BaseRequest request = ApiService.getInstance().getInvestList(loanId, page);
        NetworkClient.getInstance().netWork(request, new LoanNewMoreDetailCallback(this));
    }

}
