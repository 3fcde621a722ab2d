/*
 * Runs the change-login-password screen. initView wires the title bar's 确定 item to an
 * UpdateLoginPwdValidator. initListener binds the three fields, which are package-private like the
 * password strings. submitPasswordChange sends oldPwd, newPwd and AppConfig.channel through
 * updateLoginPwd, and UpdateLoginPwdListener receives the reply.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;

/**
 * 修改登陆密码
 * 
 */
public class UpdateLoginPwdActivity extends SoftActivityWithBar {
    ClearableEditText oldPwdEdit;
    ClearableEditText newPwdEdit;
    ClearableEditText confirmPwdEdit;
    CommonResponse response;
    /**
     * These are not assigned in this class. They must be filled in before submitPasswordChange
     * runs, which sends oldPwd and newPwd exactly as they are at that moment.
     */
    String oldPwd;
    String newPwd;
    String confirmPwd;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_update_login_pwd_activity);
        setCenterTitle("修改密码", (View.OnClickListener) null);
        showNameMenu("确定", new UpdateLoginPwdValidator(this));
    }

    @Override
    public void initListener() {
        // Until this runs the three fields are null, so anything reading them must come after
        // initListener.
        oldPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_update_login_old_pwd);
        newPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_update_login_new_pwd);
        confirmPwdEdit = (ClearableEditText) findViewById(R.id.user_detail_update_login_confirm);

    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // network
    // ///////////////////////////////////////////////////////////////////////////////////////////////
    final void submitPasswordChange() {
        // confirmPwd is not part of the request; the channel value is sent beside the two
        // passwords.
        BaseRequest baseReq = ApiService.getInstance().updateLoginPwd(oldPwd, newPwd,
                AppConfig.channel);
        NetworkClient.getInstance().netWork(baseReq, new UpdateLoginPwdListener(this));
    }
}
