/*
 * Handles the recharge order request. On success it stores the order in rechargeOrder. It then
 * starts UPPayAssistEx payment with the order's tn, or, when isUppayOutdated() is true, first asks
 * the user to install the payment plugin. The install button is wired to InstallUPPayClickListener
 * and the other button to DismissClickListener; both receive this callback so they can reach the
 * activity. On error, the server's error text is parsed and may be shown as a toast.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.support.v7.app.AlertDialog;

import com.quareNix.MFExchange.userinfo.bean.news.GetRechargeOrderIdResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;
import com.unionpay.UPPayAssistEx;
import com.quareNix.MFExchange.common.util.FormatUtils;

class GetRechargeOrderCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    GetRechargeOrderCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        handleOrderId((GetRechargeOrderIdResp) returnData, source);
    }

    @Override
    public void onError(String error) {
        try {
            // The error body is parsed as a CommonResponse, and its message is toasted only if it
            // is non-empty. A parse failure shows a generic failure toast instead.
            this.activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(error, CommonResponse.class);
            // Case by case: a non-null response with an empty message shows nothing. An exception
            // from the parse is caught and shows nothing either. The generic toast appears only
            // for a null parse result.
            if (this.activity.response != null && !FormatUtils.isEmpty(this.activity.response.message)) {
                ToastUtil.ToastShort(this.activity.response.message);
            } else if (this.activity.response == null) {
                ToastUtil.ToastShort("获取充值订单失败，请稍后重试");
            }
        } catch (Exception e) {
        }
    }

    public void handleOrderId(GetRechargeOrderIdResp resp, String source) {
        this.activity.rechargeOrder = resp.data;
        if (this.activity.isUppayOutdated()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.self);
            builder.setTitle("提示");
            builder.setMessage("首次充值需要安装银联支付控件，是否安装？");
            builder.setNegativeButton("确定", new InstallUPPayClickListener(this));
            builder.setPositiveButton("取消", new DismissClickListener(this));
            builder.create().show();
        } else {
            UPPayAssistEx.startPay(this.activity.self, null, null, this.activity.rechargeOrder.tn, "00");
        }
    }
}
