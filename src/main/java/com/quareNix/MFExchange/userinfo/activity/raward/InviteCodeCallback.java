/*
 * Takes the invite-code response for MyTipsActivity and stores a share link built from it in the
 * activity's shareUrl field. Failures are ignored and leave shareUrl unchanged.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;

class InviteCodeCallback implements BaseNetOverListener {
    private final MyTipsActivity activity;


    InviteCodeCallback(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {
        setInviteCode((CommonResponse) data, flag);
    }

    @Override
    public void onError(String error) {

    }

    public void setInviteCode(CommonResponse code, final String netData) {
        LogUtil.log_Error("我的邀请码" + netData);
        // The response data is placed straight after the scheme text, so it must already hold the
        // part of the link that follows http:.
        activity.shareUrl = "http:" + code.data;
    }
}
