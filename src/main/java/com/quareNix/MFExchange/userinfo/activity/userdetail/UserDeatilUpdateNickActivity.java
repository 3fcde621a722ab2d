/*
 * Edits the user's nickname with a password check. initData takes the cached UserInfo from the
 * application, and initListener prefills the nickname from it. submitNickname sends password and
 * nickName to the update endpoint, and the response goes to UpdateNickCallback.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.text.Selection;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 修改昵称
 */
public class UserDeatilUpdateNickActivity extends SoftActivityWithBar {

    ClearableEditText nickEdit;
    ClearableEditText passEdit;
    UserInfo userInfo;

    /**
     * Read by submitNickname, so they must hold the values to send before it is called.
     */
    String nickName, password;

    @Override
    public void initData() {
        userInfo = AppConfig.getApplication().getUserInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_update_nick_activity);
        setCenterTitle("修改昵称", (View.OnClickListener) null);
        showNameMenu("确定", new NickValidateListener(this));
    }

    @Override
    public void initListener() {
        nickEdit = (ClearableEditText) findViewById(R.id.user_detail_update_nick_name);
        passEdit = (ClearableEditText) findViewById(R.id.user_detail_update_nick_pass);
        // With no cached user info, the field starts empty.
        if (userInfo != null) {
            nickEdit.setText(userInfo.getUserName());
            // Moves the cursor after the prefilled name so that typing appends to it.
            Selection.setSelection(nickEdit.getText(), nickEdit.getText().toString().length());
        }

    }

    final void submitNickname() {
        BaseRequest request = ApiService.getInstance().updateNickname(password, nickName);
        NetworkClient.getInstance().netWork(request, new UpdateNickCallback(this));
    }
}
