/*
 * Handles the result of the VIP upgrade submission. On success it toasts the message, sets the
 * cached user's hasInvite to 0 and schedules message 10 on the page's handler after 3000 ms. On
 * failure it parses the error body and toasts its message only when one is present.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * VIP 升级提交结果回调，处理升级成功或失败。
 * <p>
 * 成功后显示服务器返回的消息并将本地 hasInvite 标记置 0，延迟 3 秒后发送跳转消息。
 * 失败时解析错误响应并弹出提示。
 *
 * @see UserDetailUpgradVipActivity
 */
class UpgradVipResultListener implements BaseNetOverListener<CommonResponse> {

    final UserDetailUpgradVipActivity activity;

    UpgradVipResultListener(UserDetailUpgradVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse response, String data) {
        handleUpgradSuccess(response, data);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("shengji -- vip--失败--" + error);
        // The error string is parsed with Gson into a CommonResponse and stored on the page.
        activity.commonResponse = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON)
                .parse(error, CommonResponse.class);
        // Both the null check and the non-empty message check must pass before anything is shown.
        if (!(activity.commonResponse == null) && !FormatUtils.isEmpty(activity.commonResponse.message)) {
            ToastUtil.ToastShort(activity.commonResponse.message);
        }
    }

    public void handleUpgradSuccess(CommonResponse response, String data) {
        LogUtil.log_Error("shengji -- vip--" + data);
        ToastUtil.ToastShort(response.message);
        // The change is made on the application's cached user info, so other screens that read
        // that object see 0.
        AppConfig.getApplication().getUserInfo().setHasInvite(0);
        // The 3-second delay leaves the toast visible before the page's handler acts on message
        // 10.
        activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
