/*
 * Network callback for the InvestYyyActivity investment request. Success logs the raw text, toasts
 * a fixed message, plays successSound if set and posts message 10 to the activity's handler 3000
 * ms later. Failure parses the raw text with GSON into the activity's response field and toasts
 * its message.
 */
package com.quareNix.MFExchange.product.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class YyyInvestResultListener implements BaseNetOverListener {
    final InvestYyyActivity activity;

    YyyInvestResultListener(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The result is cast to CommonResponse; showInvestSuccess logs only the string.
        showInvestSuccess((CommonResponse) obj, str);
    }

    @Override
    public void onError(String str) {
        this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(str, CommonResponse.class);
        // No toast unless parsing gave a response with a non-empty message; the raw text is always
        // logged.
        if (!(this.activity.response == null || FormatUtils.isEmpty(this.activity.response.message))) {
            ToastUtil.ToastShort(this.activity.response.message);
        }
        LogUtil.log_Error("投资结果-失败-" + str);
    }

    public void showInvestSuccess(CommonResponse commonResponse, String str) {
        LogUtil.log_Error("投资结果--" + str);
        ToastUtil.ToastShort("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。");
        if (this.activity.successSound != null) {
            this.activity.successSound.start();
        }
        // Message 10 with a 3000 ms delay gives the toast and sound time before the handler runs.
        this.activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
