/*
 * Reports the result of a recharge lookup. An isFind of 1 updates leftText2 with availableFunds
 * and shows the success dialog. Any other value shows the failure text with unsuccessTip, and a
 * request error only logs and shows a toast.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.RechargeResultCallBackBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

class RechargeResultCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    RechargeResultCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        showRechargeResult((RechargeResultCallBackBean) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("查询充值信息失败----" + error);
        ToastUtil.ToastShort("查询充值信息失败");
    }

    public void showRechargeResult(RechargeResultCallBackBean resp, String source) {
        LogUtil.log_Error("查询充值信息----" + source);
        if (resp.data.isFind == 1) {
            // availableFunds is turned into a string and parsed back as a double so
            // formatSignedCurrency can take it, whatever its declared type.
            this.activity.leftText2.setText(FormatUtils.formatSignedCurrency(Double.parseDouble("" + resp.data.availableFunds)));
            this.activity.showResultDialog("充值成功！");
            return;
        }
        this.activity.showResultDialog("充值失败！" + this.activity.unsuccessTip);
    }
}
