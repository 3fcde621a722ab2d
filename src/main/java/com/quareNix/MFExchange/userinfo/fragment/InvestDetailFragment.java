/*
 * Shows the detail of one monthly-income investment. The id comes from the host activity's intent,
 * requestData posts a detail request, and InvestDetailNetListener fills the text views and button
 * that initListener looked up. The income-records and withdrawal child fragments are created once
 * and, on tap, added over this view into a container. Each is added only if it is not already
 * added, with a back-stack entry so Back removes it. The redeem button starts
 * ReserveRedeemActivity_yyy with the last detail received, and the data is fetched again each time
 * the fragment is shown after being hidden.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.TitleBarFragment;
import com.quareNix.MFExchange.common.myview.MyRelativeLayout;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.activity.invest.ReserveRedeemActivity_yyy;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 月月有收益投资的收益详情
 * */
public class InvestDetailFragment extends TitleBarFragment implements View.OnClickListener {

    private View rootView;

    TextView incomeText;  //已赚（元）
    TextView unincomeText;//待收益（元）
    TextView investTimeText;//起投日期
    TextView investAmountText;//投资本金（元）
    TextView principalText;//当期本金（元）
    TextView rateText;//当前利率
    TextView nextUpText;//下个升息日
    TextView nextRedeemText;//下个赎回日

    private MyRelativeLayout incomeRecordLayout;//收益记录
    private MyRelativeLayout withdrawLayout;//资产投向

    Button investButton;

    /**
     * Last detail bound by InvestDetailNetListener; it is null until the first successful response
     * and is passed to the redeem screen as the "date" extra.
     */
    YyyInvestDetailResp.DataBean detail;


    /**
     * Investment id from the host intent's "id" extra, -1 when absent; the detail request sends
     * it.
     */
    private int investId;


    @Override
    public void initData() {
        // This must be read before initListener issues the first request, since requestData sends
        // this id.
        investId = getActivity().getIntent().getIntExtra("id",-1);

    }

    /**
     * Kept for the fragment's lifetime so isAdded can tell whether an earlier tap has already put
     * it on screen.
     */
    private WithdrawFragment withdrawFragment = new WithdrawFragment();//提取详情界面
    private InvestIncomeFragment incomeFragment = new InvestIncomeFragment();//收益界面



    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_invest_detail_yyy_fragment, container, false);
        setCenterTitle("收益详情", null);
        return rootView;
    }

    @Override
    public void initListener() {

        // These lookups must run before requestData, because the network listener writes straight
        // into these fields.
        incomeText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_income);
        unincomeText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_unincome);
        investTimeText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_invest_time);
        investAmountText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_benjin);
        principalText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_dangqi_benjin);
        rateText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_dangqian_rate);
        nextUpText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_dangqian_next_up);
        nextRedeemText = (TextView) rootView.findViewById(R.id.invest_detail_yyy_dangqian_next_tiqu);


        incomeRecordLayout = (MyRelativeLayout) rootView.findViewById(R.id.invest_detail_yyy_income_recode);
        withdrawLayout = (MyRelativeLayout) rootView.findViewById(R.id.invest_detail_yyy_withdraw);

        investButton = (Button) rootView.findViewById(R.id.invest_detail_yyy_bt_go);

        //收益记录
        incomeRecordLayout.setOnClickListener(this);
        //资产投向
        withdrawLayout.setOnClickListener(this);


        //预约赎回按钮
        investButton.setOnClickListener(this);

        requestData();
    }

    @Override
    public void onClick(View v) {
        // Flushing pending transactions first makes isAdded reflect an add committed by an earlier
        // tap, so a quick second tap does not add the same fragment twice.
        mManager.executePendingTransactions();
        mTransaction = mManager.beginTransaction();
        switch (v.getId()) {
            case R.id.invest_detail_yyy_income_recode: {
                if (incomeFragment.isAdded()) break;
                // Added over the current content rather than replacing it; addToBackStack lets
                // Back pop it off again.
                mTransaction.add(R.id.invest_detail_yyy_container, incomeFragment, withdrawFragment.fragment_tag);
                mTransaction.addToBackStack(null);
                mTransaction.commit();
            }
            break;
            case R.id.invest_detail_yyy_withdraw: {
                if (withdrawFragment.isAdded()) break;
                mTransaction.add(R.id.invest_detail_yyy_container, withdrawFragment,incomeFragment.fragment_tag);
                mTransaction.addToBackStack(null);
                mTransaction.commit();
            }
            break;

            case R.id.invest_detail_yyy_bt_go: {
                Intent intent = new Intent(mActivity, ReserveRedeemActivity_yyy.class);
                // Carries the detail from the last response; before any response arrives this is
                // null.
                intent.putExtra("date",detail);
                startActivity(intent);

            }
            break;

        }
    }


    /**
     * 重新显示时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reached when a hide/show transaction reveals the fragment again, so the figures are
        // refetched whenever it becomes visible.
        if (!hidden) {
            requestData();
        }
    }


    private void requestData() {
        BaseRequest req = ApiService.getInstance().getYyyIncomeDetail(investId);
        // Each request gets a fresh listener holding this fragment, so the response is written
        // into its views.
        NetworkClient.getInstance().netWork(req, new InvestDetailNetListener(this));


    }


}
