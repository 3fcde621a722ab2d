/*
 * Sends the confirmed invest dialog to a submit method by applyType: 12 calls
 * submitRedPacketInvest, 26 calls submitCouponInvest, and any other value calls submitInvest;
 * which button was pressed is ignored.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final InvestCommonActivity activity;

    ConfirmClickListener(InvestCommonActivity host) {
        activity = host;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        //按产品类型提交投资
        if (activity.applyType == 12) {
            activity.submitRedPacketInvest();
        } else if (activity.applyType == 26) {
            activity.submitCouponInvest();
        } else {
            activity.submitInvest();
        }
    }
}
