/*
 * Receives the result of the withdrawal-password reset request. On success it shows the server
 * message and closes the reset screen. On failure it parses the error body into the activity's
 * shared response field and shows its message.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

class FindPwdFinishListener implements BaseNetOverListener {
    final FindWithdrawalsPwdActivity activity;

    FindPwdFinishListener(FindWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        handleSuccess((CommonResponse) msg, tag);
    }

    @Override
    public void onError(String tag) {
        // The error text is parsed as JSON; when parsing yields null, no toast appears.
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(tag, CommonResponse.class);
        if (activity.response != null) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSuccess(CommonResponse response, String body) {
        ToastUtil.ToastShort(response.message);
        activity.finish();
    }
}
