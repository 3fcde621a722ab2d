/*
 * Receives the invite code reply for the invite friends screen and builds the activity's shareUrl
 * from it; failures are ignored, so shareUrl keeps its previous value.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;

class InviteCodeListener implements BaseNetOverListener<CommonResponse> {

    InviteCodeListener(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    final MyInviteFriendsActivity activity;

    @Override
    public void onSuccess(CommonResponse response, String originalData) {
        handleInviteCode(response, originalData);
    }

    @Override
    public void onError(String error) {

    }

    public void handleInviteCode(CommonResponse response, String originalData ) {
        LogUtil.log_Error("我的邀请码"+originalData);
        // Only the scheme is prepended, so for a usable address the returned data has to begin
        // with the // part of the address.
        activity.shareUrl = "http:" +response.data;

    }
}
