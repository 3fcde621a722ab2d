/*
 * Applies the pre-investment info reply to MyPreInvestActivity. It stores the repayment types and
 * a comma-joined code string, shows the queue size and the deadline, then switches the screen
 * between having a reservation and having none. Failures are only logged.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.PreInvestInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentTypeBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyPreInvestInfoNetListener implements BaseNetOverListener {
    final MyPreInvestActivity owner;

    MyPreInvestInfoNetListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response, java.lang.String rawData) {

        showInfoResponse((PreInvestInfoResp) response, rawData);
    }

    @Override
    public void onError(java.lang.String rawData) {

        LogUtil.log_Error(new StringBuilder().append("预约投标的信息-失败-").append(rawData).toString());
    }

    public void showInfoResponse(PreInvestInfoResp response, String rawData) {

        LogUtil.log_Error(new StringBuilder().append("预约投标的信息--").append(rawData).toString());
        // Both fields feed the submit and update requests, and repaymentTypes is also passed on to
        // the record screen.
        this.owner.repaymentTypes = response.data.repaymentTypeList;
        StringBuilder builder = new StringBuilder();
        for (RepaymentTypeBean item : this.owner.repaymentTypes) {
            // Each code is followed by a comma, so codes 1 and 2 give "1,2,", the same format the
            // repayment screen returns.
            builder.append(item.paramCode).append(",");
        }
        this.owner.repaymentType = builder.toString();
        this.owner.flag = response.data.totalPersonObj.totalPerson;
        this.owner.countText.setText(new StringBuilder().append("当前").append(this.owner.flag).append("人排队").toString());
        // The queue count is highlighted inside the sentence by passing its own text as the part
        // to mark.
        this.owner.countText.setText(FormatUtils.highlightTextColor(this.owner.self, new StringBuilder().append("当前有").append(this.owner.flag).append("人排队").toString(), new StringBuilder().append("").append(this.owner.flag).toString(), 12, 0xffdd3137));
        this.owner.dateText.setText(this.owner.deadlineDate);
        // Any exception thrown while applying the reservation is caught and ignored, and steps
        // done before it keep their effect.
        try {
            this.owner.reservationBean = response.data.reservation;
            // A non-null reservation sets hasReservation, shows the user's rank and fills the
            // criteria from it; a null one resets the screen to the no-reservation state.
            if ((this.owner.reservationBean != null)) {
                this.owner.hasReservation = true;
                this.owner.investButton.setText("取消预约");
                this.owner.numberText.setVisibility(View.VISIBLE);
                this.owner.numberText.setText(FormatUtils.highlightTextColor(this.owner.self, new StringBuilder().append("您排在第").append(response.data.totalPersonObj.myRank).append("位").toString(), new StringBuilder().append("").append(response.data.totalPersonObj.myRank).toString(), 12, 0xffdd3137));
                this.owner.fillFromReservation(this.owner.reservationBean);
            } else {
                this.owner.hasReservation = false;
                this.owner.investButton.setText("立即预约");
                this.owner.numberText.setVisibility(View.GONE);
            }
        } catch (Exception localException) {
        }
    }
}
