/*
 * Result listener for an investment request from InvestCommonActivity. Success shows the fixed
 * toast, starts soundPlayer when present, and sends message 10 to the activity's handler after a
 * 3000 ms delay. Error parses the raw text with the GSON parser into the shared response field and
 * toasts its message.
 */
package com.quareNix.MFExchange.product.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class StandardInvestListener implements BaseNetOverListener {
    final InvestCommonActivity activity;

    StandardInvestListener(InvestCommonActivity investCommonActivity) {
        this.activity = investCommonActivity;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The result is cast to CommonResponse, but neither value is read by showInvestSuccess.
        showInvestSuccess((CommonResponse) obj, str);
    }

    @Override
    public void onError(String str) {
        this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(str, CommonResponse.class);
        // The toast needs both a parsed response and a non-empty message; the raw error text is
        // logged regardless.
        if (!(this.activity.response == null || FormatUtils.isEmpty(this.activity.response.message))) {
            ToastUtil.ToastShort(this.activity.response.message);
        }
        LogUtil.log_Error("普标投资失败--" + str);
    }

    public void showInvestSuccess(CommonResponse commonResponse, String str) {
        ToastUtil.ToastShort("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。");
        if (this.activity.soundPlayer != null) {
            this.activity.soundPlayer.start();
        }
        this.activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
