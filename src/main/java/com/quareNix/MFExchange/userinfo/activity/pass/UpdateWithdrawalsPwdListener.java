/*
 * Receives the result of the withdrawal-password update request. Failure logs the body, parses it
 * into the activity's response field and shows any non-empty message. Success shows the server
 * message and schedules the activity's handler to close the screen.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

class UpdateWithdrawalsPwdListener implements BaseNetOverListener {
    final UpdateWithdrawalsPwdActivity activity;

    UpdateWithdrawalsPwdListener(UpdateWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        handleSuccess((CommonResponse) msg, tag);
    }

    @Override
    public void onError(String tag) {
        LogUtil.log_Error("getUserCenterRequest 请求错误--" + tag);
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(tag, CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSuccess(CommonResponse response, String body) {
        ToastUtil.ToastShort(response.message);
        // the handler closes the activity once the message arrives
        activity.handler.sendEmptyMessageDelayed(10, 2000L);
    }
}
