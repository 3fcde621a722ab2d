/*
 * Handles the reply to a reservation update sent by ConfirmInvestDialogListener, reaching the
 * activity through owner.owner. Success shows the server message, leaves edit mode by clearing
 * updatePreFlag and hiding updateLayout, re-queries and relabels the button for cancelling.
 * Failure parses the raw body into the activity's shared response field and shows its message if
 * it has one.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class ConfirmInvestNetListener implements BaseNetOverListener {
    final ConfirmInvestDialogListener owner;

    ConfirmInvestNetListener(ConfirmInvestDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response, java.lang.String rawData) {
        handleInvestSuccess((BaseResponse) response, rawData);
    }

    @Override
    public void onError(java.lang.String rawData) {
        LogUtil.log_Error(new StringBuilder().append("投标的信息-失败-").append(rawData).toString());
        // A null parse result or an empty message means no toast, but the response field is still
        // overwritten.
        this.owner.owner.response = (BaseResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(rawData, BaseResponse.class);
        if ((null != this.owner.owner.response) && (!FormatUtils.isEmpty(this.owner.owner.response.message))) {
            ToastUtil.ToastShort(this.owner.owner.response.message);
        }
    }

    public void handleInvestSuccess(BaseResponse response, String rawData) {
        LogUtil.log_Error(new StringBuilder().append("投标的信息--").append(rawData).toString());
        ToastUtil.ToastShort(response.message);
        this.owner.owner.updatePreFlag = false;
        this.owner.owner.queryReservation();
        this.owner.owner.investButton.setVisibility(View.VISIBLE);
        this.owner.owner.updateLayout.setVisibility(View.GONE);
        // After an update the reservation still exists, so the button is labelled for cancelling
        // it.
        this.owner.owner.investButton.setText("取消预约");
    }
}
