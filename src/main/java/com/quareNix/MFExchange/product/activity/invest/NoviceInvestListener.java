/*
 * Network callback for an investment request made from InvestXsbActivity. On success it toasts,
 * plays the activity's successSound when set, and posts message 10 to the activity's handler after
 * 3000 ms. On failure the error text is parsed with GSON into the activity's response field and
 * its message, if any, is toasted.
 */
package com.quareNix.MFExchange.product.activity.invest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class NoviceInvestListener implements BaseNetOverListener {
    final InvestXsbActivity activity;

    NoviceInvestListener(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        showInvestSuccess((CommonResponse) obj, str);
    }

    @Override
    public void onError(String str) {
        this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(str, CommonResponse.class);
        // A toast appears only for a non-null response with a non-empty message; logging happens
        // in every case.
        if (!(this.activity.response == null || FormatUtils.isEmpty(this.activity.response.message))) {
            ToastUtil.ToastShort(this.activity.response.message);
        }
        LogUtil.log_Error("新手标投资失败--" + str);
    }

    public void showInvestSuccess(CommonResponse commonResponse, String str) {
        ToastUtil.ToastShort("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。");
        if (this.activity.successSound != null) {
            this.activity.successSound.start();
        }
        // The 3000 ms delay leaves the toast and sound time to play before the handler acts on
        // message 10.
        this.activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
