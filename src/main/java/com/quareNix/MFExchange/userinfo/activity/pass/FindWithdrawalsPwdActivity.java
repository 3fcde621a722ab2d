/*
 * Runs the forgot-withdrawal-password screen. initData caches the stored UserInfo, and
 * initListener reads it to prefill the phone, so initData must run first. initListener binds the
 * four fields and the send button and shows the keyboard on the phone field. The send button leads
 * to requestSmsCode and FindPwdRequestListener. resetPassword is package-private and sends the
 * reset through resetCashPwd to FindPwdFinishListener. The inputs and scratch strings are
 * package-private as well.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Context;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;

/**
 * 找回提现密码
 * 
 */
public class FindWithdrawalsPwdActivity extends SoftActivityWithBar implements
        View.OnClickListener {
    private UserInfo userInfo;
    ClearableEditText phoneEdit;
    ClearableEditText checkCodeEdit;
    ClearableEditText newPwdEdit;
    ClearableEditText confirmPwdEdit;
    Button sendMsgButton;
    /**
     * requestSmsCode rewrites phoneText on each send; nothing in this class fills the other three
     * strings.
     */
    String phoneText;
    String newPwdText;
    String confirmPwdText;
    String checkCodeText;
    CommonResponse response;

    @Override
    public void initData() {
        userInfo = AppConfig.getApplication().getUserInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_find_withdrawls_pwd_activity);
        // The plain title, then the "提交" menu item with FindPwdSubmitAction, which serves as this
        // screen's submit control.
        setCenterTitle("找回提现密码", (View.OnClickListener) null);
        showNameMenu("提交", new FindPwdSubmitAction(this));
    }

    @Override
    public void initListener() {
        phoneEdit = (ClearableEditText) findViewById(R.id.find_withdrawls_pwd_phone);
        checkCodeEdit = (ClearableEditText) findViewById(R.id.find_withdrawls_pwd_check);
        newPwdEdit = (ClearableEditText) findViewById(R.id.find_withdrawls_pwd_new_psd);
        confirmPwdEdit = (ClearableEditText) findViewById(R.id.find_withdrawls_pwd_new_psd2);
        sendMsgButton = (Button) findViewById(R.id.find_withdrawls_pwd_send_msg);
        sendMsgButton.setOnClickListener(this);
        if (userInfo != null) {
            // The number is set as returned, with no "" conversion, and the cursor then moves to
            // the end so typing appends.
            phoneEdit.setText(userInfo.getPhoneNumber());
            Selection.setSelection(phoneEdit.getText(), phoneEdit.getText().toString().length());
        }

        phoneEdit.setFocusable(true);
        phoneEdit.setFocusableInTouchMode(true);
        phoneEdit.requestFocus();
        final InputMethodManager inputManager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request runs 800 ms later on the phone field's queue, after the focus
        // request above.
        phoneEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputManager.showSoftInput(phoneEdit, 0);
            }
        }, 800);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // self-define
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    private void requestSmsCode() {
        // The trimmed phone goes out with no local empty or format check.
        phoneText = phoneEdit.getText().toString().trim();
        // This is the same sendSms call as the login screen but with type
        // "withdraw_forgetpwd_code".
        BaseRequest baseReq = ApiService.getInstance().sendSms(phoneText, "withdraw_forgetpwd_code");
        NetworkClient.getInstance().netWork(baseReq, new FindPwdRequestListener(this));
    }

    /**
     * Does no checking of its own: whatever phone, new password and code the caller passes go
     * straight into resetCashPwd.
     */
    final void resetPassword(String phone, String newPwdText, String checkCodeText) {
        BaseRequest baseReq = ApiService.getInstance().resetCashPwd(phone, newPwdText,
                checkCodeText);
        NetworkClient.getInstance().netWork(baseReq, new FindPwdFinishListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the send button registers this listener here, so it is the one case handled.
        switch (v.getId()) {
            case R.id.find_withdrawls_pwd_send_msg:
                requestSmsCode();
                break;

            default:
                break;
        }

    }
}
