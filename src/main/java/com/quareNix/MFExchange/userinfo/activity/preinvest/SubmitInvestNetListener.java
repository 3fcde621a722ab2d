/*
 * Handles the reply to a new reservation request from SubmitInvestClickListener, reaching the
 * activity through owner.owner. Success shows the server message, relabels the button for
 * cancelling and re-queries. Failure parses the raw body into the activity's shared response field
 * and shows its message when one is present.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class SubmitInvestNetListener implements BaseNetOverListener {
    final SubmitInvestClickListener owner;

    SubmitInvestNetListener(SubmitInvestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response, java.lang.String rawData) {
        handleSubmitSuccess((BaseResponse) response, rawData);
    }

    @Override
    public void onError(java.lang.String rawData) {
        LogUtil.log_Error(new StringBuilder().append("预约投标的信息-失败-").append(rawData).toString());
        this.owner.owner.response = (BaseResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(rawData, BaseResponse.class);
        if ((null != this.owner.owner.response) && (!FormatUtils.isEmpty(this.owner.owner.response.message))) {
            ToastUtil.ToastShort(this.owner.owner.response.message);
        }
    }

    public void handleSubmitSuccess(BaseResponse response, String rawData) {
        LogUtil.log_Error(new StringBuilder().append("预约投标的信息--").append(rawData).toString());
        ToastUtil.ToastShort(response.message);
        // Unlike the cancel handler, success here sets no hasReservation flag and changes no
        // visibility; only the label changes and the re-query runs.
        this.owner.owner.investButton.setText("取消预约");
        this.owner.owner.queryReservation();
    }
}
