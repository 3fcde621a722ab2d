/*
 * Handles the reply to a request to send an SMS code. On success it starts a countdown on the send
 * button and toasts the server's message. On failure it parses the error into the activity's
 * shared response field, and toasts its message only when the parse worked and the message is
 * non-empty.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import com.quareNix.MFExchange.common.util.SmsCodeTimer;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

/**
 *  短信发送回调
 */
class SendCodeCallback implements BaseNetOverListener {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String resultDesc) {
        CommonResponse response = (CommonResponse) data;
        handleSendCodeSuccess(response, resultDesc);
    }

    @Override
    public void onError(String response) {
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(response, CommonResponse.class);
        // 短信发送
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSendCodeSuccess(CommonResponse response, String resultDesc) {
        // A new SmsCodeTimer is created and bound to sendSmsButton for each successful send.
        new SmsCodeTimer(activity.sendSmsButton).start();
        ToastUtil.ToastShort(response.message);
    }
}
