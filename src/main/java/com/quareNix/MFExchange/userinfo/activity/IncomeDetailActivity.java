/*
 * Shows income detail for one investment in a pull-to-refresh list, with labels for received and
 * pending amounts and a menu action whose title and visibility depend on the investment. The
 * static start methods put an InvestBean, its invest id, its apply type and an optional
 * wyxLoanSubId into intent extras; initData reads them back, with -1 for any missing int.
 * initListener attaches the refresh listener and loads at once. loadIncomeDetail sends the three
 * ids and passes this activity to IncomeDetailQueryListener, which can reach the package-visible
 * list, adapter and labels.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.IncomeDetailAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailResp;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 收益详情
 */
public class IncomeDetailActivity extends SoftActivityWithBar {

    /**
     * Holds investBean.getApplyType(), as put by start; 12 switches the menu to 资产投向.
     */
    int applyId;
    private int investId, wyxLoanSubId;
    PullToRefreshListView pullListView;
    ListView listView;
    private ILoadingLayout loadingLayout;
    TextView yiMoneyView, unMoneyView;

    IncomeDetailAdapter adapter;
    ArrayList<IncomeDetailResp.DataBean.RecordListBean> recordList = new ArrayList<>();

    InvestBean investBean;
    Intent intent;


    @Override
    public void initData() {
        investId = getIntent().getIntExtra("id", -1);
        applyId = getIntent().getIntExtra("applyId", -1);
        investBean = (InvestBean) getIntent().getSerializableExtra("data");
        wyxLoanSubId = getIntent().getIntExtra("key_inconmedetail_wyxloansub_id", -1);
    }


    /**
     * 收益详情入口
     *
     * @param context context
     * @param investBean InvestBean
     */
    public static void start(Context context, InvestBean investBean) {
        // -1 marks "no wyxLoanSubId", the same default that initData uses.
        start(context, investBean, -1);
    }

    /**
     * 收益详情入口
     *
     * @param context       context
     * @param investBean    InvestBean
     * @param wyxLoanSubId  wyxLoanSubId，不传时为-1
     */
    public static void start(Context context, InvestBean investBean, int wyxLoanSubId) {
        Intent intent = new Intent(context, IncomeDetailActivity.class);
        intent.putExtra("data", investBean);
        // The bean's getters are called here, so investBean must not be null; the bean itself
        // travels as a Serializable extra.
        intent.putExtra("id", investBean.getInvestId());
        intent.putExtra("applyId", investBean.getApplyType());
        intent.putExtra("key_inconmedetail_wyxloansub_id", wyxLoanSubId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        setContentView(R.layout.layout_income_detail_activity);
        setCenterTitle("收益详情", null);

        showNameMenu("转让", new IncomeDetailNavigateListener(this));

        yiMoneyView = (TextView) findViewById(R.id.income_detail_tv_yi_money);
        unMoneyView = (TextView) findViewById(R.id.income_detail_tv_un_money);
        pullListView = (PullToRefreshListView) findViewById(R.id.income_detail_pull_listview);
        listView = pullListView.getRefreshableView();

        // getLoadingLayoutProxy(false, true) changes only the end (bottom) loading labels.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
    }

    @Override
    public void initListener() {
        pullListView.setOnRefreshListener(new IncomeDetailRefreshListener(this));
        loadIncomeDetail();

        // The menu starts hidden. With applyId 12 it shows as 资产投向; otherwise it shows as 转让 when
        // the rule below holds. Example: deptFlag 0 with debtor_flag 5 shows it; deptFlag 0 with
        // debtor_flag 3 keeps it hidden. A null investBean keeps it hidden.
        nameMenuItem.setVisible(false);
        if (investBean != null) {
            if (applyId == 12) {
                nameMenuItem.setVisible(true);
                nameMenuItem.setTitle("资产投向");
            } else if (1 == investBean.getDeptFlag() || (investBean.getDeptFlag() == 0 && ((investBean.getDebtor_flag() == 4) || investBean.getDebtor_flag() == 5))) {
                //deptFlag为1，或deptFlag为0并且debtor_flag为4、5时可转让
                nameMenuItem.setVisible(true);
                nameMenuItem.setTitle("转让");
            }
        }
    }


    /**
     * Called from initListener; package-visible and final. wyxLoanSubId is -1 when no value was
     * given.
     */
    final void loadIncomeDetail() {
        BaseRequest request = ApiService.getInstance().getIncomeDetail(investId, applyId, wyxLoanSubId);
        NetworkClient.getInstance().netWork(request, new IncomeDetailQueryListener(this));
    }

}
