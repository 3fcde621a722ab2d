/*
 * Screen for booking a redemption of principal from one investment, whose detail arrives in the
 * intent. initData reads the detail and registers a receiver that updates the maximum-amount
 * label. initListener binds the form, builds two dialogs and fills in the limit and the next
 * redeem date. Submitting checks the whole-number amount against the principal; the confirm dialog
 * then either sends the redeem request or, when redeemMode is not 0, opens the record screen. The
 * receiver is unregistered in onDestroy.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReserveRedeemActivity_yyy extends SoftActivityWithBar implements View.OnClickListener
{
    /**
     * Static, so every instance of this screen shares it; the submit button sets it to 0, and the
     * confirm button reads it to choose between redeeming and opening the records.
     */
    static int redeemMode = 0;//0:预约赎回  1：预约历史

    @Override
    public void initData()
    {
        intent = getIntent();
        // Read under the key "date". initListener uses it without a null check, so callers must
        // always pass it.
        detail = intent.getParcelableExtra("date");
        //获取最大可赎回金额
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach maxReceiver, which reads their max double extra.
        filter.addAction("lzf.brocast.max");
        registerReceiver(maxReceiver, filter);
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.layout_reserve_redeem_activity);
        setCenterTitle("预约赎回", (View.OnClickListener) null);
        showNameMenu("预约历史", new ReserveHistoryCallback(this));

    }

    EditText amountInput;
    TextView incomeText;
    private TextView timeText;
    private Button submitButton;


    TextView maxText;
    TextView totalText;
    Dialog confirmDialog;//确认是否提交
    TextView dialogTitle;
    TextView dialogPrompt;
    Button dialogCancel;
    Button dialogConfirm;

    Dialog resultDialog;
    TextView resultPrompt;
    private Button resultCancel;
    private Button resultRecord;

    float rate;
    String note;
    CommonResponse redeemResponse;


    private Intent intent;
    YyyInvestDetailResp.DataBean detail;
    private MaxAmountReceiver maxReceiver = new MaxAmountReceiver();
    Date date = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private float principal;//本金

    @Override
    public void initListener()
    {
        amountInput = (EditText) findViewById(R.id.reserve_redeem_yyy_money);
        incomeText = (TextView) findViewById(R.id.reserve_redeem_yyy_income);
        timeText = (TextView) findViewById(R.id.reserve_redeem_yyy_time);

        submitButton = (Button) findViewById(R.id.reserve_redeem_yyy_bt_go);
        maxText = (TextView) findViewById(R.id.reserve_redeem_yyy_max_money);
        totalText = (TextView) findViewById(R.id.reserve_redeem_yyy_total);


        submitButton.setOnClickListener(this);

        // The dialogs are built here, before any click can reach onClick, which uses their views
        // without a null check.
        initDialog();
        //最大可赎回金额
        if (detail.getHaveApplyRedeem() == 0)
        {
            // A haveApplyRedeem of 0 means no redemption is pending, so the upper limit is shown;
            // any other value shows that one is pending.
            maxText.setText("￥" + detail.getRedempUpperLimit());
        }
        else
        {
            maxText.setText("已有待处理赎回");
        }
        timeText.setText(detail.getNextRedeemDate());
        //输入变化监听
        amountInput.addTextChangedListener(new IncomeTextWatcher(this));
    }

    public void onClick(View v)
    {

        switch (v.getId())
        {

            case R.id.reserve_redeem_yyy_bt_go:

                // checkAmount also stores the parsed value in amount, which the dialog title and
                // the later redeem request use.
                if (checkAmount())
                {
                    redeemMode = 0;
                    dialogTitle.setText("您确定要预约赎回本金" + amount + "元吗？");
                    // One dialog serves both modes, so its visibilities and texts are reset on
                    // every submit.
                    dialogPrompt.setVisibility(View.GONE);
                    dialogCancel.setVisibility(View.VISIBLE);
                    dialogConfirm.setVisibility(View.VISIBLE);
                    dialogCancel.setText("取消");
                    dialogConfirm.setText("确定");
                    confirmDialog.show();
                }
                else
                {
                    ToastUtil.ToastShort("您输入的金额应该小于您的当前本金!");
                }
                break;
            case R.id.item_dialog_reserve_continue:
                confirmDialog.cancel();
                break;
            case R.id.item_dialog_reserve_record:
                confirmDialog.cancel();

                // Mode 0 sends the amount checked at submit time; any other mode opens the redeem
                // records for this investment.
                if (redeemMode == 0)
                {
                    requestRedeem(detail.getInvestId(), amount);
                }
                else
                {
                    Intent intent = new Intent(this, ReserveRecordActivity_yyy.class);
                    intent.putExtra("InvestId", detail.getInvestId());
                    startActivity(intent);
                }
                break;
            case R.id.item_dialog_reserve1_cancel:
                resultDialog.cancel();
                break;
            case R.id.item_dialog_reserve1_record:
                // Opens the invest filter screen; the result dialog is not cancelled here.
                startActivity(new Intent(this, MyInvestFilterActivity.class));
                break;
        }
    }


    public void initDialog()
    {
        confirmDialog = new Dialog(this, R.style.DialogCalc);
        confirmDialog.setContentView(R.layout.item_dialog_reserve_activity);
        confirmDialog.setCancelable(false);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        confirmDialog.getWindow().getAttributes().width = width * 85 / 100;

        dialogTitle = (TextView) confirmDialog.findViewById(R.id
                .item_dialog_reserve_prompt);//提示
        dialogPrompt = (TextView) confirmDialog.findViewById(R.id
                .item_dialog_reserve_text);
        dialogCancel = (Button) confirmDialog.findViewById(R.id
                .item_dialog_reserve_continue);//取消
        dialogConfirm = (Button) confirmDialog.findViewById(R.id
                .item_dialog_reserve_record);//确定

        dialogCancel.setOnClickListener(this);
        dialogConfirm.setOnClickListener(this);


        resultDialog = new Dialog(this, R.style.DialogCalc);
        resultDialog.setContentView(R.layout.item_dialog_reserve_activity2);
        resultDialog.setCancelable(false);
        int width1 = getWindowManager().getDefaultDisplay().getWidth();
        resultDialog.getWindow().getAttributes().width = width1 * 85 / 100;

        resultPrompt = (TextView) resultDialog.findViewById(R.id
                .item_dialog_reserve1_prompt);
        resultCancel = (Button) resultDialog.findViewById(R.id
                .item_dialog_reserve1_cancel);
        resultRecord = (Button) resultDialog.findViewById(R.id
                .item_dialog_reserve1_record);

        resultCancel.setOnClickListener(this);
        resultRecord.setOnClickListener(this);
    }

    private void requestRedeem(int id, int amount)
    {
        // The amount is sent as a float, e.g. 500 becomes 500.0.
        BaseRequest request = ApiService.getInstance().redeemYyy(detail.investId, (float) amount);
        NetworkClient.getInstance().netWork(request, new ReserveRedeemCallback(this));
    }

    int amount;//赎回金额

    public boolean checkAmount()
    {
        // Returns true only for a whole number from 1 to the principal: with a principal of
        // 1000.0, 1000 passes while 0 and 1001 fail. Empty input, a missing detail or a
        // non-integer such as 12.5 (parseInt throws, and the exception is caught) gives false.
        boolean ret = false;
        try
        {
            if (detail != null)
            {
                // Read from detail again on each check, so principal matches the current detail.
                principal = detail.getPrincipalAmount();//本金

                String amStr = amountInput.getText().toString();
                if (amStr != null && amStr.length() != 0)
                {
                    amount = Integer.parseInt(amStr);
                    if (amount <= 0 || amount > principal)
                    {
                        ret = false;
                    }
                    else
                    {
                        ret = true;
                    }
                }
            }
        }
        catch (Exception e)
        {
        }
        return ret;
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with registerReceiver in initData.
        unregisterReceiver(maxReceiver);
    }

    /**
     * Receiver registered in initData; it shows the max double extra, or 0.0 when the extra is
     * absent.
     */
    class MaxAmountReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            maxText.setText("￥" + intent.getDoubleExtra("max", 0));
        }
    }
}
