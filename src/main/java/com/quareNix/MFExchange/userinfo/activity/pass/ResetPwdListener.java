/*
 * Handles the reset-login-password reply for FindLoginPwdActivity. On success it casts the result
 * to CommonResponse, toasts its message, and asks the activity's handler to close the screen two
 * seconds later. On error it parses the error text with Gson into activity.response and toasts
 * that message. Any exception there is caught and ignored, so nothing is shown.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

class ResetPwdListener implements BaseNetOverListener {
    final FindLoginPwdActivity activity;

    ResetPwdListener(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, String responseString) {
        handleSuccess((CommonResponse) obj, responseString);
    }

    @Override
    public void onError(String msg) {
        try {
            activity.response = (CommonResponse) ParseFactory.getNetManger(
                    ParseFactory.GSON).parse(msg,
                    CommonResponse.class);
            ToastUtil.ToastShort(activity.response.message);
        } catch (Exception e) {
        }
    }

    public void handleSuccess(CommonResponse response, String json) {
        ToastUtil.ToastShort(response.message);
        // The delay is 2000 ms; FinishHandler ignores the 0x0a value and finishes on any message.
        activity.handler.sendEmptyMessageDelayed(0x0a, 2000);

    }
}
