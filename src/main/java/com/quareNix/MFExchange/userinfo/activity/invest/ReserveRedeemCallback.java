/*
 * Handles the reply to a reserved redemption on ReserveRedeemActivity_yyy. Success sets the static
 * redeemMode to 1, marks maxText as having a pending redemption, and reuses the confirm dialog to
 * report the booked date, amount and income, with buttons to close or view the records. Failure
 * shows the server's message in the result dialog.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;

import java.util.Date;

class ReserveRedeemCallback implements BaseNetOverListener {
    final ReserveRedeemActivity_yyy activity;

    ReserveRedeemCallback(ReserveRedeemActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onSuccess(Object o, String s) {
        showReserveResult((CommonResponse) o, s);
    }

    @Override
    public void onError(String s) {
        LogUtil.log_Error("预约信息-失败-" + s);
        // The error string is parsed as a CommonResponse JSON body so that its message field can
        // be shown.
        activity.redeemResponse = (CommonResponse) ParseFactory.getNetManger(
                ParseFactory.GSON).parse(s, CommonResponse.class);
        activity.resultPrompt.setText(activity.redeemResponse.message);
        activity.resultDialog.show();
    }

    public void showReserveResult(CommonResponse result,String json) {
        LogUtil.log_Error("预约信息--"+json);
        // redeemMode is static, so this value outlives the activity instance and is seen by every
        // instance.
        ReserveRedeemActivity_yyy.redeemMode = 1;
        activity.maxText.setText("已有待处理赎回");
        activity.dateFormat.format(new Date());
        activity.dialogPrompt.setVisibility(View.VISIBLE);
        // The message uses the amount and rate already stored on the activity by the
        // earlier input.
        activity.dialogTitle.setText("您已经成功预约" + activity.detail.getNextRedeemDate() + "赎回" + activity.amount + "元本金,及" + FormatUtils.formatTwoDecimals(activity.rate) + "元收益,请您及时进行查收,款项将在当天15:00前回到您的账户余额中");
        activity.dialogPrompt.setText("您可以在赎回发生前随时撤销本次操作");
        activity.dialogCancel.setText("关闭");
        activity.dialogConfirm.setText("查看赎回记录");
        activity.confirmDialog.show();

    }

}
