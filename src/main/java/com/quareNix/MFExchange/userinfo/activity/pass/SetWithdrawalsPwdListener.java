/*
 * Receives the result of the set-withdrawal-password request. Failure logs the body, parses it
 * into the activity's response field and shows any non-empty message. Success branches on the
 * activity's from value: coming from the add-bank flow it toasts and closes. Otherwise it shows a
 * dialog whose two buttons are handled by the add-card and cancel listeners, which reach the
 * activity through this listener.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

class SetWithdrawalsPwdListener implements BaseNetOverListener {
    final UserDetailSetTixianPwdActivity activity;

    SetWithdrawalsPwdListener(UserDetailSetTixianPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        handleSuccess((CommonResponse) msg, tag);
    }

    @Override
    public void onError(String tag) {
        LogUtil.log_Error("setTixianPwd 请求错误--" + tag);
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(tag, CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    public void handleSuccess(CommonResponse response, String body) {
        LogUtil.log_Error("setTixianPwd --" + body);
        // With the literal on the left, a null from value falls into the dialog branch.
        if ("addBank".equals(activity.from)) {
            ToastUtil.ToastLong("提现密码设置成功！");
            activity.finish();
        } else {
            PromptManager.showDialog(activity.self, "提示", "恭喜您提现密码设置成功，下一步您可以去绑定银行卡哦。", "去绑定", "取消", new AddBankCardDialogListener(this), new CancelDialogListener(this));
        }
    }
}
