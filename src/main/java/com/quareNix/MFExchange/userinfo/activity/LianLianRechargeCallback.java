/*
 * Handles the lianlian recharge request. On success it records the returned orderId on the
 * activity, where RechargeHandler later reads it to query the order, and opens WebActivity to
 * render the returned form HTML. On failure it only logs and shows a toast.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;

import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.userinfo.bean.news.LianLianRechargeaBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class LianLianRechargeCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    LianLianRechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        handleRechargeOrder((LianLianRechargeaBean) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("连连充值信息失败----" + error);
        ToastUtil.ToastShort("连连充值失败，请稍后再试。");
    }

    public void handleRechargeOrder(LianLianRechargeaBean resp, String source) {
        LogUtil.log_Error("连连充值信息----" + source);
        this.activity.orderId = resp.data.orderId;
        // WebActivity receives the form markup under html, plus the title, urlPage and from
        // extras; nothing here waits for a result.
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("html", resp.data.formHtmlStr);
        intent.putExtra("title", "连连支付");
        intent.putExtra("urlPage", true);
        intent.putExtra("from", "连连");
        this.activity.startActivity(intent);
    }
}
