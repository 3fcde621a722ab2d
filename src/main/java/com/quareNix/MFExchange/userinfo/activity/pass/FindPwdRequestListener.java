/*
 * Receives the result of the SMS code request on the reset screen. Success starts an SmsCodeTimer
 * on the send button and shows the server message. Failure parses the error body into the
 * activity's shared response field and shows any non-empty message.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.SmsCodeTimer;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

class FindPwdRequestListener implements BaseNetOverListener {
    final FindWithdrawalsPwdActivity activity;

    FindPwdRequestListener(FindWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        handleSuccess((CommonResponse) msg, tag);
    }

    @Override
    public void onError(String tag) {
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(tag, CommonResponse.class);
        // Both checks are needed: there is no toast when parsing gives null or when the message is
        // empty.
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSuccess(CommonResponse response, String body) {
        // Each successful send starts a fresh timer bound to the activity's send button.
        new SmsCodeTimer(activity.sendMsgButton).start();
        ToastUtil.ToastShort(response.message);
    }
}
