/*
 * Receives the result of the login-password change request. Success shows the server message and
 * closes the change screen. Failure logs the error body, parses it into the activity's response
 * field and shows any non-empty message.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class UpdateLoginPwdListener implements BaseNetOverListener {
    final UpdateLoginPwdActivity activity;

    UpdateLoginPwdListener(UpdateLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        handleSuccess((CommonResponse) msg, tag);
    }

    @Override
    public void onError(String tag) {
        LogUtil.log_Error("getUserCenterRequest 请求错误--" + tag);
        // The error body is parsed as JSON into the shared response field, replacing any earlier
        // value.
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(tag, CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSuccess(CommonResponse response, String body) {
        // The screen closes even when the message is empty; the toast does not gate finishing.
        ToastUtil.ToastShort(response.message);
        activity.finish();
    }
}
