/*
 * Handles the reply to a nickname change. On success it writes the activity's nickName into
 * userInfo, toasts the server's message and finishes. Any error shows one fixed toast asking the
 * user to check the password, whatever the error text says.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

class UpdateNickCallback implements BaseNetOverListener {
    final UserDeatilUpdateNickActivity outer;

    UpdateNickCallback(UserDeatilUpdateNickActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object result, String msg) {
        onUpdateNickSuccess((CommonResponse) result, msg);
    }

    @Override
    public void onError(String error) {
        ToastUtil.ToastShort("修改昵称失败，请检查密码是否输入正确!");
    }

    public void onUpdateNickSuccess(CommonResponse result, String msg) {
        // The new name comes from the value NickValidateListener checked, not from the response
        // body.
        outer.userInfo.setUserName(outer.nickName);
        ToastUtil.ToastShort(result.message);
        outer.finish();
    }
}
