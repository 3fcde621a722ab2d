/*
 * Confirms a withdrawal: it reads the card number, amount, bank name, credited amount, fee, ticket
 * flag and withdraw type from the launching intent, using -1 for missing numbers, and shows the
 * credited amount, the fee and the user's phone. The send button checks that the phone has 11
 * characters and then requests an SMS code of type "withdraw_code". The go button reads the
 * trimmed phone, password and code, and only when all are non-empty sends the apply-withdraw
 * request with the original amount string. Network results go to listener objects that hold this
 * activity, and showConfirmDialog is public for them to call.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

import torvonor.iosdialog.widget.AlertDialog;

/**
 * 提现确认密码界面
 *
 */
public class MyTiXianPsdActivity extends SoftActivityWithBar implements View.OnClickListener {

    Intent intent = null;
    private int useTicket = 0;
    private UserInfo userInfo;

    private ClearableEditText passwordEdit;
    private TextView phoneView;
    private ClearableEditText codeEdit;
    Button sendCodeButton;
    private Button goButton;
    CommonResponse response;

    //提现金额
    private TextView moneyView;
    //提现的手续费
    private TextView feeView;
    String cardNumber, accountName;
    String money;
    private String phone, password, smsCode;
    double actualAmount;
    double fee;
    private int withdrawType;

    @Override
    public void initData() {
        userInfo = AppConfig.getApplication().getUserInfo();
        cardNumber = getIntent().getStringExtra("number");
        money = getIntent().getStringExtra("money");
        accountName = getIntent().getStringExtra("name");
        // The -1 defaults apply when the extras are missing, and in that case the screen shows -1
        // as the amount or fee.
        actualAmount = getIntent().getDoubleExtra("amtReal", -1);
        fee = getIntent().getDoubleExtra("fee", -1);
        useTicket = getIntent().getIntExtra("isUseTicket", -1);
        withdrawType = getIntent().getIntExtra("withdrawType", -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_tixian_psd_activity);
        setCenterTitle("确认提现", (View.OnClickListener) null);
        showNameMenu("忘记密码", new ForgotPwdClickCallback(this));
    }

    @Override
    public void initListener() {
        passwordEdit = (ClearableEditText) findViewById(R.id.tixian_activity_psd_edit1);
        phoneView = (TextView) findViewById(R.id.tixian_activity_psd_edit2);
        codeEdit = (ClearableEditText) findViewById(R.id.tixian_activity_psd_edit3);
        moneyView = (TextView) findViewById(R.id.tixian_activity_psd_money);
        feeView = (TextView) findViewById(R.id.tixian_activity_psd_sxf);

        sendCodeButton = (Button) findViewById(R.id.tixian_activity_psd_send);
        goButton = (Button) findViewById(R.id.tixian_activity_psd_bt_go);

        sendCodeButton.setOnClickListener(this);
        goButton.setOnClickListener(this);

        // The phone field is filled only from the cached user; if there is none it stays empty,
        // and both buttons then stop at the empty-phone check.
        if (userInfo != null) {
            phoneView.setText(userInfo.getPhoneNumber());
        }
        moneyView.setText(FormatUtils.formatSignedCurrency(actualAmount));
        feeView.setText("（手续费：" + FormatUtils.formatSignedCurrency(fee) + "）");
    }

    /**
     * 点击发送验证码
     */
    private void requestSmsCode() {
        BaseRequest request = ApiService.getInstance().sendSms(phone, "withdraw_code");
        NetworkClient.getInstance().netWork(request, new PsdSubmitListener(this));
    }

    /**
     * 点击提现后，这时才是真正去申请提现
     */
    private void requestWithdraw() {
        // Sends the raw amount string, not the credited amount, together with the ticket flag and
        // withdraw type passed from the form.
        BaseRequest request = ApiService.getInstance().applyWithdraw(money, password, smsCode, cardNumber, useTicket, withdrawType);
        NetworkClient.getInstance().netWork(request, new PsdResultListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tixian_activity_psd_send://点击发送验证码
                // Read without trimming here, unlike the submit branch, so surrounding spaces
                // count toward the 11-character check.
                phone = phoneView.getText().toString();
                if (FormatUtils.isEmpty(phone)) {
                    ToastUtil.ToastShort("请输入手机号码");
                } else if (phone.length() != 11) {
                    ToastUtil.ToastShort("请输入正确的手机号码");
                } else {
                    requestSmsCode();
                }
                break;
            case R.id.tixian_activity_psd_bt_go:
                phone = phoneView.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                smsCode = codeEdit.getText().toString().trim();
                if (checkInput()) {
                    requestWithdraw();
                }
                break;
        }
    }

    private boolean checkInput() {
        // Checks run in order and only the first empty field is reported; checkOk becomes true
        // only when all three are non-empty.
        boolean checkOk = false;
        if (FormatUtils.isEmpty(phone)) {
            ToastUtil.ToastShort("手机号码不能为空");
        } else if (FormatUtils.isEmpty(password)) {
            ToastUtil.ToastShort("提现密码不能为空");
        } else if (FormatUtils.isEmpty(smsCode)) {
            ToastUtil.ToastShort("验证码不能为空");
        } else {
            checkOk = true;
        }
        return checkOk;
    }


    /**
     * 用户提现反馈框，在这里处理
     */
    public void showConfirmDialog(String msg,String positive) {
        // Cannot be dismissed by tapping outside; the negative button is always a
        // password-recovery action, and the caller chooses the label of the positive one.
        new AlertDialog(this).builder()
                .setCancelable(false)
                .setMsg(msg)
                .setNegativeButton("找回密码", new FindPwdClickListener(this))
                .setPositiveButton(positive, new NoopClickListener(this)).show();
    }

}
