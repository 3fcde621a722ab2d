/*
 * Result callback for an investment request from InvestCommonActivity. A success toasts, starts
 * soundPlayer when it is non-null and queues message 10 on the activity's handler after 3000 ms.
 * An error is parsed with the GSON parser into the activity's response field, whose message is
 * then shown.
 */
package com.quareNix.MFExchange.product.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class MicroTreasureInvestListener implements BaseNetOverListener {
    final InvestCommonActivity activity;

    MicroTreasureInvestListener(InvestCommonActivity investCommonActivity) {
        this.activity = investCommonActivity;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The object is cast to CommonResponse before the hand-off; showInvestSuccess uses neither
        // parameter.
        showInvestSuccess((CommonResponse) obj, str);
    }

    @Override
    public void onError(String str) {
        this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(str, CommonResponse.class);
        // A null parse result or an empty message skips the toast, so the user then sees nothing
        // while the raw text is still logged.
        if (!(this.activity.response == null || FormatUtils.isEmpty(this.activity.response.message))) {
            ToastUtil.ToastShort(this.activity.response.message);
        }
        LogUtil.log_Error("微金宝投资失败--" + str);
    }

    public void showInvestSuccess(CommonResponse commonResponse, String str) {
        ToastUtil.ToastShort("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。");
        if (this.activity.soundPlayer != null) {
            this.activity.soundPlayer.start();
        }
        this.activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
