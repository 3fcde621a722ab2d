/*
 * Shows the investment records for one loan in a pull-to-refresh list together with the remaining
 * amount and summary views. initData reads the amounts, applyType and loanId from the host
 * activity's Intent; createView sets up the list and its refresh listener; initListener binds the
 * summary views and, depending on applyType, requests page pageNo of one of three record lists,
 * then the detail request. PullRefreshListener changes pageNo and loadingMore and repeats the same
 * type-specific request.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 详情页投资记录界面
 *
 * @package:com.quareNix.MFExchange.product.fragment
 */
public class LoanRecordFragment extends ContentFragment {
    LoanRecordAdapter recordAdapter;
    private View rootView;
    PullToRefreshListView pullToRefreshList;
    ListView listView;
    private ILoadingLayout loadingLayout;
    private Intent intent;
    private float currentMoney;
    private float totalMoney;
    private TextView moneyLeftView;
    private TextView detailView;

    @Override
    public void initData() {
        intent = mActivity.getIntent();
        // Extras are read under "currentMoney" and "TotalMoney", each defaulting to 0; applyType
        // and loanId default to -1.
        currentMoney = intent.getFloatExtra("currentMoney", 0);
        totalMoney = intent.getFloatExtra("TotalMoney", 0);
        applyType = intent.getIntExtra("applyType", -1);
        loanId=getActivity().getIntent().getIntExtra("loanId",-1);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_detail_common_more_recode, container, false);
        pullToRefreshList = (PullToRefreshListView) rootView.findViewById(R.id.more_detail_fragment_ptr_log_list);
        listView = pullToRefreshList.getRefreshableView();
        // BOTH enables pull-down to reload and pull-up to load the next page.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        // The proxy covers only the end (pull-up) loading layout, so these load-more labels leave
        // the pull-down labels at their defaults.
        loadingLayout = pullToRefreshList.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        pullToRefreshList.setOnRefreshListener(new  PullRefreshListener(this));
        return rootView;
    }

    LinearLayout normalRecordLayout, totalRecordLayout;
    TextView insurerPersonView;
    TextView insurerNumView;
    TextView fixedMoneyView;

    @Override
    public void initListener() {
        moneyLeftView = (TextView) rootView.findViewById(R.id.more_detail_common_recode_fragment_money_left);
        normalRecordLayout = (LinearLayout) rootView.findViewById(R.id.detail_record_viewgroup_normal_activitys);
        totalRecordLayout = (LinearLayout) rootView.findViewById(R.id.detail_record_viewgroup_total_activitys);
        insurerPersonView = (TextView) rootView.findViewById(R.id.detail_record_tv_insvertPerson);
        insurerNumView = (TextView) rootView.findViewById(R.id.detail_record_tv_insvertNum);
        detailView = (TextView) rootView.findViewById(R.id.detail_record_tv_detail);
        fixedMoneyView = (TextView) rootView.findViewById(R.id.detail_record_tv_fixedMoney);
        // The detail text opens the award-info web page through AwardInfoClickListener.
        detailView.setOnClickListener(new AwardInfoClickListener(this));
        // applyType selects both the remaining-amount text and the record endpoint; any value
        // other than 12 or 17, including the -1 default, takes the default branch.
        switch (applyType) {
            case 12:
                // Remaining amount is total minus invested: with TotalMoney 10000 and currentMoney
                // 2500, 7500 is passed to formatTwoDecimals.
                moneyLeftView.setText(FormatUtils.formatTwoDecimals(totalMoney - currentMoney));
                requestDormitoryRecords();
                LogUtil.log_Error("微金宝---宿舍");
                break;
            case 17:
                // Type 17 shows the raw total as float text, so 10000 becomes "10000.0", without
                // subtracting currentMoney.
                moneyLeftView.setText(totalMoney + "");
                requestSpecialRecords();
                break;
            default:
                moneyLeftView.setText(FormatUtils.formatTwoDecimals(totalMoney - currentMoney));
                requestNormalRecords();
                break;
        }
        // Runs once for every type on first load, after the list request.
        requestDetail();
    }

    ArrayList<LoanMoreRecordDetailResp.DataBean.DataBeans> records = new ArrayList<>();
    LoanMoreRecordDetailResp.DataBean loanDetail;
    int applyType;
    /**
     * One-based page index sent with each record request; pull-down resets it to 1 and pull-up
     * increments it.
     */
    int pageNo = 1;
    /**
     * Set true by a pull-up before the next-page request is sent.
     */
    boolean loadingMore = false;
    public int loanId;

    public void requestNormalRecords() {
        // Each of the three record requests sends loanId with the current pageNo but uses its own
        // endpoint and callback class.
        BaseRequest request = ApiService.getInstance().getInvestList(loanId, pageNo);
        NetworkClient.getInstance().netWork(request, new RecordDetailLoadCallback(this));
    }
    public void requestDormitoryRecords() {
        BaseRequest request = ApiService.getInstance().getWjbInvestList(loanId, pageNo);
        NetworkClient.getInstance().netWork(request, new RecordDetailReloadCallback(this));
    }
    public void requestSpecialRecords() {
        BaseRequest request = ApiService.getInstance().getYyyInvestList(loanId, pageNo);
        NetworkClient.getInstance().netWork(request, new RecordDetailRefreshCallback(this));
    }
    public void requestDetail() {
        // loanId is sent as a string here, unlike in the record requests.
        BaseRequest request = ApiService.getInstance().getMoreDetailTotalActivities(loanId + "");
        NetworkClient.getInstance().netWork(request, new TopInvestorCallback(this));
    }

}
