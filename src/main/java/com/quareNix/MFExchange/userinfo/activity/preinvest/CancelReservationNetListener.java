/*
 * Handles the reply to a reservation cancel request, reaching the activity through owner.owner. On
 * success it shows the server message, clears hasReservation, re-queries and puts the layout into
 * its no-reservation state. On failure it parses the raw body into a BaseResponse, stores it on
 * the activity and shows its message when one is present.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class CancelReservationNetListener implements BaseNetOverListener {
    final CancelReservationClickListener owner;

    CancelReservationNetListener(CancelReservationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response, java.lang.String rawData) {
        handleCancelSuccess((BaseResponse) response, rawData);
    }

    @Override
    public void onError(java.lang.String rawData) {
        LogUtil.log_Error(new StringBuilder().append("取消投标的信息-失败-").append(rawData).toString());
        // The parsed error body replaces the activity's shared response field; the toast is
        // skipped when parsing gives null or the message is empty.
        this.owner.owner.response = (BaseResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(rawData, BaseResponse.class);
        if ((null != this.owner.owner.response) && (!FormatUtils.isEmpty(this.owner.owner.response.message))) {
            ToastUtil.ToastShort(this.owner.owner.response.message);
        }
    }

    public void handleCancelSuccess(BaseResponse response, String rawData) {
        LogUtil.log_Error(new StringBuilder().append("取消投标的信息--").append(rawData).toString());
        ToastUtil.ToastShort(response.message);
        this.owner.owner.hasReservation = false;
        this.owner.owner.queryReservation();
        // Hides the edit layout and the queue rank, and shows the button again, labelled for
        // making a new reservation.
        this.owner.owner.updateLayout.setVisibility(View.GONE);
        this.owner.owner.numberText.setVisibility(View.GONE);
        this.owner.owner.investButton.setVisibility(View.VISIBLE);
        this.owner.owner.investButton.setText("立即预约");
    }
}
