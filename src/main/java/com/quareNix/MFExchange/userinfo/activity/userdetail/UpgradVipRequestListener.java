/*
 * Handles the response to the VIP upgrade page's verification code request. On success it starts
 * the countdown on the send button and shows the server's message. On failure it parses the error
 * body as JSON and shows its message.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.util.SmsCodeTimer;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * VIP 升级页的验证码请求回调。
 * <p>
 * 请求成功后启动发送按钮的倒计时；请求失败时从响应体解析错误信息并弹出 Toast。
 *
 * @see UserDetailUpgradVipActivity
 */
class UpgradVipRequestListener implements BaseNetOverListener<CommonResponse> {

    final UserDetailUpgradVipActivity activity;

    UpgradVipRequestListener(UserDetailUpgradVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse response, String data) {
        handleUpgradResponse(response, data);
    }

    @Override
    public void onError(String error) {
        // If parsing fails, or yields a response whose message cannot be read, the exception is
        // swallowed and no toast appears.
        try {
            // The parsed result is kept in the page's commonResponse field.
            activity.commonResponse = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON)
                    .parse(error, CommonResponse.class);
            ToastUtil.ToastShort(activity.commonResponse.message);
        } catch (Exception e) {
            // 错误响应无法解析时不提示
        }
    }

    public void handleUpgradResponse(CommonResponse response, String data) {
        // A fresh SmsCodeTimer is started on each successful request.
        new SmsCodeTimer(activity.sendMessageButton).start();
        ToastUtil.ToastShort(response.message);
    }
}
