/*
 * Validates the nickname form before submitNickname() runs. Both fields are trimmed and copied
 * into the activity's nickName and password, blanks are rejected with a toast, and a nickname
 * equal to the current user name is rejected too.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.ToastUtil;

class NickValidateListener implements SimpleCallback {
    final UserDeatilUpdateNickActivity outer;

    NickValidateListener(UserDeatilUpdateNickActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDone() {
        // The trimmed value is kept on the activity because UpdateNickCallback later reads
        // nickName from there.
        outer.nickName = outer.nickEdit.getText().toString().trim();
        outer.password = outer.passEdit.getText().toString().trim();
        if (FormatUtils.isEmpty(outer.nickName) || FormatUtils.isEmpty(outer.password)) {
            ToastUtil.ToastShort("新昵称或密码不应为空!");
        } else if (outer.userInfo.getUserName().equalsIgnoreCase(outer.nickName)) {
            ToastUtil.ToastShort("新昵称不能与原昵称一样!");
        } else {
            outer.submitNickname();
        }
    }
}
