/*
 * Shows the user's asset breakdown. initView sets the layout and the title. initListener looks up
 * the text views and the network-failure panel, then sends the asset-detail request from
 * ApiService through NetworkClient. The reply is handled by AssetDetailCallback, which gets a
 * reference to this activity. Tapping the failure panel sends the same request again.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 个人中心--资产明细页面
 */

public class MyAssetDetailsActivity extends SoftActivityWithBar implements View.OnClickListener{

    RelativeLayout backLayout;
    /**
     * Panel shown for a network error; its click listener in onClick reloads the data.
     */
    LinearLayout netFailLayout;//网络异常


    /**
     * These fields are package-private, so classes in this package, such as the callback that
     * receives this activity, can reach them. They stay null until initListener runs.
     */
    TextView    totalText,//	资产总额
                availableText,//    可用余额
                djMoneyText,//    待收金额
                reBenxiText,//    您授权的债权再分配本息总额
                yyyReBenxiText,//    悦养E代您授权的债权再分配本息总额
                reLixiText,//    您授权的债权再分配的预期总利息金额
                totalIncomeText,//    累计收益
                thisMonthIncomeText,//    本月预计总收益
                thisYearIncomeText,//    本年预计总收益
                totalInvestText,//    累计投资
                repaymentText,//    累计回款
                investedText,//    累计已投资金额
                totalRewardIncomeText,//    累计获得奖励收益
                hbText,//    黄豆余额
                djqText,//    代金券
                addRateText,//    加息券
                withdrawText,//    提现
                total2Text,//    资产总额
                totalWithdrawText,//    累计提现
                totalRechargeText,//    累计充值
                totalIncome2Text;//    累计获得收益
    @Override
    public void initData() {}

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_asset_detail_activity);
        // Sets the title and passes no click listener for it.
        setCenterTitle("资产明细", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        //资产明细参数
        totalText = (TextView) findViewById(R.id.my_asset_total);
        // All lookups rely on initView having already set the layout. Without it, findViewById
        // finds nothing and these fields stay null.
        availableText = (TextView) findViewById(R.id.my_asset_available);
        djMoneyText = (TextView) findViewById(R.id.my_asset_dj_money);
        reBenxiText = (TextView) findViewById(R.id.my_asset_re_benxi);
        yyyReBenxiText = (TextView) findViewById(R.id.my_asset_yyy_re_benxi);
        reLixiText = (TextView) findViewById(R.id.my_asset_re_lixi);
        totalIncomeText = (TextView) findViewById(R.id.my_asset_total_income);
        thisMonthIncomeText = (TextView) findViewById(R.id.my_asset_this_month_total_income);
        thisYearIncomeText = (TextView) findViewById(R.id.my_asset_this_year_total_income);
        totalInvestText = (TextView) findViewById(R.id.my_asset_total_invest);
        repaymentText = (TextView) findViewById(R.id.my_asset_repayment_money);
        investedText = (TextView) findViewById(R.id.my_asset_invested_money);
        totalRewardIncomeText = (TextView) findViewById(R.id.my_asset_total_reward_income);
        hbText = (TextView) findViewById(R.id.my_asset_hb);
        djqText = (TextView) findViewById(R.id.my_asset_djq);
        addRateText = (TextView) findViewById(R.id.my_asset_add_rate);
        withdrawText = (TextView) findViewById(R.id.my_asset_tixian);
        total2Text = (TextView) findViewById(R.id.my_asset_total2);
        totalWithdrawText = (TextView) findViewById(R.id.my_asset_total_tixian);
        totalRechargeText = (TextView) findViewById(R.id.my_asset_total_recharge);
        totalIncome2Text = (TextView) findViewById(R.id.my_asset_total_income2);

        backLayout = (RelativeLayout) findViewById(R.id.my_asset_detail_common_back);
        netFailLayout = (LinearLayout) findViewById(R.id.my_asset_detail_common_net_fail);

        // The listener and the first load come after every lookup, so by the time a reply can
        // arrive the views are assigned.
        netFailLayout.setOnClickListener(this);
        loadAssetDetail();
    }

    @Override
    public void onClick(View v) {
        // Only the failure panel is registered with this listener, so it is the only id handled
        // here.
        switch (v.getId()){
            case R.id.my_asset_detail_common_net_fail:
                loadAssetDetail();
                break;
        }
    }

    //资产明细
    private void loadAssetDetail() {
        BaseRequest request = ApiService.getInstance().getAssetDetail();
        // Each load builds a fresh request and a fresh callback. Repeated taps on the failure
        // panel therefore send separate requests.
        NetworkClient.getInstance().netWork(request, new AssetDetailCallback(this));
    }

}
