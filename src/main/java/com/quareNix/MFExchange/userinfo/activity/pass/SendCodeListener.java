/*
 * Handles the send-SMS-code reply for FindLoginPwdActivity. On success it starts an SmsCodeTimer
 * on the activity's send button and toasts the server message. On error it parses the error text
 * with Gson into activity.response and toasts the message only when the result is non-null and the
 * message is not empty; there is no try block here.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SmsCodeTimer;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

class SendCodeListener implements BaseNetOverListener {
    final FindLoginPwdActivity activity;

    SendCodeListener(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, String responseString) {
        handleSuccess((CommonResponse) obj, responseString);
    }

    @Override
    public void onError(String msg) {
        activity.response = (CommonResponse) ParseFactory.getNetManger(
                ParseFactory.GSON).parse(msg,
                CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message))
            ToastUtil.ToastShort(activity.response.message);
    }

    public void handleSuccess(CommonResponse response, String json) {
        // 启动定时器
        SmsCodeTimer smsCodeTimer = new SmsCodeTimer(activity.sendMsgButton);
        // Each success creates and starts a new timer on the same button.
        smsCodeTimer.start();
        ToastUtil.ToastShort(response.message);
    }
}
