/*
 * onDone opens ReserveRecordActivity_yyy for the current investment, passing detail.getInvestId()
 * under the extra key "InvestId". It reads activity.detail at call time, so detail must already be
 * set.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;

/**
 * 打开赎回记录页面的回调。
 */
class ReserveHistoryCallback implements SimpleCallback {

    ReserveHistoryCallback(ReserveRedeemActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(activity.self, ReserveRecordActivity_yyy.class);
        intent.putExtra("InvestId",activity.detail.getInvestId());
        activity.startActivity(intent);
    }

    final ReserveRedeemActivity_yyy activity;

}
