/*
 * When its SimpleCallback completes, it opens the activity's share flow with showShare(true, null,
 * false). Any exception thrown there becomes a short "share failed, try again later" toast.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.example.lzflibrarys.util.ToastUtil;

class InviteShareCallback implements SimpleCallback {
    final MyInviteFriendsActivity activity;

    InviteShareCallback(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    public void onDone() {
        try {
            this.activity.showShare(true, (String)null, false);
        } catch (Exception e) {
            ToastUtil.ToastShort("分享失败，请稍后再试");
        }

    }
}
