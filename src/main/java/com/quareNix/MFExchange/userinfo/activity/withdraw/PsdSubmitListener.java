/*
 * Handles the reply to the send-verification-code request from the password screen. On success it
 * starts a countdown on the send-code button and shows the server's message; on failure it shows
 * the message parsed from the error body.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import com.quareNix.MFExchange.common.util.SmsCodeTimer;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

class PsdSubmitListener implements BaseNetOverListener {
    final MyTiXianPsdActivity activity;

    PsdSubmitListener(MyTiXianPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        applyResponse((CommonResponse) data, msg);
    }

    @Override
    public void onError(String msg) {
        try {
            // The parsed error is stored in the activity's shared response field; if parsing fails
            // or yields null, the catch shows a fixed retry message instead.
            activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON)
                    .parse(msg, CommonResponse.class);
            ToastUtil.ToastShort(activity.response.message);

        } catch (Exception e) {
            ToastUtil.ToastShort("发送失败，请稍后再试。");
        }
    }

    public void applyResponse(CommonResponse response, String msg) {
        // Each successful send creates a new SmsCodeTimer bound to sendCodeButton.
        SmsCodeTimer smsCodeTimer = new SmsCodeTimer(activity.sendCodeButton);
        smsCodeTimer.start();

        ToastUtil.ToastShort(response.message);
    }
}
