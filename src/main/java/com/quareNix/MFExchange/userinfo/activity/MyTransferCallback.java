/*
 * Callback for MyTransferActivity's transfer summary request. On success it shows the response's
 * totalIncome in totalMoneyText, formatted by formatSignedCurrency. A failure is only logged, so
 * the text keeps whatever it held before.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

class MyTransferCallback implements BaseNetOverListener {
    final MyTransferActivity activity;

    MyTransferCallback(MyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        loadTransferData((MyTransferResp) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("我的转让失败-" + error);
    }

    public void loadTransferData(MyTransferResp resp, String source) {
        LogUtil.log_Error("我的转让数据--" + source);
        // resp.data is read directly; the source string is only logged.
        this.activity.totalMoneyText.setText(FormatUtils.formatSignedCurrency(resp.data.totalIncome));
    }
}
