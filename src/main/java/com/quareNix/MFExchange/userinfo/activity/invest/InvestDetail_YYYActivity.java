/*
 * Shows the records of one investment, identified by the id in the Intent, as a paged
 * pull-to-refresh list, and lets the user request a revoke. initData reads the id and the shared
 * AppPrefs. initView builds the title bar and header and may show a tip dialog. initListener wires
 * the list, its adapter and listeners, then loads page 1. The package-visible fields listView,
 * adapter, isLoading, page and records are open to the helper listener classes, which are each
 * constructed with this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.InvestYyyAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class InvestDetail_YYYActivity extends SoftActivityWithBar{
    /**
     * The id is held as a String; the header click parses it with Integer.parseInt, so a
     * non-numeric id throws at that point.
     */
    private String investId; // 投资Id
    AppPrefs session;
    PullToRefreshListView listView;
    private ILoadingLayout loadingLayout;
    InvestYyyAdapter adapter;
    boolean isLoading;
    int page = 1;
    TextView incomeRateView;
    TextView principalView;
    /**
     * This is the list the adapter is built on in initListener.
     */
    ArrayList<InvestYyyBean.DataBeanX.DataBean> records = new ArrayList();

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, InvestDetail_YYYActivity.class);
        intent.putExtra("incomedetail_yyy", id);
        return intent;
    }

    @Override
    public void initData() {
        //初始化sp
        session = AppPrefs.getInstance();
        // 投资Id
        this.investId = this.getIntent().getStringExtra("incomedetail_yyy");
    }


    @Override
    public void initView() {
        this.setContentView(R.layout.activity_income_detail__yyy);
        this.setCenterTitle("投资详情", (View.OnClickListener) null);
        // The title bar's right-hand menu item opens the redemption explanation.
        showNameMenu("赎回说明", new ExplainClickListener(this));
        this.incomeRateView = (TextView) this.findViewById(R.id.income_detail_yyy_tv_incomeRate);
        this.principalView = (TextView) this.findViewById(R.id.income_detail_yyy_tv_currentPrincipal);
        // The header with the plan's rate and principal opens the plan's own page.
        this.findViewById(R.id.income_detail_yyy_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(self, InvestDetailYyyActivity.class).putExtra("id", Integer.parseInt(investId)));
            }
        });
        // The tip is shown only when the preference check in showTip allows it.
        this.showTip(this.getResources().getString(R.string.yyy_prompt_msg));
    }



    @Override
    public void initListener() {
        this.listView = (PullToRefreshListView) this.findViewById(R.id.iconme_detailWYX_view_pulltorefresh);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // In this pull-to-refresh library, the arguments are includeStart and includeEnd, so the
        // labels below apply only to the bottom pull-up indicator; the top indicator keeps its
        // defaults.
        this.loadingLayout = listView.getLoadingLayoutProxy(false, true);
        this.loadingLayout.setPullLabel("放开加载更多...");
        this.loadingLayout.setRefreshingLabel("正在载入...");
        this.loadingLayout.setReleaseLabel("放开加载更多...");
        this.listView.setOnRefreshListener(new InvestRefreshListener(this));
        this.listView.setOnItemClickListener(new IncomeDetailItemListener(this));
        // The adapter is attached while records is still empty, before the first page is
        // requested.
        this.adapter = new InvestYyyAdapter(self, this.records, 2, listView.getRefreshableView());
        this.listView.setAdapter(adapter);
        this.adapter.setOnItemClickListener(new InvestItemCallback(this));
        this.loadPage(this.page);
    }
    void loadPage(int page) {
        // Each request carries the investment id and the page number; the response is handed to
        // InvestListListener.
        BaseRequest request = ApiService.getInstance().getYyyInvestListForAsset(this.investId, page);
        NetworkClient.getInstance().netWork(request, new InvestListListener(this));
    }

    public void revokeInvest(String revokeType, String assetId) {
        // revokeType and assetId come from the caller and investId from this activity; the result
        // goes to InvestResultListener.
        final BaseRequest request = ApiService.getInstance().applyYyyTransfer(revokeType, investId, assetId);
        NetworkClient.getInstance().netWork(request, new InvestResultListener(this));
    }
    public void showTip(String tip) {
        // The check is keyed by the phone stored in AppPrefs. The dialog cannot be cancelled, so
        // it closes only through "确定" or "不再提示" (do not show again).
        if (session.isShowyyydetailPrompt(session.getPhone())) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(self);
            dialog.setTitle("温馨提示");
            dialog.setMessage(tip);
            dialog.setCancelable(false);
            dialog.setPositiveButton("确定", new InvestDetailCancelListener(this));
            dialog.setNegativeButton("不再提示", new InvestDetailConfirmListener(this));
            dialog.create().show();
        }
    }
    public void confirmRevoke(InvestYyyBean.DataBeanX.DataBean data) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(self);
        dialog.setTitle("温馨提示");
        dialog.setMessage(getResources().getString(R.string.yyy_list_item_select_revoke));
        // This dialog can be dismissed with Back, and no action is taken in that case; only "确认"
        // passes the chosen record to InvestDetailActionListener.
        dialog.setCancelable(true);
        dialog.setPositiveButton("确认", new InvestDetailActionListener(this, data));
        dialog.setNegativeButton("取消", new NoOpDialogListener(this));
        dialog.create().show();
    }
}
