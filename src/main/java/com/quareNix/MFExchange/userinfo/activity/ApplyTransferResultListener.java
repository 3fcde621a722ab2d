/*
 * Handles the reply to a transfer submitted from ApplyTransferConfirmActivity. On success it
 * toasts the server message, closes the confirm screen and opens MyInvestFilterActivity. On error
 * it parses the raw body into a CommonResponse, stores it on the activity and shows its message
 * when there is one.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.invest.MyInvestFilterActivity;
import com.quareNix.MFExchange.userinfo.bean.news.ApplyTransferSuccessResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class ApplyTransferResultListener implements BaseNetOverListener {

    private final ApplyTransferConfirmActivity activity;

    ApplyTransferResultListener(ApplyTransferConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        onTransferSuccess((ApplyTransferSuccessResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("转让失败数据--" + body);
        // The body is parsed with Gson into the activity's response field, which each failure
        // overwrites; a null result or an empty message shows no toast at all.
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(body, CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void onTransferSuccess(ApplyTransferSuccessResp response, String body) {
        LogUtil.log_Error("转让成功数据--" + body);
        ToastUtil.ToastShort(response.message);
        // finish only marks the screen to close, so the activity's self context can still start
        // the next screen on the following line.
        activity.finish();
        activity.startActivity(new Intent(activity.self, MyInvestFilterActivity.class));
    }

}
