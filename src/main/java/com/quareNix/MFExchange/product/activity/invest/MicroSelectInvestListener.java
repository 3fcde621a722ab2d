/*
 * Network callback for an investment request sent from InvestCommonActivity. On success it shows a
 * fixed congratulation toast, plays the activity's soundPlayer if one exists, and posts message 10
 * to the activity's handler 3000 ms later. On failure it parses the raw error text with the GSON
 * parser into the activity's shared response field and toasts that response's message.
 */
package com.quareNix.MFExchange.product.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class MicroSelectInvestListener implements BaseNetOverListener {
    final InvestCommonActivity activity;

    MicroSelectInvestListener(InvestCommonActivity investCommonActivity) {
        this.activity = investCommonActivity;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The payload is cast to CommonResponse, but showInvestSuccess reads neither argument.
        showInvestSuccess((CommonResponse) obj, str);
    }

    @Override
    public void onError(String str) {
        this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(str, CommonResponse.class);
        // The server's message is toasted only when parsing gave a response with a non-empty
        // message; the raw text is logged either way.
        if (!(this.activity.response == null || FormatUtils.isEmpty(this.activity.response.message))) {
            ToastUtil.ToastShort(this.activity.response.message);
        }
        LogUtil.log_Error("微优选投资失败--" + str);
    }

    public void showInvestSuccess(CommonResponse commonResponse, String str) {
        ToastUtil.ToastShort("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。");
        if (this.activity.soundPlayer != null) {
            this.activity.soundPlayer.start();
        }
        this.activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
