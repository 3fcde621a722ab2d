/*
 * Runs the change-withdrawal-password screen. initView wires the title bar's 确定 item to
 * UpdateWithdrawalsPwdCallback, and initListener binds the three password fields and a text link
 * handled by OpenFindPwdClickListener. validateAndSubmit is package-private and final. It reads
 * the trimmed fields, stops at the first failing rule with a toast, and otherwise sends
 * updateCashPwd to UpdateWithdrawalsPwdListener. handler is an UpdateWithdrawalsPwdHandler built
 * on this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 取现密码重置
 * 
 */
public class UpdateWithdrawalsPwdActivity extends SoftActivityWithBar {
    private ClearableEditText oldPwdEdit;
    private ClearableEditText newPwdEdit;
    private ClearableEditText confirmPwdEdit;
    private TextView forgotTextView;
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;
    CommonResponse response;

    Handler handler = new UpdateWithdrawalsPwdHandler(this);

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_update_login_withdrawals_activity);
        setCenterTitle("修改提现密码", (View.OnClickListener) null);
        showNameMenu("确定", new UpdateWithdrawalsPwdCallback(this));
    }

    @Override
    public void initListener() {
        oldPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_upgrad_login_withdraws_old);
        newPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_upgrad_login_withdraws_new);
        confirmPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_upgrad_login_withdraws_confirm);
        forgotTextView = (TextView) findViewById(R.id.user_detail_upgrad_login_withdraws_text2);
        // The listener receives this activity when it is built.
        forgotTextView.setOnClickListener(new OpenFindPwdClickListener(this));
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // self-define
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    final void validateAndSubmit() {
        // Trimming means leading or trailing spaces never count toward any rule or the value sent.
        oldPwd = oldPwdEdit.getText().toString().trim();
        newPwd = newPwdEdit.getText().toString().trim();
        confirmPwd = confirmPwdEdit.getText().toString().trim();
        // 密码空值判断
        if (FormatUtils.isEmpty(oldPwd) || FormatUtils.isEmpty(newPwd)
                || FormatUtils.isEmpty(confirmPwd)) {
            ToastUtil.ToastShort("密码不能为空!");
            return;
        }
        // 数字密码判断
        if (newPwd.matches("\\d+") || oldPwd.matches("\\d+")) {
            ToastUtil.ToastShort("密码格式不对");
            return;
        }
        // 新密码和旧密码判断
        if (newPwd.equalsIgnoreCase(oldPwd)) {
            ToastUtil.ToastShort("新密码和旧密码不能相同!");
            return;
        }
        // Compared exactly, so "Abc123" and "ABC123" do not count as matching.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.ToastShort("两次密码输入不一致!");
            return;
        }
        // confirmPwd is sent as the new password; after the check above it is identical to newPwd.
        BaseRequest baseReq = ApiService.getInstance().updateCashPwd(oldPwd, confirmPwd,
                AppConfig.channel);
        NetworkClient.getInstance().netWork(baseReq, new UpdateWithdrawalsPwdListener(this));
    }

}
