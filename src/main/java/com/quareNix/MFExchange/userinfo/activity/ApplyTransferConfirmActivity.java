/*
 * Shows a confirmation screen for offering an investment for transfer, then sends the offer.
 * initData reads a Bundle stored under the intent key "data" and parses six of its string values
 * into the numeric fields that submitTransfer later sends. initListener copies other strings from
 * the same Bundle into the labels, so it needs initData to have set data and saleType first.
 * Tapping the sure button opens a prompt dialog, passing it a listener built with this activity.
 * submitTransfer builds the applyTransfer request from the parsed fields and gives NetworkClient a
 * result listener that also holds this activity.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;

/**
 * 发起转让页面 确认转让
 */
public class ApplyTransferConfirmActivity extends SoftActivityWithBar implements View.OnClickListener {

    private TextView titleView, rateView, termView, moneyView, dayView, jixiView, daoqiView, learMoneyView, learDiscountView, learDayView, incomeMoneyView, leftIncomeMoneyView, tranferMoneyView, tranferFrozenFundsView, learTv2View;
    private Button cancelButton, sureButton;
    /**
     * Numeric copies of Bundle values: parsed once in initData, then sent unchanged by
     * submitTransfer.
     */
    private int loanId, investId, choujiDays, tranferMoney, saleType;
    /**
     * Parsed from the same string that initListener shows after a ￥ sign.
     */
    private float zhejia;
    private Bundle data;
    CommonResponse response;

    @Override
    public void initData() {
        data = getIntent().getBundleExtra("data");
        // Integer.parseInt throws NumberFormatException when a key is missing (null) or not a
        // whole number, such as "100.50" for tranferMoney, so the sender must supply integer
        // strings for these five keys.
        loanId = Integer.parseInt(data.getString("loanId"));
        investId = Integer.parseInt(data.getString("investId"));
        choujiDays = Integer.parseInt(data.getString("choujiDays"));
        tranferMoney = Integer.parseInt(data.getString("tranferMoney"));
        saleType = Integer.parseInt(data.getString("saleType"));
        // Float.parseFloat accepts decimals here, so "9.5" parses to 9.5f; a missing key throws
        // NullPointerException.
        zhejia = Float.parseFloat(data.getString("zhejia"));

        LogUtil.log_Error("传递过来数据--" + data.toString());
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_apply_transfer_confirm_activity);
        setCenterTitle("确认转让", null);
        titleView = (TextView) findViewById(R.id.transfer_confirm_activity_title);
        rateView = (TextView) findViewById(R.id.transfer_confirm_activity_rate);
        termView = (TextView) findViewById(R.id.transfer_confirm_activity_term);
        moneyView = (TextView) findViewById(R.id.transfer_confirm_activity_money);
        dayView = (TextView) findViewById(R.id.transfer_confirm_activity_day);
        jixiView = (TextView) findViewById(R.id.transfer_confirm_activity_jixi);
        daoqiView = (TextView) findViewById(R.id.transfer_confirm_activity_daoqi);
        learMoneyView = (TextView) findViewById(R.id.transfer_confirm_activity_lear_money);
        learDiscountView = (TextView) findViewById(R.id.transfer_confirm_activity_lear_discount);
        learDayView = (TextView) findViewById(R.id.transfer_confirm_activity_lear_day);
        incomeMoneyView = (TextView) findViewById(R.id.transfer_confirm_activity_income_money);
        leftIncomeMoneyView = (TextView) findViewById(R.id.transfer_confirm_activity_left_income_money);
        tranferMoneyView = (TextView) findViewById(R.id.transfer_confirm_activity_tranfer_money);
        tranferFrozenFundsView = (TextView) findViewById(R.id.transfer_confirm_activity_tranfer_frozen_funds);
        cancelButton = (Button) findViewById(R.id.transfer_confirm_activity_tranfer_cancel);
        sureButton = (Button) findViewById(R.id.transfer_confirm_activity_tranfer_sure);
        learTv2View = (TextView) findViewById(R.id.transfer_confirm_activity_lear_tv2);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        titleView.setText(data.getString("title"));
        // Labels show the raw Bundle strings with a unit appended; string concatenation renders a
        // missing key as "null", giving text such as "null%".
        rateView.setText(data.getString("rate") + "%");
        termView.setText(data.getString("term") + "个月");
        moneyView.setText(data.getString("investAmount"));
        dayView.setText(data.getString("leftDays") + "天");
        jixiView.setText(data.getString("startDay"));
        daoqiView.setText(data.getString("endDay"));
        // The transfer amount and discount are shown from the original strings, not the parsed
        // fields, so the text keeps its formatting: "12.50" stays "12.50".
        learMoneyView.setText(data.getString("tranferMoney"));
        learDiscountView.setText("￥" + data.getString("zhejia"));
        learDayView.setText(data.getString("choujiDays") + "天");
        incomeMoneyView.setText(data.getString("hasIncome"));
        leftIncomeMoneyView.setText(data.getString("unIncome"));
        tranferMoneyView.setText(data.getString("myRate"));
        tranferFrozenFundsView.setText(data.getString("BuyRate"));

        // A saleType of 2 labels the amount as a premium (溢价); any other value, 0 or 1 included,
        // labels it a discount (折价).
        if (saleType == 2) {
            learTv2View.setText("溢价");
        } else {
            learTv2View.setText("折价");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_confirm_activity_tranfer_cancel:
                finish();
                break;
            case R.id.transfer_confirm_activity_tranfer_sure:
                // Nothing is sent at this point; the network request is made only in
                // submitTransfer, and the dialog listener receives this activity.
                PromptManager.showDialog(this, "转让确认", "确认立即发布转让吗？",
                        "立即发布", "取消", new ApplyTransferConfirmClickListener(this), null);


                break;
        }
    }

    /**
     * Package-visible and final, and not called anywhere in this class; the request carries the
     * values parsed in initData.
     */
    final void submitTransfer() {
        // If initData has not run, all five int fields are still 0 and zhejia is 0.0f.
        BaseRequest request = ApiService.getInstance().applyTransfer(loanId, investId, choujiDays, tranferMoney, saleType, zhejia);
        NetworkClient.getInstance().netWork(request, new ApplyTransferResultListener(this));
    }


}
